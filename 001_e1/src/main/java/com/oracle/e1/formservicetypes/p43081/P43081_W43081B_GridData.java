/*
 * Keeps the rows of the P43081_W43081B grid in the inherited rowset list, along with their column
 * titles, and converts between that list and arrays.
 */
package com.oracle.e1.formservicetypes.p43081;

import com.oracle.e1.formservicetypes.GridData;

import java.util.ArrayList;

public class P43081_W43081B_GridData extends GridData {

    private P43081_W43081B_GridColumnTitles titles = new P43081_W43081B_GridColumnTitles();

    public void setTitles(P43081_W43081B_GridColumnTitles titles) { this.titles = titles; }

    public P43081_W43081B_GridColumnTitles getTitles() { return titles; }

    public void setRowset(P43081_W43081B_GridRow[] rowset) {
        // Replaces the list rather than clearing it and copies elements in array order; a null
        // array throws NullPointerException. Only this path fires the rowset refresh; addRow does
        // not.
        this.rowset = new ArrayList<>();
        for (int i = 0; i < rowset.length; i++) {
            this.rowset.add(rowset[i]);
        }
        providerChangeSupport.fireProviderRefresh("rowset");
    }

    public P43081_W43081B_GridRow[] getRowset() {
        return rowset.toArray(new P43081_W43081B_GridRow[rowset.size()]);
    }

    public void addRow(P43081_W43081B_GridRow row) {
        rowset.add(row);
    }

}
