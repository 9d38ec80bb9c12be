/*
 * Stand-in for the REST server's purchase order approval forms P43081_W43081A (orders awaiting
 * approval), P43081_W43081B (order lines, approve and reject) and P43081_W43081D (remarks),
 * answered from and stored into the data's orders.
 */
package jderest;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The approval forms over the data's orders.
 */
public class PurchaseOrders {

    /** The order status of an order awaiting its approver. */
    private static final String AWAITING = "awaiting";

    private PurchaseOrders() {
    }

    /**
     * P43081_W43081A: the orders awaiting the user's approval, of the order type that
     * approvalVersions ties to the request's version. The find runs when findOnEntry is TRUE and
     * on DoAction 6, with the branch plant of SetControlValue 8 and the originator of
     * SetQBEValue 1[60] (blank: no filter).
     */
    static JSONObject awaitingApproval(JDERestServer server, String username, JSONObject request) {
        JSONObject user = Login.findUser(server, username);
        String approver = String.valueOf(user.get("addressNumber"));
        String version = request.optString("version", "");
        String orderType = server.data.getJSONObject("approvalVersions").optString(version, "");
        String branchPlant = "";
        String originator = "";
        JSONArray errors = new JSONArray();
        JSONArray found = new JSONArray();
        if (orderType.isEmpty()) {
            errors.put(FormService.error("4310", "Version " + version + " of P43081 is not set up"));
        } else {
            boolean find = FormService.findOnEntry(request);
            if (find) {
                found = findOrders(server, user, approver, orderType, branchPlant, originator);
            }
            JSONArray actions = FormService.formActions(request);
            for (int i = 0; i < actions.length(); i++) {
                JSONObject action = actions.getJSONObject(i);
                String command = action.optString("command", "");
                String control = action.optString("controlID", "");
                if (command.equals("SetControlValue") && control.equals("8")) {
                    branchPlant = action.optString("value", "").trim();
                } else if (command.equals("SetQBEValue") && control.equals("1[60]")) {
                    originator = action.optString("value", "").trim();
                } else if (command.equals("DoAction") && control.equals("6")) {
                    found = findOrders(server, user, approver, orderType, branchPlant, originator);
                }
            }
        }
        JSONObject address = server.data.getJSONObject("addresses").optJSONObject(approver);
        JSONObject data = new JSONObject();
        data.put("txtApproverNumber_164", FormService.field(approver));
        data.put("lblDL01_152", FormService.field(address == null ? "" : address.optString("alphaName", "")));
        data.put("txtOrderType_10", FormService.field(orderType));
        data.put("txtBranchPlant_8", FormService.field(branchPlant));
        data.put("gridData", FormService.grid(server, request, found));
        return FormService.form(data, errors);
    }

    private static JSONArray findOrders(JDERestServer server, JSONObject user, String approver, String orderType,
                                        String branchPlant, String originator) {
        JSONArray rows = new JSONArray();
        JSONArray orders = server.data.getJSONArray("orders");
        for (int i = 0; i < orders.length(); i++) {
            JSONObject order = orders.getJSONObject(i);
            if (awaits(order, approver) && order.getString("orderType").equals(orderType)
                && (branchPlant.isEmpty() || order.getString("branchPlant").trim().equals(branchPlant))
                && (originator.isEmpty() || String.valueOf(order.get("originator")).equals(originator))) {
                rows.put(orderRow(server, user, order));
            }
        }
        return rows;
    }

    private static JSONObject orderRow(JDERestServer server, JSONObject user, JSONObject order) {
        BigDecimal[] amounts = orderAmounts(order);
        String approver = String.valueOf(order.get("approver"));
        String orderKey = order.get("orderNumber") + "|" + order.getString("orderType") + "|"
                          + order.getString("orderCompany") + "|" + order.getString("suffix");
        JSONObject row = new JSONObject();
        row.put("sHdCD_92", FormService.field(order.optString("holdCode", "")));
        row.put("mnOrderNumber_22", FormService.field(order.get("orderNumber")));
        row.put("sOrTy_21", FormService.field(order.getString("orderType")));
        row.put("sOrderCo_24", FormService.field(order.getString("orderCompany")));
        row.put("dtOrderDate_65", FormService.field(FormService.date(order.getString("orderDate"), user)));
        row.put("sOrdSuf_69", FormService.field(order.getString("suffix")));
        row.put("sNote_26", FormService.field(order.optString("note", "")));
        row.put("mnPerson_23", FormService.field(approver));
        row.put("sResponsible_51", FormService.field(alphaName(server, approver)));
        row.put("mnAddressNumber_60", FormService.field(order.get("originator")));
        row.put("sOriginator_127", FormService.field(alphaName(server, String.valueOf(order.get("originator")))));
        row.put("sBranchPlant_113", FormService.field(order.getString("branchPlant")));
        row.put("mnSupplierAddressNumber_169", FormService.field(order.get("supplier")));
        row.put("sApprovalRouteCode_171", FormService.field(order.optString("approvalRouteCode", "")));
        row.put("sBaseCurr_172", FormService.field(order.getString("baseCurrency")));
        row.put("sCurCod_173", FormService.field(order.getString("currency")));
        row.put("chFD_174", FormService.field(foreign(order) ? "F" : "D"));
        row.put("sDescription_176", FormService.field(order.optString("description", "")));
        row.put("dtRequestDate_178", FormService.field(FormService.date(order.optString("requestDate", ""), user)));
        row.put("mnForeignOpenAmount_179", FormService.field(amounts[1].toPlainString()));
        row.put("mnOrderAmount_183", FormService.field(amounts[0].toPlainString()));
        row.put("mnShipToNumber_185", FormService.field(order.get("shipTo")));
        row.put("sSupplierName_187", FormService.field(alphaName(server, String.valueOf(order.get("supplier")))));
        row.put("sOrderKey_188", FormService.field(orderKey));
        row.put("sBusinessUnitDescription_189",
                FormService.field(server.data.getJSONObject("businessUnits").optString(order.getString("branchPlant").trim(), "")));
        row.put("sOrderTypeDescription_190", FormService.field(udcDescription(server, "00/DT", order.getString("orderType"))));
        row.put("nDaysOld_191", FormService.field(ChronoUnit.DAYS.between(LocalDate.parse(order.getString("orderDate")), LocalDate.now())));
        return row;
    }

    /**
     * P43081_W43081B: the lines of the order of FI 1-3 (number, type, company; FI 4 suffix).
     * With no errors, DoAction 141 opens the approval and then 94 approves or 96 rejects. Errors
     * when the order is not awaiting this user, or when the data marks its lines with errors.
     */
    static JSONObject orderLines(JDERestServer server, String username, JSONObject request) {
        JSONObject user = Login.findUser(server, username);
        String approver = String.valueOf(user.get("addressNumber"));
        JSONObject order = findOrder(server, request);
        JSONArray errors = new JSONArray();
        JSONArray rows = new JSONArray();
        if (order == null) {
            errors.put(FormService.error("0037", "Order " + describe(request) + " does not exist"));
        } else {
            JSONArray lines = order.getJSONArray("lines");
            if (!awaits(order, approver)) {
                errors.put(FormService.error("4311", "Order " + describe(request) + " is not awaiting approval by " + approver));
            }
            for (int i = 0; i < lines.length(); i++) {
                JSONArray lineErrors = lines.getJSONObject(i).optJSONArray("errors");
                for (int e = 0; lineErrors != null && e < lineErrors.length(); e++) {
                    errors.put(lineErrors.getJSONObject(e));
                }
            }
            if (errors.length() == 0) {
                boolean open = false;
                JSONArray actions = FormService.formActions(request);
                for (int i = 0; i < actions.length(); i++) {
                    JSONObject action = actions.getJSONObject(i);
                    if (!action.optString("command", "").equals("DoAction")) {
                        continue;
                    }
                    String control = action.optString("controlID", "");
                    if (control.equals("141")) {
                        open = true;
                    } else if (open && control.equals("94")) {
                        // Approving or rejecting here only rewrites the stored status, so the
                        // order drops out of every approver's awaiting list at once; the stub
                        // keeps no route levels, approval history or order status codes, all of
                        // which the real approval updates.
                        order.put("status", "approved");
                    } else if (open && control.equals("96")) {
                        order.put("status", "rejected");
                    }
                }
            }
            for (int i = 0; i < lines.length(); i++) {
                rows.put(lineRow(user, order, lines.getJSONObject(i)));
            }
        }
        JSONObject data = new JSONObject();
        data.put("gridData", FormService.grid(server, request, rows));
        return FormService.form(data, errors);
    }

    private static JSONObject lineRow(JSONObject user, JSONObject order, JSONObject line) {
        BigDecimal[] unit = convert(order, new BigDecimal(line.get("unitCost").toString()));
        BigDecimal[] extended = convert(order, lineAmount(line));
        JSONObject row = new JSONObject();
        row.put("mnLine_124", FormService.field(lineNumber(line)));
        row.put("sItemNumber_81", FormService.field(line.getString("item")));
        row.put("sStatus_151", FormService.field(line.optString("status", "")));
        row.put("dtRequestDate_63", FormService.field(FormService.date(line.optString("requestDate", ""), user)));
        row.put("mnQuantityOrdered_80", FormService.field(new BigDecimal(line.get("quantity").toString()).toPlainString()));
        row.put("mnUnitCost_82", FormService.field(unit[0].toPlainString()));
        row.put("mnExtendedCost_76", FormService.field(extended[0].toPlainString()));
        row.put("sUM_66", FormService.field(line.optString("uom", "")));
        row.put("sDescription_68", FormService.field(line.optString("description", "")));
        row.put("sDescriptionLine2_69", FormService.field(line.optString("description2", "")));
        row.put("chSubType_72", FormService.field(line.optString("subledgerType", "")));
        row.put("sSubLedger_71", FormService.field(line.optString("subledger", "")));
        row.put("sLnTy_73", FormService.field(line.optString("lineType", "")));
        row.put("sOrdSuf_148", FormService.field(order.getString("suffix")));
        row.put("sAssetID_143", FormService.field(line.optString("assetId", "")));
        row.put("sAccountNumber_144", FormService.field(line.optString("account", "")));
        row.put("dtOrderDate_167", FormService.field(FormService.date(order.getString("orderDate"), user)));
        row.put("chFD_168", FormService.field(foreign(order) ? "F" : "D"));
        row.put("mnForeignUnitCost_83", FormService.field(unit[1].toPlainString()));
        row.put("mnForeignExtPrice_77", FormService.field(extended[1].toPlainString()));
        row.put("sBaseCurr_169", FormService.field(order.getString("baseCurrency")));
        row.put("sCurCod_170", FormService.field(order.getString("currency")));
        return row;
    }

    /**
     * P43081_W43081D: the order remark (SetControlValue 47) and the line remarks (grid row
     * updates of column 89), stored by DoAction 4. The answer shows the order and its remarks.
     */
    static JSONObject remarks(JDERestServer server, String username, JSONObject request) {
        JSONObject user = Login.findUser(server, username);
        JSONObject order = findOrder(server, request);
        if (order == null) {
            JSONArray errors = new JSONArray().put(FormService.error("0037", "Order " + describe(request) + " does not exist"));
            return FormService.form(new JSONObject(), errors);
        }
        JSONArray lines = order.getJSONArray("lines");
        String orderRemark = order.optString("remark", "");
        Map<Integer, String> lineRemarks = new HashMap<Integer, String>();
        JSONArray actions = FormService.formActions(request);
        for (int i = 0; i < actions.length(); i++) {
            JSONObject action = actions.getJSONObject(i);
            String command = action.optString("command", "");
            String control = action.optString("controlID", "");
            JSONObject gridAction = action.optJSONObject("gridAction");
            if (command.equals("SetControlValue") && control.equals("47")) {
                orderRemark = action.optString("value", "");
            } else if (gridAction != null) {
                JSONArray updates = gridAction.optJSONArray("gridRowUpdateEvents");
                for (int u = 0; updates != null && u < updates.length(); u++) {
                    JSONObject update = updates.getJSONObject(u);
                    JSONArray columns = update.optJSONArray("gridColumnEvents");
                    for (int c = 0; columns != null && c < columns.length(); c++) {
                        JSONObject column = columns.getJSONObject(c);
                        if (column.optString("columnID", "").equals("89")) {
                            lineRemarks.put(update.getInt("rowNumber"), column.optString("value", ""));
                        }
                    }
                }
            } else if (command.equals("DoAction") && control.equals("4")) {
                order.put("remark", orderRemark);
                for (Map.Entry<Integer, String> remark : lineRemarks.entrySet()) {
                    if (remark.getKey() >= 0 && remark.getKey() < lines.length()) {
                        lines.getJSONObject(remark.getKey()).put("remark", remark.getValue());
                    }
                }
            }
        }
        BigDecimal[] amounts = orderAmounts(order);
        JSONObject data = new JSONObject();
        data.put("txtOrderNumber_7", FormService.field(order.get("orderNumber")));
        data.put("txtOrderType_9", FormService.field(order.getString("orderType")));
        data.put("txtOriginator_16", FormService.field(order.get("originator")));
        data.put("lblDL01_106", FormService.field(alphaName(server, String.valueOf(order.get("originator")))));
        data.put("txtSupplier_18", FormService.field(order.get("supplier")));
        data.put("lblDL01_107", FormService.field(alphaName(server, String.valueOf(order.get("supplier")))));
        data.put("txtShipTo_20", FormService.field(order.get("shipTo")));
        data.put("lblDL01_109", FormService.field(alphaName(server, String.valueOf(order.get("shipTo")))));
        data.put("txtCurrencyCode_36", FormService.field(order.getString("currency")));
        data.put("txtOrderAmount_42", FormService.field((foreign(order) ? amounts[1] : amounts[0]).toPlainString()));
        data.put("chkForeign_43", FormService.field(foreign(order) ? "on" : "off"));
        data.put("txtRemark_47", FormService.field(orderRemark));
        JSONArray rows = new JSONArray();
        for (int i = 0; i < lines.length(); i++) {
            JSONObject line = lines.getJSONObject(i);
            BigDecimal[] unit = convert(order, new BigDecimal(line.get("unitCost").toString()));
            BigDecimal[] extended = convert(order, lineAmount(line));
            JSONObject row = new JSONObject();
            row.put("mnLineNumber_72", FormService.field(lineNumber(line)));
            row.put("sRemark_89", FormService.field(lineRemarks.containsKey(i) ? lineRemarks.get(i) : line.optString("remark", "")));
            row.put("sItemNumber_65", FormService.field(line.getString("item")));
            row.put("dtRequestDate_56", FormService.field(FormService.date(line.optString("requestDate", ""), user)));
            row.put("mnQuantityOrdered_66", FormService.field(new BigDecimal(line.get("quantity").toString()).toPlainString()));
            row.put("mnUnitCost_54", FormService.field(unit[0].toPlainString()));
            row.put("mnExtendedCost_67", FormService.field(extended[0].toPlainString()));
            row.put("sDescription_57", FormService.field(line.optString("description", "")));
            row.put("sDescriptionLine2_58", FormService.field(line.optString("description2", "")));
            row.put("sUM_60", FormService.field(line.optString("uom", "")));
            row.put("sPurchUoM_61", FormService.field(line.optString("uom", "")));
            row.put("chSubType_63", FormService.field(line.optString("subledgerType", "")));
            row.put("sSubLedger_62", FormService.field(line.optString("subledger", "")));
            row.put("sApprovalRouteCode_64", FormService.field(order.optString("approvalRouteCode", "")));
            row.put("sOrdSuf_102", FormService.field(order.getString("suffix")));
            rows.put(row);
        }
        data.put("gridData", FormService.grid(server, request, rows));
        return FormService.form(data, new JSONArray());
    }

    /**
     * The order of FI 1 (number), 2 (type), 3 (company) and, when sent, 4 (suffix); else null.
     */
    private static JSONObject findOrder(JDERestServer server, JSONObject request) {
        String number = FormService.formInput(request, "1");
        String type = FormService.formInput(request, "2");
        String company = FormService.formInput(request, "3");
        String suffix = FormService.formInput(request, "4");
        JSONArray orders = server.data.getJSONArray("orders");
        for (int i = 0; i < orders.length(); i++) {
            JSONObject order = orders.getJSONObject(i);
            if (String.valueOf(order.get("orderNumber")).equals(number) && order.getString("orderType").equals(type)
                && order.getString("orderCompany").equals(company)
                && (suffix.isEmpty() || order.getString("suffix").equals(suffix))) {
                return order;
            }
        }
        return null;
    }

    private static String describe(JSONObject request) {
        return FormService.formInput(request, "1") + " " + FormService.formInput(request, "2") + " "
               + FormService.formInput(request, "3");
    }

    private static boolean awaits(JSONObject order, String approver) {
        return AWAITING.equals(order.optString("status", "")) && String.valueOf(order.get("approver")).equals(approver);
    }

    private static boolean foreign(JSONObject order) {
        return !order.getString("currency").equals(order.getString("baseCurrency"));
    }

    /**
     * An amount in the order's currency as {domestic, foreign}: a foreign order's amount is
     * turned into the base currency by its exchangeRate; a domestic order has no foreign amount.
     */
    private static BigDecimal[] convert(JSONObject order, BigDecimal amount) {
        if (!foreign(order)) {
            return new BigDecimal[] { amount.setScale(2, RoundingMode.HALF_UP), BigDecimal.ZERO.setScale(2) };
        }
        BigDecimal rate = new BigDecimal(order.get("exchangeRate").toString());
        return new BigDecimal[] { amount.multiply(rate).setScale(2, RoundingMode.HALF_UP),
                                  amount.setScale(2, RoundingMode.HALF_UP) };
    }

    private static BigDecimal lineAmount(JSONObject line) {
        return new BigDecimal(line.get("quantity").toString()).multiply(new BigDecimal(line.get("unitCost").toString()));
    }

    /**
     * The order amount summed from its lines, as {domestic, foreign}.
     */
    private static BigDecimal[] orderAmounts(JSONObject order) {
        BigDecimal total = BigDecimal.ZERO;
        JSONArray lines = order.getJSONArray("lines");
        for (int i = 0; i < lines.length(); i++) {
            total = total.add(lineAmount(lines.getJSONObject(i)));
        }
        return convert(order, total);
    }

    private static String lineNumber(JSONObject line) {
        return new BigDecimal(line.get("line").toString()).setScale(3).toPlainString();
    }

    private static String alphaName(JDERestServer server, String addressNumber) {
        JSONObject address = server.data.getJSONObject("addresses").optJSONObject(addressNumber);
        return address == null ? "" : address.optString("alphaName", "");
    }

    private static String udcDescription(JDERestServer server, String productCodeAndType, String code) {
        JSONArray codes = server.data.getJSONObject("userDefinedCodes").optJSONArray(productCodeAndType);
        for (int i = 0; codes != null && i < codes.length(); i++) {
            if (codes.getJSONObject(i).getString("code").equals(code)) {
                return codes.getJSONObject(i).optString("description", "");
            }
        }
        return "";
    }
}
