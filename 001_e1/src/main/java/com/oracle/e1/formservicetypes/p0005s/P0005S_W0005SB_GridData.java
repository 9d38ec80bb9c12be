/*
 * Holds column titles and grid rows, keeping the rows in the inherited rowset list.
 */
package com.oracle.e1.formservicetypes.p0005s;

import com.oracle.e1.formservicetypes.GridData;

import java.util.ArrayList;

public class P0005S_W0005SB_GridData extends GridData {
    public P0005S_W0005SB_GridData() {
    }

    private P0005S_W0005SB_GridColumnTitles titles = new P0005S_W0005SB_GridColumnTitles();

    public void setTitles(P0005S_W0005SB_GridColumnTitles titles) {
        this.titles = titles;
    }

    public P0005S_W0005SB_GridColumnTitles getTitles() {
        return titles;
    }

    /**
     * Copies into a new list, so later writes to the caller's array do not reach it. A null array
     * throws only after the old rows have already been dropped.
     */
    public void setRowset(P0005S_W0005SB_GridRow[] rowset) {
        this.rowset = new ArrayList<>();
        for(int i = 0; i < rowset.length; i++) {
            this.rowset.add(rowset[i]);
        }
        providerChangeSupport.fireProviderRefresh("rowset");
    }


    /**
     * Returns a fresh array on each call.
     */
    public P0005S_W0005SB_GridRow[] getRowset() {
        return rowset.toArray(new P0005S_W0005SB_GridRow[rowset.size()]);
    }
    /**
     * Appends without firing a refresh, unlike setRowset.
     */
    public void addRow(P0005S_W0005SB_GridRow row) {
        rowset.add(row);
    }

}
