/*
 * Holds thirteen fields of one form as FormField objects and reports each replacement to
 * registered listeners. Every field starts as its own empty FormField, so getters return a
 * non-null object until a setter stores null. Each setter saves the old reference, stores the new
 * one, then fires a change event named exactly after the field, so a bound view can redraw just
 * that field. A listener must be added through addPropertyChangeListener before a setter runs in
 * order to hear about it. Getters hand out the stored object itself, so changing its contents in
 * place fires no event.
 */
package com.oracle.e1.formservicetypes.p01012;

import com.oracle.e1.formservicetypes.FormField;

import oracle.adfmf.java.beans.PropertyChangeListener;
import oracle.adfmf.java.beans.PropertyChangeSupport;

public class P01012_W01012C_FormData {

    /**
     * Every field name pairs a label with a numeric suffix. The setters use that full text, suffix
     * included, as the event property name, so a listener has to match on the complete string.
     */
    private FormField txtAddressLine2_19 = new FormField();
    private FormField txtAddressLine6_27 = new FormField();
    private FormField txtAddressLine1_17 = new FormField();
    private FormField txtPhoneNumberType_35 = new FormField();
    private FormField txtAddressLine7_29 = new FormField();
    private FormField lblDL01_15 = new FormField();
    private FormField txtAddressLine4_23 = new FormField();
    private FormField txtMailingName_39 = new FormField();
    private FormField txtAddressLine5_25 = new FormField();
    private FormField txtAddressLine3_21 = new FormField();
    private FormField txtConstantMailingName_41 = new FormField();
    private FormField txtPhoneNumber_33 = new FormField();
    private FormField txtPrefix_31 = new FormField();
    /**
     * The support object is built with this instance as the event source, so every fired event
     * names this form data as its origin. Being transient, it is left out of Java serialization.
     */
    private transient PropertyChangeSupport propertyChangeSupport =
        new PropertyChangeSupport(this);

    public P01012_W01012C_FormData() {
        super();
    }

    /**
     * The old reference is read before the assignment on purpose. Swapping these two steps would
     * report the new object as both the old and the new value.
     */
    public void setTxtAddressLine2_19(FormField txtAddressLine2_19) {
        FormField oldTxtAddressLine2_19 = this.txtAddressLine2_19;
        this.txtAddressLine2_19 = txtAddressLine2_19;
        propertyChangeSupport.firePropertyChange("txtAddressLine2_19",
                                                 oldTxtAddressLine2_19, txtAddressLine2_19);
    }

    /**
     * A listener added here hears every property fired by the setters in this class. The one
     * support object keeps the list for the life of this instance.
     */
    public void addPropertyChangeListener(PropertyChangeListener l) {
        propertyChangeSupport.addPropertyChangeListener(l);
    }

    /**
     * This undoes addPropertyChangeListener, so the listener no longer hears later setter calls.
     */
    public void removePropertyChangeListener(PropertyChangeListener l) {
        propertyChangeSupport.removePropertyChangeListener(l);
    }

    /**
     * The getter returns the stored object, not a copy, so edits made to it through this reference
     * bypass the change event entirely.
     */
    public FormField getTxtAddressLine2_19() {
        return txtAddressLine2_19;
    }

    /**
     * The event name is a plain string literal. When renaming a field, keep the string identical
     * to the field name, because nothing ties the two together at compile time.
     */
    public void setTxtAddressLine6_27(FormField txtAddressLine6_27) {
        FormField oldTxtAddressLine6_27 = this.txtAddressLine6_27;
        this.txtAddressLine6_27 = txtAddressLine6_27;
        propertyChangeSupport.firePropertyChange("txtAddressLine6_27",
                                                 oldTxtAddressLine6_27,
                                                 txtAddressLine6_27);
    }

    public FormField getTxtAddressLine6_27() {
        return txtAddressLine6_27;
    }

    public void setTxtAddressLine1_17(FormField txtAddressLine1_17) {
        FormField oldTxtAddressLine1_17 = this.txtAddressLine1_17;
        this.txtAddressLine1_17 = txtAddressLine1_17;
        propertyChangeSupport.firePropertyChange("txtAddressLine1_17",
                                                 oldTxtAddressLine1_17,
                                                 txtAddressLine1_17);
    }

    public FormField getTxtAddressLine1_17() {
        return txtAddressLine1_17;
    }

    public void setTxtPhoneNumberType_35(FormField txtPhoneNumberType_35) {
        FormField oldTxtPhoneNumberType_35 = this.txtPhoneNumberType_35;
        this.txtPhoneNumberType_35 = txtPhoneNumberType_35;
        propertyChangeSupport.firePropertyChange("txtPhoneNumberType_35",
                                                 oldTxtPhoneNumberType_35,
                                                 txtPhoneNumberType_35);
    }

    public FormField getTxtPhoneNumberType_35() {
        return txtPhoneNumberType_35;
    }

    public void setTxtAddressLine7_29(FormField txtAddressLine7_29) {
        FormField oldTxtAddressLine7_29 = this.txtAddressLine7_29;
        this.txtAddressLine7_29 = txtAddressLine7_29;
        propertyChangeSupport.firePropertyChange("txtAddressLine7_29",
                                                 oldTxtAddressLine7_29,
                                                 txtAddressLine7_29);
    }

    public FormField getTxtAddressLine7_29() {
        return txtAddressLine7_29;
    }

    /**
     * The setter follows the same capture, assign and fire steps as the text fields, even though
     * its name starts with lbl. It fires under "lblDL01_15".
     */
    public void setLblDL01_15(FormField lblDL01_15) {
        FormField oldLblDL01_15 = this.lblDL01_15;
        this.lblDL01_15 = lblDL01_15;
        propertyChangeSupport.firePropertyChange("lblDL01_15", oldLblDL01_15,
                                                 lblDL01_15);
    }

    public FormField getLblDL01_15() {
        return lblDL01_15;
    }

    public void setTxtAddressLine4_23(FormField txtAddressLine4_23) {
        FormField oldTxtAddressLine4_23 = this.txtAddressLine4_23;
        this.txtAddressLine4_23 = txtAddressLine4_23;
        propertyChangeSupport.firePropertyChange("txtAddressLine4_23",
                                                 oldTxtAddressLine4_23,
                                                 txtAddressLine4_23);
    }

    public FormField getTxtAddressLine4_23() {
        return txtAddressLine4_23;
    }

    public void setTxtMailingName_39(FormField txtMailingName_39) {
        FormField oldTxtMailingName_39 = this.txtMailingName_39;
        this.txtMailingName_39 = txtMailingName_39;
        propertyChangeSupport.firePropertyChange("txtMailingName_39",
                                                 oldTxtMailingName_39,
                                                 txtMailingName_39);
    }

    public FormField getTxtMailingName_39() {
        return txtMailingName_39;
    }

    public void setTxtAddressLine5_25(FormField txtAddressLine5_25) {
        FormField oldTxtAddressLine5_25 = this.txtAddressLine5_25;
        this.txtAddressLine5_25 = txtAddressLine5_25;
        propertyChangeSupport.firePropertyChange("txtAddressLine5_25",
                                                 oldTxtAddressLine5_25,
                                                 txtAddressLine5_25);
    }

    public FormField getTxtAddressLine5_25() {
        return txtAddressLine5_25;
    }

    public void setTxtAddressLine3_21(FormField txtAddressLine3_21) {
        FormField oldTxtAddressLine3_21 = this.txtAddressLine3_21;
        this.txtAddressLine3_21 = txtAddressLine3_21;
        propertyChangeSupport.firePropertyChange("txtAddressLine3_21",
                                                 oldTxtAddressLine3_21,
                                                 txtAddressLine3_21);
    }

    public FormField getTxtAddressLine3_21() {
        return txtAddressLine3_21;
    }

    /**
     * The property name here is the longest in the class. A listener comparing names must use
     * "txtConstantMailingName_41" exactly, suffix included.
     */
    public void setTxtConstantMailingName_41(FormField txtConstantMailingName_41) {
        FormField oldTxtConstantMailingName_41 = this.txtConstantMailingName_41;
        this.txtConstantMailingName_41 = txtConstantMailingName_41;
        propertyChangeSupport.firePropertyChange("txtConstantMailingName_41",
                                                 oldTxtConstantMailingName_41,
                                                 txtConstantMailingName_41);
    }

    public FormField getTxtConstantMailingName_41() {
        return txtConstantMailingName_41;
    }

    public void setTxtPhoneNumber_33(FormField txtPhoneNumber_33) {
        FormField oldTxtPhoneNumber_33 = this.txtPhoneNumber_33;
        this.txtPhoneNumber_33 = txtPhoneNumber_33;
        propertyChangeSupport.firePropertyChange("txtPhoneNumber_33",
                                                 oldTxtPhoneNumber_33,
                                                 txtPhoneNumber_33);
    }

    public FormField getTxtPhoneNumber_33() {
        return txtPhoneNumber_33;
    }

    /**
     * The last setter uses the same three-step pattern. Any field added to this class needs its
     * own setter written the same way, or its changes will never reach listeners.
     */
    public void setTxtPrefix_31(FormField txtPrefix_31) {
        FormField oldTxtPrefix_31 = this.txtPrefix_31;
        this.txtPrefix_31 = txtPrefix_31;
        propertyChangeSupport.firePropertyChange("txtPrefix_31",
                                                 oldTxtPrefix_31,
                                                 txtPrefix_31);
    }

    /**
     * Like every getter here, this returns the live field, which stays non-null unless a caller
     * passed null to the setter.
     */
    public FormField getTxtPrefix_31() {
        return txtPrefix_31;
    }

}
