/*
 * Sends data service requests on one table to the started server and checks the answers. It covers
 * counts, sums and browses for one query, alone and in a batch with a form request. It checks how
 * each kind of condition narrows the eight rows, and grouped aggregations with ordering and
 * having. Each test logs in with the data service, query and aggregation capabilities used and
 * nothing required, and the lists are cleared afterwards.
 */
package com.oracle.e1.jdemf;

import com.oracle.e1.jdemf.aggregation.AggregationInfo;
import com.oracle.e1.jdemf.aggregation.AggregationItem;
import com.oracle.e1.jdemf.aggregation.AggregationResponseHelper;
import com.oracle.e1.jdemf.aggregation.AggregationType;
import com.oracle.e1.jdemf.aggregation.Having;
import com.oracle.e1.jdemf.aggregation.OrderByDirection;
import com.oracle.e1.jdemf.query.DateOperator;
import com.oracle.e1.jdemf.query.DateSpecialValue;
import com.oracle.e1.jdemf.query.ListCondition;
import com.oracle.e1.jdemf.query.NumericOperator;
import com.oracle.e1.jdemf.query.Query;
import com.oracle.e1.jdemf.query.StringOperator;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jderest.JDERestServer;

import oracle.adfmf.framework.api.JSONBeanSerializationHelper;
import oracle.adfmf.json.JSONArray;
import oracle.adfmf.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Data requests over the table F55ITEM of src/test/resources/data-service-table.json.
 */
public class DataRequestTest {
    private static final String TABLE = "F55ITEM";
    /**
     * Column names are qualified with the table name, while browse answers name the columns with
     * an underscore instead, as F55ITEM_NAME.
     */
    private static final String NAME = "F55ITEM.NAME", OWNER = "F55ITEM.OWNER", GRP = "F55ITEM.GRP",
        QTY = "F55ITEM.QTY", AMT = "F55ITEM.AMT", DUE = "F55ITEM.DUE";
    private JDERestServer server;

    /** The counts of both answer keys, read as a caller's bean reads them. */
    public static class Counts {
        /**
         * The property names match the answer keys ds_F55ITEM and ds_1_F55ITEM, which is how the
         * serialization helper fills them. In the batch the count is the second request, hence
         * index 1.
         */
        private CountResponse single, batch;
        public void setDs_F55ITEM(CountResponse single) { this.single = single; }
        public CountResponse getDs_F55ITEM() { return single; }
        public void setDs_1_F55ITEM(CountResponse batch) { this.batch = batch; }
        public CountResponse getDs_1_F55ITEM() { return batch; }
    }

    /**
     * Unlike a standard Consumer, add may throw a checked exception, so the condition lambdas
     * below can call methods that declare one.
     */
    private interface Conditions {
        void add(Query query) throws Exception;
    }

    @Before
    public void login() throws Exception {
        server = ServerFixture.start("src/test/resources/data-service-table.json");
        ApplicationGlobals.getInstance().setUsedCapabilities("dataservice,query,dataServiceAggregation");
        ApplicationGlobals.getInstance().setRequiredCapabilities("");
        ServerFixture.login("MORGAN", "Harbor42");
    }

    @After
    public void stopServer() {
        server.stop();
        // the globals outlive the test: leave the lists to be read from about.properties again
        ApplicationGlobals.getInstance().setUsedCapabilities(null);
        ApplicationGlobals.getInstance().setRequiredCapabilities(null);
    }

    /**
     * Every request targets the table. The query may be null, as groups passes for an aggregation
     * over all rows.
     */
    private static DataRequest request(String type, Query query) throws Exception {
        DataRequest request = new DataRequest();
        request.setTargetName(TABLE);
        request.setTargetType(DataRequest.TARGET_TABLE);
        request.setDataServiceType(type);
        request.setQuery(query);
        return request;
    }

    /**
     * Posts the request bean to the given service path and returns the raw JSON answer text.
     */
    private static String send(Object request, String uri) throws Exception {
        return JDERestServiceProvider.jdeRestServiceCall(request, JDERestServiceProvider.POST, uri);
    }

    /**
     * The query gets its match type before the lambda adds its conditions, and the count is read
     * from the answer under the table's key.
     */
    private static int count(String matchType, Conditions conditions) throws Exception {
        Query query = new Query();
        query.setMatchType(matchType);
        conditions.add(query);
        return AggregationResponseHelper.getCount(send(request(DataRequest.TYPE_COUNT, query),
                                                       JDERestServiceProvider.DATA_SERVICE_URI), TABLE);
    }

    /**
     * Conditions are joined with MATCH_ALL, so a row must meet every one of them.
     */
    private static int count(Conditions conditions) throws Exception {
        return count(Query.MATCH_ALL, conditions);
    }

    @Test
    public void countsAggregatesAndBrowsesAloneAndInABatch() throws Exception {
        Query query = new Query();
        // Five rows have QTY above 5, and their AMT values add up to 200.5.
        query.addNumberCondition(QTY, NumericOperator.GREATER(), 5);
        DataRequest count = request(DataRequest.TYPE_COUNT, query);
        // a query whose match type is not set matches all
        assertEquals(Query.MATCH_ALL, new org.json.JSONObject(JSONBeanSerializationHelper.toJSON(count).toString())
            .getJSONObject("query").get("matchType"));
        String answer = send(count, JDERestServiceProvider.DATA_SERVICE_URI);
        assertEquals(5, AggregationResponseHelper.getCount(answer, TABLE));
        // The same count is read through the Counts bean instead of the helper.
        assertEquals(5, ((Counts) JSONBeanSerializationHelper.fromJSON(Counts.class, answer)).getDs_F55ITEM().getCount());

        AggregationInfo sum = new AggregationInfo();
        sum.addAggregationColumn(AMT, AggregationType.AGG_TYPE_SUM());
        DataRequest aggregate = request(DataRequest.TYPE_AGGREGATION, query);
        aggregate.setAggregation(sum);
        answer = send(aggregate, JDERestServiceProvider.DATA_SERVICE_URI);
        assertEquals("200.5", String.valueOf(AggregationResponseHelper.getSimpleAggregateValue(
            answer, TABLE, AggregationType.AGG_TYPE_SUM(), AMT)));

        DataRequest browse = request(DataRequest.TYPE_BROWSE, query);
        browse.setReturnControlIDs(NAME);
        // Five rows match and pages hold two, so only two rows come back and the summary flags
        // more records.
        browse.setMaxPageSize(2);
        org.json.JSONObject grid = new org.json.JSONObject(send(browse, JDERestServiceProvider.DATA_SERVICE_URI))
            .getJSONObject("fs_DATABROWSE_" + TABLE).getJSONObject("data").getJSONObject("gridData");
        assertEquals("Bike Rack", grid.getJSONArray("rowset").getJSONObject(0).getJSONObject("F55ITEM_NAME").get("value"));
        assertEquals(2, grid.getJSONArray("rowset").length());
        assertTrue(grid.getJSONObject("summary").getBoolean("moreRecords"));

        BatchDataRequest batch = new BatchDataRequest();
        SingleFormRequest form = new SingleFormRequest();
        form.setFormName("P01012_W01012C");
        form.addToFISet("1", "1001");
        batch.getFormRequests().add(form);
        // Numbering runs over form and data requests together: the form answers as fs_0, the count
        // as ds_1, and the aggregate sits at index 2.
        batch.getDataRequests().add(count);
        batch.getDataRequests().add(aggregate);
        answer = send(batch, JDERestServiceProvider.BATCH_FORM_SERVICE_URI);
        assertTrue(new org.json.JSONObject(answer).has("fs_0_P01012_W01012C"));
        assertEquals(5, AggregationResponseHelper.getCountBatch(answer, TABLE, 1));
        assertEquals(5, ((Counts) JSONBeanSerializationHelper.fromJSON(Counts.class, answer)).getDs_1_F55ITEM().getCount());
        assertEquals("200.5", String.valueOf(AggregationResponseHelper.getSimpleAggregateValueBatch(
            answer, TABLE, 2, AggregationType.AGG_TYPE_SUM(), AMT)));
        // Without a group by, the aggregate output holds a single entry.
        assertEquals(1, AggregationResponseHelper.getAggregateValuesArrayBatch(answer, TABLE, 2).length());
    }

    @Test
    public void eachKindOfConditionNarrowsRows() throws Exception {
        // DUE of rows 1-7 relative to today (row 8 has none)
        int[] days = {-400, -40, -2, 0, 3, 50, 500};
        // Dates are written relative to today, so the date conditions give the same counts
        // whatever day the test runs.
        LocalDate today = LocalDate.now();
        for (int i = 0; i < days.length; i++) {
            server.data.getJSONObject("tables").getJSONObject(TABLE).getJSONArray("rows").getJSONObject(i)
                       .put("DUE", today.plusDays(days[i]).toString());
        }
        assertEquals(1, count(q -> q.addStringCondition(NAME, StringOperator.EQUAL(), "Helmet")));
        // This condition takes no comparison value from the test, and three rows match.
        assertEquals(3, count(q -> q.addStringConditionUserId(OWNER, StringOperator.EQUAL())));
        // Between 5 and 25 matches three rows, and so does the list of 1 and 40 below.
        assertEquals(3, count(q -> q.addBetweenCondition(QTY).setValues(5, 25)));
        assertEquals(3, count(q -> {
            ListCondition list = q.addListCondition(QTY);
            list.addValue(1);
            list.addValue(40);
        }));

        // a date in the user's date format, today, and an offset from today
        Date twoDaysAgo = Date.from(today.minusDays(2).atStartOfDay(ZoneId.systemDefault()).toInstant());
        // Row 3, dated two days ago, is the only match; the Date is local midnight of that day.
        assertEquals(1, count(q -> q.addDateCondition(DUE, DateOperator.EQUAL(), twoDaysAgo)));
        // A null special value with offset 0 stands for today, which matches only row 4.
        assertEquals(1, count(q -> q.addDateCondition(DUE, DateOperator.EQUAL()).setSpecialDateValue(null, 0)));
        // Greater than today minus one day keeps the offsets 0, 3, 50 and 500, which gives 4. Row
        // 8 has no date and does not match.
        assertEquals(4, count(q -> q.addDateCondition(DUE, DateOperator.GREATER())
                                    .setSpecialDateValue(DateSpecialValue.TODAY_MINUS_DAY(), 1)));

        // MATCH_ANY counts a row that meets either condition: GRP C or a QTY of at least 25 gives
        // 4.
        assertEquals(4, count(Query.MATCH_ANY, q -> {
            q.addStringCondition(GRP, StringOperator.EQUAL(), "C");
            q.addNumberCondition(QTY, NumericOperator.GREATER_EQUAL(), 25);
        }));
    }

    /** The groups (GRP) of an aggregation answer in order, each with the values of the keys. */
    private static String groups(AggregationInfo aggregation, Having having, String... keys) throws Exception {
        // groups adds the GRP grouping itself, so callers pass aggregations without it.
        aggregation.addAggregationGroupBy(GRP);
        // With no query, all eight rows are aggregated.
        DataRequest request = request(DataRequest.TYPE_AGGREGATION, null);
        request.setAggregation(aggregation);
        request.setHaving(having);
        JSONArray output = AggregationResponseHelper.getAggregateValuesArray(
            send(request, JDERestServiceProvider.DATA_SERVICE_URI), TABLE);
        List<String> groups = new ArrayList<String>();
        for (int i = 0; i < output.length(); i++) {
            JSONObject row = output.getJSONObject(i);
            // Each output row holds its group values under GROUP_BY, keyed by column, beside the
            // aggregate keys. For example, group B with COUNT 3 and F55ITEM.QTY_SUM 9 gives "B 3
            // 9".
            StringBuilder group = new StringBuilder(((JSONObject) row.get(AggregationResponseHelper.GROUP_BY)).get(GRP).toString());
            for (String key : keys) {
                group.append(' ').append(row.get(key));
            }
            groups.add(group.toString());
        }
        return String.join(", ", groups);
    }

    @Test
    public void aggregatesByGroupOrderedAndFilteredByHaving() throws Exception {
        AggregationInfo aggregation = new AggregationInfo();
        aggregation.addCount();
        aggregation.addAggregationColumn(QTY, AggregationType.AGG_TYPE_SUM());
        // Count descending comes first, so A with 2 rows goes last, and the tie of B and C at 3 is
        // broken by GRP ascending.
        aggregation.addAggregationOrderByCount(OrderByDirection.ORDER_DIRECT_DESCENDING());
        aggregation.addAggregationOrderBy(GRP, OrderByDirection.ORDER_DIRECT_ASCENDING());
        assertEquals("B 3 9, C 3 87, A 2 35", groups(aggregation, null, "COUNT", QTY + "_SUM"));

        Having having = new Having();
        // A QTY sum above 20 drops B (9), and ordering by that sum descending puts C (87) before A
        // (35).
        having.addNumberCondition(QTY, AggregationType.AGG_TYPE_SUM(), NumericOperator.GREATER(), 20);
        assertEquals("C, A", groups(bySumOfQuantity(), having));

        // the aggregation list set to null, as unmarshalling may, then a single aggregation added
        AggregationInfo unmarshalled = new AggregationInfo() { {
            setAggregations(null);
            setSingleAggregations(new AggregationItem(QTY, "SUM"));
        } };
        // The getter returns a list holding the one item, even though the list was first set to
        // null.
        assertEquals(1, unmarshalled.getAggregations().size());
    }

    private static AggregationInfo bySumOfQuantity() throws Exception {
        AggregationInfo aggregation = new AggregationInfo();
        // Orders by the QTY sum without adding it as an aggregation column, and groups adds only
        // the grouping.
        aggregation.addAggregationOrderBy(QTY, AggregationType.AGG_TYPE_SUM(), OrderByDirection.ORDER_DIRECT_DESCENDING());
        return aggregation;
    }
}
