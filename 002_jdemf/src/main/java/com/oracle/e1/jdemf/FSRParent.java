/*
 * Shared base for form and data requests, adding find-on-entry, page size, returned control ids,
 * form actions, an optional query and a formServiceDemo field to JASRequestBase. The overloaded
 * setters store strings: setFindOnEntry(true) stores "TRUE" and setMaxPageSize(50) stores "50".
 */
package com.oracle.e1.jdemf;

import com.oracle.e1.jdemf.query.Query;

import java.util.ArrayList;

public class FSRParent extends JASRequestBase {
    private String findOnEntry;
    private String maxPageSize;
    private String returnControlIDs;
    private ArrayList<FormAction> formActions =  new ArrayList<FormAction>();
    private Query query = null;
    private String formServiceDemo;

    public FSRParent() {
        super();
    }

    /**
     * Replaces the current list with the event's own list by reference, dropping earlier actions.
     * Actions later added to the event also appear here, and a second call switches to the other
     * event's list.
     */
    public void addFSREvent(FSREvent fsrEvent){
        formActions = fsrEvent.formActions;
    }
    public void setFindOnEntry(String findOnEntry) {
        this.findOnEntry =findOnEntry;
    }
    
    public void setFindOnEntry(boolean findOnEntry) {
        this.findOnEntry =Boolean.toString(findOnEntry).toUpperCase();
    }

    public String getFindOnEntry() {
        return findOnEntry;
    }

    public void setFormServiceDemo(String formServiceDemo) {
        this.formServiceDemo = formServiceDemo;
    }

    public String getFormServiceDemo() {
        return formServiceDemo;
    }

    public void setMaxPageSize(int maxPageSize) {
        this.maxPageSize = Integer.toString(maxPageSize);
    }
    
    public void setMaxPageSize(String maxPageSize) {
        this.maxPageSize = maxPageSize;
    }

    public String getMaxPageSize() {
        return maxPageSize;
    }

    public void setReturnControlIDs(String returnControlIDs) {
        this.returnControlIDs = returnControlIDs;
    }

    public String getReturnControlIDs() {
        return returnControlIDs;
    }

    public void setFormActions(ArrayList<FormAction> formActions) {
        this.formActions = formActions;
    }

    public ArrayList<FormAction> getFormActions() {
        return formActions;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public Query getQuery() {
        return query;
    }
}
