/*
 * Stand-in for the REST server's data service (dataservice): browses, counts and aggregates the
 * rows of a table kept in the data file, under the query's conditions and the having conditions.
 * It is not the real server.
 */
package jderest;

import java.math.BigDecimal;
import java.math.MathContext;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Answers data requests over the tables of the data (key {@code tables}: each table has
 * {@code columns}, a map of column name to {@code string}, {@code number} or {@code date}, and
 * {@code rows}, objects keyed by column name with dates as yyyy-MM-dd).
 */
public class DataService {

    private static final String COUNT = "COUNT";
    private static final String STAR = "*";

    /**
     * POST dataservice: the answer of one data request under ds_&lt;target&gt; (BROWSE under
     * fs_DATABROWSE_&lt;target&gt;).
     */
    public static Object answer(JDERestServer server, JDERestServer.Call call) {
        String user = server.userOf(call);
        return answerOne(server, user, call.body, "ds_" + call.body.optString("targetName"));
    }

    /**
     * Answers one data request with its result under key (ds_&lt;target&gt; or
     * ds_&lt;i&gt;_&lt;target&gt;); a BROWSE answers under the same key with ds_ replaced by
     * fs_ and DATABROWSE_ put before the target (fs_DATABROWSE_&lt;target&gt;,
     * fs_&lt;i&gt;_DATABROWSE_&lt;target&gt;).
     */
    public static JSONObject answerOne(JDERestServer server, String user, JSONObject dataRequest, String key) {
        String target = dataRequest.optString("targetName");
        Table table = new Table(server, user, target);
        List<JSONObject> rows = table.select(dataRequest.optJSONObject("query"));
        JSONObject aggregation = dataRequest.optJSONObject("aggregation");
        String type = dataRequest.optString("dataServiceType", "BROWSE");
        JSONObject answer = new JSONObject();
        if ("COUNT".equals(type)) {
            JSONObject output = new JSONObject().put(COUNT, rows.size());
            answer.put(key, new JSONObject().put("output", new JSONArray().put(output)));
        } else if ("AGGREGATION".equals(type)) {
            answer.put(key, table.aggregate(rows, aggregation, dataRequest.optJSONObject("having")));
        } else if ("BROWSE".equals(type)) {
            String middle = key.substring("ds_".length(), key.length() - target.length());
            answer.put("fs_" + middle + "DATABROWSE_" + target,
                       table.browse(rows, dataRequest));
        } else {
            throw new JDERestServer.Failure(400, "Unknown dataServiceType: " + type);
        }
        return answer;
    }

    /**
     * Runs a query (as the library sends it: condition list and matchType) over a table and
     * answers the rows that match; used by the watchlists too.
     */
    static List<JSONObject> select(JDERestServer server, String user, String target, JSONObject query) {
        return new Table(server, user, target).select(query);
    }

    /**
     * One table of the data, read for one user (whose date format reads and writes dates).
     */
    private static class Table {
        final JDERestServer server;
        final String name;
        final JSONObject columns;
        final JSONArray rows;
        final SimpleDateFormat userFormat;

        Table(JDERestServer server, String user, String name) {
            JSONObject table = server.data.optJSONObject("tables", new JSONObject()).optJSONObject(name);
            if (table == null) {
                throw new JDERestServer.Failure(400, "Unknown table or view: " + name);
            }
            this.server = server;
            this.name = name;
            this.columns = table.optJSONObject("columns", new JSONObject());
            this.rows = table.optJSONArray("rows", new JSONArray());
            this.userFormat = new SimpleDateFormat(Login.findUser(server, user).getString("simpleDateFormat"));
            this.userFormat.setLenient(false);
        }

        /** The column of a control id: F4311.DOCO, F4311_DOCO or DOCO give DOCO. */
        String column(String controlId) {
            String column = controlId;
            if (column.startsWith(name + ".") || column.startsWith(name + "_")) {
                column = column.substring(name.length() + 1);
            }
            if (!columns.has(column)) {
                throw new JDERestServer.Failure(400, "Unknown column of " + name + ": " + controlId);
            }
            return column;
        }

        String typeOf(String column) {
            return columns.optString(column, "string");
        }

        /** The typed value of a row's cell: BigDecimal, LocalDate or String; null when empty. */
        Comparable cell(JSONObject row, String column) {
            if (!row.has(column) || row.isNull(column)) {
                return null;
            }
            String type = typeOf(column);
            if ("number".equals(type)) {
                return new BigDecimal(row.get(column).toString());
            }
            if ("date".equals(type)) {
                return LocalDate.parse(row.getString(column));
            }
            return row.get(column).toString();
        }

        /** The typed value of a condition's value (content and specialValueId) for a column type. */
        Comparable value(String type, JSONObject queryValue) {
            String special = queryValue.optString("specialValueId", "LITERAL");
            String content = queryValue.isNull("content") ? "" : queryValue.optString("content", "");
            if ("LITERAL".equals(special)) {
                return literal(type, content);
            }
            LocalDate today = LocalDate.now();
            if ("TODAY".equals(special)) {
                return today;
            }
            long n = content.isBlank() ? 0 : Long.parseLong(content.trim());
            switch (special) {
            case "TODAY_PLUS_DAY": return today.plusDays(n);
            case "TODAY_MINUS_DAY": return today.minusDays(n);
            case "TODAY_PLUS_MONTH": return today.plusMonths(n);
            case "TODAY_MINUS_MONTH": return today.minusMonths(n);
            case "TODAY_PLUS_YEAR": return today.plusYears(n);
            case "TODAY_MINUS_YEAR": return today.minusYears(n);
            default: throw new JDERestServer.Failure(400, "Unknown specialValueId: " + special);
            }
        }

        Comparable literal(String type, String content) {
            if ("number".equals(type)) {
                return new BigDecimal(content.trim());
            }
            if ("date".equals(type)) {
                try {
                    return userFormat.parse(content.trim()).toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
                } catch (ParseException e) {
                    throw new JDERestServer.Failure(400, "Date " + content + " is not in the format "
                                                    + userFormat.toPattern());
                }
            }
            return content;
        }

        /** The rows that meet the query; all rows when there is no query or no condition. */
        List<JSONObject> select(JSONObject query) {
            JSONArray conditions = query == null ? null : query.optJSONArray("condition");
            boolean any = query != null && "MATCH_ANY".equals(query.optString("matchType"));
            List<JSONObject> selected = new ArrayList<JSONObject>();
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                boolean keep = true;
                if (conditions != null && conditions.length() > 0) {
                    keep = !any;
                    for (int c = 0; c < conditions.length(); c++) {
                        JSONObject condition = conditions.getJSONObject(c);
                        String column = column(condition.getString("controlId"));
                        boolean met = meets(cell(row, column), typeOf(column), condition);
                        if (any && met) {
                            keep = true;
                            break;
                        }
                        if (!any && !met) {
                            keep = false;
                            break;
                        }
                    }
                }
                if (keep) {
                    selected.add(row);
                }
            }
            return selected;
        }

        /** Whether a typed value meets a condition (operator and values) read as the given type. */
        @SuppressWarnings("unchecked")
        boolean meets(Comparable actual, String type, JSONObject condition) {
            String operator = condition.optString("operator");
            JSONArray values = condition.optJSONArray("value", new JSONArray());
            List<Comparable> wanted = new ArrayList<Comparable>();
            if (!"STR_BLANK".equals(operator) && !"STR_NOT_BLANK".equals(operator)) {
                for (int v = 0; v < values.length(); v++) {
                    wanted.add(value(type, values.getJSONObject(v)));
                }
                if (wanted.isEmpty()) {
                    // a condition left without a value (a date condition set to null) is cleared
                    return true;
                }
            }
            String text = actual == null ? "" : display(actual);
            switch (operator) {
            case "STR_BLANK": return text.isBlank();
            case "STR_NOT_BLANK": return !text.isBlank();
            case "STR_START_WITH": return text.startsWith(display(wanted.get(0)));
            case "STR_END_WITH": return text.endsWith(display(wanted.get(0)));
            case "STR_CONTAIN": return text.contains(display(wanted.get(0)));
            case "NOT_EQUAL": return actual == null || actual.compareTo(wanted.get(0)) != 0;
            default:
            }
            if (actual == null) {
                return false;
            }
            switch (operator) {
            case "EQUAL": return actual.compareTo(wanted.get(0)) == 0;
            case "LESS": return actual.compareTo(wanted.get(0)) < 0;
            case "LESS_EQUAL": return actual.compareTo(wanted.get(0)) <= 0;
            case "GREATER": return actual.compareTo(wanted.get(0)) > 0;
            case "GREATER_EQUAL": return actual.compareTo(wanted.get(0)) >= 0;
            case "BETWEEN":
                if (wanted.size() < 2) {
                    throw new JDERestServer.Failure(400, "BETWEEN needs two values");
                }
                return actual.compareTo(wanted.get(0)) >= 0 && actual.compareTo(wanted.get(1)) <= 0;
            case "LIST":
                for (Comparable one : wanted) {
                    if (actual.compareTo(one) == 0) {
                        return true;
                    }
                }
                return false;
            default:
                throw new JDERestServer.Failure(400, "Unknown operator: " + operator);
            }
        }

        /** A typed value as text: numbers plain, dates in the user's format. */
        String display(Comparable value) {
            if (value instanceof BigDecimal) {
                return ((BigDecimal) value).stripTrailingZeros().toPlainString();
            }
            if (value instanceof LocalDate) {
                return userFormat.format(java.sql.Date.valueOf((LocalDate) value));
            }
            return value.toString();
        }

        /** A typed value as JSON: numbers as numbers, dates in the user's format, none as null. */
        Object json(Comparable value) {
            if (value == null) {
                return JSONObject.NULL;
            }
            if (value instanceof BigDecimal) {
                BigDecimal number = ((BigDecimal) value).stripTrailingZeros();
                return number.scale() <= 0 ? (Object) number.longValueExact() : number;
            }
            return display(value);
        }

        /**
         * BROWSE: the rows (ordered by the aggregation's orderBy columns, cut at the page size as
         * a form's grid is) with the return control ids (all columns when none), each cell as
         * &lt;target&gt;_&lt;column&gt;: {"value": text}.
         */
        JSONObject browse(List<JSONObject> selected, JSONObject request) {
            JSONObject aggregation = request.optJSONObject("aggregation");
            List<String> shown = new ArrayList<String>();
            for (String id : request.optString("returnControlIDs", "").split("\\|")) {
                if (!id.isBlank()) {
                    shown.add(column(id.trim()));
                }
            }
            if (shown.isEmpty()) {
                shown.addAll(columns.keySet());
            }
            List<JSONObject> ordered = new ArrayList<JSONObject>(selected);
            JSONArray orderBy = aggregation == null ? null : aggregation.optJSONArray("orderBy");
            if (orderBy != null) {
                Comparator<JSONObject> order = null;
                for (int o = 0; o < orderBy.length(); o++) {
                    JSONObject item = orderBy.getJSONObject(o);
                    String column = column(item.getString("column"));
                    Comparator<JSONObject> one = Comparator.comparing((JSONObject row) -> cell(row, column),
                                                                      Comparator.nullsFirst(Comparator.naturalOrder()));
                    if ("DESC".equals(item.optString("direction"))) {
                        one = one.reversed();
                    }
                    order = order == null ? one : order.thenComparing(one);
                }
                if (order != null) {
                    ordered.sort(order);
                }
            }
            JSONArray found = new JSONArray();
            for (int i = 0; i < ordered.size(); i++) {
                JSONObject row = new JSONObject().put("rowIndex", i);
                for (String column : shown) {
                    Comparable value = cell(ordered.get(i), column);
                    row.put(name + "_" + column, FormService.field(value == null ? "" : display(value)));
                }
                found.put(row);
            }
            JSONObject data = new JSONObject().put("gridData", FormService.grid(server, request, found));
            return FormService.form(data, new JSONArray()).put("title", "Data Browser - " + name);
        }

        /**
         * AGGREGATION: one output row per group of the groupBy columns (one for all rows when
         * none), with COUNT and &lt;column&gt;_&lt;TYPE&gt; for each aggregation, groupBy the
         * group's values; groups that fail a having condition are left out; ordered by orderBy.
         */
        JSONObject aggregate(List<JSONObject> selected, JSONObject aggregation, JSONObject having) {
            JSONArray aggregations = aggregation == null ? new JSONArray() : aggregation.optJSONArray("aggregations", new JSONArray());
            JSONArray groupBy = aggregation == null ? new JSONArray() : aggregation.optJSONArray("groupBy", new JSONArray());
            JSONArray orderBy = aggregation == null ? new JSONArray() : aggregation.optJSONArray("orderBy", new JSONArray());
            Map<List<Comparable>, List<JSONObject>> groups = new LinkedHashMap<List<Comparable>, List<JSONObject>>();
            if (groupBy.length() == 0) {
                groups.put(new ArrayList<Comparable>(), selected);
            }
            for (JSONObject row : groupBy.length() == 0 ? new ArrayList<JSONObject>() : selected) {
                List<Comparable> key = new ArrayList<Comparable>();
                for (int g = 0; g < groupBy.length(); g++) {
                    key.add(cell(row, column(groupBy.getJSONObject(g).getString("column"))));
                }
                groups.computeIfAbsent(key, k -> new ArrayList<JSONObject>()).add(row);
            }
            JSONArray havingConditions = having == null ? new JSONArray() : having.optJSONArray("condition", new JSONArray());
            List<List<Comparable>> kept = new ArrayList<List<Comparable>>();
            for (Map.Entry<List<Comparable>, List<JSONObject>> group : groups.entrySet()) {
                boolean keep = true;
                for (int h = 0; h < havingConditions.length() && keep; h++) {
                    JSONObject condition = havingConditions.getJSONObject(h);
                    String column = condition.getString("controlId");
                    String type = condition.optString("aggregation");
                    keep = meets(aggregateOf(group.getValue(), column, type), aggregateType(column, type), condition);
                }
                if (keep) {
                    kept.add(group.getKey());
                }
            }
            Comparator<List<Comparable>> order = null;
            for (int o = 0; o < orderBy.length(); o++) {
                JSONObject item = orderBy.getJSONObject(o);
                String column = item.getString("column");
                String type = item.optString("aggregation", "");
                Comparator<List<Comparable>> one;
                if (type.isEmpty()) {
                    String grouped = column(column);
                    one = Comparator.comparing((List<Comparable> key) -> cell(groups.get(key).get(0), grouped),
                                               Comparator.nullsFirst(Comparator.naturalOrder()));
                } else {
                    one = Comparator.comparing((List<Comparable> key) -> aggregateOf(groups.get(key), column, type),
                                               Comparator.nullsFirst(Comparator.naturalOrder()));
                }
                if ("DESC".equals(item.optString("direction"))) {
                    one = one.reversed();
                }
                order = order == null ? one : order.thenComparing(one);
            }
            if (order != null) {
                kept.sort(order);
            }
            JSONArray output = new JSONArray();
            for (List<Comparable> key : kept) {
                List<JSONObject> groupRows = groups.get(key);
                JSONObject row = new JSONObject();
                for (int a = 0; a < aggregations.length(); a++) {
                    JSONObject item = aggregations.getJSONObject(a);
                    String column = item.getString("column");
                    String type = item.getString("aggregation");
                    String name = STAR.equals(column) && COUNT.equals(type) ? COUNT : column + "_" + type;
                    row.put(name, json(aggregateOf(groupRows, column, type)));
                }
                if (groupBy.length() > 0) {
                    JSONObject values = new JSONObject();
                    for (int g = 0; g < groupBy.length(); g++) {
                        values.put(groupBy.getJSONObject(g).getString("column"), json(key.get(g)));
                    }
                    row.put("groupBy", values);
                }
                output.put(row);
            }
            return new JSONObject().put("output", output);
        }

        /** The type that an aggregate is read as: MIN and MAX keep the column's type. */
        String aggregateType(String column, String type) {
            if (("MIN".equals(type) || "MAX".equals(type)) && !STAR.equals(column)) {
                return typeOf(column(column));
            }
            return "number";
        }

        /** The aggregate of a column over rows: COUNT of * counts the rows; null when no value. */
        @SuppressWarnings("unchecked")
        Comparable aggregateOf(List<JSONObject> groupRows, String controlId, String type) {
            if (STAR.equals(controlId)) {
                if (!COUNT.equals(type)) {
                    throw new JDERestServer.Failure(400, type + " of * is not supported");
                }
                return new BigDecimal(groupRows.size());
            }
            String column = column(controlId);
            List<Comparable> values = new ArrayList<Comparable>();
            for (JSONObject row : groupRows) {
                Comparable value = cell(row, column);
                if (value != null) {
                    values.add(value instanceof BigDecimal ? ((BigDecimal) value).stripTrailingZeros() : value);
                }
            }
            if (type.endsWith("_DISTINCT")) {
                Set<Comparable> distinct = new LinkedHashSet<Comparable>(values);
                values = new ArrayList<Comparable>(distinct);
                type = type.substring(0, type.length() - "_DISTINCT".length());
            }
            if (COUNT.equals(type)) {
                return new BigDecimal(values.size());
            }
            if (values.isEmpty()) {
                return null;
            }
            if ("MIN".equals(type) || "MAX".equals(type)) {
                Comparable best = values.get(0);
                for (Comparable value : values) {
                    int c = value.compareTo(best);
                    if ("MIN".equals(type) ? c < 0 : c > 0) {
                        best = value;
                    }
                }
                return best;
            }
            if (!"number".equals(typeOf(column))) {
                throw new JDERestServer.Failure(400, type + " needs a number column: " + controlId);
            }
            BigDecimal sum = BigDecimal.ZERO;
            for (Comparable value : values) {
                sum = sum.add((BigDecimal) value);
            }
            if ("SUM".equals(type)) {
                return sum;
            }
            if ("AVG".equals(type)) {
                return sum.divide(new BigDecimal(values.size()), MathContext.DECIMAL64);
            }
            throw new JDERestServer.Failure(400, "Unknown aggregation: " + type);
        }
    }
}
