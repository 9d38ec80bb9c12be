/*
 * Holds the values of one grid row as Field objects and publishes each replacement to registered
 * listeners. Each of the 25 fields has a getter and a setter. Each setter saves the current
 * reference, stores the new one, and then fires a property-change event through one shared
 * PropertyChangeSupport. The event carries the field's name and both the old and new Field.
 * Listeners register through addPropertyChangeListener before setter calls they need to observe.
 * Getters only return the stored reference and notify nobody.
 */
package com.oracle.e1.formservicetypes.p43081;

import com.oracle.e1.formservicetypes.Field;
import com.oracle.e1.formservicetypes.GridRow;

import oracle.adfmf.java.beans.PropertyChangeListener;
import oracle.adfmf.java.beans.PropertyChangeSupport;

public class P43081_W43081D_GridRow extends GridRow
{ 
  /**
   * Every field starts as its own new Field, so a getter returns a non-null object until a setter
   * stores null. The fields have no access modifier, so code in the same package can assign them
   * directly, which skips the change event.
   */
  Field mnLineNumber_72 = new Field();
  Field sRemark_89 = new Field();
  Field chReqDate_81 = new Field();
  Field chQty_82 = new Field();
  Field chUnitCost_83 = new Field();
  Field chDisc_84 = new Field();
  Field chCostCntr_85 = new Field();
  Field chProjCode_86 = new Field();
  Field chProdGrp_87 = new Field();
  Field chCustGrp_88 = new Field();
  Field sItemNumber_65 = new Field();
  Field dtRequestDate_56 = new Field();
  Field mnQuantityOrdered_66 = new Field();
  Field mnUnitCost_54 = new Field();
  Field mnExtendedCost_67 = new Field();
  Field sDescription_57 = new Field();
  Field sDescriptionLine2_58 = new Field();
  Field mnDiscountFactor_59 = new Field();
  Field sUM_60 = new Field();
  Field sPurchUoM_61 = new Field();
  Field chSubType_63 = new Field();
  Field sSubLedger_62 = new Field();
  Field sApprovalRouteCode_64 = new Field();
  Field sOrdSuf_102 = new Field();
  Field sSerialNumber_103 = new Field();
  /**
   * The body is empty because all state comes from field initializers. Those run before the body,
   * in textual order, including propertyChangeSupport even though it is declared after this
   * constructor.
   */
  public P43081_W43081D_GridRow()
  {
  }
   /**
    * One support object per row, with this row as the event source, is shared by every setter.
    * Being transient, it is skipped by Java serialization of the row.
    */
   private transient PropertyChangeSupport propertyChangeSupport =  new PropertyChangeSupport (this);

    /**
     * Each setter follows the same order. It reads the old reference first, then assigns, then
     * fires, so the event reports both the previous and the new Field. The name string must stay
     * identical to the field name, because listeners that filter on it would miss the event after
     * a rename.
     */
    public void setMnLineNumber_72(Field mnLineNumber_72) {
        Field oldMnLineNumber_72 = this.mnLineNumber_72;
        this.mnLineNumber_72 = mnLineNumber_72;
        propertyChangeSupport.firePropertyChange("mnLineNumber_72", oldMnLineNumber_72, mnLineNumber_72);
    }


    /**
     * The listener receives events from every setter of this row, but only for calls made after it
     * is registered.
     */
    public void addPropertyChangeListener(PropertyChangeListener l) {
        propertyChangeSupport.addPropertyChangeListener(l);
    }

    /**
     * Calls made after removal no longer reach this listener; earlier events are unaffected.
     */
    public void removePropertyChangeListener(PropertyChangeListener l) {
        propertyChangeSupport.removePropertyChangeListener(l);
    }

    /**
     * Returns the live Field, not a copy. Changing that object's contents fires no event here,
     * because events come only from replacing the reference through a setter.
     */
    public Field getMnLineNumber_72() {
        return mnLineNumber_72;
    }

    public void setSRemark_89(Field sRemark_89) {
        Field oldSRemark_89 = this.sRemark_89;
        this.sRemark_89 = sRemark_89;
        propertyChangeSupport.firePropertyChange("sRemark_89", oldSRemark_89, sRemark_89);
    }

    public Field getSRemark_89() {
        return sRemark_89;
    }

    public void setChReqDate_81(Field chReqDate_81) {
        Field oldChReqDate_81 = this.chReqDate_81;
        this.chReqDate_81 = chReqDate_81;
        propertyChangeSupport.firePropertyChange("chReqDate_81", oldChReqDate_81, chReqDate_81);
    }

    public Field getChReqDate_81() {
        return chReqDate_81;
    }

    public void setChQty_82(Field chQty_82) {
        Field oldChQty_82 = this.chQty_82;
        this.chQty_82 = chQty_82;
        propertyChangeSupport.firePropertyChange("chQty_82", oldChQty_82, chQty_82);

    }

    public Field getChQty_82() {
        return chQty_82;
    }

    public void setChUnitCost_83(Field chUnitCost_83) {
        Field oldChUnitCost_83 = this.chUnitCost_83;
        this.chUnitCost_83 = chUnitCost_83;
        propertyChangeSupport.firePropertyChange("chUnitCost_83", oldChUnitCost_83, chUnitCost_83);
    }

    public Field getChUnitCost_83() {
        return chUnitCost_83;
    }

    public void setChDisc_84(Field chDisc_84) {
        Field oldChDisc_84 = this.chDisc_84;
        this.chDisc_84 = chDisc_84;
        propertyChangeSupport.firePropertyChange("chDisc_84", oldChDisc_84, chDisc_84);
    }

    public Field getChDisc_84() {
        return chDisc_84;
    }

    public void setChCostCntr_85(Field chCostCntr_85) {
        Field oldChCostCntr_85 = this.chCostCntr_85;
        this.chCostCntr_85 = chCostCntr_85;
        propertyChangeSupport.firePropertyChange("chCostCntr_85", oldChCostCntr_85, chCostCntr_85);
    }

    public Field getChCostCntr_85() {
        return chCostCntr_85;
    }

    public void setChProjCode_86(Field chProjCode_86) {
        Field oldChProjCode_86 = this.chProjCode_86;
        this.chProjCode_86 = chProjCode_86;
        propertyChangeSupport.firePropertyChange("chProjCode_86", oldChProjCode_86, chProjCode_86);
    }

    public Field getChProjCode_86() {
        return chProjCode_86;
    }

    public void setChProdGrp_87(Field chProdGrp_87) {
        Field oldChProdGrp_87 = this.chProdGrp_87;
        this.chProdGrp_87 = chProdGrp_87;
        propertyChangeSupport.firePropertyChange("chProdGrp_87", oldChProdGrp_87, chProdGrp_87);
    }

    public Field getChProdGrp_87() {
        return chProdGrp_87;
    }

    public void setChCustGrp_88(Field chCustGrp_88) {
        Field oldChCustGrp_88 = this.chCustGrp_88;
        this.chCustGrp_88 = chCustGrp_88;
        propertyChangeSupport.firePropertyChange("chCustGrp_88", oldChCustGrp_88, chCustGrp_88);
    }

    public Field getChCustGrp_88() {
        return chCustGrp_88;
    }

    public void setSItemNumber_65(Field sItemNumber_65) {
        Field oldSItemNumber_65 = this.sItemNumber_65;
        this.sItemNumber_65 = sItemNumber_65;
        propertyChangeSupport.firePropertyChange("sItemNumber_65", oldSItemNumber_65, sItemNumber_65);
    }

    public Field getSItemNumber_65() {
        return sItemNumber_65;
    }

    /**
     * Passing null is stored as-is, so the getter then returns null instead of the Field created
     * at construction.
     */
    public void setDtRequestDate_56(Field dtRequestDate_56) {
        Field oldDtRequestDate_56 = this.dtRequestDate_56;
        this.dtRequestDate_56 = dtRequestDate_56;
        propertyChangeSupport.firePropertyChange("dtRequestDate_56", oldDtRequestDate_56, dtRequestDate_56);
    }

    public Field getDtRequestDate_56() {
        return dtRequestDate_56;
    }

    public void setMnQuantityOrdered_66(Field mnQuantityOrdered_66) {
        Field oldMnQuantityOrdered_66 = this.mnQuantityOrdered_66;
        this.mnQuantityOrdered_66 = mnQuantityOrdered_66;
        propertyChangeSupport.firePropertyChange("mnQuantityOrdered_66", oldMnQuantityOrdered_66, mnQuantityOrdered_66);
    }

    public Field getMnQuantityOrdered_66() {
        return mnQuantityOrdered_66;
    }

    public void setMnUnitCost_54(Field mnUnitCost_54) {
        Field oldMnUnitCost_54 = this.mnUnitCost_54;
        this.mnUnitCost_54 = mnUnitCost_54;
        propertyChangeSupport.firePropertyChange("mnUnitCost_54", oldMnUnitCost_54, mnUnitCost_54);
    }

    public Field getMnUnitCost_54() {
        return mnUnitCost_54;
    }

    /**
     * Only this reference is replaced. Nothing in this class recomputes it from quantity, unit
     * cost or discount, because each setter touches just its own field.
     */
    public void setMnExtendedCost_67(Field mnExtendedCost_67) {
        Field oldMnExtendedCost_67 = this.mnExtendedCost_67;
        this.mnExtendedCost_67 = mnExtendedCost_67;
        propertyChangeSupport.firePropertyChange("mnExtendedCost_67", oldMnExtendedCost_67, mnExtendedCost_67);
    }

    public Field getMnExtendedCost_67() {
        return mnExtendedCost_67;
    }

    public void setSDescription_57(Field sDescription_57) {
        Field oldSDescription_57 = this.sDescription_57;
        this.sDescription_57 = sDescription_57;
        propertyChangeSupport.firePropertyChange("sDescription_57", oldSDescription_57, sDescription_57);
    }

    public Field getSDescription_57() {
        return sDescription_57;
    }

    public void setSDescriptionLine2_58(Field sDescriptionLine2_58) {
        Field oldSDescriptionLine2_58 = this.sDescriptionLine2_58;
        this.sDescriptionLine2_58 = sDescriptionLine2_58;
        propertyChangeSupport.firePropertyChange("sDescriptionLine2_58", oldSDescriptionLine2_58, sDescriptionLine2_58);
    }

    public Field getSDescriptionLine2_58() {
        return sDescriptionLine2_58;
    }

    public void setMnDiscountFactor_59(Field mnDiscountFactor_59) {
        Field oldMnDiscountFactor_59 = this.mnDiscountFactor_59;
        this.mnDiscountFactor_59 = mnDiscountFactor_59;
        propertyChangeSupport.firePropertyChange("mnDiscountFactor_59", oldMnDiscountFactor_59, mnDiscountFactor_59);
    }

    public Field getMnDiscountFactor_59() {
        return mnDiscountFactor_59;
    }

    /**
     * The event name is the field's exact spelling, sUM_60, so a listener matching on property
     * names must use that string.
     */
    public void setSUM_60(Field sUM_60) {
        Field oldSUM_60 = this.sUM_60;
        this.sUM_60 = sUM_60;
        propertyChangeSupport.firePropertyChange("sUM_60", oldSUM_60, sUM_60);
    }

    public Field getSUM_60() {
        return sUM_60;
    }

    public void setSPurchUoM_61(Field sPurchUoM_61) {
        Field oldSPurchUoM_61 = this.sPurchUoM_61;
        this.sPurchUoM_61 = sPurchUoM_61;
        propertyChangeSupport.firePropertyChange("sPurchUoM_61", oldSPurchUoM_61, sPurchUoM_61);
    }

    public Field getSPurchUoM_61() {
        return sPurchUoM_61;
    }

    public void setChSubType_63(Field chSubType_63) {
        Field oldChSubType_63 = this.chSubType_63;
        this.chSubType_63 = chSubType_63;
        propertyChangeSupport.firePropertyChange("chSubType_63", oldChSubType_63, chSubType_63);
    }

    public Field getChSubType_63() {
        return chSubType_63;
    }

    public void setSSubLedger_62(Field sSubLedger_62) {
        Field oldSSubLedger_62 = this.sSubLedger_62;
        this.sSubLedger_62 = sSubLedger_62;
        propertyChangeSupport.firePropertyChange("sSubLedger_62", oldSSubLedger_62, sSubLedger_62);
    }

    public Field getSSubLedger_62() {
        return sSubLedger_62;
    }

    public void setSApprovalRouteCode_64(Field sApprovalRouteCode_64) {
        Field oldSApprovalRouteCode_64 = this.sApprovalRouteCode_64;
        this.sApprovalRouteCode_64 = sApprovalRouteCode_64;
        propertyChangeSupport.firePropertyChange("sApprovalRouteCode_64", oldSApprovalRouteCode_64, sApprovalRouteCode_64);
    }

    public Field getSApprovalRouteCode_64() {
        return sApprovalRouteCode_64;
    }

    /**
     * Same capture, assign and fire sequence as the other setters, under its own property name.
     */
    public void setSOrdSuf_102(Field sOrdSuf_102) {
        Field oldSOrdSuf_102 = this.sOrdSuf_102;
        this.sOrdSuf_102 = sOrdSuf_102;
        propertyChangeSupport.firePropertyChange("sOrdSuf_102", oldSOrdSuf_102, sOrdSuf_102);
    }

    public Field getSOrdSuf_102() {
        return sOrdSuf_102;
    }

    /**
     * Reading the old value must come before the assignment, otherwise the event would report the
     * new Field as both old and new.
     */
    public void setSSerialNumber_103(Field sSerialNumber_103) {
        Field oldSSerialNumber_103 = this.sSerialNumber_103;
        this.sSerialNumber_103 = sSerialNumber_103;

        propertyChangeSupport.firePropertyChange("sSerialNumber_103", oldSSerialNumber_103, sSerialNumber_103);

     }



    /**
     * Plain accessor; like the others it hands back the current reference without notifying
     * listeners.
     */
    public Field getSSerialNumber_103()
    {
        return sSerialNumber_103;
    }
}
