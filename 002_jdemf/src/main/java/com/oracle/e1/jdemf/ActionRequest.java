package com.oracle.e1.jdemf;

import java.util.ArrayList;

/**
 * The form actions to run on the open form of an application stack, the form being named by its
 * formOID (for example "P01012_W01012B").
 */
public class ActionRequest {
    /**
     * Null until setFormOID; nothing here checks it against the actions.
     */
    private String formOID;
    /**
     * Starts empty, so the getter returns null only after an event whose own list was null is
     * added.
     */
    private ArrayList<FormAction> formActions = new ArrayList<FormAction>();

    public ActionRequest() {
        super();
    }

    /**
     * Takes the event's list itself, as FSRParent.addFSREvent does, replacing any earlier actions.
     */
    public void addFSREvent(FSREvent fsrEvent) {
        formActions = fsrEvent.formActions;
    }

    public void setFormOID(String formOID) {
        this.formOID = formOID;
    }

    public String getFormOID() {
        return formOID;
    }

    public ArrayList<FormAction> getFormActions() {
        return formActions;
    }
}
