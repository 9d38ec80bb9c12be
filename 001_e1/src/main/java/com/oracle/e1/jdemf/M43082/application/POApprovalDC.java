/*
 * Drives a purchase-order approval screen against a form-service REST backend, and keeps each form
 * response as shared state that the page bindings read. At startup it parses the configured P43081
 * versions, loads a code/description table, and sends one batch request that counts the orders for
 * each version. Choosing a count loads the order list. Choosing an order loads its supplier and
 * ship-to addresses, its attached text and its lines. Approving or rejecting posts button actions
 * on the detail form, then saves the order remark and reloads the list. The class talks to the
 * page through EL values in pageFlowScope and applicationScope, and through the property-change
 * and provider-refresh events its setters fire.
 */
package com.oracle.e1.jdemf.M43082.application;

import com.oracle.e1.formservicetypes.BatchCountRequestParent;
import com.oracle.e1.formservicetypes.BranchPlant;
import com.oracle.e1.formservicetypes.GridSummary;
import com.oracle.e1.formservicetypes.M43082_PO_Parent;
import com.oracle.e1.formservicetypes.OrderCount;
import com.oracle.e1.formservicetypes.Originator;
import com.oracle.e1.formservicetypes.p0005s.P0005S_W0005SB_FormParent;
import com.oracle.e1.formservicetypes.p01012.P01012_W01012C_FormData;
import com.oracle.e1.formservicetypes.p01012.P01012_W01012C_FormParent;
import com.oracle.e1.formservicetypes.p43081.P43081_W43081A_FormData;
import com.oracle.e1.formservicetypes.p43081.P43081_W43081A_FormParent;
import com.oracle.e1.formservicetypes.p43081.P43081_W43081A_GridData;
import com.oracle.e1.formservicetypes.p43081.P43081_W43081A_GridRow;
import com.oracle.e1.formservicetypes.p43081.P43081_W43081B_FormData;
import com.oracle.e1.formservicetypes.p43081.P43081_W43081B_FormParent;
import com.oracle.e1.formservicetypes.p43081.P43081_W43081B_GridColumnTitles;
import com.oracle.e1.formservicetypes.p43081.P43081_W43081B_GridData;
import com.oracle.e1.formservicetypes.p43081.P43081_W43081D_FormData;
import com.oracle.e1.formservicetypes.p43081.P43081_W43081D_FormParent;
import com.oracle.e1.formservicetypes.p43081.P43081_W43081D_GridData;
import com.oracle.e1.jdemf.ApplicationGlobals;
import com.oracle.e1.jdemf.BatchFormRequest;
import com.oracle.e1.jdemf.E1ErrorWarning;
import com.oracle.e1.jdemf.FSREvent;
import com.oracle.e1.jdemf.FormRequest;
import com.oracle.e1.jdemf.GridAction;
import com.oracle.e1.jdemf.GridRowUpdateEvent;
import com.oracle.e1.jdemf.JDERestServiceException;
import com.oracle.e1.jdemf.JDERestServiceProvider;
import com.oracle.e1.jdemf.JDEmfUtilities;
import com.oracle.e1.jdemf.SingleFormRequest;
import com.oracle.e1.jdemf.mediaobject.MediaObjectGetTextRequest;
import com.oracle.e1.jdemf.mediaobject.MediaObjectGetTextResponse;
import com.oracle.e1.jdemf.mediaobject.MediaObjectOperations;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.adfmf.bindings.dbf.AmxAccessorIteratorBinding;
import oracle.adfmf.bindings.iterator.BasicIterator;
import oracle.adfmf.dc.bean.ConcreteJavaBeanObject;
import oracle.adfmf.framework.api.AdfmfContainerUtilities;
import oracle.adfmf.framework.api.AdfmfJavaUtilities;
import oracle.adfmf.framework.api.JSONBeanSerializationHelper;
import oracle.adfmf.framework.exception.AdfException;
import oracle.adfmf.java.beans.PropertyChangeListener;
import oracle.adfmf.java.beans.PropertyChangeSupport;
import oracle.adfmf.java.beans.ProviderChangeListener;
import oracle.adfmf.java.beans.ProviderChangeSupport;
import oracle.adfmf.json.JSONObject;
import oracle.adfmf.util.BundleFactory;

public class POApprovalDC {
    /**
     * Feature settings, including the ten P43081 version slots and the W01012C version, parsed by
     * populateVersions from the login response. batchCountFormRequest and
     * populateAddressesInformation read this object without a null check, so populateVersions must
     * have succeeded before either of them runs.
     */
    private M43082_PO_Parent m43082_PO_Parent;
    /**
     * Holds one OrderCount for each version whose count request returned at least one record.
     * setOrderCounts replaces the list as a whole so that a provider refresh reaches the page;
     * getOrderCounts hands the page an array copy.
     */
    private List orderCounts = new ArrayList();
    /**
     * Originator choices for the list filter, built by populateOrderFilters from the loaded rows.
     * A placeholder entry always comes first, with a single-space number and the localized
     * SELECT_ONE text.
     */
    private List originatorFilter = new ArrayList();
    private List branchPlantFilter = new ArrayList();
    /**
     * Holds W43081A responses. After batchCountFormRequest it is the last non-null count response.
     * populateListOfOrders later merges the full order list into this same object, and
     * populateOrderFilters and poplulateAddressDetailsAndOrderDetails read its rows.
     */
    private P43081_W43081A_FormParent p43081_w43081A_FormParent =
        new P43081_W43081A_FormParent();
    /**
     * Detail lines of the current order. populateListOfOrderDetails replaces it with each new
     * response but carries the old grid object over. updateLineRemarkToP43081_w43081B_FormParent
     * writes remarks into its rows, and updateOrderLevelRemarks reads them back for posting.
     */
    private P43081_W43081B_FormParent p43081_w43081B_FormParent =
        new P43081_W43081B_FormParent();
    /**
     * Supplier and ship-to lookups each have their own W01012C parent. This lets
     * populateAddressesInformation merge each response into the matching existing object and build
     * a separate map URL for each address.
     */
    private P01012_W01012C_FormParent supplier_p01012_formParent =
        new P01012_W01012C_FormParent();
    private P01012_W01012C_FormParent shipTo_p01012_formParent =
        new P01012_W01012C_FormParent();
    /**
     * Response of the remark form posted by updateOrderLevelRemarks. It starts non-null, so later
     * responses are merged into it and do not replace it.
     */
    private P43081_W43081D_FormParent p43081_w43081D_FormParent =
        new P43081_W43081D_FormParent();
    /**
     * Code/description rows loaded once by populateCountDescriptions.
     * retrieveOrderCountDescription scans them to give each order count its title.
     */
    private P0005S_W0005SB_FormParent p0005S_W0005SB_FormParent =
        new P0005S_W0005SB_FormParent();
    /**
     * The grid row object last picked by poplulateAddressDetailsAndOrderDetails: either row 0 of
     * the list or the iterator's current bean. It is set to null when the iterator's current row
     * is not a bean object.
     */
    private P43081_W43081A_GridRow selectedOrder = null;
    private OrderCount selectedOrderCount = null;
    /**
     * Working copy of the chosen order. Its fields are overwritten in place and the reference is
     * kept. The address, media-object, detail, remark and approval requests all build their keys
     * from this object, so it must be filled before they run.
     */
    private P43081_W43081A_GridRow currentP43081_W43081A_GridRow = new P43081_W43081A_GridRow();
    /**
     * Current filter values. populateListOfOrders reloads the branch plant and originator number
     * from pageFlowScope before each search, so these fields mirror the page and do not drive it.
     */
    String sBranchPlant = null;
    String sBranchPlantDescription = null;
    String sOrginatorAddressBookNumber = null;
    String sOriginatorName = null;
    String orderMediaObjectText = null;
    /**
     * Snapshot of the filter as it stood at the last completed search. cancelFilterFields restores
     * this snapshot into both the fields and pageFlowScope.
     */
    String prevBranchPlant = null;
    String prevOriginatorAddressBookNumber = null;
    private transient PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);;
    /**
     * Scratch entry that populateE1ErrorWarning rebuilds on each call. Because each call assigns a
     * new object, adding this field to a list right after a call stores a distinct entry each
     * time.
     */
    private E1ErrorWarning E1ErrorWarning = new E1ErrorWarning();
    /**
     * Warning and error lists shown by the page. The setters replace a list and fire a provider
     * refresh, and the getters return array copies.
     */
    private List arrayWarning  = new ArrayList();
    private List arrayError  = new ArrayList();
    private transient ProviderChangeSupport providerChangeSupport =
        new ProviderChangeSupport(this);
    /**
     * Errors collected from the latest detail-line load. While this list holds any entry,
     * approve_rejectPurchaseOrder posts nothing and shows these errors.
     */
    private List arrayErrorofp43081_w43081B = new ArrayList();

    public POApprovalDC() {
        // Building the data control runs the whole startup sequence. That includes two REST calls,
        // and it can throw AdfException if the login settings cannot be parsed or a call fails
        // outside the service handler.
        initFeature();
    }
    public void initFeature() {
        // Order matters here. populateVersions must run before batchCountFormRequest because the
        // batch reads the version fields. Descriptions must be loaded before the batch, which
        // calls retrieveOrderCountDescription for each count it builds.
        populateCountDescriptions();
        // Resets both the filter fields and the pageFlowScope filter values to a single space, so
        // the first list search runs without a branch plant or originator restriction.
        clearOrderFilter();
        // A fresh empty list means that if the batch call below fails and its error is only
        // handled, no counts from an earlier load remain on the page.
        this.orderCounts = new ArrayList<OrderCount>();
        populateVersions();
        batchCountFormRequest();
    }
    public void populateVersions() {
        try {
            // The PO settings arrive as a JSON string inside the stored login response and are
            // bound directly onto M43082_PO_Parent by the serialization helper.
            String response = ApplicationGlobals.getInstance().getLoginResponse().getPoStringJSON();
            m43082_PO_Parent =
                    (M43082_PO_Parent)JSONBeanSerializationHelper.fromJSON(M43082_PO_Parent.class,
                                                                           response);
        } catch (Exception e) {
            // Any failure here, such as a missing login response or JSON that does not match the
            // type, is rethrown as an AdfException that carries only the original message.
            AdfException adfe = new AdfException(e.getMessage(), "ERROR");
            throw adfe;
        }
     }
    public void populateCountDescriptions() {
        // Fetches the code/description table from form P0005S_W0005SB. It uses find-on-entry and
        // two fixed filter inputs, and replaces p0005S_W0005SB_FormParent with the whole response.
        FormRequest formRequest = new FormRequest();
        formRequest.setFindOnEntry("True");
        formRequest.setFormName("P0005S_W0005SB");
        formRequest.addToFISet("1", "43");
        formRequest.addToFISet("2", "CO");
        JSONObject jsonObject = null;
        try {
            jsonObject =
                    (JSONObject)JSONBeanSerializationHelper.toJSON(formRequest);
            // Getting the list of all the keys found in the jsonObject
            String[] names = JSONObject.getNames(jsonObject);
            JSONBeanSerializationHelper.removeNullsFromJSON(jsonObject,
                                                            names); //remove all the null fields from the jsonObject
            String postData = jsonObject.toString();
            // The request is posted to the "formservice" endpoint, and the raw JSON reply is
            // mapped onto the typed form parent in one step.
            String response =
                JDERestServiceProvider.jdeRestServiceCall(postData, "POST",
                                                          "formservice");
            p0005S_W0005SB_FormParent =
                    (P0005S_W0005SB_FormParent)JSONBeanSerializationHelper.fromJSON(P0005S_W0005SB_FormParent.class,
                                                                                    response);
        } catch (JDERestServiceException e) {
            // Service errors go to the shared handler and are not rethrown, which leaves the
            // previous description table in place. Any other exception becomes an AdfException
            // with a "Rest Call Failed" prefix.
            JDERestServiceProvider.handleServiceException(e);
        } catch (Exception e) {
            AdfException adfe = new AdfException("Rest Call Failed" + e.getMessage(),
                                                 "ERROR");
            throw adfe;
        }
    }
    public void batchCountFormRequest() {
        // Builds one read ("R") request for form W43081A for each non-blank version among the ten
        // slots A to J, and sends them together to "batchformservice". Each response that reports
        // records becomes an OrderCount tagged with its version.
        BatchFormRequest batchCountFormRequest = new BatchFormRequest();
        SingleFormRequest formRequest = new SingleFormRequest();
        OrderCount oc = new OrderCount();
        List Counts = new ArrayList<OrderCount>();
        // versionArray[k] records which version produced the k-th request, so the k-th response
        // (fs_k) can be tagged with it. The array has ten slots to match the ten version fields
        // checked below.
        String[] versionArray = new String[10];
        int i = 0;
        // A null or whitespace-only version is skipped and does not use up an index. For example,
        // with A="V1", B="  " and C="V2", two requests are sent and versionArray holds V1 at 0 and
        // V2 at 1.
        if (m43082_PO_Parent.getPO().getSVersionA_2() != null &&
            !m43082_PO_Parent.getPO().getSVersionA_2().trim().isEmpty()) {
            // The first request reuses the SingleFormRequest created above. Every later slot
            // creates a new one, so each request added to the batch is a separate object.
            formRequest.setFindOnEntry("TRUE");
            formRequest.setReturnControlIDs("164|152|10|8|1[188]");
            formRequest.setFormName("P43081_W43081A");
            formRequest.setVersion(m43082_PO_Parent.getPO().getSVersionA_2());
            formRequest.setFormServiceAction("R");
            batchCountFormRequest.getFormRequests()
                                 .add(formRequest);
            versionArray[i] = m43082_PO_Parent.getPO().getSVersionA_2();
            i++;
        }
        if (m43082_PO_Parent.getPO().getSVersionB_4() != null &&
            !m43082_PO_Parent.getPO().getSVersionB_4().trim().isEmpty()) {
            formRequest = new SingleFormRequest();
            formRequest.setFindOnEntry("TRUE");
            formRequest.setReturnControlIDs("164|152|10|8|1[188]");
            formRequest.setFormName("P43081_W43081A");
            formRequest.setVersion(m43082_PO_Parent.getPO().getSVersionB_4());
            formRequest.setFormServiceAction("R");
            batchCountFormRequest.getFormRequests()
                                 .add(formRequest);
            versionArray[i] = m43082_PO_Parent.getPO().getSVersionB_4();
            i++;
        }
        if (m43082_PO_Parent.getPO().getSVersionC_6() != null &&
            !m43082_PO_Parent.getPO().getSVersionC_6().trim().isEmpty()) {
            formRequest = new SingleFormRequest();
            formRequest.setFindOnEntry("TRUE");
            formRequest.setReturnControlIDs("164|152|10|8|1[188]");
            formRequest.setFormName("P43081_W43081A");
            formRequest.setVersion(m43082_PO_Parent.getPO().getSVersionC_6());
            formRequest.setFormServiceAction("R");
            batchCountFormRequest.getFormRequests()
                                 .add(formRequest);
            versionArray[i] = m43082_PO_Parent.getPO().getSVersionC_6();
            i++;
        }
        if (m43082_PO_Parent.getPO().getSVersionD_8() != null &&
            !m43082_PO_Parent.getPO().getSVersionD_8().trim().isEmpty()) {
            formRequest = new SingleFormRequest();
            formRequest.setFindOnEntry("TRUE");
            formRequest.setReturnControlIDs("164|152|10|8|1[188]");
            formRequest.setFormName("P43081_W43081A");
            formRequest.setVersion(m43082_PO_Parent.getPO().getSVersionD_8());
            formRequest.setFormServiceAction("R");
            batchCountFormRequest.getFormRequests()
                                 .add(formRequest);
            versionArray[i] = m43082_PO_Parent.getPO().getSVersionD_8();
            i++;
        }
        if (m43082_PO_Parent.getPO().getSVersionE_10() != null &&
            !m43082_PO_Parent.getPO().getSVersionE_10().trim().isEmpty()) {
            formRequest = new SingleFormRequest();
            formRequest.setFindOnEntry("TRUE");
            formRequest.setReturnControlIDs("164|152|10|8|1[188]");
            formRequest.setFormName("P43081_W43081A");
            formRequest.setVersion(m43082_PO_Parent.getPO().getSVersionE_10());
            formRequest.setFormServiceAction("R");
            batchCountFormRequest.getFormRequests()
                                 .add(formRequest);
            versionArray[i] = m43082_PO_Parent.getPO().getSVersionE_10();
            i++;
        }
        if (m43082_PO_Parent.getPO().getSVersionF_12() != null &&
            !m43082_PO_Parent.getPO().getSVersionF_12().trim().isEmpty()) {
            formRequest = new SingleFormRequest();
            formRequest.setFindOnEntry("TRUE");
            formRequest.setReturnControlIDs("164|152|10|8|1[188]");
            formRequest.setFormName("P43081_W43081A");
            formRequest.setVersion(m43082_PO_Parent.getPO().getSVersionF_12());
            formRequest.setFormServiceAction("R");
            batchCountFormRequest.getFormRequests()
                                 .add(formRequest);
            versionArray[i] = m43082_PO_Parent.getPO().getSVersionF_12();
            i++;
        }
        if (m43082_PO_Parent.getPO().getSVersionG_14() != null &&
            !m43082_PO_Parent.getPO().getSVersionG_14().trim().isEmpty()) {
            formRequest = new SingleFormRequest();
            formRequest.setFindOnEntry("TRUE");
            formRequest.setReturnControlIDs("164|152|10|8|1[188]");
            formRequest.setFormName("P43081_W43081A");
            formRequest.setVersion(m43082_PO_Parent.getPO().getSVersionG_14());
            formRequest.setFormServiceAction("R");
            batchCountFormRequest.getFormRequests()
                                 .add(formRequest);
            versionArray[i] = m43082_PO_Parent.getPO().getSVersionG_14();
            i++;
        }
        if (m43082_PO_Parent.getPO().getSVersionH_16() != null &&
            !m43082_PO_Parent.getPO().getSVersionH_16().trim().isEmpty()) {
            formRequest = new SingleFormRequest();
            formRequest.setFindOnEntry("TRUE");
            formRequest.setReturnControlIDs("164|152|10|8|1[188]");
            formRequest.setFormName("P43081_W43081A");
            formRequest.setVersion(m43082_PO_Parent.getPO().getSVersionH_16());
            formRequest.setFormServiceAction("R");
            batchCountFormRequest.getFormRequests()
                                 .add(formRequest);
            versionArray[i] = m43082_PO_Parent.getPO().getSVersionH_16();
            i++;
        }
        if (m43082_PO_Parent.getPO().getSVersionI_18() != null &&
            !m43082_PO_Parent.getPO().getSVersionI_18().trim().isEmpty()) {
            formRequest = new SingleFormRequest();
            formRequest.setFindOnEntry("TRUE");
            formRequest.setReturnControlIDs("164|152|10|8|1[188]");
            formRequest.setFormName("P43081_W43081A");
            formRequest.setVersion(m43082_PO_Parent.getPO().getSVersionI_18());
            formRequest.setFormServiceAction("R");
            batchCountFormRequest.getFormRequests()
                                 .add(formRequest);
            versionArray[i] = m43082_PO_Parent.getPO().getSVersionI_18();
            i++;
        }
        if (m43082_PO_Parent.getPO().getSVersionJ_20() != null &&
            !m43082_PO_Parent.getPO().getSVersionJ_20().trim().isEmpty()) {
            formRequest = new SingleFormRequest();
            formRequest.setFindOnEntry("TRUE");
            formRequest.setReturnControlIDs("164|152|10|8|1[188]");
            formRequest.setFormName("P43081_W43081A");
            formRequest.setVersion(m43082_PO_Parent.getPO().getSVersionJ_20());
            formRequest.setFormServiceAction("R");
            batchCountFormRequest.getFormRequests()
                                 .add(formRequest);
            versionArray[i] = m43082_PO_Parent.getPO().getSVersionJ_20();
            i++;
        }
        JSONObject jsonObject = null;
        try {
            jsonObject =
                    (JSONObject)JSONBeanSerializationHelper.toJSON(batchCountFormRequest);
            // No null-stripping is done here, unlike the single-form requests, so the batch object
            // is serialized exactly as the serialization helper produces it.
            String postData = jsonObject.toString();
            String response =
                JDERestServiceProvider.jdeRestServiceCall(postData, "POST",
                                                          "batchformservice");
            BatchCountRequestParent batchCountParent =
                (BatchCountRequestParent)JSONBeanSerializationHelper.fromJSON(BatchCountRequestParent.class,
                                                                              response);
            // Responses are read back in fs_0 to fs_9 order. i is reset to 0 so it indexes
            // versionArray again, in step with the order in which the requests were added.
            if (batchCountParent != null) {
                orderCounts.clear();
                i = 0;
                if (batchCountParent.getFs_0_P43081_W43081A() != null) {
                    p43081_w43081A_FormParent =
                            new P43081_W43081A_FormParent();
                    p43081_w43081A_FormParent.setFs_P43081_W43081A(batchCountParent.getFs_0_P43081_W43081A());
                    // A response whose grid summary reports zero records gives no OrderCount, but
                    // i still advances so later responses keep their versions. Continuing the
                    // example, if V1 returns 0 records and V2 returns 7, one count of 7 tagged V2
                    // is produced.
                    if (p43081_w43081A_FormParent.getFs_P43081_W43081A().getData().getGridData().getSummary().getRecords() >
                        0) {
                        oc = new OrderCount();
                        oc.setOrderCount(p43081_w43081A_FormParent.getFs_P43081_W43081A().getData().getGridData().getSummary().getRecords());
                        // The title is looked up by the order-type value in the response header.
                        // It is null when that code does not appear in the description table.
                        String CountTitle =
                            retrieveOrderCountDescription(p43081_w43081A_FormParent.getFs_P43081_W43081A().getData().getTxtOrderType_10().getValue());
                        oc.setOrderCountTitle(CountTitle);
                        oc.setVersionP43081(versionArray[i]);
                        // When the summary reports more records than were returned, moreRecords is
                        // set to "+". For example, 50 returned with more available gives a count
                        // of 50 carrying "+".
                        if (p43081_w43081A_FormParent.getFs_P43081_W43081A().getData().getGridData().getSummary().isMoreRecords()) {
                            oc.setMoreRecords("+");
                        }
                        Counts.add(oc);
                    }
                    i++;
                }
                // The blocks for fs_1 to fs_9 repeat the fs_0 logic. Each one overwrites
                // p43081_w43081A_FormParent, so after the last block it holds the final non-null
                // response.
                if (batchCountParent.getFs_1_P43081_W43081A() != null) {
                    p43081_w43081A_FormParent =
                            new P43081_W43081A_FormParent();
                    p43081_w43081A_FormParent.setFs_P43081_W43081A(batchCountParent.getFs_1_P43081_W43081A());
                    if (p43081_w43081A_FormParent.getFs_P43081_W43081A().getData().getGridData().getSummary().getRecords() >
                        0) {
                        oc = new OrderCount();
                        oc.setOrderCount(p43081_w43081A_FormParent.getFs_P43081_W43081A().getData().getGridData().getSummary().getRecords());
                        String CountTitle =
                            retrieveOrderCountDescription(p43081_w43081A_FormParent.getFs_P43081_W43081A().getData().getTxtOrderType_10().getValue());
                        oc.setOrderCountTitle(CountTitle);
                        oc.setVersionP43081(versionArray[i]);
                        if (p43081_w43081A_FormParent.getFs_P43081_W43081A().getData().getGridData().getSummary().isMoreRecords()) {
                            oc.setMoreRecords("+");
                        }
                        Counts.add(oc);
                    }
                    i++;
                }
                if (batchCountParent.getFs_2_P43081_W43081A() != null) {
                    p43081_w43081A_FormParent =
                            new P43081_W43081A_FormParent();
                    p43081_w43081A_FormParent.setFs_P43081_W43081A(batchCountParent.getFs_2_P43081_W43081A());
                    if (p43081_w43081A_FormParent.getFs_P43081_W43081A().getData().getGridData().getSummary().getRecords() >
                        0) {
                        oc = new OrderCount();
                        oc.setOrderCount(p43081_w43081A_FormParent.getFs_P43081_W43081A().getData().getGridData().getSummary().getRecords());
                        String CountTitle =
                            retrieveOrderCountDescription(p43081_w43081A_FormParent.getFs_P43081_W43081A().getData().getTxtOrderType_10().getValue());
                        oc.setOrderCountTitle(CountTitle);
                        oc.setVersionP43081(versionArray[i]);
                        if (p43081_w43081A_FormParent.getFs_P43081_W43081A().getData().getGridData().getSummary().isMoreRecords()) {
                            oc.setMoreRecords("+");
                        }
                        Counts.add(oc);
                    }
                    i++;
                }
                if (batchCountParent.getFs_3_P43081_W43081A() != null) {
                    p43081_w43081A_FormParent =
                            new P43081_W43081A_FormParent();
                    p43081_w43081A_FormParent.setFs_P43081_W43081A(batchCountParent.getFs_3_P43081_W43081A());
                    if (p43081_w43081A_FormParent.getFs_P43081_W43081A().getData().getGridData().getSummary().getRecords() >
                        0) {
                        oc = new OrderCount();
                        oc.setOrderCount(p43081_w43081A_FormParent.getFs_P43081_W43081A().getData().getGridData().getSummary().getRecords());
                        String CountTitle =
                            retrieveOrderCountDescription(p43081_w43081A_FormParent.getFs_P43081_W43081A().getData().getTxtOrderType_10().getValue());
                        oc.setOrderCountTitle(CountTitle);
                        oc.setVersionP43081(versionArray[i]);
                        if (p43081_w43081A_FormParent.getFs_P43081_W43081A().getData().getGridData().getSummary().isMoreRecords()) {
                            oc.setMoreRecords("+");
                        }
                        Counts.add(oc);
                    }
                    i++;
                }
                if (batchCountParent.getFs_4_P43081_W43081A() != null) {
                    p43081_w43081A_FormParent =
                            new P43081_W43081A_FormParent();
                    p43081_w43081A_FormParent.setFs_P43081_W43081A(batchCountParent.getFs_4_P43081_W43081A());
                    if (p43081_w43081A_FormParent.getFs_P43081_W43081A().getData().getGridData().getSummary().getRecords() >
                        0) {
                        oc = new OrderCount();
                        oc.setOrderCount(p43081_w43081A_FormParent.getFs_P43081_W43081A().getData().getGridData().getSummary().getRecords());
                        String CountTitle =
                            retrieveOrderCountDescription(p43081_w43081A_FormParent.getFs_P43081_W43081A().getData().getTxtOrderType_10().getValue());
                        oc.setOrderCountTitle(CountTitle);
                        oc.setVersionP43081(versionArray[i]);
                        if (p43081_w43081A_FormParent.getFs_P43081_W43081A().getData().getGridData().getSummary().isMoreRecords()) {
                            oc.setMoreRecords("+");
                        }
                        Counts.add(oc);
                    }
                    i++;
                }
                if (batchCountParent.getFs_5_P43081_W43081A() != null) {
                    p43081_w43081A_FormParent =
                            new P43081_W43081A_FormParent();
                    p43081_w43081A_FormParent.setFs_P43081_W43081A(batchCountParent.getFs_5_P43081_W43081A());
                    if (p43081_w43081A_FormParent.getFs_P43081_W43081A().getData().getGridData().getSummary().getRecords() >
                        0) {
                        oc = new OrderCount();
                        oc.setOrderCount(p43081_w43081A_FormParent.getFs_P43081_W43081A().getData().getGridData().getSummary().getRecords());
                        String CountTitle =
                            retrieveOrderCountDescription(p43081_w43081A_FormParent.getFs_P43081_W43081A().getData().getTxtOrderType_10().getValue());
                        oc.setOrderCountTitle(CountTitle);
                        oc.setVersionP43081(versionArray[i]);
                        if (p43081_w43081A_FormParent.getFs_P43081_W43081A().getData().getGridData().getSummary().isMoreRecords()) {
                            oc.setMoreRecords("+");
                        }
                        Counts.add(oc);
                    }
                    i++;
                }
                if (batchCountParent.getFs_6_P43081_W43081A() != null) {
                    p43081_w43081A_FormParent =
                            new P43081_W43081A_FormParent();
                    p43081_w43081A_FormParent.setFs_P43081_W43081A(batchCountParent.getFs_6_P43081_W43081A());
                    if (p43081_w43081A_FormParent.getFs_P43081_W43081A().getData().getGridData().getSummary().getRecords() >
                        0) {
                        oc = new OrderCount();
                        oc.setOrderCount(p43081_w43081A_FormParent.getFs_P43081_W43081A().getData().getGridData().getSummary().getRecords());
                        String CountTitle =
                            retrieveOrderCountDescription(p43081_w43081A_FormParent.getFs_P43081_W43081A().getData().getTxtOrderType_10().getValue());
                        oc.setOrderCountTitle(CountTitle);
                        oc.setVersionP43081(versionArray[i]);
                        if (p43081_w43081A_FormParent.getFs_P43081_W43081A().getData().getGridData().getSummary().isMoreRecords()) {
                            oc.setMoreRecords("+");
                        }
                        Counts.add(oc);
                    }
                    i++;
                }
                if (batchCountParent.getFs_7_P43081_W43081A() != null) {
                    p43081_w43081A_FormParent =
                            new P43081_W43081A_FormParent();
                    p43081_w43081A_FormParent.setFs_P43081_W43081A(batchCountParent.getFs_7_P43081_W43081A());
                    if (p43081_w43081A_FormParent.getFs_P43081_W43081A().getData().getGridData().getSummary().getRecords() >
                        0) {
                        oc = new OrderCount();
                        oc.setOrderCount(p43081_w43081A_FormParent.getFs_P43081_W43081A().getData().getGridData().getSummary().getRecords());
                        String CountTitle =
                            retrieveOrderCountDescription(p43081_w43081A_FormParent.getFs_P43081_W43081A().getData().getTxtOrderType_10().getValue());
                        oc.setOrderCountTitle(CountTitle);
                        oc.setVersionP43081(versionArray[i]);
                        if (p43081_w43081A_FormParent.getFs_P43081_W43081A().getData().getGridData().getSummary().isMoreRecords()) {
                            oc.setMoreRecords("+");
                        }
                        Counts.add(oc);
                    }
                    i++;
                }
                if (batchCountParent.getFs_8_P43081_W43081A() != null) {
                    p43081_w43081A_FormParent =
                            new P43081_W43081A_FormParent();
                    p43081_w43081A_FormParent.setFs_P43081_W43081A(batchCountParent.getFs_8_P43081_W43081A());
                    if (p43081_w43081A_FormParent.getFs_P43081_W43081A().getData().getGridData().getSummary().getRecords() >
                        0) {
                        oc = new OrderCount();
                        oc.setOrderCount(p43081_w43081A_FormParent.getFs_P43081_W43081A().getData().getGridData().getSummary().getRecords());
                        String CountTitle =
                            retrieveOrderCountDescription(p43081_w43081A_FormParent.getFs_P43081_W43081A().getData().getTxtOrderType_10().getValue());
                        oc.setOrderCountTitle(CountTitle);
                        oc.setVersionP43081(versionArray[i]);
                        if (p43081_w43081A_FormParent.getFs_P43081_W43081A().getData().getGridData().getSummary().isMoreRecords()) {
                            oc.setMoreRecords("+");
                        }
                        Counts.add(oc);
                    }
                    i++;
                }
                if (batchCountParent.getFs_9_P43081_W43081A() != null) {
                    p43081_w43081A_FormParent =
                            new P43081_W43081A_FormParent();
                    p43081_w43081A_FormParent.setFs_P43081_W43081A(batchCountParent.getFs_9_P43081_W43081A());
                    if (p43081_w43081A_FormParent.getFs_P43081_W43081A().getData().getGridData().getSummary().getRecords() >
                        0) {
                        oc = new OrderCount();
                        oc.setOrderCount(p43081_w43081A_FormParent.getFs_P43081_W43081A().getData().getGridData().getSummary().getRecords());
                        String CountTitle =
                            retrieveOrderCountDescription(p43081_w43081A_FormParent.getFs_P43081_W43081A().getData().getTxtOrderType_10().getValue());
                        oc.setOrderCountTitle(CountTitle);
                        oc.setVersionP43081(versionArray[i]);
                        if (p43081_w43081A_FormParent.getFs_P43081_W43081A().getData().getGridData().getSummary().isMoreRecords()) {
                            oc.setMoreRecords("+");
                        }
                        Counts.add(oc);
                    }
                    i++;
                }
            }
            // Counts replaces orderCounts even when the batch reply was null. In that case the
            // page gets an empty list, and the provider refresh fires either way.
            setOrderCounts(Counts);
            // displayOrders "0" hides the order list until a count is chosen. orderFilterSet
            // "false" makes the next populateOrderFilters call rebuild the filter lists from the
            // new rows.
            AdfmfJavaUtilities.setELValue("#{pageFlowScope.displayOrders}",
                                          "0");
            AdfmfJavaUtilities.setELValue("#{applicationScope.orderFilterSet}"
                                          ,
                                          "false");
        } catch (JDERestServiceException e) {
            JDERestServiceProvider.handleServiceException(e);
        } catch (Exception e) {
            AdfException adfe = new AdfException("Rest Call Failed" + e.getMessage(),
                                                 "ERROR");
            throw adfe;
        }
    }
    /**
     * Scans rows 0 to records-1 of the description table and compares codes with equals. It
     * returns the description of the first row that matches, or null when none matches or the
     * table is empty.
     */
    public String retrieveOrderCountDescription(String CountCode) {
        for (int i = 0;
             i<p0005S_W0005SB_FormParent.getFs_P0005S_W0005SB().getData().getGridData().getSummary().getRecords();
             i++) {
            if (CountCode.equals(p0005S_W0005SB_FormParent.getSCode_6ForRow(i))) {
                return p0005S_W0005SB_FormParent.getSDescription_7ForRow(i);
            }

        }
        return null;
    }

    public void populateListOfOrders() {
        // Loads the order list for the version stored in
        // applicationScope.selectedOrderTypeVersion, applies the current filter, and merges the
        // result into p43081_w43081A_FormParent. Find-on-entry is off, so the search is triggered
        // by the control action posted in the event.
        FormRequest formRequest = new FormRequest();
        formRequest.setFindOnEntry("FALSE");
        // Requests the header controls plus a fixed list of grid columns. The row getters used
        // later by populateOrderFilters and by the order copy in
        // poplulateAddressDetailsAndOrderDetails read these columns.
        formRequest.setReturnControlIDs("164|152|10|8|1[92,22,21,24,65,69,26,23,51,60,127,113,169,171,172,173,174,176,178,179,183,185,187,188,189,190,191]");
        formRequest.setFormName("P43081_W43081A");
        String versionP43081 =
            (String)AdfmfJavaUtilities.getELValue("#{applicationScope.selectedOrderTypeVersion}");
        formRequest.setVersion(versionP43081);

        // The filter is reread from pageFlowScope each time, so the page values win. The setters
        // also fire property-change events for these two fields.
        setSBranchPlant((String)AdfmfJavaUtilities.getELValue("#{pageFlowScope.sBranchPlant}"));
        setSOrginatorAddressBookNumber((String)AdfmfJavaUtilities.getELValue("#{pageFlowScope.sOriginatorAddressBookNumber}"));
        FSREvent myFSREvent = new FSREvent();
        // Both values are trimmed, so the single-space placeholder from clearOrderFilter is sent
        // as an empty string. A null value is simply not set on the event.
        if (sBranchPlant != null) {
            myFSREvent.setFieldValue("8",
                                     sBranchPlant.trim());
        }
        if (sOrginatorAddressBookNumber != null) {
            myFSREvent.setQBEValue("1[60]",
                                   sOrginatorAddressBookNumber.trim());
        }
        // The field value and the QBE value are set on the event before the control action is
        // added, so both are part of the same posted event.
        myFSREvent.doControlAction("6");
        if (myFSREvent != null) {
            formRequest.addFSREvent(myFSREvent);
        }
        JSONObject jsonObject = null;
        try {
            jsonObject =
                    (JSONObject)JSONBeanSerializationHelper.toJSON(formRequest);
            // Getting the list of all the keys found in the jsonObject
            String[] names = JSONObject.getNames(jsonObject);
            JSONBeanSerializationHelper.removeNullsFromJSON(jsonObject,
                                                            names); //remove all the null fields from the jsonObject
            String postData = jsonObject.toString();
            String response =
                JDERestServiceProvider.jdeRestServiceCall(postData, "POST",
                                                          "formservice");
            P43081_W43081A_FormParent newFormParent =
                (P43081_W43081A_FormParent)JSONBeanSerializationHelper.fromJSON(P43081_W43081A_FormParent.class,
                                                                                response);
            // The field starts non-null and batchCountFormRequest assigns only non-null objects,
            // so the merge branch normally runs. The first branch covers a parent set to null
            // through setP43081_w43081A_FormParent.
            if (p43081_w43081A_FormParent == null) {
                // First time we get the parent has no data yet
                p43081_w43081A_FormParent = newFormParent;
            } else {
                // Next time we get back we'll need to update the existing form parent
                P43081_W43081A_GridData oldGridData =
                    p43081_w43081A_FormParent.getFs_P43081_W43081A().getData().getGridData();
                P43081_W43081A_GridData newGridData =
                    newFormParent.getFs_P43081_W43081A().getData().getGridData();
                P43081_W43081A_FormData oldFormData =
                    p43081_w43081A_FormParent.getFs_P43081_W43081A().getData();
                P43081_W43081A_FormData newFormData =
                    newFormParent.getFs_P43081_W43081A().getData();
                // Only these four header values are copied. Any other header values on the
                // existing object keep whatever an earlier response left there.
                oldFormData.setLblDL01_152(newFormData.getLblDL01_152());
                oldFormData.setTxtApproverNumber_164(newFormData.getTxtApproverNumber_164());
                oldFormData.setTxtBranchPlant_8(newFormData.getTxtBranchPlant_8());
                oldFormData.setTxtOrderType_10(newFormData.getTxtOrderType_10());
                
                p43081_w43081A_FormParent.getFs_P43081_W43081A().setErrors(newFormParent.getFs_P43081_W43081A().getErrors());
                p43081_w43081A_FormParent.getFs_P43081_W43081A().setWarnings(newFormParent.getFs_P43081_W43081A().getWarnings());
                // Rows, titles and summary are replaced inside the existing grid data object.
                // Anything already holding that object sees the new list without needing a new
                // reference.
                oldGridData.setRowsetList(newGridData.retrieveRowsetList());
                oldGridData.setTitles(newGridData.getTitles());
                oldGridData.setSummary(newGridData.getSummary());
            }

            // When at least one row came back, the list and header are shown, row 0 is marked
            // selected, and that order's details are loaded immediately.
            if (p43081_w43081A_FormParent.getFs_P43081_W43081A().getData().getGridData().retrieveRowsetList().
                size() > 0) {
                AdfmfJavaUtilities.setELValue("#{pageFlowScope.displayOrders}",
                                              "1");
                AdfmfJavaUtilities.setELValue("#{bindings.rowset.collectionModel.selectedRow}",
                                              new String[] { "0" });
                
                // This call reads applicationScope.calledFromCounts to choose between row 0 and
                // the iterator's current row, so that flag must be set before the list is loaded.
                poplulateAddressDetailsAndOrderDetails();
                AdfmfJavaUtilities.setELValue("#{pageFlowScope.displayOrderHeader}",
                                              "1");
                AdfmfJavaUtilities.setELValue("#{pageFlowScope.orderButtonBarValue}",
                                              "0");
            } else {
                // When no rows came back, the list and header are hidden. The previously chosen
                // order and its loaded details stay as they were.
                AdfmfJavaUtilities.setELValue("#{pageFlowScope.displayOrders}",
                                              "0");
                AdfmfJavaUtilities.setELValue("#{pageFlowScope.displayOrderHeader}",
                                              "0");
                AdfmfJavaUtilities.setELValue("#{pageFlowScope.orderButtonBarValue}",
                                              "0");
            }
            // The filter is saved only after the search completes. cancelFilterFields then returns
            // to the last filter actually searched, and a thrown exception skips the save.
            saveFilterFields();
        } catch (JDERestServiceException e) {
            JDERestServiceProvider.handleServiceException(e);
        } catch (Exception e) {
            AdfException adfe = new AdfException("Rest Call Failed" + e.getMessage(),
                                                 "ERROR");
            throw adfe;
        }

    }
    public void populateOrderFilters() {
        // Builds the originator and branch plant filter lists from the rows currently loaded. Once
        // orderFilterSet is "true" the lists are not rebuilt until batchCountFormRequest resets
        // the flag to "false".
        ResourceBundle resourceBundle =
            BundleFactory.getBundle("com.oracle.e1.jdemf.bundle.jdemfResourceBundle",
                                    Locale.getDefault(),
                                    POApprovalDC.class.getClassLoader());
        // The localized SELECT_ONE text labels the placeholder entry. Its code is a single space,
        // the same value clearOrderFilter puts in the filter fields.
        String bundleString = resourceBundle.getString("SELECT_ONE");
        String orderFilterSet =
            (String)AdfmfJavaUtilities.getELValue("#{applicationScope.orderFilterSet}");
        if (!"true".equals(orderFilterSet)) {
            List tempOriginatorFilter = new ArrayList();
            List tempBranchPlantFilter = new ArrayList();

            Originator newOriginator = new Originator();
            newOriginator.setOriginatorAddressBookNumber(" ");
            newOriginator.setOriginatorName(bundleString);
            tempOriginatorFilter.add(newOriginator);

            BranchPlant newBranchPlant = new BranchPlant();
            newBranchPlant.setBranchPlantCode(" ");
            newBranchPlant.setBranchPlantDescription(bundleString);
            tempBranchPlantFilter.add(newBranchPlant);

            // The loop runs over the record count in the grid summary and reads each row by index
            // through the form parent's row getters.
            for (int i = 0;
                 i<p43081_w43081A_FormParent.getFs_P43081_W43081A().getData().getGridData().getSummary().getRecords();
                 i++) {
                newOriginator = new Originator();
                newOriginator.setOriginatorAddressBookNumber(p43081_w43081A_FormParent.getMnAddressNumber_60ForRow(i));
                newOriginator.setOriginatorName(p43081_w43081A_FormParent.getSOriginator_127ForRow(i));
                // Duplicates are dropped with List.contains, which compares entries using the
                // equals method of Originator or BranchPlant. The first row seen for each value
                // decides its name or description.
                if (!tempOriginatorFilter.contains(newOriginator)) {
                    tempOriginatorFilter.add(newOriginator);
                }

                newBranchPlant = new BranchPlant();
                newBranchPlant.setBranchPlantCode(p43081_w43081A_FormParent.getSBranchPlant_113ForRow(i));
                // Branch plant descriptions get a "- " prefix. For example, a row with description
                // "Central" gives the entry text "- Central".
                newBranchPlant.setBranchPlantDescription("- " +
                                                         p43081_w43081A_FormParent.getsBusinessUnitDescription_189ForRow(i));
                if (!tempBranchPlantFilter.contains(newBranchPlant)) {
                    tempBranchPlantFilter.add(newBranchPlant);
                }

            }
            // Each setter fires a provider refresh under its own property name, so the bound
            // choice lists reload from the new arrays.
            setoriginatorFilter(tempOriginatorFilter);
            setBranchPlantFilter(tempBranchPlantFilter);
            AdfmfJavaUtilities.setELValue("#{applicationScope.orderFilterSet}"
                                          , "true");
        }
    }
    public void populateAddressesInformation() {
        // Makes two lookups on form W01012C in sequence: first the supplier number and then the
        // ship-to number of the current order. Each response is merged into its own parent, and
        // its name and address lines become a map URL in pageFlowScope.
        String url = null;
        FormRequest supplierFormRequest = new FormRequest();
        supplierFormRequest.setFindOnEntry("TRUE");
        supplierFormRequest.setFormName("P01012_W01012C");
        // With no configured W01012C version the request falls back to "ZJDE0001". Otherwise it
        // uses the version from the login settings.
        if (m43082_PO_Parent.getPO().getSVersion01_22() == null) {
            supplierFormRequest.setVersion("ZJDE0001");
        } else {
            supplierFormRequest.setVersion(m43082_PO_Parent.getPO().getSVersion01_22());
        }
        // The supplier number is read from the working order row. That row must already have been
        // filled by poplulateAddressDetailsAndOrderDetails.
        supplierFormRequest.addToFISet("1",
                                       currentP43081_W43081A_GridRow.getMnSupplierAddressNumber_169().getValue().toString().trim());
        JSONObject jsonObject = null;
        try {
            jsonObject =
                    (JSONObject)JSONBeanSerializationHelper.toJSON(supplierFormRequest);
            // Getting the list of all the keys found in the jsonObject
            String[] names = JSONObject.getNames(jsonObject);
            JSONBeanSerializationHelper.removeNullsFromJSON(jsonObject,
                                                            names); //remove all the null fields from the jsonObject
            String postData = jsonObject.toString();
            String response =
                JDERestServiceProvider.jdeRestServiceCall(postData, "POST",
                                                          "formservice");

            P01012_W01012C_FormParent new_supplier_p01012_formParent =
                (P01012_W01012C_FormParent)JSONBeanSerializationHelper.fromJSON(P01012_W01012C_FormParent.class,
                                                                                response);
            // As with the order list, the field starts non-null, so normally the existing supplier
            // parent is updated in place from the new response.
            if (supplier_p01012_formParent == null) {
                // First time we get the parent has no data yet
                supplier_p01012_formParent = new_supplier_p01012_formParent;
            } else {
                P01012_W01012C_FormData oldFormDataSupplier =
                    supplier_p01012_formParent.getFs_P01012_W01012C().getData();
                P01012_W01012C_FormData newFormDataSupplier =
                    new_supplier_p01012_formParent.getFs_P01012_W01012C().getData();
                // Copy values from Form Data to working object
                supplier_p01012_formParent.getFs_P01012_W01012C().setErrors(new_supplier_p01012_formParent.getFs_P01012_W01012C().getErrors());
                supplier_p01012_formParent.getFs_P01012_W01012C().setWarnings(new_supplier_p01012_formParent.getFs_P01012_W01012C().getWarnings());
                // Thirteen values are copied from the new response, along with its errors and
                // warnings. Values not listed here keep their earlier contents.
                oldFormDataSupplier.setTxtConstantMailingName_41(newFormDataSupplier.getTxtConstantMailingName_41());
                oldFormDataSupplier.setTxtMailingName_39(newFormDataSupplier.getTxtMailingName_39());
                oldFormDataSupplier.setTxtAddressLine1_17(newFormDataSupplier.getTxtAddressLine1_17());
                oldFormDataSupplier.setTxtAddressLine2_19(newFormDataSupplier.getTxtAddressLine2_19());
                oldFormDataSupplier.setTxtAddressLine3_21(newFormDataSupplier.getTxtAddressLine3_21());
                oldFormDataSupplier.setTxtAddressLine4_23(newFormDataSupplier.getTxtAddressLine4_23());
                oldFormDataSupplier.setTxtAddressLine5_25(newFormDataSupplier.getTxtAddressLine5_25());
                oldFormDataSupplier.setTxtAddressLine6_27(newFormDataSupplier.getTxtAddressLine6_27());
                oldFormDataSupplier.setTxtAddressLine7_29(newFormDataSupplier.getTxtAddressLine7_29());
                oldFormDataSupplier.setLblDL01_15(newFormDataSupplier.getLblDL01_15());
                oldFormDataSupplier.setTxtPhoneNumberType_35(newFormDataSupplier.getTxtPhoneNumberType_35());
                oldFormDataSupplier.setTxtPhoneNumber_33(newFormDataSupplier.getTxtPhoneNumber_33());
                oldFormDataSupplier.setTxtPrefix_31(newFormDataSupplier.getTxtPrefix_31());
                
                
            }

            if (supplier_p01012_formParent.getFs_P01012_W01012C().getData().getTxtMailingName_39().getValue() !=
                null) {
                url =
                        supplier_p01012_formParent.getFs_P01012_W01012C().getData().getTxtMailingName_39().getValue();
            }
            if (supplier_p01012_formParent.getFs_P01012_W01012C().getData().getTxtAddressLine1_17().getValue() !=
                null) {
                url =
                        url + "+" +
                        supplier_p01012_formParent.getFs_P01012_W01012C().getData().getTxtAddressLine1_17().getValue();
            }
            if (supplier_p01012_formParent.getFs_P01012_W01012C().getData().getTxtAddressLine2_19().getValue() !=
                null) {
                url =
                        url + "+" +
                        supplier_p01012_formParent.getFs_P01012_W01012C().getData().getTxtAddressLine2_19().getValue();
            }
            if (supplier_p01012_formParent.getFs_P01012_W01012C().getData().getTxtAddressLine3_21().getValue() !=
                null) {
                url =
                        url + "+" +
                        supplier_p01012_formParent.getFs_P01012_W01012C().getData().getTxtAddressLine3_21().getValue();
            }
            if (supplier_p01012_formParent.getFs_P01012_W01012C().getData().getTxtAddressLine4_23().getValue() !=
                null) {
                url =
                        url + "+" +
                        supplier_p01012_formParent.getFs_P01012_W01012C().getData().getTxtAddressLine4_23().getValue();
            }
            if (supplier_p01012_formParent.getFs_P01012_W01012C().getData().getTxtAddressLine5_25().getValue() !=
                null) {
                url =
                        url + "+" +
                        supplier_p01012_formParent.getFs_P01012_W01012C().getData().getTxtAddressLine5_25().getValue();
            }
            if (supplier_p01012_formParent.getFs_P01012_W01012C().getData().getTxtAddressLine6_27().getValue() !=
                null) {
                url =
                        url + "+" +
                        supplier_p01012_formParent.getFs_P01012_W01012C().getData().getTxtAddressLine6_27().getValue();
            }
            if (supplier_p01012_formParent.getFs_P01012_W01012C().getData().getTxtAddressLine7_29().getValue() !=
                null) {
                url =
                        url + "+" +
                        supplier_p01012_formParent.getFs_P01012_W01012C().getData().getTxtAddressLine7_29().getValue();
            }
            // The supplier map link is published under supplier_formattedURL for the page to bind.
            AdfmfJavaUtilities.setELValue("#{pageFlowScope.supplier_formattedURL}",
                                          JDEmfUtilities.buildAddressMapURL(url));

        } catch (JDERestServiceException e) {
            // The service handler does not rethrow, so a service error on the supplier lookup
            // still lets the ship-to lookup run. Any other exception is wrapped and aborts before
            // the ship-to request.
            JDERestServiceProvider.handleServiceException(e);
        } catch (Exception e) {
            AdfException adfe = new AdfException("Rest Call Failed" + e.getMessage(),
                                                 "ERROR");
            throw adfe;
        }
        // url is reset so the ship-to text does not start with the supplier address.
        url = null;
        FormRequest shipToformRequest = new FormRequest();
        shipToformRequest.setFindOnEntry("TRUE");
        shipToformRequest.setFormName("P01012_W01012C");
        if (m43082_PO_Parent.getPO().getSVersion01_22() == null) {
            shipToformRequest.setVersion("ZJDE0001");
        } else {
            shipToformRequest.setVersion(m43082_PO_Parent.getPO().getSVersion01_22());
        }
        // The ship-to number also comes from the working order row. Apart from this key and the
        // target parent, the flow matches the supplier lookup.
        shipToformRequest.addToFISet("1",
                                     currentP43081_W43081A_GridRow.getMnShipToNumber_185().getValue().toString().trim());
        JSONObject shipToJsonObject = null;
        try {
            shipToJsonObject =
                    (JSONObject)JSONBeanSerializationHelper.toJSON(shipToformRequest);
            // Getting the list of all the keys found in the jsonObject
            String[] names = JSONObject.getNames(shipToJsonObject);
            JSONBeanSerializationHelper.removeNullsFromJSON(shipToJsonObject,
                                                            names); //remove all the null fields from the jsonObject
            String postData = shipToJsonObject.toString();
            String response =
                JDERestServiceProvider.jdeRestServiceCall(postData, "POST",
                                                          "formservice");

            P01012_W01012C_FormParent new_shipTo_p01012_formParent =
                (P01012_W01012C_FormParent)JSONBeanSerializationHelper.fromJSON(P01012_W01012C_FormParent.class,
                                                                                response);
            if (shipTo_p01012_formParent == null) {
                // First time we get the parent has no data yet
                shipTo_p01012_formParent = new_shipTo_p01012_formParent;
            } else {
                P01012_W01012C_FormData oldFormDataShipTo =
                    shipTo_p01012_formParent.getFs_P01012_W01012C().getData();
                P01012_W01012C_FormData newFormDataShipTo =
                    new_shipTo_p01012_formParent.getFs_P01012_W01012C().getData();
                // Copy values from Form Data to working object
                shipTo_p01012_formParent.getFs_P01012_W01012C().setErrors(new_shipTo_p01012_formParent.getFs_P01012_W01012C().getErrors());
                shipTo_p01012_formParent.getFs_P01012_W01012C().setWarnings(new_shipTo_p01012_formParent.getFs_P01012_W01012C().getWarnings());
                oldFormDataShipTo.setTxtConstantMailingName_41(newFormDataShipTo.getTxtConstantMailingName_41());
                oldFormDataShipTo.setTxtMailingName_39(newFormDataShipTo.getTxtMailingName_39());
                oldFormDataShipTo.setTxtAddressLine1_17(newFormDataShipTo.getTxtAddressLine1_17());
                oldFormDataShipTo.setTxtAddressLine2_19(newFormDataShipTo.getTxtAddressLine2_19());
                oldFormDataShipTo.setTxtAddressLine3_21(newFormDataShipTo.getTxtAddressLine3_21());
                oldFormDataShipTo.setTxtAddressLine4_23(newFormDataShipTo.getTxtAddressLine4_23());
                oldFormDataShipTo.setTxtAddressLine5_25(newFormDataShipTo.getTxtAddressLine5_25());
                oldFormDataShipTo.setTxtAddressLine6_27(newFormDataShipTo.getTxtAddressLine6_27());
                oldFormDataShipTo.setTxtAddressLine7_29(newFormDataShipTo.getTxtAddressLine7_29());
                oldFormDataShipTo.setLblDL01_15(newFormDataShipTo.getLblDL01_15());
                oldFormDataShipTo.setTxtPhoneNumberType_35(newFormDataShipTo.getTxtPhoneNumberType_35());
                oldFormDataShipTo.setTxtPhoneNumber_33(newFormDataShipTo.getTxtPhoneNumber_33());
                oldFormDataShipTo.setTxtPrefix_31(newFormDataShipTo.getTxtPrefix_31());
                
            }

            if (shipTo_p01012_formParent.getFs_P01012_W01012C().getData().getTxtMailingName_39().getValue() !=
                null) {
                url =
                        shipTo_p01012_formParent.getFs_P01012_W01012C().getData().getTxtMailingName_39().getValue();
            }
            if (shipTo_p01012_formParent.getFs_P01012_W01012C().getData().getTxtAddressLine1_17().getValue() !=
                null) {
                url =
                        url + "+" +
                        shipTo_p01012_formParent.getFs_P01012_W01012C().getData().getTxtAddressLine1_17().getValue();
            }
            if (shipTo_p01012_formParent.getFs_P01012_W01012C().getData().getTxtAddressLine2_19().getValue() !=
                null) {
                url =
                        url + "+" +
                        shipTo_p01012_formParent.getFs_P01012_W01012C().getData().getTxtAddressLine2_19().getValue();
            }
            if (shipTo_p01012_formParent.getFs_P01012_W01012C().getData().getTxtAddressLine3_21().getValue() !=
                null) {
                url =
                        url + "+" +
                        shipTo_p01012_formParent.getFs_P01012_W01012C().getData().getTxtAddressLine3_21().getValue();
            }
            if (shipTo_p01012_formParent.getFs_P01012_W01012C().getData().getTxtAddressLine4_23().getValue() !=
                null) {
                url =
                        url + "+" +
                        shipTo_p01012_formParent.getFs_P01012_W01012C().getData().getTxtAddressLine4_23().getValue();
            }
            if (shipTo_p01012_formParent.getFs_P01012_W01012C().getData().getTxtAddressLine5_25().getValue() !=
                null) {
                url =
                        url + "+" +
                        shipTo_p01012_formParent.getFs_P01012_W01012C().getData().getTxtAddressLine5_25().getValue();
            }
            if (shipTo_p01012_formParent.getFs_P01012_W01012C().getData().getTxtAddressLine6_27().getValue() !=
                null) {
                url =
                        url + "+" +
                        shipTo_p01012_formParent.getFs_P01012_W01012C().getData().getTxtAddressLine6_27().getValue();
            }
            if (shipTo_p01012_formParent.getFs_P01012_W01012C().getData().getTxtAddressLine7_29().getValue() !=
                null) {
                url =
                        url + "+" +
                        shipTo_p01012_formParent.getFs_P01012_W01012C().getData().getTxtAddressLine7_29().getValue();
            }
            // The ship-to map link is published under shipTo_formattedURL.
            AdfmfJavaUtilities.setELValue("#{pageFlowScope.shipTo_formattedURL}",
                                          JDEmfUtilities.buildAddressMapURL(url));

        } catch (JDERestServiceException e) {
            JDERestServiceProvider.handleServiceException(e);
        } catch (Exception e) {
            AdfException adfe = new AdfException("Rest Call Failed" + e.getMessage(),
                                                 "ERROR");
            throw adfe;
        }
    }
    /**
     * Picks the order to show and loads everything about it. When
     * applicationScope.calledFromCounts is "true" it uses row 0 of the list. Otherwise it uses the
     * row whose key is in applicationScope.orderRowKeyID, found through the rowsetIterator
     * binding.
     */
    public void poplulateAddressDetailsAndOrderDetails() {
        String calledFromCounts =
            (String)AdfmfJavaUtilities.getELValue("#{applicationScope.calledFromCounts}");

        if (calledFromCounts.equals("true")) {
            // Row 0 is taken directly. The caller populateListOfOrders reaches this point only
            // after checking that the list has at least one row.
            selectedOrder =
                    (P43081_W43081A_GridRow)p43081_w43081A_FormParent.getFs_P43081_W43081A().getData().getGridData().retrieveRowsetList().get(0);
            // Twenty-seven values are set on the same working row object. Its reference never
            // changes, so bindings to currentP43081_W43081A_GridRow keep pointing at it.
            currentP43081_W43081A_GridRow.setChFD_174(selectedOrder.getChFD_174());
            currentP43081_W43081A_GridRow.setDtOrderDate_65(selectedOrder.getDtOrderDate_65());
            currentP43081_W43081A_GridRow.setDtRequestDate_178(selectedOrder.getDtRequestDate_178());
            currentP43081_W43081A_GridRow.setMnAddressNumber_60(selectedOrder.getMnAddressNumber_60());
            currentP43081_W43081A_GridRow.setMnForeignOpenAmount_179(selectedOrder.getMnForeignOpenAmount_179());
            currentP43081_W43081A_GridRow.setMnOrderAmount_183(selectedOrder.getMnOrderAmount_183());
            currentP43081_W43081A_GridRow.setMnOrderNumber_22(selectedOrder.getMnOrderNumber_22());
            currentP43081_W43081A_GridRow.setMnPerson_23(selectedOrder.getMnPerson_23());
            currentP43081_W43081A_GridRow.setMnShipToNumber_185(selectedOrder.getMnShipToNumber_185());
            currentP43081_W43081A_GridRow.setMnSupplierAddressNumber_169(selectedOrder.getMnSupplierAddressNumber_169());
            currentP43081_W43081A_GridRow.setNDaysOld_191(selectedOrder.getNDaysOld_191());
            currentP43081_W43081A_GridRow.setSApprovalRouteCode_171(selectedOrder.getSApprovalRouteCode_171());
            currentP43081_W43081A_GridRow.setSBaseCurr_172(selectedOrder.getSBaseCurr_172());
            currentP43081_W43081A_GridRow.setSBranchPlant_113(selectedOrder.getSBranchPlant_113());
            currentP43081_W43081A_GridRow.setSBusinessUnitDescription_189(selectedOrder.getSBusinessUnitDescription_189());
            currentP43081_W43081A_GridRow.setSCurCod_173(selectedOrder.getSCurCod_173());
            currentP43081_W43081A_GridRow.setSDescription_176(selectedOrder.getSDescription_176());
            currentP43081_W43081A_GridRow.setSHdCD_92(selectedOrder.getSHdCD_92());
            currentP43081_W43081A_GridRow.setSNote_26(selectedOrder.getSNote_26());
            currentP43081_W43081A_GridRow.setSOrTy_21(selectedOrder.getSOrTy_21());
            currentP43081_W43081A_GridRow.setSOrdSuf_69(selectedOrder.getSOrdSuf_69());
            currentP43081_W43081A_GridRow.setSOrderCo_24(selectedOrder.getSOrderCo_24());
            currentP43081_W43081A_GridRow.setSOrderTypeDescription_190(selectedOrder.getSOrderTypeDescription_190());
            currentP43081_W43081A_GridRow.setSResponsible_51(selectedOrder.getSResponsible_51());
            currentP43081_W43081A_GridRow.setSOriginator_127(selectedOrder.getSOriginator_127());
            currentP43081_W43081A_GridRow.setSSupplierName_187(selectedOrder.getSSupplierName_187());
            currentP43081_W43081A_GridRow.setSOrderKey_188(selectedOrder.getSOrderKey_188());

            // These three calls build their request keys from currentP43081_W43081A_GridRow, so
            // the copy above must finish first. Each one makes its own REST call, and the order
            // here is addresses, then text, then lines.
            populateAddressesInformation();
            retrieveOrderMediaObjectText();
            populateListOfOrderDetails();
            // The order header is shown and the button bar value is reset to "0" after the details
            // load.
            AdfmfJavaUtilities.setELValue("#{pageFlowScope.displayOrderHeader}",
                                          "1");
            AdfmfJavaUtilities.setELValue("#{pageFlowScope.orderButtonBarValue}",
                                          "0");
        } else {
            Object rowObject = null;
            AmxAccessorIteratorBinding rowsetIteratorBinding = null;
            ConcreteJavaBeanObject beanObject = null;
            BasicIterator iterator = null;
            String rowKey = null;


            rowKey =
                    (String)AdfmfJavaUtilities.getELValue("#{applicationScope.orderRowKeyID}");
            rowsetIteratorBinding =
                    (AmxAccessorIteratorBinding)AdfmfJavaUtilities.getELValue("#{bindings.rowsetIterator}");
            iterator = rowsetIteratorBinding.getIterator();
            // The iterator moves to the row with the stored key. For a bean-backed collection,
            // getInstance returns the actual grid row object behind it.
            iterator.setCurrentRowWithKey(rowKey);
            rowObject = iterator.getCurrentRow();

            if (rowObject instanceof ConcreteJavaBeanObject) {
                beanObject = (ConcreteJavaBeanObject)rowObject;
                selectedOrder =
                        (P43081_W43081A_GridRow)beanObject.getInstance();
                currentP43081_W43081A_GridRow.setChFD_174(selectedOrder.getChFD_174());
                currentP43081_W43081A_GridRow.setDtOrderDate_65(selectedOrder.getDtOrderDate_65());
                currentP43081_W43081A_GridRow.setDtRequestDate_178(selectedOrder.getDtRequestDate_178());
                currentP43081_W43081A_GridRow.setMnAddressNumber_60(selectedOrder.getMnAddressNumber_60());
                currentP43081_W43081A_GridRow.setMnForeignOpenAmount_179(selectedOrder.getMnForeignOpenAmount_179());
                currentP43081_W43081A_GridRow.setMnOrderAmount_183(selectedOrder.getMnOrderAmount_183());
                currentP43081_W43081A_GridRow.setMnOrderNumber_22(selectedOrder.getMnOrderNumber_22());
                currentP43081_W43081A_GridRow.setMnPerson_23(selectedOrder.getMnPerson_23());
                currentP43081_W43081A_GridRow.setMnShipToNumber_185(selectedOrder.getMnShipToNumber_185());
                currentP43081_W43081A_GridRow.setMnSupplierAddressNumber_169(selectedOrder.getMnSupplierAddressNumber_169());
                currentP43081_W43081A_GridRow.setNDaysOld_191(selectedOrder.getNDaysOld_191());
                currentP43081_W43081A_GridRow.setSApprovalRouteCode_171(selectedOrder.getSApprovalRouteCode_171());
                currentP43081_W43081A_GridRow.setSBaseCurr_172(selectedOrder.getSBaseCurr_172());
                currentP43081_W43081A_GridRow.setSBranchPlant_113(selectedOrder.getSBranchPlant_113());
                currentP43081_W43081A_GridRow.setSBusinessUnitDescription_189(selectedOrder.getSBusinessUnitDescription_189());
                currentP43081_W43081A_GridRow.setSCurCod_173(selectedOrder.getSCurCod_173());
                currentP43081_W43081A_GridRow.setSDescription_176(selectedOrder.getSDescription_176());
                currentP43081_W43081A_GridRow.setSHdCD_92(selectedOrder.getSHdCD_92());
                currentP43081_W43081A_GridRow.setSNote_26(selectedOrder.getSNote_26());
                currentP43081_W43081A_GridRow.setSOrTy_21(selectedOrder.getSOrTy_21());
                currentP43081_W43081A_GridRow.setSOrdSuf_69(selectedOrder.getSOrdSuf_69());
                currentP43081_W43081A_GridRow.setSOrderCo_24(selectedOrder.getSOrderCo_24());
                currentP43081_W43081A_GridRow.setSOrderTypeDescription_190(selectedOrder.getSOrderTypeDescription_190());
                currentP43081_W43081A_GridRow.setSResponsible_51(selectedOrder.getSResponsible_51());
                currentP43081_W43081A_GridRow.setSOriginator_127(selectedOrder.getSOriginator_127());
                currentP43081_W43081A_GridRow.setSSupplierName_187(selectedOrder.getSSupplierName_187());
                currentP43081_W43081A_GridRow.setSOrderKey_188(selectedOrder.getSOrderKey_188());

                populateAddressesInformation();
                retrieveOrderMediaObjectText();
                populateListOfOrderDetails();
                AdfmfJavaUtilities.setELValue("#{pageFlowScope.displayOrderHeader}",
                                              "1");
                AdfmfJavaUtilities.setELValue("#{pageFlowScope.orderButtonBarValue}",
                                              "0");
            } else {
                // When the current row is not a bean object, nothing is loaded. selectedOrder is
                // cleared and the header hidden, while the working row keeps its previous values.
                selectedOrder = null;
                AdfmfJavaUtilities.setELValue("#{pageFlowScope.displayOrderHeader}",
                                              "0");
                AdfmfJavaUtilities.setELValue("#{pageFlowScope.orderButtonBarValue}",
                                              "0");
            }
        }


    }
    public void populateListOfOrderDetails() {
            // Loads the lines of the current order from form W43081B with find-on-entry. The
            // request is keyed by order number, type and company plus fixed inputs, and any errors
            // returned are recorded for the approval gate.
            FormRequest formRequest = new FormRequest();
            formRequest.setFindOnEntry("TRUE");
            // This column list matches the one approve_rejectPurchaseOrder requests, except for
            // one extra final entry.
            formRequest.setReturnControlIDs("1[124,81,151,63,80,,82,76,,66,68,69,,72,71,73,148,143,144,167,168,169,170,83,77,151]");
            formRequest.setFormName("P43081_W43081B");
            String versionP43081 =
                (String)AdfmfJavaUtilities.getELValue("#{applicationScope.selectedOrderTypeVersion}");
            formRequest.setVersion(versionP43081);
            formRequest.addToFISet("1",
                                   currentP43081_W43081A_GridRow.getMnOrderNumber_22().getValue().toString().trim());
            formRequest.addToFISet("2",
                                   currentP43081_W43081A_GridRow.getSOrTy_21().getValue().toString().trim());
            formRequest.addToFISet("3",
                                   currentP43081_W43081A_GridRow.getSOrderCo_24().getValue().toString().trim());
            // The fixed fourth input "000" is the same value that ends the media-object key in
            // retrieveOrderMediaObjectText.
            formRequest.addToFISet("4", "000");
            formRequest.addToFISet("7", "");

            JSONObject jsonObject = null;
            try {
                jsonObject =
                        (JSONObject)JSONBeanSerializationHelper.toJSON(formRequest);
                // Getting the list of all the keys found in the jsonObject
                String[] names = JSONObject.getNames(jsonObject);
                JSONBeanSerializationHelper.removeNullsFromJSON(jsonObject,
                                                                names); //remove all the null fields from the jsonObject
                String postData = jsonObject.toString();
                String response =
                    JDERestServiceProvider.jdeRestServiceCall(postData,
                                                              "POST","formservice");
                P43081_W43081B_FormParent newFormParent =
                    (P43081_W43081B_FormParent)JSONBeanSerializationHelper.fromJSON(P43081_W43081B_FormParent.class,
                                                                                    response);
                if (p43081_w43081B_FormParent == null) {
                    p43081_w43081B_FormParent = newFormParent;
                } else {
                    // The new response becomes the model but keeps the old grid data object. Its
                    // rows, summary and titles are replaced with the new ones, so the same grid
                    // instance persists across loads.
                    P43081_W43081B_FormData newFormData =
                        newFormParent.getFs_P43081_W43081B().getData();
                    P43081_W43081B_GridData newGridData =
                        newFormData.getGridData();
                    List newRowsetList = newGridData.retrieveRowsetList();
                    P43081_W43081B_GridColumnTitles newGridColumnTitles =
                        newGridData.getTitles();
                    GridSummary newGridSummary = newGridData.getSummary();

                    // Reuse the old grid data object in the new model
                    newFormData.setGridData(p43081_w43081B_FormParent.getFs_P43081_W43081B().getData().getGridData());

                    // This is the old grid data
                    newGridData = newFormData.getGridData();

                    //Copy new data into old grid data
                    newGridData.setRowsetList(newRowsetList);
                    newGridData.setSummary(newGridSummary);
                    newGridData.setTitles(newGridColumnTitles);
                    // Merge model
                    p43081_w43081B_FormParent = newFormParent;
                    // Errors are collected only in this branch. The list is cleared first so
                    // errors from a previously viewed order do not block approval of this one.
                    arrayErrorofp43081_w43081B.clear();
                    int errorCount =
                        newFormParent.getFs_P43081_W43081B().getErrors().length;
                    if (errorCount > 0) {
                        ResourceBundle bundle =
                            BundleFactory.getBundle("com.oracle.e1.jdemf.bundle.jdemfResourceBundle",
                                                    Locale.getDefault(),
                                                    POApprovalDC.class.getClassLoader());
                        String bundleText = bundle.getString("ERROR");
                        // Each error with a non-null mobile message becomes an entry with TYPE set
                        // to the localized "ERROR" text and the error's CODE. For example, three
                        // errors of which one has no mobile message give two entries.
                        for (int i = 0; i < errorCount; i++) {
                            String message = newFormParent.getFs_P43081_W43081B().getErrors()[i].getMOBILE();
                            if(message!=null)
                            {
                            populateE1ErrorWarning(bundleText,
                                                   newFormParent.getFs_P43081_W43081B().getErrors()[i].getCODE(),
                                                   message);
                            // populateE1ErrorWarning has just assigned a new object, so each add
                            // stores a distinct entry and not the same instance repeatedly.
                            arrayErrorofp43081_w43081B.add(E1ErrorWarning);
                            }
                        

                        }
                        
                    }
                }

            } catch (JDERestServiceException e) {
                JDERestServiceProvider.handleServiceException(e);
            } catch (Exception e) {
                AdfException adfe = new AdfException("Rest Call Failed" + e.getMessage(),
                                                     "ERROR");
                throw adfe;
            }
        }
    public void updateOrderLevelRemarks() {
        // Posts the order-level remark and the current per-line remarks to form W43081D for the
        // current order, then clears the page's remark. The whole body is inside the try, so
        // failures while building the request are wrapped too.
        try{
        FormRequest formRequest = new FormRequest();
        formRequest.setFindOnEntry("TRUE");
        formRequest.setReturnControlIDs("");
        formRequest.setFormName("P43081_W43081D");
        String versionP43081 =
            (String)AdfmfJavaUtilities.getELValue("#{applicationScope.selectedOrderTypeVersion}");
        formRequest.setVersion(versionP43081);

        formRequest.addToFISet("1",
                               currentP43081_W43081A_GridRow.getMnOrderNumber_22().getValue().toString().trim());
        formRequest.addToFISet("2",
                               currentP43081_W43081A_GridRow.getSOrTy_21().getValue().toString().trim());
        formRequest.addToFISet("3",
                               currentP43081_W43081A_GridRow.getSOrderCo_24().getValue().toString().trim());
        formRequest.addToFISet("4", "000");
        // Beyond the key values shared with the detail form, this form takes one more fixed input,
        // "6", set to "0".
        formRequest.addToFISet("6", "0");

        FSREvent myFSREvent = new FSREvent();
        // The remark text comes from pageFlowScope.orderRemark and is written to field "47" of the
        // form.
        String sRemark = (String)AdfmfJavaUtilities.getELValue("#{pageFlowScope.orderRemark}");
        myFSREvent.setFieldValue("47", sRemark);

        GridAction gridAction = new GridAction();
        // Adds one update per detail row counted by the W43081B summary, writing that row's remark
        // into grid column "89" of grid "1" at the same index. The detail lines must therefore be
        // loaded for this order first.
        for (int i = 0;
             i<p43081_w43081B_FormParent.getFs_P43081_W43081B().getData().getGridData().getSummary().getRecords();
             i++) {
            GridRowUpdateEvent gru = new GridRowUpdateEvent();
            p43081_w43081B_FormParent.getSRemarksForRow(i);
            gru.setGridColumnValue("89",
                                   p43081_w43081B_FormParent.getSRemarksForRow(i));
            gridAction.updateGridRow("1", i, gru);
        }
        // The grid action is attached to the event before the control action is added, so row
        // updates and the action go out in one event.
        myFSREvent.addGridAction(gridAction);
        myFSREvent.doControlAction("4");
        if (myFSREvent != null) {
            formRequest.addFSREvent(myFSREvent);
        }

        JSONObject jsonObject = null;
            jsonObject =
                    (JSONObject)JSONBeanSerializationHelper.toJSON(formRequest);
            // Getting the list of all the keys found in the jsonObject
            String[] names = JSONObject.getNames(jsonObject);
            JSONBeanSerializationHelper.removeNullsFromJSON(jsonObject,
                                                            names); //remove all the null fields from the jsonObject
            String postData = jsonObject.toString();
            String response =
                JDERestServiceProvider.jdeRestServiceCall(postData, "POST",
                                                          "formservice");
            P43081_W43081D_FormParent newFormParent =
                (P43081_W43081D_FormParent)JSONBeanSerializationHelper.fromJSON(P43081_W43081D_FormParent.class,
                                                                                response);

            // The merge copies three header values, errors, warnings and the grid contents into
            // the existing remark parent, in the same way as the order list merge.
            if (p43081_w43081D_FormParent == null) {
                // First time we get the parent has no data yet
                p43081_w43081D_FormParent = newFormParent;
            } else {
                // Next time we get back we'll need to update the existing form parent
                P43081_W43081D_GridData oldGridData =
                    p43081_w43081D_FormParent.getFs_P43081_W43081D().getData().getGridData();
                P43081_W43081D_GridData newGridData =
                    newFormParent.getFs_P43081_W43081D().getData().getGridData();
                P43081_W43081D_FormData oldFormData =
                    p43081_w43081D_FormParent.getFs_P43081_W43081D().getData();
                P43081_W43081D_FormData newFormData =
                    newFormParent.getFs_P43081_W43081D().getData();
                oldFormData.setLblOrderNumber_6(newFormData.getLblOrderNumber_6());
                oldFormData.setTxtOrderType_9(newFormData.getTxtOrderType_9());
                oldFormData.setTxtRemark_47(newFormData.getTxtRemark_47());
                
                p43081_w43081D_FormParent.getFs_P43081_W43081D().setErrors(newFormParent.getFs_P43081_W43081D().getErrors());
                p43081_w43081D_FormParent.getFs_P43081_W43081D().setWarnings(newFormParent.getFs_P43081_W43081D().getWarnings());
                oldGridData.setRowsetList(newGridData.retrieveRowsetList());
                oldGridData.setTitles(newGridData.getTitles());
                oldGridData.setSummary(newGridData.getSummary());

            }
            // The remark field is cleared only when no exception occurred. After a failure, the
            // text stays in pageFlowScope.
            AdfmfJavaUtilities.setELValue("#{pageFlowScope.orderRemark}", "");
        } catch (JDERestServiceException e) {
            JDERestServiceProvider.handleServiceException(e);
        } catch (Exception e) {
            AdfException adfe = new AdfException("Rest Call Failed" + e.getMessage(),
                                                 "ERROR");
            throw adfe;
        }
    }
    public void approve_rejectPurchaseOrder() {
        // Approves or rejects the current order. Nothing is posted while the last detail load
        // reported errors.
        if(arrayErrorofp43081_w43081B.size() == 0)
        {
        FormRequest formRequest = new FormRequest();
        // Unlike the detail load, find-on-entry is off here. The keys identify the order, and the
        // control actions in the event carry the decision.
        formRequest.setFindOnEntry("FALSE");
        formRequest.setReturnControlIDs("1[124,81,151,63,80,,82,76,,66,68,69,,72,71,73,148,143,144,167,168,169,170,83,77]");
        formRequest.setFormName("P43081_W43081B");
        String versionP43081 =
            (String)AdfmfJavaUtilities.getELValue("#{applicationScope.selectedOrderTypeVersion}");
        formRequest.setVersion(versionP43081);
        formRequest.addToFISet("1",
                               currentP43081_W43081A_GridRow.getMnOrderNumber_22().getValue().toString().trim());
        formRequest.addToFISet("2",
                               currentP43081_W43081A_GridRow.getSOrTy_21().getValue().toString().trim());
        formRequest.addToFISet("3",
                               currentP43081_W43081A_GridRow.getSOrderCo_24().getValue().toString().trim());
        formRequest.addToFISet("4", "000");
        formRequest.addToFISet("7", "");
        String approvalAction =
            (String)AdfmfJavaUtilities.getELValue("#{pageFlowScope.approvalAction}");
        FSREvent myFSREvent = new FSREvent();
        // Control "141" is always added first, followed by "94" for approvalAction "A" or "96" for
        // "R". Any other value posts only "141".
        myFSREvent.doControlAction("141");
        if (approvalAction.equals("A")) {
            myFSREvent.doControlAction("94"); // click "Approve" Button
        }
        if (approvalAction.equals("R")) {
            myFSREvent.doControlAction("96"); // click "Disapprove" Button
        }

        if (myFSREvent != null) {
            formRequest.addFSREvent(myFSREvent);
        }

        JSONObject jsonObject = null;
        try {
            jsonObject =
                    (JSONObject)JSONBeanSerializationHelper.toJSON(formRequest);
            // Getting the list of all the keys found in the jsonObject
            String[] names = JSONObject.getNames(jsonObject);
            JSONBeanSerializationHelper.removeNullsFromJSON(jsonObject,
                                                            names); //remove all the null fields from the jsonObject
            String postData = jsonObject.toString();
            String response =
                JDERestServiceProvider.jdeRestServiceCall(postData, "POST",
                                                          "formservice");
            P43081_W43081B_FormParent newFormParent =
                (P43081_W43081B_FormParent)JSONBeanSerializationHelper.fromJSON(P43081_W43081B_FormParent.class,
                                                                                response);
          // Errors are taken from the W43081B response to decide between showing an error popup
          // and the follow-up save and reload.
          int errorCount = newFormParent.getFs_P43081_W43081B().getErrors().length;  
            if (errorCount > 0) {
              ResourceBundle bundle =
                        BundleFactory.getBundle("com.oracle.e1.jdemf.bundle.jdemfResourceBundle",
                                                Locale.getDefault(),
                                                POApprovalDC.class.getClassLoader());
                String bundleText = bundle.getString("ERROR");
                // Errors from this post go into a new list. setArrayError publishes it with a
                // provider refresh, and then the error popup is opened.
                List tempArrayList = new ArrayList();
                for (int i = 0; i < errorCount; i++) {
                    String message = newFormParent.getFs_P43081_W43081B().getErrors()[i].getMOBILE();
                    if(message!=null)
                    {
                    populateE1ErrorWarning(bundleText,
                                           newFormParent.getFs_P43081_W43081B().getErrors()[i].getCODE(),
                                           message);
                    tempArrayList.add(E1ErrorWarning);
                    }
                    
                }
                setArrayError(tempArrayList);
                triggerErrorPopup();
            
              }
            else
            {
            // On success the remark is saved first. Then the row key is reset to "0" and
            // calledFromCounts to "false", so the reloaded list picks its order through the
            // iterator path using key "0".
            updateOrderLevelRemarks();
            AdfmfJavaUtilities.setELValue("#{applicationScope.orderRowKeyID}",
                                          "0");
            AdfmfJavaUtilities.setELValue("#{applicationScope.calledFromCounts}"
                                          ,
                                          "false");
            populateListOfOrders();
         }
        } catch (JDERestServiceException e) {
            JDERestServiceProvider.handleServiceException(e);
        } catch (Exception e) {
            AdfException adfe = new AdfException("Rest Call Failed" + e.getMessage(),
                                                 "ERROR");
            throw adfe;
        }
        }
        else
        {            
            // Errors from the detail load are shown instead of posting. errorWarningSet "1" flags
            // the page that errors are present.
            setArrayError(arrayErrorofp43081_w43081B);    
            triggerErrorPopup();
            AdfmfJavaUtilities.setELValue("#{pageFlowScope.errorWarningSet}" , "1");
        }
    }
    public void retrieveOrderMediaObjectText() {
        // Fetches the text media object attached to the current order through the W43081A form and
        // the version chosen for the order type.
        MediaObjectGetTextRequest moGetText =
            new MediaObjectGetTextRequest();

        moGetText.setFormName("P43081_W43081A");
        String versionP43081 =
            (String)AdfmfJavaUtilities.getELValue("#{applicationScope.selectedOrderTypeVersion}");
        moGetText.setVersion(versionP43081);
        moGetText.setMoStructure("GT4301");
        String mokey = "";
        // The key joins order number, order type and company with "|" and ends with "|000". For
        // example, order 4521, type "OP" and company "00070" give "4521|OP|00070|000".
        mokey =
                currentP43081_W43081A_GridRow.getMnOrderNumber_22().getValue().toString().trim() +
                "|" +
                currentP43081_W43081A_GridRow.getSOrTy_21().getValue().toString().trim() +
                "|" +
                currentP43081_W43081A_GridRow.getSOrderCo_24().getValue().toString().trim() +
                "|000";
        moGetText.addMoKeyValue(mokey);
        try {
            MediaObjectGetTextResponse response =
                MediaObjectOperations.getTextMediaObject(moGetText);
            // The setter fires a property change, so the bound text on the page updates with the
            // fetched value.
            setOrderMediaObjectText(response.getText());

        } catch (JDERestServiceException e) {
            JDERestServiceProvider.handleServiceException(e);
        } catch (Exception e) {
            // Unlike the other methods, this wraps the original exception itself, so its cause is
            // preserved inside the AdfException.
            AdfException adfe = new AdfException(e, "ERROR");
            throw adfe;
        }
    }

    public void updateLineRemarkToP43081_w43081B_FormParent() {
        // Writes the line remark held in applicationScope.LineLevelRemark into the detail row
        // whose index is in applicationScope.orderLineRowKeyID.
        String rowKey = null;
        String lineLevelRemark = null;
        rowKey =
                (String)AdfmfJavaUtilities.getELValue("#{applicationScope.orderLineRowKeyID}");
        lineLevelRemark =
                (String)AdfmfJavaUtilities.getELValue("#{applicationScope.LineLevelRemark}");
        // The row key must be a decimal integer string. Otherwise Integer.parseInt throws
        // NumberFormatException, which is not caught here.
        int iRow = Integer.parseInt(rowKey);

        // The local variable refers to the same object as the field, so the remark goes straight
        // into the loaded detail model that updateOrderLevelRemarks later reads row by row.
        P43081_W43081B_FormParent newP43081_w43081B_FormParent =
            p43081_w43081B_FormParent;
        newP43081_w43081B_FormParent.setSRemarksForRow(iRow,
                                                       lineLevelRemark);

        P43081_W43081B_FormData newFormData =
            newP43081_w43081B_FormParent.getFs_P43081_W43081B().getData();
        P43081_W43081B_GridData newGridData = newFormData.getGridData();
        List newRowsetList = newGridData.retrieveRowsetList();
        P43081_W43081B_GridColumnTitles newGridColumnTitles =
            newGridData.getTitles();
        GridSummary newGridSummary = newGridData.getSummary();

        newFormData.setGridData(p43081_w43081B_FormParent.getFs_P43081_W43081B().getData().getGridData());

        newGridData = newFormData.getGridData();

        newGridData.setRowsetList(newRowsetList);
        newGridData.setSummary(newGridSummary);
        newGridData.setTitles(newGridColumnTitles);
        p43081_w43081B_FormParent = newP43081_w43081B_FormParent;
    }

    public void clearOrderFilter() {
        // Sets every filter value to a single space in both the fields and pageFlowScope.
        // populateListOfOrders trims these to empty strings before sending them.
        setSOriginatorName(" ");
        setSBranchPlantDescription(" ");
        setSBranchPlant(" ");
        setSOrginatorAddressBookNumber(" ");
        AdfmfJavaUtilities.setELValue("#{pageFlowScope.sOriginatorAddressBookNumber}", " ");
        AdfmfJavaUtilities.setELValue("#{pageFlowScope.sBranchPlant}", " ");

    }

    public void saveFilterFields() {
        // Copies the current branch plant and originator number into the prev fields. The prev
        // setters fire property changes.
        setPrevBranchPlant(getSBranchPlant());
        setPrevOriginatorAddressBookNumber(getSOrginatorAddressBookNumber());
    }

    public void cancelFilterFields() {
        // Restores both the fields and the pageFlowScope values. The next populateListOfOrders
        // reads pageFlowScope, so the restored filter is the one searched.
        setSBranchPlant(getPrevBranchPlant());
        setSOrginatorAddressBookNumber(getPrevOriginatorAddressBookNumber());
        AdfmfJavaUtilities.setELValue("#{pageFlowScope.sOriginatorAddressBookNumber}", getPrevOriginatorAddressBookNumber());
        AdfmfJavaUtilities.setELValue("#{pageFlowScope.sBranchPlant}", getPrevBranchPlant());
    }

    public void positionPopupApproveReject() {
        // Positions popup "pp1" on the OrderCounts feature and stores its top and left in
        // pageFlowScope. It passes "170" and "520" as size arguments.
        JDEmfUtilities.setPopupTopandLeftPositions("com.oracle.e1.jdemf.M43082.OrderCounts",
                                                "",
                                                "pp1",
                                                "#{pageFlowScope.popupTopPosition}",
                                                "#{pageFlowScope.popupLeftPosition}",
                                                "170",
                                                "520");
    }

    public void positionPopupLineRemark() {
        // Same positioning as for the approve/reject popup, but passes "100" and "500" as the size
        // arguments.
        JDEmfUtilities.setPopupTopandLeftPositions("com.oracle.e1.jdemf.M43082.OrderCounts",
                                                "",
                                                "pp1",
                                                "#{pageFlowScope.popupTopPosition}",
                                                "#{pageFlowScope.popupLeftPosition}",
                                                "100",
                                                "500");
    }

    public void triggerErrorPopup() {
        // Opens the error popup by asking the container's JavaScript to press button "cb27" on the
        // OrderCounts feature page. Callers set arrayError just before this call.
        AdfmfContainerUtilities.invokeContainerJavaScriptFunction("com.oracle.e1.jdemf.M43082.OrderCounts",
                                                                  "pushPageButton",
                                                                  new Object[] { "cb27" });
    }
    public void populateE1ErrorWarning(String type,String code,String desc) {
         // Assigns a new E1ErrorWarning on each call instead of changing the previous one, so
         // entries already added to lists keep their values.
         E1ErrorWarning = new E1ErrorWarning();
        E1ErrorWarning.setCODE(code);
        E1ErrorWarning.setDESC(desc);
        E1ErrorWarning.setTYPE(type);
    }
    public void clearErrorsWarnings()
    {
        // Replaces the error and warning lists with new empty ones. Unlike setArrayError and
        // setArrayWarning, this fires no provider refresh.
        E1ErrorWarning = new E1ErrorWarning();
        arrayError = new ArrayList();
        arrayWarning = new ArrayList();
        }
    public OrderCount[] getOrderCounts() {
        // Returns a new array built from the list, so a caller changing the array does not change
        // orderCounts.
        return (OrderCount[])orderCounts.toArray(new OrderCount[orderCounts.size()]);
    }


    public Originator[] getOriginatorFilter() {
        return (Originator[])originatorFilter.toArray(new Originator[originatorFilter.size()]);
    }

    public void setoriginatorFilter(List originatorFilter) {
        List oldOriginatorFilter = this.originatorFilter;
        this.originatorFilter = originatorFilter;
        // The provider refresh named "originatorFilter" matches the getter, so bindings on that
        // collection reload.
        providerChangeSupport.fireProviderRefresh("originatorFilter");
    }

    public void setBranchPlantFilter(List branchPlantFilter) {
        List oldBranchPlantFilter = this.branchPlantFilter;
        this.branchPlantFilter = branchPlantFilter;
        providerChangeSupport.fireProviderRefresh("branchPlantFilter");
    }

    public BranchPlant[] getBranchPlantFilter() {
        return (BranchPlant[])branchPlantFilter.toArray(new BranchPlant[branchPlantFilter.size()]);
    }

    public void setOrderCounts(List orderCounts) {
        List oldOrderCounts = this.orderCounts;
        this.orderCounts = orderCounts;
        // Fires the "orderCounts" refresh after the swap so the counts page reloads from the new
        // list.
        providerChangeSupport.fireProviderRefresh("orderCounts");
    }

    public void setP43081_w43081A_FormParent(P43081_W43081A_FormParent p43081_w43081A_FormParent) {
        // Plain assignment with no change event. Bindings on the form parent are not notified when
        // it is swapped through this setter.
        this.p43081_w43081A_FormParent = p43081_w43081A_FormParent;
    }

    public P43081_W43081A_FormParent getP43081_w43081A_FormParent() {
        return p43081_w43081A_FormParent;
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        propertyChangeSupport.addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        propertyChangeSupport.removePropertyChangeListener(l);
    }

    public void setArrayWarning(List arrayWarning) {
        List oldArrayWarning = this.arrayWarning;
        this.arrayWarning = arrayWarning;
        // Warning and error lists are published by replacing the reference and firing a provider
        // refresh under the matching name.
        providerChangeSupport.fireProviderRefresh("arrayWarning");
    }

    public E1ErrorWarning[] getArrayWarning() {
        return (E1ErrorWarning[])arrayWarning.toArray(new E1ErrorWarning[arrayWarning.size()]);
    }

    public void setArrayError(List arrayError) {
        List oldArrayError = this.arrayError;
        this.arrayError = arrayError;
        providerChangeSupport.fireProviderRefresh("arrayError");
    }

    public E1ErrorWarning[] getArrayError() {
        return (E1ErrorWarning[])arrayError.toArray(new E1ErrorWarning[arrayError.size()]);
    }

    public void addProviderChangeListener(ProviderChangeListener l) {
        providerChangeSupport.addProviderChangeListener(l);
    }

    public void removeProviderChangeListener(ProviderChangeListener l) {
        providerChangeSupport.removeProviderChangeListener(l);
    }

    public void setProviderChangeSupport(ProviderChangeSupport providerChangeSupport) {
        ProviderChangeSupport oldProviderChangeSupport = this.providerChangeSupport;
        this.providerChangeSupport = providerChangeSupport;
        // Swapping the provider support fires a property change carrying the old and new support
        // objects.
        propertyChangeSupport.firePropertyChange("providerChangeSupport", oldProviderChangeSupport,
                                                 providerChangeSupport);
    }

    public ProviderChangeSupport getProviderChangeSupport() {
        return providerChangeSupport;
    }

    public void setSupplier_p01012_formParent(P01012_W01012C_FormParent supplier_p01012_formParent) {
        this.supplier_p01012_formParent = supplier_p01012_formParent;
    }

    public P01012_W01012C_FormParent getSupplier_p01012_formParent() {
        return supplier_p01012_formParent;
    }

    public void setShipTo_p01012_formParent(P01012_W01012C_FormParent shipTo_p01012_formParent) {
        this.shipTo_p01012_formParent = shipTo_p01012_formParent;
    }

    public P01012_W01012C_FormParent getShipTo_p01012_formParent() {
        return shipTo_p01012_formParent;
    }

    public void setP43081_w43081B_FormParent(P43081_W43081B_FormParent p43081_w43081B_FormParent) {
        this.p43081_w43081B_FormParent = p43081_w43081B_FormParent;
    }

    public P43081_W43081B_FormParent getP43081_w43081B_FormParent() {
        return p43081_w43081B_FormParent;
    }

    public void setP43081_w43081D_FormParent(P43081_W43081D_FormParent p43081_w43081D_FormParent) {
        this.p43081_w43081D_FormParent = p43081_w43081D_FormParent;
    }

    public P43081_W43081D_FormParent getP43081_w43081D_FormParent() {
        return p43081_w43081D_FormParent;
    }

    public List getOrderCounts1() {
        // Returns the live list itself, not a copy, so changes made through it bypass
        // setOrderCounts and fire no refresh.
        return orderCounts;
    }

    public void setPropertyChangeSupport(PropertyChangeSupport propertyChangeSupport) {
        this.propertyChangeSupport = propertyChangeSupport;
    }

    public PropertyChangeSupport getPropertyChangeSupport() {
        return propertyChangeSupport;
    }

    public void setOrderMediaObjectText(String orderMediaObjectText) {
        String oldOrderMediaObjectText = this.orderMediaObjectText;
        this.orderMediaObjectText = orderMediaObjectText;
        // Fires "orderMediaObjectText" with the old and new text so the page updates after
        // retrieveOrderMediaObjectText.
        propertyChangeSupport.firePropertyChange("orderMediaObjectText", oldOrderMediaObjectText,
                                                 orderMediaObjectText);
    }

    public String getOrderMediaObjectText() {
        return orderMediaObjectText;
    }


    public void setCurrentP43081_W43081A_GridRow(P43081_W43081A_GridRow currentP43081_W43081A_GridRow) {
        // Replacing the working row fires a property change. The class's own methods change this
        // object in place instead, which fires nothing from here.
        P43081_W43081A_GridRow oldCurrentP43081_W43081A_GridRow = this.currentP43081_W43081A_GridRow;
        this.currentP43081_W43081A_GridRow = currentP43081_W43081A_GridRow;
        propertyChangeSupport.firePropertyChange("currentP43081_W43081A_GridRow",
                                                 oldCurrentP43081_W43081A_GridRow, currentP43081_W43081A_GridRow);
    }

    public P43081_W43081A_GridRow getCurrentP43081_W43081A_GridRow() {
        return currentP43081_W43081A_GridRow;
    }

    public void setP0005S_W0005SB_FormParent(P0005S_W0005SB_FormParent p0005S_W0005SB_FormParent) {
        this.p0005S_W0005SB_FormParent = p0005S_W0005SB_FormParent;
    }

    public P0005S_W0005SB_FormParent getP0005S_W0005SB_FormParent() {
        return p0005S_W0005SB_FormParent;
    }


    public void setPrevBranchPlant(String prevBranchPlant) {
        // Each filter setter records the old value and fires a property change under the field's
        // name so the bound inputs refresh.
        String oldPrevBranchPlant = this.prevBranchPlant;
        this.prevBranchPlant = prevBranchPlant;
        propertyChangeSupport.firePropertyChange("prevBranchPlant", oldPrevBranchPlant, prevBranchPlant);
    }

    public String getPrevBranchPlant() {
        return prevBranchPlant;
    }

    public void setPrevOriginatorAddressBookNumber(String prevOriginatorAddressBookNumber) {
        String oldPrevOriginatorAddressBookNumber = this.prevOriginatorAddressBookNumber;
        this.prevOriginatorAddressBookNumber = prevOriginatorAddressBookNumber;
        propertyChangeSupport.firePropertyChange("prevOriginatorAddressBookNumber", oldPrevOriginatorAddressBookNumber,
                                                 prevOriginatorAddressBookNumber);
    }

    public String getPrevOriginatorAddressBookNumber() {
        return prevOriginatorAddressBookNumber;
    }

    public void setSBranchPlant(String sBranchPlant) {
        String oldSBranchPlant = this.sBranchPlant;
        this.sBranchPlant = sBranchPlant;
        propertyChangeSupport.firePropertyChange("sBranchPlant", oldSBranchPlant, sBranchPlant);
    }

    public String getSBranchPlant() {
        return sBranchPlant;
    }

    public void setSBranchPlantDescription(String sBranchPlantDescription) {
        String oldSBranchPlantDescription = this.sBranchPlantDescription;
        this.sBranchPlantDescription = sBranchPlantDescription;
        propertyChangeSupport.firePropertyChange("sBranchPlantDescription", oldSBranchPlantDescription,
                                                 sBranchPlantDescription);
    }

    public String getSBranchPlantDescription() {
        return sBranchPlantDescription;
    }

    public void setSOrginatorAddressBookNumber(String sOrginatorAddressBookNumber) {
        String oldSOrginatorAddressBookNumber = this.sOrginatorAddressBookNumber;
        this.sOrginatorAddressBookNumber = sOrginatorAddressBookNumber;
        propertyChangeSupport.firePropertyChange("sOrginatorAddressBookNumber", oldSOrginatorAddressBookNumber,
                                                 sOrginatorAddressBookNumber);
    }

    public String getSOrginatorAddressBookNumber() {
        return sOrginatorAddressBookNumber;
    }

    public void setSOriginatorName(String sOriginatorName) {
        String oldSOriginatorName = this.sOriginatorName;
        this.sOriginatorName = sOriginatorName;
        propertyChangeSupport.firePropertyChange("sOriginatorName", oldSOriginatorName, sOriginatorName);
    }

    public String getSOriginatorName() {
        return sOriginatorName;
    }

}
