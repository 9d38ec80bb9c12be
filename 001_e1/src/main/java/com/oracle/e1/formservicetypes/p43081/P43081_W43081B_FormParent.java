/*
 * Reads and writes cell values in the grid of the P43081_W43081B form it holds. Each row accessor
 * walks from the form to its data, grid data and rowset, picks the row at rowNum, then takes the
 * value of one Field. rowNum must be between 0 and the row count minus one, or Java throws
 * ArrayIndexOutOfBoundsException. Remarks are the one column that can also be written here. The
 * comment is read from the row's plain String rather than from a Field.
 */
package com.oracle.e1.formservicetypes.p43081;

public class P43081_W43081B_FormParent {
    /**
     * Created eagerly, so the accessors can run on a fresh form before any setter is called; what
     * they find then depends on what that new form's data and grid hold.
     */
    private P43081_W43081B fs_P43081_W43081B = new P43081_W43081B();

    /**
     * Replaces the whole form, and later row reads go through the new object. Passing null makes
     * every row accessor throw NullPointerException.
     */
    public void setFs_P43081_W43081B(P43081_W43081B fs_P43081_W43081B) {
        this.fs_P43081_W43081B = fs_P43081_W43081B;
    }

    public P43081_W43081B getFs_P43081_W43081B() {
        return fs_P43081_W43081B;
    }

    // Grid Columns 
    public String getMnLine_124ForRow(int rowNum) {
        // getRowset runs on every access. If the grid data is the P43081_W43081B_GridData, each
        // call builds a new array from its row list, so reading many cells copies the list once
        // per cell.
        return getFs_P43081_W43081B().getData().getGridData().getRowset()[rowNum].getMnLine_124().getValue();
    }

    public String getSItemNumber_81ForRow(int rowNum) {
        return getFs_P43081_W43081B().getData().getGridData().getRowset()[rowNum].getSItemNumber_81().getValue();
    }

    public String getSStatus_151ForRow(int rowNum) {
        return getFs_P43081_W43081B().getData().getGridData().getRowset()[rowNum].getSStatus_151().getValue();
    }

    public String getDtRequestDate_63ForRow(int rowNum) {
        // Dates and amounts alike come back as the String that the Field's getValue returns;
        // nothing is parsed or formatted here.
        return getFs_P43081_W43081B().getData().getGridData().getRowset()[rowNum].getDtRequestDate_63().getValue();
    }

    public String getMnQuantityOrdered_80ForRow(int rowNum) {
        return getFs_P43081_W43081B().getData().getGridData().getRowset()[rowNum].getMnQuantityOrdered_80().getValue();
    }

    public String getMnUnitCost_82ForRow(int rowNum) {
        return getFs_P43081_W43081B().getData().getGridData().getRowset()[rowNum].getMnUnitCost_82().getValue();
    }

    public String getMnExtendedCost_76ForRow(int rowNum) {
        return getFs_P43081_W43081B().getData().getGridData().getRowset()[rowNum].getMnExtendedCost_76().getValue();
    }

    public String getSUM_66ForRow(int rowNum) {
        return getFs_P43081_W43081B().getData().getGridData().getRowset()[rowNum].getSUM_66().getValue();
    }

    public String getSDescription_68ForRow(int rowNum) {
        return getFs_P43081_W43081B().getData().getGridData().getRowset()[rowNum].getSDescription_68().getValue();
    }

    public String getSDescriptionLine2_69ForRow(int rowNum) {
        return getFs_P43081_W43081B().getData().getGridData().getRowset()[rowNum].getSDescriptionLine2_69().getValue();
    }

    public String getChSubType_72ForRow(int rowNum) {
        return getFs_P43081_W43081B().getData().getGridData().getRowset()[rowNum].getChSubType_72().getValue();
    }

    public String getSSubLedger_71ForRow(int rowNum) {
        return getFs_P43081_W43081B().getData().getGridData().getRowset()[rowNum].getSSubLedger_71().getValue();
    }

    public String getSLnTy_73ForRow(int rowNum) {
        return getFs_P43081_W43081B().getData().getGridData().getRowset()[rowNum].getSLnTy_73().getValue();
    }

    public String getSOrdSuf_148ForRow(int rowNum) {
        return getFs_P43081_W43081B().getData().getGridData().getRowset()[rowNum].getSOrdSuf_148().getValue();
    }

    public String getSAssetID_143ForRow(int rowNum) {
        return getFs_P43081_W43081B().getData().getGridData().getRowset()[rowNum].getSAssetID_143().getValue();
    }

    public String getSAccountNumber_144ForRow(int rowNum) {
        return getFs_P43081_W43081B().getData().getGridData().getRowset()[rowNum].getSAccountNumber_144().getValue();
    }

    public String getDtOrderDate_167ForRow(int rowNum) {
        return getFs_P43081_W43081B().getData().getGridData().getRowset()[rowNum].getDtOrderDate_167().getValue();
    }

    public String getchFD_168ForRow(int rowNum) {
        return getFs_P43081_W43081B().getData().getGridData().getRowset()[rowNum].getChFD_168().getValue();

    }

    public String getmnForeignUnitCost_83ForRow(int rowNum) {
        return getFs_P43081_W43081B().getData().getGridData().getRowset()[rowNum].getMnForeignUnitCost_83().getValue();

    }

    public String getmnForeignExtPrice_77ForRow(int rowNum) {
        return getFs_P43081_W43081B().getData().getGridData().getRowset()[rowNum].getMnForeignExtPrice_77().getValue();
    }

    public String getSBaseCurr_169ForRow(int rowNum) {
        return getFs_P43081_W43081B().getData().getGridData().getRowset()[rowNum].getSBaseCurr_169().getValue();
    }

    public String getSCurCod_170ForRow(int rowNum) {
        return getFs_P43081_W43081B().getData().getGridData().getRowset()[rowNum].getSCurCod_170().getValue();
    }

    /**
     * Pairs with setSRemarksForRow below; both reach the same Field object in the row, so a value
     * set there is read back here.
     */
    public String getSRemarksForRow(int rowNum) {
        return getFs_P43081_W43081B().getData().getGridData().getRowset()[rowNum].getSRemarks().getValue();
    }

    public void setSRemarksForRow(int rowNum, String remark) {
        // Changes the existing Field through setValue instead of calling the row's setSRemarks, so
        // the row itself fires no sRemarks property change.
        getFs_P43081_W43081B().getData().getGridData().getRowset()[rowNum].getSRemarks().setValue(remark);
    }

    public String getSCommentForRow(int rowNum) {
        // getSComment already returns a String, so toString yields the same text; the row's
        // comment must be non-null or this throws NullPointerException.
        return getFs_P43081_W43081B().getData().getGridData().getRowset()[rowNum].getSComment().toString();
    }
}
