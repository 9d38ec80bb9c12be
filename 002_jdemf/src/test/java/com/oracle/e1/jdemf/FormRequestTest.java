/*
 * Checks form requests against a JDE REST server started in-process for each test, and in one test
 * against ServerFixture's Recorder, which keeps the raw request body. The first test asserts the
 * JSON that FormRequest, FSREvent and GridAction produce. The other two log in and send through
 * JDERestServiceProvider, then read both the reply and the server's live data to see what the
 * request found or changed. ApplicationGlobals is a shared singleton, so each test sets the
 * capabilities it relies on before it builds requests.
 */
package com.oracle.e1.jdemf;

import jderest.JDERestServer;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static com.oracle.e1.jdemf.JDERestServiceProvider.POST;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class FormRequestTest {
    private JDERestServer server;

    @Before
    public void startServer() throws Exception {
        server = ServerFixture.start("../stubs/sample-data.json");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * The JSON sent for a form request with field, QBE, grid and control actions, under the keys
     * that the server stand-in's FormService and PurchaseOrders read.
     */
    @Test
    public void jsonOfAFormRequestWithActions() throws Exception {
        // The Recorder answers 200 with {} and keeps the body, so this test checks what was sent
        // rather than what a server made of it; no login happens here.
        ServerFixture.Recorder recorder = new ServerFixture.Recorder();
        try {
            ApplicationGlobals globals = ApplicationGlobals.getInstance();
            globals.setServerURL(recorder.url());
            // Grid is set both as a used capability and in the capability list, since no login has
            // filled that list.
            globals.setUsedCapabilities(JDEmfCapability.GRID);
            Capability grid = new Capability();
            grid.setName(JDEmfCapability.GRID);
            globals.setCapabilityList(new Capability[] { grid });

            FormRequest request = new FormRequest();
            request.setFormName("P43081_W43081D");
            request.setVersion("ZJDE0001");
            request.addToFISet("1", "4711");
            // A null input value; the expected formInputs below hold only id 1, so this entry is
            // not sent.
            request.addToFISet("2", (String) null);
            request.setFindOnEntry(true);
            request.setMaxPageSize(100);
            FSREvent event = new FSREvent();
            event.setFieldValue("47", "remark");
            event.setQBEValue("1[60]", "6001");
            GridAction gridAction = new GridAction();
            GridRowUpdateEvent update = new GridRowUpdateEvent();
            update.setGridColumnValue("89", "line remark");
            // The grid id has spaces around it, yet the sent gridID below is "1", so it is
            // trimmed; the row number is 2.
            gridAction.updateGridRow(" 1 ", 2, update);
            GridRowInsertEvent insert = new GridRowInsertEvent();
            insert.setGridColumnValue("81", "ITEM");
            insert.setGridColumnComboValue("73", "S");
            // Clearing column 80 is sent as a SetGridCellValue with an empty value, third among
            // the insert's column events.
            insert.clearGridColumnValue("80");
            gridAction.insertGridRow(insert);
            event.addGridAction(gridAction);
            event.doControlAction("4");
            request.addFSREvent(event);
            JDERestServiceProvider.jdeRestServiceCall(request, POST, JDERestServiceProvider.FORM_SERVICE_URI);

            JSONObject sent = new JSONObject(recorder.body);
            assertEquals("P43081_W43081D", sent.getString("formName"));
            assertEquals("ZJDE0001", sent.getString("version"));
            // A boolean and a number both go out as strings: true as "TRUE" and 100 as "100".
            assertEquals("TRUE", sent.getString("findOnEntry"));
            assertEquals("100", sent.getString("maxPageSize"));
            assertFalse(sent.has("query"));
            assertEquals("[{\"id\":\"1\",\"value\":\"4711\"}]", sent.getJSONArray("formInputs").toString());
            JSONArray actions = sent.getJSONArray("formActions");
            // There are four actions, in the order they were added: field value, QBE value, grid
            // action, control action.
            assertEquals(4, actions.length());
            assertAction(actions.getJSONObject(0), "SetControlValue", "47", "remark");
            assertAction(actions.getJSONObject(1), "SetQBEValue", "1[60]", "6001");
            JSONObject sentGrid = actions.getJSONObject(2).getJSONObject("gridAction");
            assertEquals("1", sentGrid.getString("gridID"));
            JSONObject sentUpdate = sentGrid.getJSONArray("gridRowUpdateEvents").getJSONObject(0);
            assertEquals(2, sentUpdate.getInt("rowNumber"));
            assertColumn(sentUpdate, 0, "SetGridCellValue", "89", "line remark");
            JSONObject sentInsert = sentGrid.getJSONArray("gridRowInsertEvents").getJSONObject(0);
            assertColumn(sentInsert, 0, "SetGridCellValue", "81", "ITEM");
            assertColumn(sentInsert, 1, "SetGridComboValue", "73", "S");
            assertColumn(sentInsert, 2, "SetGridCellValue", "80", "");
            assertEquals("DoAction", actions.getJSONObject(3).getString("command"));
            assertEquals("4", actions.getJSONObject(3).getString("controlID"));
        } finally {
            // Stopped with no delay in finally, so a failed assertion still frees the recorder's
            // port.
            recorder.http.stop(0);
        }
    }

    @Test
    public void formRequestChangesWhatTheServerHolds() throws Exception {
        ServerFixture.login("MORGAN", "Harbor42");
        ApplicationGlobals.getInstance().setUsedCapabilities(JDEmfCapability.GRID);
        FormRequest request = new FormRequest();
        request.setFormName("P43081_W43081D");
        request.addToFISet("1", "4711");
        request.addToFISet("2", "OP");
        request.addToFISet("3", "00200");
        FSREvent event = new FSREvent();
        event.setFieldValue("47", "Order remark");
        GridAction gridAction = new GridAction();
        GridRowUpdateEvent update = new GridRowUpdateEvent();
        update.setGridColumnValue("89", "Line remark");
        gridAction.updateGridRow("1", 1, update);
        event.addGridAction(gridAction);
        event.doControlAction("4");
        request.addFSREvent(event);
        // The literal path "formservice" is passed instead of FORM_SERVICE_URI, and the reply keys
        // the form as "fs_" plus the form name.
        JSONObject form = new JSONObject(JDERestServiceProvider.jdeRestServiceCall(request, POST, "formservice"))
            .getJSONObject("fs_P43081_W43081D");

        assertEquals("Order remark", value(form.getJSONObject("data"), "txtRemark_47"));
        // server.data is the server's live data, and order 0 is the one the three inputs pick.
        JSONObject order = server.data.getJSONArray("orders").getJSONObject(0);
        assertEquals("Order remark", order.getString("remark"));
        // Row number 1 reaches lines index 1, while index 0 keeps an empty remark, so the row
        // number acts as a zero-based index into lines.
        assertEquals("Line remark", order.getJSONArray("lines").getJSONObject(1).getString("remark"));
        assertEquals("", order.getJSONArray("lines").getJSONObject(0).getString("remark"));
    }

    @Test
    public void batchOfFormRequests() throws Exception {
        ServerFixture.login("MORGAN", "Harbor42");
        SingleFormRequest orders = new SingleFormRequest();
        orders.setFormName("P43081_W43081A");
        orders.setVersion("ZJDE0001");
        FSREvent filters = new FSREvent();
        filters.setFieldValue("8", "M30");
        filters.setQBEValue("1[60]", "6001");
        // The field and QBE filters are set before control 6 is run; the assertions below expect
        // exactly one row, order 4711.
        filters.doControlAction("6");
        orders.addFSREvent(filters);
        SingleFormRequest codes = new SingleFormRequest();
        codes.setFormName("P0005S_W0005SB");
        codes.setFindOnEntry(true);
        // The two inputs 43 and CO match the server's userDefinedCodes list "43/CO", which the
        // rows are compared with below.
        codes.addToFISet("1", "43");
        codes.addToFISet("2", "CO");
        BatchFormRequest batch = new BatchFormRequest();
        batch.getFormRequests().add(orders);
        batch.getFormRequests().add(codes);
        JSONObject answer = new JSONObject(
            JDERestServiceProvider.jdeRestServiceCall(batch, POST, JDERestServiceProvider.BATCH_FORM_SERVICE_URI));

        JSONArray found = answer.getJSONObject("fs_0_P43081_W43081A").getJSONObject("data")
            .getJSONObject("gridData").getJSONArray("rowset");
        assertEquals(1, found.length());
        assertEquals("4711", value(found.getJSONObject(0), "mnOrderNumber_22"));
        JSONArray titles = answer.getJSONObject("fs_1_P0005S_W0005SB").getJSONObject("data")
            .getJSONObject("gridData").getJSONArray("rowset");
        JSONArray data = server.data.getJSONObject("userDefinedCodes").getJSONArray("43/CO");
        assertEquals(data.length(), titles.length());
        assertEquals(data.getJSONObject(0).getString("code"), value(titles.getJSONObject(0), "sCode_6"));
    }

    /**
     * Checks one form action's command, control id and value; getString throws if any of the three
     * keys is absent.
     */
    private static void assertAction(JSONObject action, String command, String controlID, String value) {
        assertEquals(command, action.getString("command"));
        assertEquals(controlID, action.getString("controlID"));
        assertEquals(value, action.getString("value"));
    }

    /**
     * i is the position of the column event within the row, in the order the events were added to
     * it.
     */
    private static void assertColumn(JSONObject row, int i, String command, String columnID, String value) {
        JSONObject column = row.getJSONArray("gridColumnEvents").getJSONObject(i);
        assertEquals(command, column.getString("command"));
        assertEquals(columnID, column.getString("columnID"));
        assertEquals(value, column.getString("value"));
    }

    /**
     * Form data and grid row cells hold each field as an object with a value key, and this returns
     * that value.
     */
    private static String value(JSONObject holder, String key) {
        return holder.getJSONObject(key).getString("value");
    }
}
