/*
 * Groups the values of one form: label and text FormField objects plus one P0005S_W0005SB_GridData
 * holding the grid rows. Every field is created at construction, so each getter returns a non-null
 * object until its setter is handed null. The grid data is the path that P0005S_W0005SB_FormParent
 * walks to reach row values, while the FormField members are only stored and returned here.
 */
package com.oracle.e1.formservicetypes.p0005s;

import com.oracle.e1.formservicetypes.FormField;

public class P0005S_W0005SB_FormData  {
    public P0005S_W0005SB_FormData() {
    }

    /**
     * Some lbl and txt fields share a stem but have different numeric suffixes, for example
     * lblProductCode_73 and txtProductCode_74. No code here links them, so each must be set on its
     * own.
     */
    private FormField lblProductCode_73 = new FormField();
    /**
     * lblDL01_90 and lblDL01_91 are separate fields despite sharing a stem, and setting one leaves
     * the other unchanged.
     */
    private FormField lblDL01_90 = new FormField();
    private FormField lblDL01_91 = new FormField();
    private FormField lblUserDefinedCodes_75 = new FormField();
    private FormField txtProductCode_74 = new FormField();
    private FormField txtUserDefinedCodes_76 = new FormField();
    /**
     * Replacing this object through setGridData changes which rows the FormParent row getters
     * read, because they fetch it anew on each call and hold no copy.
     */
    private P0005S_W0005SB_GridData gridData = new P0005S_W0005SB_GridData();
    private FormField txtDescription01Edit_96 = new FormField();
    private FormField lblDescription_97 = new FormField();
    private FormField txtDescription02Edit_98 = new FormField();
    private FormField lblDescription2_99 = new FormField();
    public void setLblProductCode_73(FormField lblProductCode_73) {
        this.lblProductCode_73 = lblProductCode_73;
    }

    public FormField getLblProductCode_73() {
        return lblProductCode_73;
    }


    public void setLblDL01_90(FormField lblDL01_90) {
        this.lblDL01_90 = lblDL01_90;
    }

    public FormField getLblDL01_90() {
        return lblDL01_90;
    }

    public void setLblDL01_91(FormField lblDL01_91) {
        this.lblDL01_91 = lblDL01_91;
    }

    public FormField getLblDL01_91() {
        return lblDL01_91;
    }

    public void setLblUserDefinedCodes_75(FormField lblUserDefinedCodes_75) {
        this.lblUserDefinedCodes_75 = lblUserDefinedCodes_75;
    }

    public FormField getLblUserDefinedCodes_75() {
        return lblUserDefinedCodes_75;
    }

    public void setTxtProductCode_74(FormField txtProductCode_74) {
        this.txtProductCode_74 = txtProductCode_74;
    }

    public FormField getTxtProductCode_74() {
        return txtProductCode_74;
    }

    public void setTxtUserDefinedCodes_76(FormField txtUserDefinedCodes_76) {
        this.txtUserDefinedCodes_76 = txtUserDefinedCodes_76;
    }

    public FormField getTxtUserDefinedCodes_76() {
        return txtUserDefinedCodes_76;
    }

    /**
     * Accepts null, after which any row getter in P0005S_W0005SB_FormParent throws
     * NullPointerException at getGridData().getRowset().
     */
    public void setGridData(P0005S_W0005SB_GridData gridData) {
        this.gridData = gridData;
    }

    public P0005S_W0005SB_GridData getGridData() {
        return gridData;
    }

    public void setTxtDescription01Edit_96(FormField txtDescription01Edit_96) {
        this.txtDescription01Edit_96 = txtDescription01Edit_96;
    }

    public FormField getTxtDescription01Edit_96() {
        return txtDescription01Edit_96;
    }

    public void setLblDescription_97(FormField lblDescription_97) {
        this.lblDescription_97 = lblDescription_97;
    }

    public FormField getLblDescription_97() {
        return lblDescription_97;
    }

    public void setTxtDescription02Edit_98(FormField txtDescription02Edit_98) {
        this.txtDescription02Edit_98 = txtDescription02Edit_98;
    }

    public FormField getTxtDescription02Edit_98() {
        return txtDescription02Edit_98;
    }

    public void setLblDescription2_99(FormField lblDescription2_99) {
        this.lblDescription2_99 = lblDescription2_99;
    }

    public FormField getLblDescription2_99() {
        return lblDescription2_99;
    }

}
