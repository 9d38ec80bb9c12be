/*
 * Holds the header state of one form as a set of FormField objects plus one grid object, each
 * reachable through a getter and setter pair. Every field starts with its own fresh instance, so a
 * newly built object returns a non-null value from every getter until a setter is passed null.
 * Setters store the reference they receive without copying it. The caller and this object then
 * share the same FormField or grid instance, and later changes made through either side are seen
 * by both.
 */
package com.oracle.e1.formservicetypes.p43081;

import com.oracle.e1.formservicetypes.FormField;

public class P43081_W43081D_FormData {
    /**
     * The field initializers below run as part of construction before this empty body, so
     * construction alone leaves every field populated.
     */
    public P43081_W43081D_FormData() {
    }
    /**
     * Each FormField field gets a distinct instance here, so no two fields point at the same
     * object unless a setter later makes them do so.
     */
    private FormField lblShipTo_19 = new FormField();
    private FormField txtCurrencyCode_36 = new FormField();
    private FormField txtSupplier_18 = new FormField();
    private FormField lblCurrencyCode_35 = new FormField();
    private FormField lblSupplier_17 = new FormField();
    private FormField txtOriginator_16 = new FormField();
    private FormField lblOriginator_15 = new FormField();
    private FormField txtOrderType_9 = new FormField();
    private FormField lblRemark_46 = new FormField();
    private FormField txtOrderNumber_7 = new FormField();
    private FormField txtRemark_47 = new FormField();
    /**
     * The only field that is not a FormField; its titles and rows are held inside that grid object
     * rather than in this class.
     */
    private P43081_W43081D_GridData gridData = new P43081_W43081D_GridData();
    private FormField lblOrderNumber_6 = new FormField();
    private FormField lblDL01_106 = new FormField();
    private FormField lblDL01_107 = new FormField();
    private FormField lblDL01_109 = new FormField();
    private FormField txtShipTo_20 = new FormField();
    private FormField lblOrderGrossAmt_41 = new FormField();
    private FormField txtOrderAmount_42 = new FormField();
    private FormField chkForeign_43 = new FormField();

    /**
     * Like every setter here, this replaces the held reference outright with no check, so passing
     * null is accepted and the matching getter returns null from then on.
     */
    public void setLblShipTo_19(FormField lblShipTo_19) {
        this.lblShipTo_19 = lblShipTo_19;
    }

    public FormField getLblShipTo_19() {
        return lblShipTo_19;
    }

    public void setTxtCurrencyCode_36(FormField txtCurrencyCode_36) {
        this.txtCurrencyCode_36 = txtCurrencyCode_36;
    }

    public FormField getTxtCurrencyCode_36() {
        return txtCurrencyCode_36;
    }

    public void setTxtSupplier_18(FormField txtSupplier_18) {
        this.txtSupplier_18 = txtSupplier_18;
    }

    public FormField getTxtSupplier_18() {
        return txtSupplier_18;
    }

    public void setLblCurrencyCode_35(FormField lblCurrencyCode_35) {
        this.lblCurrencyCode_35 = lblCurrencyCode_35;
    }

    public FormField getLblCurrencyCode_35() {
        return lblCurrencyCode_35;
    }

    public void setLblSupplier_17(FormField lblSupplier_17) {
        this.lblSupplier_17 = lblSupplier_17;
    }

    public FormField getLblSupplier_17() {
        return lblSupplier_17;
    }

    public void setTxtOriginator_16(FormField txtOriginator_16) {
        this.txtOriginator_16 = txtOriginator_16;
    }

    public FormField getTxtOriginator_16() {
        return txtOriginator_16;
    }

    public void setLblOriginator_15(FormField lblOriginator_15) {
        this.lblOriginator_15 = lblOriginator_15;
    }

    public FormField getLblOriginator_15() {
        return lblOriginator_15;
    }

    public void setTxtOrderType_9(FormField txtOrderType_9) {
        this.txtOrderType_9 = txtOrderType_9;
    }

    public FormField getTxtOrderType_9() {
        return txtOrderType_9;
    }

    public void setLblRemark_46(FormField lblRemark_46) {
        this.lblRemark_46 = lblRemark_46;
    }

    public FormField getLblRemark_46() {
        return lblRemark_46;
    }

    public void setTxtOrderNumber_7(FormField txtOrderNumber_7) {
        this.txtOrderNumber_7 = txtOrderNumber_7;
    }

    public FormField getTxtOrderNumber_7() {
        return txtOrderNumber_7;
    }

    public void setTxtRemark_47(FormField txtRemark_47) {
        this.txtRemark_47 = txtRemark_47;
    }

    public FormField getTxtRemark_47() {
        return txtRemark_47;
    }

    /**
     * Swapping the grid object replaces its column titles and its rows together, since both live
     * inside it.
     */
    public void setGridData(P43081_W43081D_GridData gridData) {
        this.gridData = gridData;
    }

    public P43081_W43081D_GridData getGridData() {
        return gridData;
    }

    public void setLblOrderNumber_6(FormField lblOrderNumber_6) {
        this.lblOrderNumber_6 = lblOrderNumber_6;
    }

    public FormField getLblOrderNumber_6() {
        return lblOrderNumber_6;
    }

    public void setLblDL01_106(FormField lblDL01_106) {
        this.lblDL01_106 = lblDL01_106;
    }

    public FormField getLblDL01_106() {
        return lblDL01_106;
    }

    public void setLblDL01_107(FormField lblDL01_107) {
        this.lblDL01_107 = lblDL01_107;
    }

    public FormField getLblDL01_107() {
        return lblDL01_107;
    }

    public void setLblDL01_109(FormField lblDL01_109) {
        this.lblDL01_109 = lblDL01_109;
    }

    public FormField getLblDL01_109() {
        return lblDL01_109;
    }

    public void setTxtShipTo_20(FormField txtShipTo_20) {
        this.txtShipTo_20 = txtShipTo_20;
    }

    public FormField getTxtShipTo_20() {
        return txtShipTo_20;
    }

    public void setLblOrderGrossAmt_41(FormField lblOrderGrossAmt_41) {
        this.lblOrderGrossAmt_41 = lblOrderGrossAmt_41;
    }

    public FormField getLblOrderGrossAmt_41() {
        return lblOrderGrossAmt_41;
    }

    public void setTxtOrderAmount_42(FormField txtOrderAmount_42) {
        this.txtOrderAmount_42 = txtOrderAmount_42;
    }

    public FormField getTxtOrderAmount_42() {
        return txtOrderAmount_42;
    }

    public void setChkForeign_43(FormField chkForeign_43) {
        this.chkForeign_43 = chkForeign_43;
    }

    /**
     * Like every getter here, this returns the live field and not a copy, so changes made to the
     * returned FormField show up in this object.
     */
    public FormField getChkForeign_43() {
        return chkForeign_43;
    }
}
