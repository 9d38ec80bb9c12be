/*
 * Does the mobile container's part for a run of the approval app on a desktop: sets the values the
 * container and the pages would set, logs in as the login page would, and calls the app's beans in
 * the order the pages do, printing what they show. Arguments: server URL, username, password.
 */
package com.oracle.e1.jdemf.M43082.example;

import com.oracle.e1.formservicetypes.BranchPlant;
import com.oracle.e1.formservicetypes.OrderCount;
import com.oracle.e1.formservicetypes.Originator;
import com.oracle.e1.formservicetypes.p01012.P01012_W01012C_FormData;
import com.oracle.e1.formservicetypes.p43081.P43081_W43081A_GridRow;
import com.oracle.e1.formservicetypes.p43081.P43081_W43081B_FormParent;
import com.oracle.e1.formservicetypes.p43081.P43081_W43081D_FormParent;
import com.oracle.e1.jdemf.ApplicationGlobals;
import com.oracle.e1.jdemf.E1ErrorWarning;
import com.oracle.e1.jdemf.JDEmfUtilities;
import com.oracle.e1.jdemf.M43082.EULA.EulaBean;
import com.oracle.e1.jdemf.M43082.application.LifeCycleListenerImpl;
import com.oracle.e1.jdemf.M43082.application.POApprovalDC;
import com.oracle.e1.jdemf.M43082.mobile.RemarkForLine;
import com.oracle.e1.jdemf.disconnected.E1Connect;
import com.oracle.e1.jdemf.disconnected.E1Disconnected;
import com.oracle.e1.jdemf.mobile.AboutDC;

import java.util.List;
import java.util.function.Supplier;
import java.util.logging.Level;

import oracle.adfmf.amx.event.ValueChangeEvent;
import oracle.adfmf.bindings.dbf.AmxAccessorIteratorBinding;
import oracle.adfmf.bindings.iterator.BasicIterator;
import oracle.adfmf.framework.api.AdfmfContainerUtilities;
import oracle.adfmf.framework.api.AdfmfJavaUtilities;
import oracle.adfmf.util.Utility;

public class HostExample {

    /**
     * Needs at least three arguments; any beyond the third are ignored. Later steps rely on login
     * state and EL values that earlier steps set, so the order of the calls below matters.
     */
    public static void main(String[] args) throws Exception {
        if (args.length < 3) {
            System.err.println("usage: HostExample <server-url> <username> <password>");
            // Status 2 ends the run before any EL value, logger level or login is touched.
            System.exit(2);
        }
        // Only this program's lines are printed: the stand-ins' logging is kept to warnings.
        Utility.FrameworkLogger.setLevel(Level.WARNING);
        Utility.ApplicationLogger.setLevel(Level.WARNING);
        // The connection URL setting and the device values the code reads.
        AdfmfJavaUtilities.setELValue(JDEmfUtilities.CONNECTION_URL_EL, args[0]);
        AdfmfJavaUtilities.setELValue("#{deviceScope.hardware.networkStatus}", "wifi");
        // Both screen values are stored as strings, 768 high by 1024 wide; with this size the
        // tests get the popup positions that the helpers compute.
        AdfmfJavaUtilities.setELValue("#{deviceScope.hardware.screen.availableHeight}", "768");
        AdfmfJavaUtilities.setELValue("#{deviceScope.hardware.screen.availableWidth}", "1024");
        // Start runs before activate. After start, the tests find the default feature, application
        // name and EULA feature in ApplicationGlobals, and the gotoFeature call below reads that
        // EULA feature.
        LifeCycleListenerImpl lifeCycle = new LifeCycleListenerImpl();
        lifeCycle.start();
        lifeCycle.activate();

        // The login page: the typed user|password|environment|role in LOGINTABLE row 1 (environment
        // and role left blank, so the server's defaults apply), then connect.
        E1Disconnected.getSqlDbConnection();
        // The local database connection and the timeout values are set up before the table is
        // created and the row is inserted, which is the order the tests' login follows.
        E1Disconnected.initTimeoutValues();
        E1Disconnected.createTable("LOGINTABLE");
        // For username u and password p the row text is "u|p| | ": a single space stands in each
        // of the environment and role slots.
        E1Disconnected.localDBInsert(1, "LOGINTABLE", args[1] + "|" + args[2] + "| | ");
        E1Connect.getInstance().connect();
        // No environment was typed, so the environment printed here is the one in the server's
        // login response.
        System.out.println("Logged in as " + ApplicationGlobals.getInstance().getLoginResponse().getUsername()
                           + " to " + ApplicationGlobals.getInstance().getLoginResponse().getEnvironment());

        AdfmfContainerUtilities.gotoFeature(ApplicationGlobals.getInstance().getEulaFeature());
        System.out.println("Feature: " + AdfmfContainerUtilities.getCurrentFeature() + ", Accept pressed");
        // The tests show that Accept moves to the default feature and stores the user name in
        // disableEulaPrompt, which the next line prints.
        new EulaBean().acceptButton(null);
        System.out.println("Feature: " + AdfmfContainerUtilities.getCurrentFeature() + ", EULA accepted by "
                           + ApplicationGlobals.getInstance().getDisableEulaPrompt());

        // A new bean already has its count tiles, so printCounts reads them with no populate call
        // first.
        POApprovalDC dc = new POApprovalDC();
        printCounts(dc);

        // The first tile stands for the user's tap, and an empty tile array throws here. Its
        // P43081 version goes into selectedOrderTypeVersion, and calledFromCounts is true, the
        // same two values the tests set before populateListOfOrders.
        OrderCount tile = dc.getOrderCounts()[0];
        AdfmfJavaUtilities.setELValue("#{applicationScope.selectedOrderTypeVersion}", tile.getVersionP43081());
        AdfmfJavaUtilities.setELValue("#{applicationScope.calledFromCounts}", "true");
        dc.populateListOfOrders();
        printOrders(dc, "Orders of " + tile.getOrderCountTitle());
        // The list load also fills the details of the first row, so these details print before any
        // row is picked.
        printDetails(dc);

        // The filters are loaded after the list. In the tests, each filter list opens with a
        // blank-coded Select One choice.
        dc.populateOrderFilters();
        System.out.println("Originator filter:");
        for (Originator originator : dc.getOriginatorFilter()) {
            System.out.println("  [" + originator.getOriginatorAddressBookNumber() + "] " + originator.getOriginatorName());
        }
        System.out.println("Branch plant filter:");
        for (BranchPlant branchPlant : dc.getBranchPlantFilter()) {
            System.out.println("  [" + branchPlant.getBranchPlantCode() + "] " + branchPlant.getBranchPlantDescription());
        }

        // The page's iterator binding over the order rows; a row is picked by its key.
        AdfmfJavaUtilities.setELValue("#{bindings.rowsetIterator}", (Supplier<AmxAccessorIteratorBinding>) () ->
            new AmxAccessorIteratorBinding(new BasicIterator(
                dc.getP43081_w43081A_FormParent().getFs_P43081_W43081A().getData().getGridData().retrieveRowsetList())));
        // Every call of the Supplier above builds a fresh iterator over the rowset list that is
        // current at that moment. Key 1 therefore picks the second row of the list now shown; in
        // the tests that is order 102, after 101.
        AdfmfJavaUtilities.setELValue("#{applicationScope.orderRowKeyID}", "1");
        // calledFromCounts goes back to false, as the fixture's pick also sets it, before the
        // addresses, text and lines of the picked row are loaded.
        AdfmfJavaUtilities.setELValue("#{applicationScope.calledFromCounts}", "false");
        dc.poplulateAddressDetailsAndOrderDetails();
        printDetails(dc);

        // The line remark popup on the first line, the order remark, then Approve.
        dc.positionPopupLineRemark();
        // Line row key 0 is the first line of the order. The typed remark arrives as the new value
        // of a ValueChangeEvent whose old value is null, and the next call copies it into the
        // W43081B lines form.
        AdfmfJavaUtilities.setELValue("#{applicationScope.orderLineRowKeyID}", "0");
        new RemarkForLine().setRemarkForLine(new ValueChangeEvent(null, "Needed before the peak"));
        dc.updateLineRemarkToP43081_w43081B_FormParent();
        AdfmfJavaUtilities.setELValue("#{pageFlowScope.orderRemark}", "Approved within budget");
        // "A" approves the order; the tests use "R" to reject it.
        AdfmfJavaUtilities.setELValue("#{pageFlowScope.approvalAction}", "A");
        System.out.println("Approving order " + dc.getCurrentP43081_W43081A_GridRow().getMnOrderNumber_22().getValue()
                           + " (line remark popup at top " + AdfmfJavaUtilities.getELValue("#{pageFlowScope.popupTopPosition}")
                           + ", left " + AdfmfJavaUtilities.getELValue("#{pageFlowScope.popupLeftPosition}") + ")");
        // When the server reports errors, they fill getArrayError, the error popup is pushed and
        // the list stays as it was. On success the list reloads without the approved order.
        dc.approve_rejectPurchaseOrder();
        for (E1ErrorWarning error : dc.getArrayError()) {
            System.out.println("  Error popup: " + error.getCODE() + " " + error.getDESC());
        }
        P43081_W43081D_FormParent remarks = dc.getP43081_w43081D_FormParent();
        // The remarks form is read only when its grid reports at least one record. Row 0 is the
        // first line.
        if (remarks.getFs_P43081_W43081D().getData().getGridData().getSummary().getRecords() > 0) {
            System.out.println("  Remarks saved: order \"" + remarks.getFs_P43081_W43081D().getData().getTxtRemark_47().getValue()
                               + "\", line 1 \"" + remarks.getSRemark_89ForRow(0) + "\"");
        }
        printOrders(dc, "Orders after the approval");
        // The counts are printed again after initFeature, so they can be compared with the counts
        // printed before the approval.
        dc.initFeature();
        printCounts(dc);

        AboutDC about = new AboutDC();
        // The about page's execute binding is a Supplier that calls getAboutProperties. Reading it
        // through getELValue below runs that call, after goToAbout has moved to the about feature.
        AdfmfJavaUtilities.setELValue("#{bindings.getAboutProperties.execute}", (Supplier<Object>) () -> {
            about.getAboutProperties();
            return null;
        });
        about.goToAbout();
        AdfmfJavaUtilities.getELValue("#{bindings.getAboutProperties.execute}");
        System.out.println("About (" + AdfmfContainerUtilities.getCurrentFeature() + "): " + about.getApplicationName()
                           + " " + about.getVersion() + ", app " + about.getMobileAppID() + ", server "
                           + about.getAisServer() + " " + about.getAisVersion() + ", user " + about.getUser()
                           + ", environment " + about.getEnvironment() + ", role " + about.getRole()
                           + ", JAS " + about.getJasServer() + ", tools " + about.getAppVersion()
                           + ", release " + about.getAppsRelease());
    }

    /**
     * When getMoreRecords is not null it is appended directly after the count: a count of 3 with
     * "+" prints as "3+", the form the tests assert.
     */
    private static void printCounts(POApprovalDC dc) {
        System.out.println("Counts:");
        for (OrderCount count : dc.getOrderCounts()) {
            System.out.println("  " + count.getOrderCountTitle() + ": " + count.getOrderCount()
                               + (count.getMoreRecords() == null ? "" : count.getMoreRecords())
                               + " (version " + count.getVersionP43081() + ")");
        }
    }

    /**
     * Each row is cast to P43081_W43081A_GridRow, so a row of any other type in the list throws
     * ClassCastException.
     */
    private static void printOrders(POApprovalDC dc, String title) {
        System.out.println(title + ":");
        List<?> rows = dc.getP43081_w43081A_FormParent().getFs_P43081_W43081A().getData().getGridData().retrieveRowsetList();
        for (Object o : rows) {
            P43081_W43081A_GridRow row = (P43081_W43081A_GridRow)o;
            System.out.println("  " + row.getMnOrderNumber_22().getValue() + " " + row.getSOrTy_21().getValue() + " "
                               + row.getSDescription_176().getValue() + ", " + row.getSBranchPlant_113().getValue()
                               + ", by " + row.getSOriginator_127().getValue() + ", from " + row.getSSupplierName_187().getValue()
                               + ", " + row.getMnOrderAmount_183().getValue() + " " + row.getSBaseCurr_172().getValue()
                               + ", " + row.getNDaysOld_191().getValue() + " days old");
        }
    }

    /**
     * The line loop runs up to the grid summary's record count, not the rowset size, and reads
     * each line by its index.
     */
    private static void printDetails(POApprovalDC dc) {
        System.out.println("Order " + dc.getCurrentP43081_W43081A_GridRow().getSOrderKey_188().getValue() + ":");
        printAddress("Supplier", dc.getSupplier_p01012_formParent().getFs_P01012_W01012C().getData(),
                     "#{pageFlowScope.supplier_formattedURL}");
        printAddress("Ship to", dc.getShipTo_p01012_formParent().getFs_P01012_W01012C().getData(),
                     "#{pageFlowScope.shipTo_formattedURL}");
        System.out.println("  Text: " + dc.getOrderMediaObjectText());
        P43081_W43081B_FormParent lines = dc.getP43081_w43081B_FormParent();
        for (int i = 0; i < lines.getFs_P43081_W43081B().getData().getGridData().getSummary().getRecords(); i++) {
            System.out.println("  Line " + lines.getMnLine_124ForRow(i) + " " + lines.getSItemNumber_81ForRow(i) + " "
                               + lines.getSDescription_68ForRow(i) + ": " + lines.getMnQuantityOrdered_80ForRow(i) + " "
                               + lines.getSUM_66ForRow(i) + " x " + lines.getMnUnitCost_82ForRow(i) + " = "
                               + lines.getMnExtendedCost_76ForRow(i));
        }
    }

    /**
     * The map link is read from EL, where the details load stores the formatted map URL for each
     * address.
     */
    private static void printAddress(String label, P01012_W01012C_FormData address, String mapLinkEL) {
        System.out.println("  " + label + ": " + address.getTxtMailingName_39().getValue() + ", "
                           + address.getTxtAddressLine1_17().getValue() + ", " + address.getTxtAddressLine2_19().getValue()
                           + "; map " + AdfmfJavaUtilities.getELValue(mapLinkEL));
    }
}
