/*
 * Stand-in for the REST server's form service paths, formservice and batchformservice: each form
 * request is answered by its formName from the data, in the shape that the app's form service
 * beans read (fs_<formName> -> data -> fields and gridData -> rowset, summary; errors, warnings).
 */
package jderest;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Form requests, alone or in a batch, and the pieces of a form answer.
 */
public class FormService {

    private FormService() {
    }

    /**
     * POST formservice: {"fs_<formName>": form}.
     */
    public static Object answer(JDERestServer server, JDERestServer.Call call) {
        String user = server.userOf(call);
        return new JSONObject().put("fs_" + call.body.optString("formName", ""),
                                    answerForm(server, user, call.body));
    }

    /**
     * POST batchformservice: each form request under fs_<i>_<formName>, then each data request
     * answered by DataService under ds_<i>_<target>, i counting the batch's requests from 0.
     */
    public static Object answerBatch(JDERestServer server, JDERestServer.Call call) {
        String user = server.userOf(call);
        JSONObject answer = new JSONObject();
        int i = 0;
        JSONArray forms = call.body.optJSONArray("formRequests");
        for (int f = 0; forms != null && f < forms.length(); f++, i++) {
            JSONObject request = forms.getJSONObject(f);
            answer.put("fs_" + i + "_" + request.optString("formName", ""), answerForm(server, user, request));
        }
        JSONArray dataRequests = call.body.optJSONArray("dataRequests");
        for (int d = 0; dataRequests != null && d < dataRequests.length(); d++, i++) {
            JSONObject request = dataRequests.getJSONObject(d);
            JSONObject one = DataService.answerOne(server, user, request, "ds_" + i + "_" + request.optString("targetName", ""));
            for (String key : one.keySet()) {
                answer.put(key, one.get(key));
            }
        }
        return answer;
    }

    /**
     * One form request answered by its formName: the form object (data, errors, warnings).
     */
    static JSONObject answerForm(JDERestServer server, String user, JSONObject request) {
        String formName = request.optString("formName", "");
        JSONObject form;
        switch (formName) {
        case "P0005S_W0005SB":
            form = userDefinedCodes(server, request);
            break;
        case "P01012_W01012C":
            form = address(server, request);
            break;
        case "P43081_W43081A":
            form = PurchaseOrders.awaitingApproval(server, user, request);
            break;
        case "P43081_W43081B":
            form = PurchaseOrders.orderLines(server, user, request);
            break;
        case "P43081_W43081D":
            form = PurchaseOrders.remarks(server, user, request);
            break;
        // Only these five forms are answered; any other formName fails with status 500 here, while
        // the real server runs whichever form the request names.
        default:
            throw new JDERestServer.Failure(500, "Form " + formName + " is not served");
        }
        returnControls(form.getJSONObject("data"), request.optString("returnControlIDs", ""));
        return form;
    }

    /**
     * P0005S_W0005SB: the user defined codes of product code FI 1 and type FI 2.
     */
    private static JSONObject userDefinedCodes(JDERestServer server, JSONObject request) {
        String productCode = formInput(request, "1");
        String type = formInput(request, "2");
        JSONObject data = new JSONObject();
        data.put("txtProductCode_74", field(productCode));
        data.put("txtUserDefinedCodes_76", field(type));
        JSONArray rows = new JSONArray();
        if (findOnEntry(request)) {
            JSONArray codes = server.data.getJSONObject("userDefinedCodes").optJSONArray(productCode + "/" + type);
            for (int i = 0; codes != null && i < codes.length(); i++) {
                JSONObject code = codes.getJSONObject(i);
                rows.put(new JSONObject().put("sCode_6", field(code.getString("code")))
                                         .put("sDescription_7", field(code.optString("description", "")))
                                         .put("sDescription2_8", field(code.optString("description2", ""))));
            }
        }
        data.put("gridData", grid(server, request, rows));
        return form(data, new JSONArray());
    }

    /**
     * P01012_W01012C: mailing name, address lines 1-7 (those the data has) and phone of address
     * number FI 1.
     */
    private static JSONObject address(JDERestServer server, JSONObject request) {
        String number = formInput(request, "1");
        JSONObject address = server.data.getJSONObject("addresses").optJSONObject(number);
        JSONArray errors = new JSONArray();
        JSONObject data = new JSONObject();
        if (address == null) {
            errors.put(error("0002", "Address number " + number + " is not valid"));
        } else {
            data.put("lblDL01_15", field(address.optString("alphaName", "")));
            data.put("txtMailingName_39", field(address.optString("mailingName", "")));
            data.put("txtConstantMailingName_41", field(address.optString("mailingName", "")));
            JSONArray lines = address.optJSONArray("addressLines");
            int[] ids = {17, 19, 21, 23, 25, 27, 29};
            for (int i = 0; lines != null && i < ids.length && i < lines.length(); i++) {
                data.put("txtAddressLine" + (i + 1) + "_" + ids[i], field(lines.getString(i)));
            }
            data.put("txtPrefix_31", field(address.optString("phonePrefix", "")));
            data.put("txtPhoneNumber_33", field(address.optString("phoneNumber", "")));
            data.put("txtPhoneNumberType_35", field(address.optString("phoneType", "")));
        }
        return form(data, errors);
    }

    /**
     * Keeps only the form fields and grid columns named in returnControlIDs ("164|152|1[22,21]",
     * ids of the form separated by "|", grid columns in brackets); blank keeps all.
     */
    private static void returnControls(JSONObject data, String returnControlIDs) {
        if (returnControlIDs.trim().isEmpty()) {
            return;
        }
        Set<String> fields = new HashSet<String>();
        Set<String> columns = new HashSet<String>();
        for (String id : returnControlIDs.split("\\|")) {
            int bracket = id.indexOf('[');
            if (bracket < 0) {
                fields.add(id.trim());
            } else {
                for (String column : id.substring(bracket + 1, id.lastIndexOf(']')).split(",")) {
                    columns.add(column.trim());
                }
            }
        }
        for (String key : new HashSet<String>(data.keySet())) {
            if (!key.equals("gridData") && !fields.contains(idOf(key))) {
                data.remove(key);
            }
        }
        JSONObject grid = data.optJSONObject("gridData");
        JSONArray rows = grid == null ? null : grid.optJSONArray("rowset");
        for (int i = 0; rows != null && i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            for (String key : new HashSet<String>(row.keySet())) {
                if (!columns.contains(idOf(key))) {
                    row.remove(key);
                }
            }
        }
    }

    private static String idOf(String key) {
        return key.substring(key.lastIndexOf('_') + 1);
    }

    /**
     * The value of form input (FI) id, "" when not sent.
     */
    static String formInput(JSONObject request, String id) {
        JSONArray inputs = request.optJSONArray("formInputs");
        for (int i = 0; inputs != null && i < inputs.length(); i++) {
            JSONObject input = inputs.getJSONObject(i);
            if (id.equals(input.optString("id", ""))) {
                return input.optString("value", "").trim();
            }
        }
        return "";
    }

    static boolean findOnEntry(JSONObject request) {
        return "TRUE".equalsIgnoreCase(request.optString("findOnEntry", "").trim());
    }

    /**
     * The request's form actions, in order (never null).
     */
    static JSONArray formActions(JSONObject request) {
        JSONArray actions = request.optJSONArray("formActions");
        return actions == null ? new JSONArray() : actions;
    }

    /**
     * A field answer: {"value": text}.
     */
    static JSONObject field(Object value) {
        return new JSONObject().put("value", value == null ? "" : String.valueOf(value));
    }

    /**
     * A form answer with its data, errors and (no) warnings.
     */
    static JSONObject form(JSONObject data, JSONArray errors) {
        // Warnings are always an empty array here, whereas the real server passes on whatever
        // warnings the form raises.
        return new JSONObject().put("data", data).put("errors", errors).put("warnings", new JSONArray());
    }

    /**
     * An error of a form answer.
     */
    static JSONObject error(String code, String description) {
        return new JSONObject().put("CODE", code).put("TYPE", "E").put("DESC", description).put("MOBILE", description);
    }

    /**
     * Grid data of the rows found, cut at the request's maxPageSize (else the data's
     * maxPageSize): rowset and summary (records answered, moreRecords when cut).
     */
    static JSONObject grid(JDERestServer server, JSONObject request, JSONArray found) {
        String requested = request.optString("maxPageSize", "").trim();
        int max = requested.isEmpty() ? server.data.getInt("maxPageSize") : Integer.parseInt(requested);
        JSONArray rowset = new JSONArray();
        for (int i = 0; i < found.length() && i < max; i++) {
            rowset.put(found.get(i));
        }
        JSONObject summary = new JSONObject().put("records", rowset.length()).put("moreRecords", found.length() > rowset.length());
        return new JSONObject().put("rowset", rowset).put("summary", summary);
    }

    /**
     * A date of the data (yyyy-MM-dd) in the user's simpleDateFormat.
     */
    static String date(String isoDate, JSONObject user) {
        if (isoDate == null || isoDate.isEmpty()) {
            return "";
        }
        return LocalDate.parse(isoDate).format(DateTimeFormatter.ofPattern(user.getString("simpleDateFormat")));
    }
}
