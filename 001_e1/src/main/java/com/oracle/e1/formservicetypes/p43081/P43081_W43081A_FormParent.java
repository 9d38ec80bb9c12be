/*
 * Gives row-by-row read access to the grid of the P43081_W43081A form held in one field. Each
 * ForRow method follows the same chain: the form, its data, its grid data, the rowset array entry
 * at rowNum, one column's FormField, and that field's value as a String. Nothing is cached, so
 * each call walks the chain again and sees whatever form, data or grid is current after any setter
 * call. The caller picks the row index, and the class neither checks it nor reports how many rows
 * exist.
 */
package com.oracle.e1.formservicetypes.p43081;

public class P43081_W43081A_FormParent {
    /**
     * The field starts as a new form whose data and grid data are built in their own field
     * initializers. As a result, the chain down to getGridData() works at once on a fresh
     * instance.
     */
    private P43081_W43081A fs_P43081_W43081A = new P43081_W43081A();

    public P43081_W43081A_FormParent() {
        super();
    }

    /**
     * Replacing the form here redirects every later ForRow call to the new form's grid. Passing
     * null makes those calls throw NullPointerException.
     */
    public void setFs_P43081_W43081A(P43081_W43081A fs_P43081_W43081A) {
        this.fs_P43081_W43081A = fs_P43081_W43081A;
    }

    public P43081_W43081A getFs_P43081_W43081A() {
        return fs_P43081_W43081A;
    }

    /**
     * rowNum is a zero-based array index. With three rows, 0 to 2 work, while 3 or any negative
     * value throws ArrayIndexOutOfBoundsException. A null entry at that index, or a null column
     * field, throws NullPointerException instead.
     */
    public String getSHdCD_92ForRow(int rowNum) {
        return getFs_P43081_W43081A().getData().getGridData().getRowset()[rowNum].getSHdCD_92().getValue();
    }

    /**
     * This uses the same chain with a different column. For example, getMnOrderNumber_22ForRow(0)
     * returns getMnOrderNumber_22().getValue() of rowset[0].
     */
    public String getMnOrderNumber_22ForRow(int rowNum) {
        return getFs_P43081_W43081A().getData().getGridData().getRowset()[rowNum].getMnOrderNumber_22().getValue();
    }

    public String getSOrTy_21ForRow(int rowNum) {
        return getFs_P43081_W43081A().getData().getGridData().getRowset()[rowNum].getSOrTy_21().getValue();
    }

    public String getSOrderCo_24ForRow(int rowNum) {
        return getFs_P43081_W43081A().getData().getGridData().getRowset()[rowNum].getSOrderCo_24().getValue();
    }

    /**
     * The date comes back as whatever String the field holds. No parsing or formatting happens
     * here.
     */
    public String getDtOrderDate_65ForRow(int rowNum) {
        return getFs_P43081_W43081A().getData().getGridData().getRowset()[rowNum].getDtOrderDate_65().getValue();
    }

    public String getSOrdSuf_69ForRow(int rowNum) {
        return getFs_P43081_W43081A().getData().getGridData().getRowset()[rowNum].getSOrdSuf_69().getValue();
    }

    public String getSNote_26ForRow(int rowNum) {
        return getFs_P43081_W43081A().getData().getGridData().getRowset()[rowNum].getSNote_26().getValue();
    }

    public String getMnPerson_23ForRow(int rowNum) {
        return getFs_P43081_W43081A().getData().getGridData().getRowset()[rowNum].getMnPerson_23().getValue();
    }

    public String getSResponsible_51ForRow(int rowNum) {
        return getFs_P43081_W43081A().getData().getGridData().getRowset()[rowNum].getSResponsible_51().getValue();
    }

    public String getMnAddressNumber_60ForRow(int rowNum) {
        return getFs_P43081_W43081A().getData().getGridData().getRowset()[rowNum].getMnAddressNumber_60().getValue();
    }

    public String getSOriginator_127ForRow(int rowNum) {
        return getFs_P43081_W43081A().getData().getGridData().getRowset()[rowNum].getSOriginator_127().getValue();
    }

    public String getSBranchPlant_113ForRow(int rowNum) {
        return getFs_P43081_W43081A().getData().getGridData().getRowset()[rowNum].getSBranchPlant_113().getValue();
    }

    public String getMnSupplierAddressNumber_169ForRow(int rowNum) {
        // The chained call is split across two lines only for width. It still ends with getValue()
        // on that row's column field.
        return getFs_P43081_W43081A().getData().getGridData().getRowset()[rowNum].getMnSupplierAddressNumber_169()
                                                                                 .getValue();
    }

    public String getSApprovalRouteCode_171ForRow(int rowNum) {
        return getFs_P43081_W43081A().getData().getGridData().getRowset()[rowNum].getSApprovalRouteCode_171()
                                                                                 .getValue();
    }

    public String getSBaseCurr_172ForRow(int rowNum) {
        return getFs_P43081_W43081A().getData().getGridData().getRowset()[rowNum].getSBaseCurr_172().getValue();
    }

    public String getSCurCod_173ForRow(int rowNum) {
        return getFs_P43081_W43081A().getData().getGridData().getRowset()[rowNum].getSCurCod_173().getValue();
    }

    public String getChFD_174ForRow(int rowNum) {
        return getFs_P43081_W43081A().getData().getGridData().getRowset()[rowNum].getChFD_174().getValue();
    }

    public String getSDescription_176ForRow(int rowNum) {
        return getFs_P43081_W43081A().getData().getGridData().getRowset()[rowNum].getSDescription_176().getValue();
    }

    public String getDtRequestDate_178ForRow(int rowNum) {
        return getFs_P43081_W43081A().getData().getGridData().getRowset()[rowNum].getDtRequestDate_178().getValue();
    }

    /**
     * Amounts are also returned as raw Strings, so any arithmetic needs the caller to parse them
     * first.
     */
    public String getMnForeignOpenAmount_179ForRow(int rowNum) {
        return getFs_P43081_W43081A().getData().getGridData().getRowset()[rowNum].getMnForeignOpenAmount_179()
                                                                                 .getValue();
    }

    public String getMnOrderAmount_183ForRow(int rowNum) {
        return getFs_P43081_W43081A().getData().getGridData().getRowset()[rowNum].getMnOrderAmount_183().getValue();
    }

    public String getMnShipToNumber_185ForRow(int rowNum) {
        return getFs_P43081_W43081A().getData().getGridData().getRowset()[rowNum].getMnShipToNumber_185().getValue();
    }

    public String getSSupplierName_187ForRow(int rowNum) {
        return getFs_P43081_W43081A().getData().getGridData().getRowset()[rowNum].getSSupplierName_187().getValue();
    }

    public String getSOrderKey_188ForRow(int rowNum) {
        return getFs_P43081_W43081A().getData().getGridData().getRowset()[rowNum].getSOrderKey_188().getValue();
    }

    /**
     * This reads getSBusinessUnitDescription_189 on the row, while its own name begins
     * getsBusiness. Anything that looks this accessor up by name must use the spelling declared
     * here.
     */
    public String getsBusinessUnitDescription_189ForRow(int rowNum) {
        return getFs_P43081_W43081A().getData().getGridData().getRowset()[rowNum].getSBusinessUnitDescription_189()
                                                                                 .getValue();
    }

    public String getssOrderTypeDescription_190ForRow(int rowNum) {
        return getFs_P43081_W43081A().getData().getGridData().getRowset()[rowNum].getSOrderTypeDescription_190()
                                                                                 .getValue();
    }

    /**
     * This is the last column accessor. Adding a column means adding a matching getter on the row
     * type and a method here that follows the same chain.
     */
    public String getnDaysOld_191ForRow(int rowNum) {
        return getFs_P43081_W43081A().getData().getGridData().getRowset()[rowNum].getNDaysOld_191().getValue();
    }
}
