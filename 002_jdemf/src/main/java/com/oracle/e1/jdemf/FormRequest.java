/*
 * Form service request bean: it names a form and version, collects form inputs as FIStructure
 * id/value pairs, and carries action, data source and warning settings on top of FSRParent. The
 * constructor calls the inherited setDeviceName after super, so every new request carries a device
 * name without caller action. Only setIgnoreFDAFindOnEntry is gated by a capability.
 */
package com.oracle.e1.jdemf;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.logging.Level;

import oracle.adfmf.util.Utility;
import oracle.adfmf.util.logging.Trace;

public class FormRequest extends FSRParent {
    public static final String POST = "POST";
    public static final String FORM_SERVICE = "formservice";
    public static final String TRUE = "TRUE";
    public static final String FALSE = "FALSE";
    /**
     * Values meant for formServiceAction: read, create, update and delete. The setter stores any
     * string unchecked.
     */
    public static final String ACTION_READ = "R";
    public static final String ACTION_CREATE = "C";
    public static final String ACTION_UPDATE = "U";
    public static final String ACTION_DELETE = "D";
    private String formName;
    private String formDSTmpl;
    private String formDSData;
    private String version;
    /**
     * Raw collection of FIStructure entries kept in insertion order. setFormInputs replaces the
     * whole collection by reference.
     */
    private Collection formInputs = new ArrayList();
    private String formServiceAction;
    private String stopOnWarning;
    private String ignoreFDAFindOnEntry;

    public FormRequest() {
        super();
        setDeviceName();
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }
    /**
     * A null value adds nothing, so that id is simply absent. Duplicate ids are not checked, and
     * each call appends another entry.
     */
    public void addToFISet(String id, String value){
        FIStructure struc = new FIStructure(id, value);
        if(value != null)formInputs.add(struc);
    } 
    
    /**
     * Converts the date to a year-month-day string through JDEmfUtilities. A null date adds no
     * entry.
     */
    public void addToFISet(String id, Date value){
        FIStructure struc = new FIStructure(id, JDEmfUtilities.convertDateToYMDString(value));
        if(value != null)formInputs.add(struc);
    }

    public String getFormName() {
        return formName;
    }

    public void setFormDSTmpl(String formDSTmpl) {
        this.formDSTmpl = formDSTmpl;
    }

    public String getFormDSTmpl() {
        return formDSTmpl;
    }

    public void setFormDSData(String formDSData) {
        this.formDSData = formDSData;
    }

    public String getFormDSData() {
        return formDSData;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }

    public void setFormInputs(Collection fiSet) {
        formInputs = fiSet;
    }

    public Collection getFormInputs() {
        return formInputs;
    }

    public void setFormServiceAction(String formServiceAction) {
        this.formServiceAction = formServiceAction;
    }

    public String getFormServiceAction() {
        return formServiceAction;
    }

    public void setStopOnWarning(String stopOnWarning) {
        this.stopOnWarning = stopOnWarning;
    }

    public String getStopOnWarning() {
        return stopOnWarning;
    }

    /**
     * Checks the "ignoreFDAFindOnEntry" capability before storing the value, so a failed check
     * throws and leaves any previous value in place.
     */
    public void setIgnoreFDAFindOnEntry(String ignoreFDAFindOnEntry) throws Exception {
        if(!JDEmfCapability.isCapabilityAvailable("ignoreFDAFindOnEntry")){
            Trace.log(Utility.FrameworkLogger, Level.FINE,ProcessingOptionsSet.class, "setIgnoreFDAFindOnEntry ","ignoreFDAFindOnEntry Not Available");
            throw new CapabilityException("ignoreFDAFindOnEntry -- Capability Not Specified, you must include the usedCapabilities in the about.properties");
        }
        this.ignoreFDAFindOnEntry = ignoreFDAFindOnEntry;
    }

    public String getIgnoreFDAFindOnEntry() {
        return ignoreFDAFindOnEntry;
    }
}
