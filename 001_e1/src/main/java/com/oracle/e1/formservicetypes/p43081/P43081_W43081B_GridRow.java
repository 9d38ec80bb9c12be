/*
 * Holds one grid row of the P43081_W43081B form: twenty-two numbered Field columns, a remarks
 * Field and a plain String comment, all created by the constructor. Each setter keeps the previous
 * value, stores the new one and then reports the change by field name through the row's
 * PropertyChangeSupport, so listeners get both old and new values. Getters hand back the live
 * Field objects, so callers that change a Field's value in place bypass the row's notifications.
 * Listeners must be added through addPropertyChangeListener on the same support object that the
 * setters fire on.
 */
package com.oracle.e1.formservicetypes.p43081;

import com.oracle.e1.formservicetypes.Field;
import com.oracle.e1.formservicetypes.GridRow;

import oracle.adfmf.java.beans.PropertyChangeListener;
import oracle.adfmf.java.beans.PropertyChangeSupport;

public class P43081_W43081B_GridRow extends GridRow {

    /**
     * These fields are package-private, so classes in this package can read or replace them
     * directly, which skips the change events the setters fire. The numeric suffixes match the
     * col_ fields of P43081_W43081B_GridColumnTitles.
     */
    Field mnLine_124;
    Field sItemNumber_81;
    Field sStatus_151;
    Field dtRequestDate_63;
    Field mnQuantityOrdered_80;
    Field mnUnitCost_82;
    Field mnExtendedCost_76;
    Field sUM_66;
    Field sDescription_68;
    Field sDescriptionLine2_69;
    Field chSubType_72;
    Field sSubLedger_71;
    Field sLnTy_73;
    Field sOrdSuf_148;
    Field sAssetID_143;
    Field sAccountNumber_144;
    Field dtOrderDate_167;
    /**
     * sRemarks and sComment carry no numeric suffix and have no matching title field.
     * P43081_W43081B_FormParent writes remarks through setValue on this Field.
     */
    Field sRemarks;
    Field chFD_168;
    Field mnForeignUnitCost_83;
    Field mnForeignExtPrice_77;
    Field sBaseCurr_169;
    Field sCurCod_170;
    /**
     * A plain String rather than a Field, so readers take it directly instead of through getValue.
     */
    String sComment;


    /**
     * Every setter below follows the same three steps: keep the old reference, assign, then fire
     * with the field's own name. Firing after the assignment means a listener that calls
     * getMnLine_124 during the event already sees the new Field. The old and new values in the
     * event are the Field objects themselves, not their values.
     */
    public void setMnLine_124(Field mnLine_124) {
        Field oldMnLine_124 = this.mnLine_124;
        this.mnLine_124 = mnLine_124;
        propertyChangeSupport.firePropertyChange("mnLine_124", oldMnLine_124, mnLine_124);
    }

    /**
     * Gives every column a fresh Field and the comment an empty string, so getters return non-null
     * objects until a setter stores null. No events fire here, because fields are assigned
     * directly. The propertyChangeSupport initializer, though written below, runs before this
     * body, since Java runs field initializers first.
     */
    public P43081_W43081B_GridRow() {
        mnLine_124 = new Field();
        sItemNumber_81 = new Field();
        sStatus_151 = new Field();
        dtRequestDate_63 = new Field();
        mnQuantityOrdered_80 = new Field();
        mnUnitCost_82 = new Field();
        mnExtendedCost_76 = new Field();
        sUM_66 = new Field();
        sDescription_68 = new Field();
        sDescriptionLine2_69 = new Field();
        chSubType_72 = new Field();
        sSubLedger_71 = new Field();
        sLnTy_73 = new Field();
        sOrdSuf_148 = new Field();
        sAssetID_143 = new Field();
        sAccountNumber_144 = new Field();
        dtOrderDate_167 = new Field();
        sRemarks = new Field();
        chFD_168 = new Field();
        mnForeignUnitCost_83 = new Field();
        mnForeignExtPrice_77 = new Field();
        sBaseCurr_169 = new Field();
        sCurCod_170 = new Field();
        sComment = "";
    }

    /**
     * Source of every event fired by this row's setters, with this row as the event source. It is
     * marked transient, so Java serialization, where it applies, leaves it out.
     */
    private transient PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);

    /**
     * Registers on the current support object only; after setPropertyChangeSupport swaps it,
     * listeners added here no longer hear setter events.
     */
    public void addPropertyChangeListener(PropertyChangeListener l) {
        propertyChangeSupport.addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        propertyChangeSupport.removePropertyChangeListener(l);
    }


    /**
     * Returns the stored Field itself; changing its value through this reference alters the row
     * without any event from the row.
     */
    public Field getMnLine_124() {
        return mnLine_124;
    }

    public void setSItemNumber_81(Field sItemNumber_81) {
        Field oldSItemNumber_81 = this.sItemNumber_81;
        this.sItemNumber_81 = sItemNumber_81;
        propertyChangeSupport.firePropertyChange("sItemNumber_81", oldSItemNumber_81, sItemNumber_81);
    }

    public Field getSItemNumber_81() {
        return sItemNumber_81;
    }

    public void setSStatus_151(Field sStatus_151) {
        Field oldSStatus_151 = this.sStatus_151;
        this.sStatus_151 = sStatus_151;
        propertyChangeSupport.firePropertyChange("sStatus_151", oldSStatus_151, sStatus_151);
    }

    public Field getSStatus_151() {
        return sStatus_151;
    }

    public void setDtRequestDate_63(Field dtRequestDate_63) {
        Field oldDtRequestDate_63 = this.dtRequestDate_63;
        this.dtRequestDate_63 = dtRequestDate_63;
        propertyChangeSupport.firePropertyChange("dtRequestDate_63", oldDtRequestDate_63, dtRequestDate_63);
    }

    public Field getDtRequestDate_63() {
        return dtRequestDate_63;
    }

    public void setMnQuantityOrdered_80(Field mnQuantityOrdered_80) {
        Field oldMnQuantityOrdered_80 = this.mnQuantityOrdered_80;
        this.mnQuantityOrdered_80 = mnQuantityOrdered_80;
        propertyChangeSupport.firePropertyChange("mnQuantityOrdered_80", oldMnQuantityOrdered_80, mnQuantityOrdered_80);
    }

    public Field getMnQuantityOrdered_80() {
        return mnQuantityOrdered_80;
    }

    public void setMnUnitCost_82(Field mnUnitCost_82) {
        Field oldMnUnitCost_82 = this.mnUnitCost_82;
        this.mnUnitCost_82 = mnUnitCost_82;
        propertyChangeSupport.firePropertyChange("mnUnitCost_82", oldMnUnitCost_82, mnUnitCost_82);
    }

    public Field getMnUnitCost_82() {
        return mnUnitCost_82;
    }

    public void setMnExtendedCost_76(Field mnExtendedCost_76) {
        Field oldMnExtendedCost_76 = this.mnExtendedCost_76;
        this.mnExtendedCost_76 = mnExtendedCost_76;
        propertyChangeSupport.firePropertyChange("mnExtendedCost_76", oldMnExtendedCost_76, mnExtendedCost_76);
    }

    public Field getMnExtendedCost_76() {
        return mnExtendedCost_76;
    }

    public void setSUM_66(Field sUM_66) {
        Field oldSUM_66 = this.sUM_66;
        this.sUM_66 = sUM_66;
        propertyChangeSupport.firePropertyChange("sUM_66", oldSUM_66, sUM_66);
    }

    public Field getSUM_66() {
        return sUM_66;
    }

    public void setSDescription_68(Field sDescription_68) {
        Field oldSDescription_68 = this.sDescription_68;
        this.sDescription_68 = sDescription_68;
        propertyChangeSupport.firePropertyChange("sDescription_68", oldSDescription_68, sDescription_68);
    }

    public Field getSDescription_68() {
        return sDescription_68;
    }

    public void setSDescriptionLine2_69(Field sDescriptionLine2_69) {
        Field oldSDescriptionLine2_69 = this.sDescriptionLine2_69;
        this.sDescriptionLine2_69 = sDescriptionLine2_69;
        propertyChangeSupport.firePropertyChange("sDescriptionLine2_69", oldSDescriptionLine2_69, sDescriptionLine2_69);
    }

    public Field getSDescriptionLine2_69() {
        return sDescriptionLine2_69;
    }

    public void setChSubType_72(Field chSubType_72) {
        Field oldChSubType_72 = this.chSubType_72;
        this.chSubType_72 = chSubType_72;
        propertyChangeSupport.firePropertyChange("chSubType_72", oldChSubType_72, chSubType_72);
    }

    public Field getChSubType_72() {
        return chSubType_72;
    }

    public void setSSubLedger_71(Field sSubLedger_71) {
        Field oldSSubLedger_71 = this.sSubLedger_71;
        this.sSubLedger_71 = sSubLedger_71;
        propertyChangeSupport.firePropertyChange("sSubLedger_71", oldSSubLedger_71, sSubLedger_71);
    }

    public Field getSSubLedger_71() {
        return sSubLedger_71;
    }

    public void setSLnTy_73(Field sLnTy_73) {
        Field oldSLnTy_73 = this.sLnTy_73;
        this.sLnTy_73 = sLnTy_73;
        propertyChangeSupport.firePropertyChange("sLnTy_73", oldSLnTy_73, sLnTy_73);
    }

    public Field getSLnTy_73() {
        return sLnTy_73;
    }

    public void setSOrdSuf_148(Field sOrdSuf_148) {
        Field oldSOrdSuf_148 = this.sOrdSuf_148;
        this.sOrdSuf_148 = sOrdSuf_148;
        propertyChangeSupport.firePropertyChange("sOrdSuf_148", oldSOrdSuf_148, sOrdSuf_148);
    }

    public Field getSOrdSuf_148() {
        return sOrdSuf_148;
    }

    public void setSAssetID_143(Field sAssetID_143) {
        Field oldSAssetID_143 = this.sAssetID_143;
        this.sAssetID_143 = sAssetID_143;
        propertyChangeSupport.firePropertyChange("sAssetID_143", oldSAssetID_143, sAssetID_143);
    }

    public Field getSAssetID_143() {
        return sAssetID_143;
    }

    public void setSAccountNumber_144(Field sAccountNumber_144) {
        Field oldSAccountNumber_144 = this.sAccountNumber_144;
        this.sAccountNumber_144 = sAccountNumber_144;
        propertyChangeSupport.firePropertyChange("sAccountNumber_144", oldSAccountNumber_144, sAccountNumber_144);
    }

    public Field getSAccountNumber_144() {
        return sAccountNumber_144;
    }

    public void setDtOrderDate_167(Field dtOrderDate_167) {
        Field oldDtOrderDate_167 = this.dtOrderDate_167;
        this.dtOrderDate_167 = dtOrderDate_167;
        propertyChangeSupport.firePropertyChange("dtOrderDate_167", oldDtOrderDate_167, dtOrderDate_167);
    }

    public Field getDtOrderDate_167() {
        return dtOrderDate_167;
    }

    public void setChFD_168(Field chFD_168) {
        Field oldChFD_168 = this.chFD_168;
        this.chFD_168 = chFD_168;
        propertyChangeSupport.firePropertyChange("chFD_168", oldChFD_168, chFD_168);
    }

    public Field getChFD_168() {
        return chFD_168;
    }

    public void setMnForeignUnitCost_83(Field mnForeignUnitCost_83) {
        Field oldMnForeignUnitCost_83 = this.mnForeignUnitCost_83;
        this.mnForeignUnitCost_83 = mnForeignUnitCost_83;
        propertyChangeSupport.firePropertyChange("mnForeignUnitCost_83", oldMnForeignUnitCost_83, mnForeignUnitCost_83);
    }

    public Field getMnForeignUnitCost_83() {
        return mnForeignUnitCost_83;
    }

    public void setMnForeignExtPrice_77(Field mnForeignExtPrice_77) {
        Field oldMnForeignExtPrice_77 = this.mnForeignExtPrice_77;
        this.mnForeignExtPrice_77 = mnForeignExtPrice_77;
        propertyChangeSupport.firePropertyChange("mnForeignExtPrice_77", oldMnForeignExtPrice_77, mnForeignExtPrice_77);
    }

    public Field getMnForeignExtPrice_77() {
        return mnForeignExtPrice_77;
    }

    public void setSBaseCurr_169(Field sBaseCurr_169) {
        Field oldSBaseCurr_169 = this.sBaseCurr_169;
        this.sBaseCurr_169 = sBaseCurr_169;
        propertyChangeSupport.firePropertyChange("sBaseCurr_169", oldSBaseCurr_169, sBaseCurr_169);
    }

    public Field getSBaseCurr_169() {
        return sBaseCurr_169;
    }

    public void setSCurCod_170(Field sCurCod_170) {
        Field oldSCurCod_170 = this.sCurCod_170;
        this.sCurCod_170 = sCurCod_170;
        propertyChangeSupport.firePropertyChange("sCurCod_170", oldSCurCod_170, sCurCod_170);
    }

    public Field getSCurCod_170() {
        return sCurCod_170;
    }

    /**
     * null is accepted and stored; a later getSCommentForRow in P43081_W43081B_FormParent then
     * throws NullPointerException when it calls toString.
     */
    public void setSComment(String sComment) {
        String oldSComment = this.sComment;
        this.sComment = sComment;
        propertyChangeSupport.firePropertyChange("sComment", oldSComment, sComment);
    }

    public String getSComment() {
        return sComment;
    }

    /**
     * The change is fired on the new support object after it is assigned, so only listeners
     * already registered on that object hear about the swap. The argument must be non-null, or the
     * fire call throws NullPointerException after the field has already been replaced.
     */
    public void setPropertyChangeSupport(PropertyChangeSupport propertyChangeSupport) {
        PropertyChangeSupport oldPropertyChangeSupport = this.propertyChangeSupport;
        this.propertyChangeSupport = propertyChangeSupport;
        propertyChangeSupport.firePropertyChange("propertyChangeSupport", oldPropertyChangeSupport, propertyChangeSupport);
    }

    public PropertyChangeSupport getPropertyChangeSupport() {
        return propertyChangeSupport;
    }

    /**
     * Follows the same keep, assign, fire steps. FormParent's setSRemarksForRow does not call it,
     * so remark edits made there send no sRemarks event.
     */
    public void setSRemarks(Field sRemarks) {
        Field oldSRemarks = this.sRemarks;
        this.sRemarks = sRemarks;
        propertyChangeSupport.firePropertyChange("sRemarks", oldSRemarks, sRemarks);
    }

    public Field getSRemarks() {
        return sRemarks;
    }
}
