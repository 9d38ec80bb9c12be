/*
 * Drives the approval app's beans in-process against the REST server that AppFixture starts on
 * approval-data.json, then checks what the beans, EL values and container expose and what the
 * server's JSON data records afterwards. Each test gets a new server in @Before, which also drops
 * the previous login, and the server is stopped in @After. ApplicationGlobals and EL values are
 * process-wide, so a test that checks a global first clears it itself. Most tests log in, open the
 * first tile, pick rows, set the pageFlowScope values a page would set, and call the method a
 * button would call.
 */
package com.oracle.e1.jdemf.M43082;

import com.oracle.e1.formservicetypes.BranchPlant;
import com.oracle.e1.formservicetypes.OrderCount;
import com.oracle.e1.formservicetypes.Originator;
import com.oracle.e1.formservicetypes.p01012.P01012_W01012C_FormParent;
import com.oracle.e1.formservicetypes.p43081.P43081_W43081B_FormParent;
import com.oracle.e1.jdemf.ApplicationGlobals;
import com.oracle.e1.jdemf.E1ErrorWarning;
import com.oracle.e1.jdemf.JDEmfUtilities;
import com.oracle.e1.jdemf.M43082.EULA.EulaBean;
import com.oracle.e1.jdemf.M43082.application.LifeCycleListenerImpl;
import com.oracle.e1.jdemf.M43082.application.POApprovalDC;
import com.oracle.e1.jdemf.M43082.mobile.OrderBean;
import com.oracle.e1.jdemf.M43082.mobile.RemarkForLine;
import com.oracle.e1.jdemf.about.AboutPageBean;
import com.oracle.e1.jdemf.mobile.AboutDC;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import jderest.JDERestServer;

import oracle.adfmf.amx.event.ValueChangeEvent;
import oracle.adfmf.framework.api.AdfmfContainerUtilities;
import oracle.adfmf.framework.api.AdfmfJavaUtilities;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static com.oracle.e1.jdemf.M43082.AppFixture.order;
import static com.oracle.e1.jdemf.M43082.AppFixture.orderNumbers;
import static com.oracle.e1.jdemf.M43082.AppFixture.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The approval app's jobs through its beans against the REST server stand-in on
 * approval-data.json: user MORGAN approves orders 101-104 (OP, version V1) and 301 (O4, V4);
 * version B is blank, V3 (OS) has no order of MORGAN's, and the server's page size is 3.
 */
public class ApprovalJobsTest {
    /**
     * The default feature: EULA accept, EULA done and About done all return here.
     */
    private static final String COUNTS = "com.oracle.e1.jdemf.M43082.OrderCounts";
    /**
     * A new server for each test; tests change its data directly through AppFixture.order to
     * provoke server-side outcomes.
     */
    private JDERestServer server;

    @Before
    public void startServer() {
        // Starting the server also clears the login response and login success, so every test that
        // needs a login logs in itself.
        server = AppFixture.start("approval-data.json");
    }

    @After
    public void stopServer() {
        // @After runs even when a test fails, so the next test's server always starts after this
        // one is stopped.
        server.stop();
    }

    @Test
    public void startRegistersTheAppAndActivateLogsOutWhenTheURLChanges() throws Exception {
        ApplicationGlobals globals = ApplicationGlobals.getInstance();
        // The three globals are cleared first, so the assertions prove that the start call inside
        // login set them and not an earlier test.
        globals.setDefaultFeature(null);
        globals.setApplicationName(null);
        globals.setEulaFeature(null);
        AppFixture.login("MORGAN", "Harbor42");
        assertEquals(COUNTS, globals.getDefaultFeature());
        assertEquals("M43082", globals.getApplicationName());
        assertEquals("com.oracle.e1.jdemf.M43082.EULA", globals.getEulaFeature());

        LifeCycleListenerImpl app = new LifeCycleListenerImpl();
        // Activate on a new listener keeps the login while the connection URL is unchanged. After
        // the URL is changed, the second activate clears the login response and moves to the login
        // feature.
        app.activate();
        assertNotNull(globals.getLoginResponse());
        AdfmfJavaUtilities.setELValue(JDEmfUtilities.CONNECTION_URL_EL, "http://127.0.0.1:1");
        app.activate();
        assertNull(globals.getLoginResponse());
        assertEquals("com.oracle.e1.jdemf.login", AdfmfContainerUtilities.getCurrentFeature());
    }

    @Test
    public void loginKeepsTheResponseWithTheAppsProcessingOptions() throws Exception {
        AppFixture.login("MORGAN", "Harbor42");
        ApplicationGlobals globals = ApplicationGlobals.getInstance();
        assertEquals("MORGAN", globals.getLoginResponse().getUsername());
        assertEquals("TESTENV", globals.getLoginResponse().getEnvironment());
        // The processing options arrive as a JSON string. The check looks for version V4 under
        // sVersionD_8, the version that the O4 tile carries.
        assertTrue(globals.getLoginResponse().getPoStringJSON().contains("\"sVersionD_8\":\"V4\""));
        assertEquals(server.getUrl(), globals.getServerURL());
    }

    @Test
    public void eulaAcceptRecordsTheUserAndGoesToTheDefaultFeature() throws Exception {
        AppFixture.login("MORGAN", "Harbor42");
        // disableEulaPrompt is cleared so the test can show that Done leaves it null and only
        // Accept stores the user name.
        ApplicationGlobals.getInstance().setDisableEulaPrompt(null);
        EulaBean eula = new EulaBean();
        eula.privacyPolicy(null);
        // privacyPolicy moves to the privacy feature. Done and Accept both return from it to the
        // counts feature.
        assertEquals("com.oracle.e1.jdemf.M43082.privacy", AdfmfContainerUtilities.getCurrentFeature());
        eula.doneButton(null);
        assertEquals(COUNTS, AdfmfContainerUtilities.getCurrentFeature());
        assertNull(ApplicationGlobals.getInstance().getDisableEulaPrompt());
        eula.privacyPolicy(null);
        eula.acceptButton(null);
        assertEquals(COUNTS, AdfmfContainerUtilities.getCurrentFeature());
        assertEquals("MORGAN", ApplicationGlobals.getInstance().getDisableEulaPrompt());
    }

    /**
     * Blank version B is skipped and V3 has no pending order, so the O4 tile must still carry
     * V4; the OP count was cut at the page size.
     */
    @Test
    public void countTilesPerVersionWithPendingOrders() throws Exception {
        AppFixture.login("MORGAN", "Harbor42");
        List<String> tiles = new ArrayList<String>();
        for (OrderCount tile : new POApprovalDC().getOrderCounts()) {
            // Each tile is flattened into one string of title, count, the more-records mark if
            // there is one, and version; for example "Purchase Orders 3+ V1".
            tiles.add(tile.getOrderCountTitle() + " " + tile.getOrderCount()
                      + (tile.getMoreRecords() == null ? "" : tile.getMoreRecords()) + " " + tile.getVersionP43081());
        }
        assertEquals(Arrays.asList("Purchase Orders 3+ V1", "Blanket Orders 1 V4"), tiles);
    }

    @Test
    public void orderListFiltersNarrowAndCancelRestoresTheLastSearch() throws Exception {
        POApprovalDC dc = AppFixture.openFirstTile();
        // Version V1 has orders 101 to 104, but only the first three fit in the server's page.
        assertEquals(Arrays.asList("101", "102", "103"), orderNumbers(dc));
        dc.populateOrderFilters();
        List<String> filters = new ArrayList<String>();
        for (Originator originator : dc.getOriginatorFilter()) {
            filters.add(originator.getOriginatorAddressBookNumber() + "=" + originator.getOriginatorName());
        }
        for (BranchPlant branchPlant : dc.getBranchPlantFilter()) {
            filters.add(branchPlant.getBranchPlantCode() + "=" + branchPlant.getBranchPlantDescription());
        }
        // Both lists open with a blank-coded Select One entry, followed by the server's choices in
        // the order asserted.
        assertEquals(Arrays.asList(" =Select One", "6002=Planner, Dana", "6001=Buyer, Casey",
                                   " =Select One", "M30=- Denver", "M40=- Chicago"), filters);

        // A single space means no filter on that field, the same blank code that the Select One
        // entries carry. M40 alone leaves 102 and 104, and originator 6002 alone leaves 101 and
        // 103.
        search(dc, "M40", " ");
        assertEquals(Arrays.asList("102", "104"), orderNumbers(dc));
        search(dc, " ", "6002");
        assertEquals(Arrays.asList("101", "103"), orderNumbers(dc));

        // Choices made in the filter popup, then Cancel.
        dc.setSBranchPlant("M40");
        dc.setSOrginatorAddressBookNumber("6001");
        AdfmfJavaUtilities.setELValue("#{pageFlowScope.sBranchPlant}", "M40");
        AdfmfJavaUtilities.setELValue("#{pageFlowScope.sOriginatorAddressBookNumber}", "6001");
        // Cancel resets both the bean fields and the pageFlowScope values to the last search
        // (blank branch plant, originator 6002), not to empty values.
        dc.cancelFilterFields();
        assertEquals(" ", dc.getSBranchPlant());
        assertEquals("6002", dc.getSOrginatorAddressBookNumber());
        assertEquals(" ", AdfmfJavaUtilities.getELValue("#{pageFlowScope.sBranchPlant}"));
        assertEquals("6002", AdfmfJavaUtilities.getELValue("#{pageFlowScope.sOriginatorAddressBookNumber}"));

        // Clearing resets the originator to the blank Select One code.
        dc.clearOrderFilter();
        assertEquals(" ", AdfmfJavaUtilities.getELValue("#{pageFlowScope.sOriginatorAddressBookNumber}"));
    }

    /**
     * Sets only the pageFlowScope values that the filter popup writes, then lets
     * populateListOfOrders read them; the bean's filter setters are not used.
     */
    private static void search(POApprovalDC dc, String branchPlant, String originator) {
        AdfmfJavaUtilities.setELValue("#{pageFlowScope.sBranchPlant}", branchPlant);
        AdfmfJavaUtilities.setELValue("#{pageFlowScope.sOriginatorAddressBookNumber}", originator);
        dc.populateListOfOrders();
    }

    @Test
    public void detailsOfTheFirstOrderAndOfARowPickedThroughTheIterator() throws Exception {
        POApprovalDC dc = AppFixture.openFirstTile();
        // Opening the tile has already loaded the details of order 101, with no pick.
        assertEquals("101", dc.getCurrentP43081_W43081A_GridRow().getMnOrderNumber_22().getValue());
        assertEquals("Granite Supply Co", mailingName(dc.getSupplier_p01012_formParent()));
        // The map URL joins the mailing name and address lines form-encoded: spaces become "+" and
        // the comma becomes "%2C".
        assertEquals("https://maps.google.com/maps?q=Granite+Supply+Co+250+Quarry+Rd+Boulder%2C+CO",
                     AdfmfJavaUtilities.getELValue("#{pageFlowScope.supplier_formattedURL}"));
        assertEquals("https://maps.google.com/maps?q=Denver+Dock+9+Warehouse+Way",
                     AdfmfJavaUtilities.getELValue("#{pageFlowScope.shipTo_formattedURL}"));
        assertEquals("Deliver to dock 3.", dc.getOrderMediaObjectText());
        assertEquals("P-1 50.00, P-2 100.00", lines(dc));

        // Key 1 picks the second row, order 102. Its missing media text reads as an empty string,
        // not null.
        pick(dc, "1");
        assertEquals("102", dc.getCurrentP43081_W43081A_GridRow().getMnOrderNumber_22().getValue());
        assertEquals("Chicago Plant", mailingName(dc.getShipTo_p01012_formParent()));
        assertEquals("https://maps.google.com/maps?q=Chicago+Plant+77+Foundry+Ave",
                     AdfmfJavaUtilities.getELValue("#{pageFlowScope.shipTo_formattedURL}"));
        assertEquals("", dc.getOrderMediaObjectText());
        assertEquals("T-1 80.00", lines(dc));
    }

    private static String mailingName(P01012_W01012C_FormParent address) {
        return address.getFs_P01012_W01012C().getData().getTxtMailingName_39().getValue();
    }

    /**
     * Lists item number and extended cost for each line up to the summary's record count, joined
     * by ", ", for example "P-1 50.00, P-2 100.00".
     */
    private static String lines(POApprovalDC dc) {
        P43081_W43081B_FormParent lines = dc.getP43081_w43081B_FormParent();
        List<String> shown = new ArrayList<String>();
        for (int i = 0; i < lines.getFs_P43081_W43081B().getData().getGridData().getSummary().getRecords(); i++) {
            shown.add(lines.getSItemNumber_81ForRow(i) + " " + lines.getMnExtendedCost_76ForRow(i));
        }
        return String.join(", ", shown);
    }

    @Test
    public void lineAndOrderRemarksReachTheServer() throws Exception {
        POApprovalDC dc = AppFixture.openFirstTile();
        // Line key 1 is written to index 1 of the order's lines on the server, its second line.
        AdfmfJavaUtilities.setELValue("#{applicationScope.orderLineRowKeyID}", "1");
        new RemarkForLine().setRemarkForLine(new ValueChangeEvent(null, "Toner is urgent"));
        dc.updateLineRemarkToP43081_w43081B_FormParent();
        AdfmfJavaUtilities.setELValue("#{pageFlowScope.orderRemark}", "Within budget");
        dc.updateOrderLevelRemarks();
        assertEquals("Within budget", order(server, 101).getString("remark"));
        assertEquals("Toner is urgent", order(server, 101).getJSONArray("lines").getJSONObject(1).getString("remark"));
        // After saving, the page's order remark is emptied, so the next order starts with a blank
        // remark.
        assertEquals("", AdfmfJavaUtilities.getELValue("#{pageFlowScope.orderRemark}"));
    }

    @Test
    public void approveAndRejectChangeTheServerAndReloadTheList() throws Exception {
        POApprovalDC dc = AppFixture.openFirstTile();
        AdfmfJavaUtilities.setELValue("#{pageFlowScope.orderRemark}", "Fine");
        AdfmfJavaUtilities.setELValue("#{pageFlowScope.approvalAction}", "A");
        dc.approve_rejectPurchaseOrder();
        assertEquals("approved", order(server, 101).getString("status"));
        assertEquals("Fine", order(server, 101).getString("remark"));
        // After the approval the list reloads from the server: 101 drops out and 104 moves into
        // the three-row page. The current row becomes the new first row, 102, so the reject that
        // follows acts on 102 with no pick.
        assertEquals(Arrays.asList("102", "103", "104"), orderNumbers(dc));
        assertEquals("102", dc.getCurrentP43081_W43081A_GridRow().getMnOrderNumber_22().getValue());

        AdfmfJavaUtilities.setELValue("#{pageFlowScope.approvalAction}", "R");
        dc.approve_rejectPurchaseOrder();
        assertEquals("rejected", order(server, 102).getString("status"));
        assertEquals(Arrays.asList("103", "104"), orderNumbers(dc));
    }

    /**
     * Server errors on the approval go to the popup and leave the list as it was; errors met
     * loading the lines refuse the approval without a request (the server would take it).
     */
    @Test
    public void approvalErrorsGoToThePopup() throws Exception {
        POApprovalDC dc = AppFixture.openFirstTile();
        // The server's record of order 101 is changed so that it refuses MORGAN's approval with
        // error 4311.
        order(server, 101).put("approver", 1002);
        List shownRows = AppFixture.rows(dc);
        AdfmfJavaUtilities.setELValue("#{pageFlowScope.orderRemark}", "Fine");
        AdfmfJavaUtilities.setELValue("#{pageFlowScope.approvalAction}", "A");
        dc.approve_rejectPurchaseOrder();
        assertEquals("4311", dc.getArrayError()[0].getCODE());
        assertPopupPushed();
        // assertSame proves that the rowset list object itself was not replaced, not only that its
        // rows are equal.
        assertSame(shownRows, AppFixture.rows(dc));
        // The remark is still empty, so the refused approval saved nothing on the order.
        assertEquals("", order(server, 101).getString("remark"));

        pick(dc, "2");
        JSONArray lines = order(server, 103).getJSONArray("lines");
        lines.getJSONObject(0).remove("errors");
        // errorWarningSet is set to 0 beforehand, so the final assertion shows that the approval
        // attempt set it to 1.
        AdfmfJavaUtilities.setELValue("#{pageFlowScope.errorWarningSet}", "0");
        dc.approve_rejectPurchaseOrder();
        // The status is still awaiting, so no approval reached the server for order 103.
        assertEquals("awaiting", order(server, 103).getString("status"));
        E1ErrorWarning error = dc.getArrayError()[0];
        assertEquals("0719 Line 1: account not valid", error.getCODE() + " " + error.getDESC());
        assertPopupPushed();
        assertEquals("1", AdfmfJavaUtilities.getELValue("#{pageFlowScope.errorWarningSet}"));
    }

    /**
     * Reads only the last JavaScript call made through the container, so it must run right after
     * the action under test; cb27 is compared as the call's first argument.
     */
    private static void assertPopupPushed() {
        List<AdfmfContainerUtilities.JavaScriptCall> calls = AdfmfContainerUtilities.getInvokedFunctions();
        AdfmfContainerUtilities.JavaScriptCall last = calls.get(calls.size() - 1);
        assertEquals("pushPageButton cb27", last.getMethodName() + " " + last.getArgs()[0]);
    }

    @Test
    public void pageHelpersSetWhatThePagesRead() throws Exception {
        AppFixture.login("MORGAN", "Harbor42");
        POApprovalDC dc = new POApprovalDC();
        dc.positionPopupApproveReject();
        // With the fixture's 768 by 1024 screen, the approve/reject popup sits at top 299, left
        // 252, and the line remark popup at 334, 262. Each call overwrites the same two values.
        assertEquals("299 252", AdfmfJavaUtilities.getELValue("#{pageFlowScope.popupTopPosition}") + " "
                                + AdfmfJavaUtilities.getELValue("#{pageFlowScope.popupLeftPosition}"));
        dc.positionPopupLineRemark();
        assertEquals("334 262", AdfmfJavaUtilities.getELValue("#{pageFlowScope.popupTopPosition}") + " "
                                + AdfmfJavaUtilities.getELValue("#{pageFlowScope.popupLeftPosition}"));

        OrderBean buttonBar = new OrderBean();
        // Only the first change is kept: after the second event (old value 2, new value 7), the
        // stored value is still 2.
        buttonBar.orderButtonBarValueChange(new ValueChangeEvent("0", "2"));
        buttonBar.orderButtonBarValueChange(new ValueChangeEvent("2", "7"));
        assertEquals("2", AdfmfJavaUtilities.getELValue("#{pageFlowScope.orderButtonBarValue}"));

        dc.triggerErrorPopup();
        assertPopupPushed();
        // setArrayError takes a list, while getArrayError returns an array, which
        // clearErrorsWarnings empties.
        dc.setArrayError(new ArrayList(Arrays.asList(new E1ErrorWarning())));
        dc.clearErrorsWarnings();
        assertEquals(0, dc.getArrayError().length);
    }

    @Test
    public void aboutShowsTheLoginsValuesAndUnknownWhereMissing() throws Exception {
        // No login has run and the default config and server URL are cleared, so the AIS server
        // and version read Unknown and user info is not rendered.
        ApplicationGlobals.getInstance().setDefaultConfig(null);
        ApplicationGlobals.getInstance().setServerURL(null);
        AboutDC about = new AboutDC();
        AdfmfJavaUtilities.setELValue("#{bindings.getAboutProperties.execute}", (Supplier<Object>) () -> {
            about.getAboutProperties();
            return null;
        });
        // A tab change stores the event's new value, 1, in aboutTab.
        new AboutPageBean().tabSelctionChange(new ValueChangeEvent("0", "1"));
        assertEquals("1", AdfmfJavaUtilities.getELValue("#{applicationScope.aboutTab}"));
        assertEquals("Purchase Order Approval 1.0 M43082 Unknown Unknown false", about.getApplicationName() + " "
                     + about.getVersion() + " " + about.getMobileAppID() + " " + about.getAisServer() + " "
                     + about.getAisVersion() + " " + about.isRenderUserInfo());

        AppFixture.login("MORGAN", "Harbor42");
        // goToAbout resets the tab to 0 and moves to the about feature. Reading the execute
        // binding then runs the Supplier, which fills the values asserted next from the login.
        about.goToAbout();
        assertEquals("0", AdfmfJavaUtilities.getELValue("#{applicationScope.aboutTab}"));
        assertEquals("com.oracle.e1.jdemf.about", AdfmfContainerUtilities.getCurrentFeature());
        AdfmfJavaUtilities.getELValue("#{bindings.getAboutProperties.execute}");
        assertEquals(server.getUrl() + " 3.2.0 Approver, Alex TESTENV *ALL http://127.0.0.1:9 3.2.0 R31 true",
                     about.getAisServer() + " " + about.getAisVersion() + " " + about.getUser() + " "
                     + about.getEnvironment() + " " + about.getRole() + " " + about.getJasServer() + " "
                     + about.getAppVersion() + " " + about.getAppsRelease() + " " + about.isRenderUserInfo());
        // done returns to the counts feature.
        about.done();
        assertEquals(COUNTS, AdfmfContainerUtilities.getCurrentFeature());
    }
}
