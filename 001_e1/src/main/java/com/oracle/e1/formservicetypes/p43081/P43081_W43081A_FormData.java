/*
 * Holds four header fields and one grid for a form, each set to a fresh empty object at
 * construction. The setters only store the new reference and fire no change events, so a bound
 * view is not told when a field object is replaced.
 */
package com.oracle.e1.formservicetypes.p43081;

import com.oracle.e1.formservicetypes.FormField;

public class P43081_W43081A_FormData {
    private FormField txtApproverNumber_164 = new FormField();
    private FormField lblDL01_152 = new FormField();
    private FormField txtOrderType_10 = new FormField();
    private FormField txtBranchPlant_8 = new FormField();
    /**
     * P43081_W43081A_FormParent reaches through this grid object to read per-row values. Replacing
     * it changes what those row lookups see.
     */
    private P43081_W43081A_GridData gridData = new P43081_W43081A_GridData();

    public P43081_W43081A_FormData() {
        super();
    }

    public void setTxtApproverNumber_164(FormField txtApproverNumber_164) {
        this.txtApproverNumber_164 = txtApproverNumber_164;
    }

    public FormField getTxtApproverNumber_164() {
        return txtApproverNumber_164;
    }

    public void setLblDL01_152(FormField lblDL01_152) {
        this.lblDL01_152 = lblDL01_152;
    }

    public FormField getLblDL01_152() {
        return lblDL01_152;
    }

    public void setTxtOrderType_10(FormField txtOrderType_10) {
        this.txtOrderType_10 = txtOrderType_10;
    }

    public FormField getTxtOrderType_10() {
        return txtOrderType_10;
    }

    public void setTxtBranchPlant_8(FormField txtBranchPlant_8) {
        this.txtBranchPlant_8 = txtBranchPlant_8;
    }

    public FormField getTxtBranchPlant_8() {
        return txtBranchPlant_8;
    }

    public void setGridData(P43081_W43081A_GridData gridData) {
        this.gridData = gridData;
    }

    public P43081_W43081A_GridData getGridData() {
        return gridData;
    }
}
