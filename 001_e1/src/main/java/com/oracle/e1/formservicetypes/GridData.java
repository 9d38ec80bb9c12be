package com.oracle.e1.formservicetypes;

import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.java.beans.ProviderChangeListener;
import oracle.adfmf.java.beans.ProviderChangeSupport;

/**
 * Base of every grid: the rows in one list, which subclasses fill and read as typed arrays, and
 * the grid summary. Bound views registered as provider listeners are told to refresh when the
 * rowset is replaced.
 */
public class GridData {
    /**
     * May hold rows of any GridRow subclass. setRowsetList replaces the whole list rather than
     * refilling it.
     */
    protected List<GridRow> rowset = new ArrayList<>();
    /**
     * Marked transient, so it is left out of Java serialization. This grid is the source of every
     * event it fires.
     */
    protected transient ProviderChangeSupport providerChangeSupport = new ProviderChangeSupport(this);
    private GridSummary summary = new GridSummary();

    public GridData() {
    }

    /**
     * Returns the list itself, not a copy. Not named as a getter, so the list is not written out
     * a second time beside the typed rowset.
     */
    public List retrieveRowsetList() {
        return rowset;
    }

    /**
     * Replaces the rows with the given list, kept as given, and refreshes the views bound to the
     * rowset.
     */
    public void setRowsetList(List rowsetList) {
        this.rowset = rowsetList;
        // Fired after the assignment, so listeners that reread the rowset see the new list.
        providerChangeSupport.fireProviderRefresh("rowset");
    }

    public void setSummary(GridSummary summary) {
        this.summary = summary;
    }

    public GridSummary getSummary() {
        return summary;
    }

    public void addProviderChangeListener(ProviderChangeListener l) {
        providerChangeSupport.addProviderChangeListener(l);
    }

    public void removeProviderChangeListener(ProviderChangeListener l) {
        providerChangeSupport.removeProviderChangeListener(l);
    }
}
