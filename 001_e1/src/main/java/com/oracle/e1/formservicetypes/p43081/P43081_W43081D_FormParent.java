/*
 * Wraps a single form-service object and offers one read method per grid column that returns a
 * cell's value for a given row. Each method walks from the held object to its data, then to its
 * grid, asks the grid for its rows as an array, picks the row at the given index and returns the
 * value of one column field. The number in each method name matches a col_ field of
 * P43081_W43081D_GridColumnTitles, in the same order, so there are 25 readers for 25 titled
 * columns. Nothing here writes a cell; changes go through the object returned by
 * getFs_P43081_W43081D.
 */
package com.oracle.e1.formservicetypes.p43081;

public class P43081_W43081D_FormParent {
    public P43081_W43081D_FormParent() {
    }
    /**
     * Starts with a fresh instance, so the readers below can be called without calling the setter
     * first; what they then find depends on that instance's own defaults.
     */
    private P43081_W43081D fs_P43081_W43081D = new P43081_W43081D();

    public void setFs_P43081_W43081D(P43081_W43081D fs_P43081_W43081D) {
        this.fs_P43081_W43081D = fs_P43081_W43081D;
    }

    public P43081_W43081D getFs_P43081_W43081D() {
        return fs_P43081_W43081D;
    }
    /**
     * rowNum is zero-based, so 0 reads the first row, and an index below 0 or at or past the row
     * count throws ArrayIndexOutOfBoundsException. The whole chain is evaluated again on every
     * call. When the grid is a P43081_W43081D_GridData, its getRowset builds a new array from its
     * list each time, so reading all 25 columns of 4 rows this way builds 100 arrays.
     */
    public String getMnLineNumber_72ForRow(int rowNum) {
        return getFs_P43081_W43081D().getData().getGridData().getRowset()[rowNum].getMnLineNumber_72().getValue();}
    public String getSRemark_89ForRow(int rowNum) {
        return getFs_P43081_W43081D().getData().getGridData().getRowset()[rowNum].getSRemark_89().getValue();}
    public String getChReqDate_81ForRow(int rowNum) {
        return getFs_P43081_W43081D().getData().getGridData().getRowset()[rowNum].getChReqDate_81().getValue();}
    public String getChQty_82ForRow(int rowNum) {
        return getFs_P43081_W43081D().getData().getGridData().getRowset()[rowNum].getChQty_82().getValue();}
    public String getChUnitCost_83ForRow(int rowNum) {
        return getFs_P43081_W43081D().getData().getGridData().getRowset()[rowNum].getChUnitCost_83().getValue();}
    public String getChDisc_84ForRow(int rowNum) {
        return getFs_P43081_W43081D().getData().getGridData().getRowset()[rowNum].getChDisc_84().getValue();}
    public String getChCostCntr_85ForRow(int rowNum) {
        return getFs_P43081_W43081D().getData().getGridData().getRowset()[rowNum].getChCostCntr_85().getValue();}
    public String getChProjCode_86ForRow(int rowNum) {
        return getFs_P43081_W43081D().getData().getGridData().getRowset()[rowNum].getChProjCode_86().getValue();}
    public String getChProdGrp_87ForRow(int rowNum) {
        return getFs_P43081_W43081D().getData().getGridData().getRowset()[rowNum].getChProdGrp_87().getValue();}
    public String getChCustGrp_88ForRow(int rowNum) {
        return getFs_P43081_W43081D().getData().getGridData().getRowset()[rowNum].getChCustGrp_88().getValue();}
    public String getSItemNumber_65ForRow(int rowNum) {
        return getFs_P43081_W43081D().getData().getGridData().getRowset()[rowNum].getSItemNumber_65().getValue();}
    public String getDtRequestDate_56ForRow(int rowNum) {
        return getFs_P43081_W43081D().getData().getGridData().getRowset()[rowNum].getDtRequestDate_56().getValue();}
    public String getMnQuantityOrdered_66ForRow(int rowNum) {
        return getFs_P43081_W43081D().getData().getGridData().getRowset()[rowNum].getMnQuantityOrdered_66().getValue();}
    public String getMnUnitCost_54ForRow(int rowNum) {
        return getFs_P43081_W43081D().getData().getGridData().getRowset()[rowNum].getMnUnitCost_54().getValue();}
    public String getMnExtendedCost_67ForRow(int rowNum) {
        return getFs_P43081_W43081D().getData().getGridData().getRowset()[rowNum].getMnExtendedCost_67().getValue();}
    public String getSDescription_57ForRow(int rowNum) {
        return getFs_P43081_W43081D().getData().getGridData().getRowset()[rowNum].getSDescription_57().getValue();}
    public String getSDescriptionLine2_58ForRow(int rowNum) {
        return getFs_P43081_W43081D().getData().getGridData().getRowset()[rowNum].getSDescriptionLine2_58().getValue();}
    public String getMnDiscountFactor_59ForRow(int rowNum) {
        return getFs_P43081_W43081D().getData().getGridData().getRowset()[rowNum].getMnDiscountFactor_59().getValue();}
    public String getSUM_60ForRow(int rowNum) {
        return getFs_P43081_W43081D().getData().getGridData().getRowset()[rowNum].getSUM_60().getValue();}
    public String getSPurchUoM_61ForRow(int rowNum) {
        return getFs_P43081_W43081D().getData().getGridData().getRowset()[rowNum].getSPurchUoM_61().getValue();}
    public String getChSubType_63ForRow(int rowNum) {
        return getFs_P43081_W43081D().getData().getGridData().getRowset()[rowNum].getChSubType_63().getValue();}
    public String getSSubLedger_62ForRow(int rowNum) {
        return getFs_P43081_W43081D().getData().getGridData().getRowset()[rowNum].getSSubLedger_62().getValue();}
    public String getSApprovalRouteCode_64ForRow(int rowNum) {
        return getFs_P43081_W43081D().getData().getGridData().getRowset()[rowNum].getSApprovalRouteCode_64().getValue();}
    public String getSOrdSuf_102ForRow(int rowNum) {
        return getFs_P43081_W43081D().getData().getGridData().getRowset()[rowNum].getSOrdSuf_102().getValue();}
    /**
     * The last reader; like the others, it only reads and never changes the grid or the row.
     */
    public String getSSerialNumber_103ForRow(int rowNum) {
        return getFs_P43081_W43081D().getData().getGridData().getRowset()[rowNum].getSSerialNumber_103().getValue();}
}
