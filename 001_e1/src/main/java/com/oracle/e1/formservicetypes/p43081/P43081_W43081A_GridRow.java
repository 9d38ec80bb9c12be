/*
 * Holds one grid row as a bean of 27 Field values, each read through a getter and replaced through
 * a setter that reports the change. Every setter captures the current Field, stores the new one,
 * and then fires a property change named after the field, passing the old and new values, through
 * the shared PropertyChangeSupport instance. The add and remove methods hand listeners to that
 * same instance, so registered listeners hear every later setter call. Replacing the support
 * object through its own setter changes where later events and registrations go.
 */
package com.oracle.e1.formservicetypes.p43081;

import com.oracle.e1.formservicetypes.Field;
import com.oracle.e1.formservicetypes.GridRow;

import oracle.adfmf.java.beans.PropertyChangeListener;
import oracle.adfmf.java.beans.PropertyChangeSupport;

public class P43081_W43081A_GridRow extends GridRow {
  /**
   * Each field starts as its own new Field, so a getter returns a non-null value until a setter is
   * called with null. The fields have package access, so code in this package can assign them
   * directly; doing so skips the setters and fires no change event.
   */
  Field sHdCD_92 = new Field();
  Field mnOrderNumber_22 = new Field();
  Field sOrTy_21 = new Field();
  Field sOrderCo_24 = new Field();
  Field dtOrderDate_65 = new Field();
  Field sOrdSuf_69 = new Field();
  Field sNote_26 = new Field();
  Field mnPerson_23 = new Field();
  Field sResponsible_51 = new Field();
  Field mnAddressNumber_60 = new Field();
  Field sOriginator_127 = new Field();
  Field sBranchPlant_113 = new Field();
  Field mnSupplierAddressNumber_169 = new Field();
  Field sApprovalRouteCode_171 = new Field();
  Field sBaseCurr_172 = new Field();
  Field sCurCod_173 = new Field();
  Field chFD_174 = new Field();
  Field sDescription_176 = new Field();
  Field dtRequestDate_178 = new Field();
  Field mnForeignOpenAmount_179 = new Field();
  Field mnOrderAmount_183 = new Field();
  Field mnShipToNumber_185 = new Field();
  Field sSupplierName_187 = new Field();
  Field sOrderKey_188 = new Field();
  Field sBusinessUnitDescription_189 = new Field();
  Field sOrderTypeDescription_190 = new Field();
  Field nDaysOld_191 = new Field();
  /**
   * Built once per row with this row as the event source, and marked transient so default Java
   * serialization leaves it out. Every setter, including the one that replaces this field, fires
   * through whatever instance is held here at the moment of the call.
   */
  private transient PropertyChangeSupport propertyChangeSupport =
    new PropertyChangeSupport(this);

  /**
   * Follows the same pattern as every property setter below: remember the old Field, assign the
   * new one, then fire. Because assignment comes first, a listener that calls getSHdCD_92 during
   * the event already sees the new value.
   */
  public void setSHdCD_92(Field sHdCD_92) {
    Field oldSHdCD_92 = this.sHdCD_92;
    this.sHdCD_92 = sHdCD_92;
    // The property name string must match the field name exactly, numeric suffix included.
    // Listeners and bindings that filter events by name would stop receiving updates if the string
    // and the field drifted apart.
    propertyChangeSupport.firePropertyChange("sHdCD_92", oldSHdCD_92,
                                             sHdCD_92);
  }

  /**
   * Registers the listener on the support object installed right now. A listener added before
   * setPropertyChangeSupport swaps that object stays registered with the previous instance.
   */
  public void addPropertyChangeListener(PropertyChangeListener l) {
    propertyChangeSupport.addPropertyChangeListener(l);
  }

  /**
   * Removes the listener only from the currently installed support object, so removal reaches a
   * listener only while the instance it was added to is still in place.
   */
  public void removePropertyChangeListener(PropertyChangeListener l) {
    propertyChangeSupport.removePropertyChangeListener(l);
  }

  /**
   * Returns the stored Field reference rather than a copy, so the caller and this row share one
   * object.
   */
  public Field getSHdCD_92() {
    return sHdCD_92;
  }

  public void setMnOrderNumber_22(Field mnOrderNumber_22) {
    // The old value is read before the assignment. If the two lines were swapped, the event would
    // report the new Field as both the old and the new value.
    Field oldMnOrderNumber_22 = this.mnOrderNumber_22;
    this.mnOrderNumber_22 = mnOrderNumber_22;
    propertyChangeSupport.firePropertyChange("mnOrderNumber_22",
                                             oldMnOrderNumber_22,
                                             mnOrderNumber_22);
  }

  public Field getMnOrderNumber_22() {
    return mnOrderNumber_22;
  }

  public void setSOrTy_21(Field sOrTy_21) {
    Field oldSOrTy_21 = this.sOrTy_21;
    this.sOrTy_21 = sOrTy_21;
    propertyChangeSupport.firePropertyChange("sOrTy_21", oldSOrTy_21,
                                             sOrTy_21);
  }

  public Field getSOrTy_21() {
    return sOrTy_21;
  }

  public void setSOrderCo_24(Field sOrderCo_24) {
    Field oldSOrderCo_24 = this.sOrderCo_24;
    this.sOrderCo_24 = sOrderCo_24;
    propertyChangeSupport.firePropertyChange("sOrderCo_24", oldSOrderCo_24,
                                             sOrderCo_24);
  }

  public Field getSOrderCo_24() {
    return sOrderCo_24;
  }

  public void setDtOrderDate_65(Field dtOrderDate_65) {
    // A null argument is stored as it is. Later calls to getDtOrderDate_65 then return null, and
    // the event reports null as the new value.
    Field oldDtOrderDate_65 = this.dtOrderDate_65;
    this.dtOrderDate_65 = dtOrderDate_65;
    propertyChangeSupport.firePropertyChange("dtOrderDate_65",
                                             oldDtOrderDate_65,
                                             dtOrderDate_65);
  }

  public Field getDtOrderDate_65() {
    return dtOrderDate_65;
  }

  public void setSOrdSuf_69(Field sOrdSuf_69) {
    Field oldSOrdSuf_69 = this.sOrdSuf_69;
    this.sOrdSuf_69 = sOrdSuf_69;
    propertyChangeSupport.firePropertyChange("sOrdSuf_69", oldSOrdSuf_69,
                                             sOrdSuf_69);
  }

  public Field getSOrdSuf_69() {
    return sOrdSuf_69;
  }

  /**
   * Each setter touches only its own field and fires exactly one event. Updating several columns
   * of a row therefore produces one event per column, in call order.
   */
  public void setSNote_26(Field sNote_26) {
    Field oldSNote_26 = this.sNote_26;
    this.sNote_26 = sNote_26;
    propertyChangeSupport.firePropertyChange("sNote_26", oldSNote_26,
                                             sNote_26);
  }

  public Field getSNote_26() {
    return sNote_26;
  }

  public void setMnPerson_23(Field mnPerson_23) {
    Field oldMnPerson_23 = this.mnPerson_23;
    this.mnPerson_23 = mnPerson_23;
    propertyChangeSupport.firePropertyChange("mnPerson_23", oldMnPerson_23,
                                             mnPerson_23);
  }

  public Field getMnPerson_23() {
    return mnPerson_23;
  }

  public void setSResponsible_51(Field sResponsible_51) {
    Field oldSResponsible_51 = this.sResponsible_51;
    this.sResponsible_51 = sResponsible_51;
    propertyChangeSupport.firePropertyChange("sResponsible_51",
                                             oldSResponsible_51,
                                             sResponsible_51);
  }

  public Field getSResponsible_51() {
    return sResponsible_51;
  }

  /**
   * As with the other setters, no check compares the new Field with the old one before assignment,
   * so the stored reference is always replaced.
   */
  public void setMnAddressNumber_60(Field mnAddressNumber_60) {
    Field oldMnAddressNumber_60 = this.mnAddressNumber_60;
    this.mnAddressNumber_60 = mnAddressNumber_60;
    propertyChangeSupport.firePropertyChange("mnAddressNumber_60",
                                             oldMnAddressNumber_60,
                                             mnAddressNumber_60);
  }

  public Field getMnAddressNumber_60() {
    return mnAddressNumber_60;
  }

  public void setSOriginator_127(Field sOriginator_127) {
    Field oldSOriginator_127 = this.sOriginator_127;
    this.sOriginator_127 = sOriginator_127;
    propertyChangeSupport.firePropertyChange("sOriginator_127",
                                             oldSOriginator_127,
                                             sOriginator_127);
  }

  public Field getSOriginator_127() {
    return sOriginator_127;
  }

  public void setSBranchPlant_113(Field sBranchPlant_113) {
    Field oldSBranchPlant_113 = this.sBranchPlant_113;
    this.sBranchPlant_113 = sBranchPlant_113;
    propertyChangeSupport.firePropertyChange("sBranchPlant_113",
                                             oldSBranchPlant_113,
                                             sBranchPlant_113);
  }

  public Field getSBranchPlant_113() {
    return sBranchPlant_113;
  }

  /**
   * The event name here is the full field name, including its suffix, like every other property. A
   * listener that expects a shorter or reformatted name would not match.
   */
  public void setMnSupplierAddressNumber_169(Field mnSupplierAddressNumber_169) {
    Field oldMnSupplierAddressNumber_169 = this.mnSupplierAddressNumber_169;
    this.mnSupplierAddressNumber_169 = mnSupplierAddressNumber_169;
    propertyChangeSupport.firePropertyChange("mnSupplierAddressNumber_169",
                                             oldMnSupplierAddressNumber_169,
                                             mnSupplierAddressNumber_169);
  }

  public Field getMnSupplierAddressNumber_169() {
    return mnSupplierAddressNumber_169;
  }

  public void setSApprovalRouteCode_171(Field sApprovalRouteCode_171) {
    Field oldSApprovalRouteCode_171 = this.sApprovalRouteCode_171;
    this.sApprovalRouteCode_171 = sApprovalRouteCode_171;
    propertyChangeSupport.firePropertyChange("sApprovalRouteCode_171",
                                             oldSApprovalRouteCode_171,
                                             sApprovalRouteCode_171);
  }

  public Field getSApprovalRouteCode_171() {
    return sApprovalRouteCode_171;
  }

  public void setSBaseCurr_172(Field sBaseCurr_172) {
    Field oldSBaseCurr_172 = this.sBaseCurr_172;
    this.sBaseCurr_172 = sBaseCurr_172;
    propertyChangeSupport.firePropertyChange("sBaseCurr_172",
                                             oldSBaseCurr_172,
                                             sBaseCurr_172);
  }

  public Field getSBaseCurr_172() {
    return sBaseCurr_172;
  }

  public void setSCurCod_173(Field sCurCod_173) {
    Field oldSCurCod_173 = this.sCurCod_173;
    this.sCurCod_173 = sCurCod_173;
    propertyChangeSupport.firePropertyChange("sCurCod_173", oldSCurCod_173,
                                             sCurCod_173);
  }

  public Field getSCurCod_173() {
    return sCurCod_173;
  }

  public void setChFD_174(Field chFD_174) {
    Field oldChFD_174 = this.chFD_174;
    this.chFD_174 = chFD_174;
    propertyChangeSupport.firePropertyChange("chFD_174", oldChFD_174,
                                             chFD_174);
  }

  public Field getChFD_174() {
    return chFD_174;
  }

  public void setSDescription_176(Field sDescription_176) {
    Field oldSDescription_176 = this.sDescription_176;
    this.sDescription_176 = sDescription_176;
    propertyChangeSupport.firePropertyChange("sDescription_176",
                                             oldSDescription_176,
                                             sDescription_176);
  }

  public Field getSDescription_176() {
    return sDescription_176;
  }

  public void setDtRequestDate_178(Field dtRequestDate_178) {
    Field oldDtRequestDate_178 = this.dtRequestDate_178;
    this.dtRequestDate_178 = dtRequestDate_178;
    propertyChangeSupport.firePropertyChange("dtRequestDate_178",
                                             oldDtRequestDate_178,
                                             dtRequestDate_178);
  }

  public Field getDtRequestDate_178() {
    return dtRequestDate_178;
  }

  /**
   * Listeners receive the Field objects themselves, not values extracted from them, so they see
   * whatever state those objects hold when they inspect them.
   */
  public void setMnForeignOpenAmount_179(Field mnForeignOpenAmount_179) {
    Field oldMnForeignOpenAmount_179 = this.mnForeignOpenAmount_179;
    this.mnForeignOpenAmount_179 = mnForeignOpenAmount_179;
    propertyChangeSupport.firePropertyChange("mnForeignOpenAmount_179",
                                             oldMnForeignOpenAmount_179,
                                             mnForeignOpenAmount_179);
  }

  public Field getMnForeignOpenAmount_179() {
    return mnForeignOpenAmount_179;
  }

  public void setMnOrderAmount_183(Field mnOrderAmount_183) {
    Field oldMnOrderAmount_183 = this.mnOrderAmount_183;
    this.mnOrderAmount_183 = mnOrderAmount_183;
    propertyChangeSupport.firePropertyChange("mnOrderAmount_183",
                                             oldMnOrderAmount_183,
                                             mnOrderAmount_183);
  }

  public Field getMnOrderAmount_183() {
    return mnOrderAmount_183;
  }

  public void setMnShipToNumber_185(Field mnShipToNumber_185) {
    Field oldMnShipToNumber_185 = this.mnShipToNumber_185;
    this.mnShipToNumber_185 = mnShipToNumber_185;
    propertyChangeSupport.firePropertyChange("mnShipToNumber_185",
                                             oldMnShipToNumber_185,
                                             mnShipToNumber_185);
  }

  public Field getMnShipToNumber_185() {
    return mnShipToNumber_185;
  }

  public void setSSupplierName_187(Field sSupplierName_187) {
    Field oldSSupplierName_187 = this.sSupplierName_187;
    this.sSupplierName_187 = sSupplierName_187;
    propertyChangeSupport.firePropertyChange("sSupplierName_187",
                                             oldSSupplierName_187,
                                             sSupplierName_187);
  }

  public Field getSSupplierName_187() {
    return sSupplierName_187;
  }

  /**
   * The event source is this row, because the support object was constructed with this. A listener
   * shared by many rows can tell them apart through the event source.
   */
  public void setSOrderKey_188(Field sOrderKey_188) {
    Field oldSOrderKey_188 = this.sOrderKey_188;
    this.sOrderKey_188 = sOrderKey_188;
    propertyChangeSupport.firePropertyChange("sOrderKey_188", oldSOrderKey_188,
                                             sOrderKey_188);
  }

  public Field getSOrderKey_188() {
    return sOrderKey_188;
  }

  public void setSBusinessUnitDescription_189(Field sBusinessUnitDescription_189) {
    Field oldSBusinessUnitDescription_189 = this.sBusinessUnitDescription_189;
    this.sBusinessUnitDescription_189 = sBusinessUnitDescription_189;
    propertyChangeSupport.firePropertyChange("sBusinessUnitDescription_189",
                                             oldSBusinessUnitDescription_189,
                                             sBusinessUnitDescription_189);
  }

  public Field getSBusinessUnitDescription_189() {
    return sBusinessUnitDescription_189;
  }

  public void setSOrderTypeDescription_190(Field sOrderTypeDescription_190) {
    Field oldSOrderTypeDescription_190 = this.sOrderTypeDescription_190;
    this.sOrderTypeDescription_190 = sOrderTypeDescription_190;
    propertyChangeSupport.firePropertyChange("sOrderTypeDescription_190",
                                             oldSOrderTypeDescription_190,
                                             sOrderTypeDescription_190);
  }

  public Field getSOrderTypeDescription_190() {
    return sOrderTypeDescription_190;
  }

  /**
   * This is the last of the 27 field properties. A new column would need a field, a getter and a
   * setter that fires with the matching name string, following this same shape.
   */
  public void setNDaysOld_191(Field nDaysOld_191) {
    Field oldNDaysOld_191 = this.nDaysOld_191;
    this.nDaysOld_191 = nDaysOld_191;
    propertyChangeSupport.firePropertyChange("nDaysOld_191", oldNDaysOld_191,
                                             nDaysOld_191);
  }

  public Field getNDaysOld_191() {
    return nDaysOld_191;
  }

  /**
   * Replaces the support object used by every setter and by both listener methods.
   */
  public void setPropertyChangeSupport(PropertyChangeSupport propertyChangeSupport) {
    // The outgoing instance is kept only so that it can be reported as the event's old value.
    PropertyChangeSupport oldPropertyChangeSupport =
      this.propertyChangeSupport;
    this.propertyChangeSupport = propertyChangeSupport;
    // The parameter shadows the field, so the event fires on the newly supplied instance. Only
    // listeners already registered on that instance hear this change, and listeners on the old
    // instance get no notice.
    propertyChangeSupport.firePropertyChange("propertyChangeSupport",
                                             oldPropertyChangeSupport,
                                             propertyChangeSupport);
  }

  /**
   * Returns the live instance, so a caller can register listeners on it directly, just as
   * addPropertyChangeListener does.
   */
  public PropertyChangeSupport getPropertyChangeSupport() {
    return propertyChangeSupport;
  }
}
