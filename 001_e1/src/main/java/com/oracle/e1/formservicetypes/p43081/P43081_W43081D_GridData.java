/*
 * Stores one grid's column titles and its rows, keeping the rows in the inherited rowset list and
 * passing them to and from callers as arrays.
 */
package com.oracle.e1.formservicetypes.p43081;

import com.oracle.e1.formservicetypes.GridData;

import java.util.ArrayList;

public class P43081_W43081D_GridData extends GridData {
    public P43081_W43081D_GridData() {
        super();
    }
    private P43081_W43081D_GridColumnTitles titles = new P43081_W43081D_GridColumnTitles();

    public void setTitles(P43081_W43081D_GridColumnTitles titles) {
        this.titles = titles;
    }

    public P43081_W43081D_GridColumnTitles getTitles() {
        return titles;
    }

    /**
     * Copies the array into a new list, so later changes to the caller's array slots do not reach
     * the grid. It then fires a "rowset" refresh. A null array throws NullPointerException.
     */
    public void setRowset(P43081_W43081D_GridRow[] rowset) {
        this.rowset = new ArrayList<>();
        for (int i = 0; i < rowset.length; i++)
            this.rowset.add(rowset[i]);
        providerChangeSupport.fireProviderRefresh("rowset");
    }

    /**
     * Builds a new array on each call; the row objects in it are shared with the list.
     */
    public P43081_W43081D_GridRow[] getRowset() {
        return rowset.toArray(new P43081_W43081D_GridRow[rowset.size()]);
    }

    /**
     * Appends to the current list without firing a refresh.
     */
    public void addRow(P43081_W43081D_GridRow row) {
        rowset.add(row);
    }
}
