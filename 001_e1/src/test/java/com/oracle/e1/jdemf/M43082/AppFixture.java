package com.oracle.e1.jdemf.M43082;

import com.oracle.e1.formservicetypes.p43081.P43081_W43081A_GridRow;
import com.oracle.e1.jdemf.ApplicationGlobals;
import com.oracle.e1.jdemf.JDEmfUtilities;
import com.oracle.e1.jdemf.M43082.application.LifeCycleListenerImpl;
import com.oracle.e1.jdemf.M43082.application.POApprovalDC;
import com.oracle.e1.jdemf.disconnected.E1Connect;
import com.oracle.e1.jdemf.disconnected.E1Disconnected;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import jderest.JDERestServer;

import oracle.adfmf.bindings.dbf.AmxAccessorIteratorBinding;
import oracle.adfmf.bindings.iterator.BasicIterator;
import oracle.adfmf.framework.api.AdfmfJavaUtilities;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Test support for the app: the REST server stand-in in-process on a free port of 127.0.0.1, the
 * app started and logged in as the container and the login page do it, and the values the
 * counts and orders pages set.
 */
public class AppFixture {

    /**
     * Starts the server on a data file of src/test/resources, points the connection URL setting
     * at it and sets the device screen; the login of an earlier test is dropped.
     */
    public static JDERestServer start(String dataFile) {
        // The globals are one instance for the whole JVM, so the last test's login is cleared and
        // each test logs in afresh.
        ApplicationGlobals.getInstance().setLoginResponse(null);
        ApplicationGlobals.getInstance().setLoginSuccess(false);
        // Port 0 lets the server choose a free port, and getUrl reports it. The data path is
        // relative to the working directory.
        JDERestServer server = JDERestServer.start(0, Paths.get("src/test/resources", dataFile));
        AdfmfJavaUtilities.setELValue(JDEmfUtilities.CONNECTION_URL_EL, server.getUrl());
        // The screen values feed the popup positions the tests check, for example top 299, left
        // 252.
        AdfmfJavaUtilities.setELValue("#{deviceScope.hardware.screen.availableHeight}", "768");
        AdfmfJavaUtilities.setELValue("#{deviceScope.hardware.screen.availableWidth}", "1024");
        return server;
    }

    /**
     * The app's start, then the typed user|password|environment|role in LOGINTABLE row 1 and
     * E1Connect.connect.
     */
    public static void login(String user, String password) throws Exception {
        // activate is not called here. start alone registers the app's features before the login.
        new LifeCycleListenerImpl().start();
        E1Disconnected.getSqlDbConnection();
        E1Disconnected.initTimeoutValues();
        E1Disconnected.createTable("LOGINTABLE");
        // The same row format as the login page: user|password, then a single space each for
        // environment and role.
        E1Disconnected.localDBInsert(1, "LOGINTABLE", user + "|" + password + "| | ");
        E1Connect.getInstance().connect();
    }

    /**
     * Logs in, builds the counts and taps the first tile; the orders page's iterator binding is
     * bound over the order rows.
     */
    public static POApprovalDC openFirstTile() throws Exception {
        // Every test logs in as the same approver, whose orders the data file holds.
        login("MORGAN", "Harbor42");
        POApprovalDC dc = new POApprovalDC();
        // Bound before the list loads. The lambda calls rows(dc) only when it runs, so it sees a
        // rowset that has since been replaced.
        AdfmfJavaUtilities.setELValue("#{bindings.rowsetIterator}", (Supplier<Object>) () ->
            new AmxAccessorIteratorBinding(new BasicIterator(rows(dc))));
        // The first tile is the OP one, version V1 in the test data.
        AdfmfJavaUtilities.setELValue("#{applicationScope.selectedOrderTypeVersion}", dc.getOrderCounts()[0].getVersionP43081());
        AdfmfJavaUtilities.setELValue("#{applicationScope.calledFromCounts}", "true");
        dc.populateListOfOrders();
        return dc;
    }

    /** Picks the order row of that key, as a tap on the list does. */
    public static void pick(POApprovalDC dc, String rowKey) {
        AdfmfJavaUtilities.setELValue("#{applicationScope.orderRowKeyID}", rowKey);
        AdfmfJavaUtilities.setELValue("#{applicationScope.calledFromCounts}", "false");
        dc.poplulateAddressDetailsAndOrderDetails();
    }

    public static List rows(POApprovalDC dc) {
        // The live list from GridData, not a copy. Tests use assertSame on it to tell whether a
        // reload happened.
        return dc.getP43081_w43081A_FormParent().getFs_P43081_W43081A().getData().getGridData().retrieveRowsetList();
    }

    /** The order numbers of the list shown. */
    public static List<String> orderNumbers(POApprovalDC dc) {
        List<String> numbers = new ArrayList<String>();
        for (Object row : rows(dc)) {
            numbers.add(((P43081_W43081A_GridRow)row).getMnOrderNumber_22().getValue());
        }
        return numbers;
    }

    /** The server's record of an order. */
    public static JSONObject order(JDERestServer server, int number) {
        // server.data is what the server serves, so tests can both check it and change it between
        // calls.
        JSONArray orders = server.data.getJSONArray("orders");
        for (int i = 0; i < orders.length(); i++) {
            // getInt throws if an order lacks an orderNumber. A number no order has ends in
            // IllegalArgumentException.
            if (orders.getJSONObject(i).getInt("orderNumber") == number) {
                return orders.getJSONObject(i);
            }
        }
        throw new IllegalArgumentException("no order " + number);
    }
}
