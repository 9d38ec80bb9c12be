/*
 * Carries a form's grid data, starting with a fresh grid data object, which setGridData replaces
 * by reference.
 */
package com.oracle.e1.formservicetypes.p43081;

public class P43081_W43081B_FormData {
  private P43081_W43081B_GridData gridData = new P43081_W43081B_GridData();

    public void setGridData(P43081_W43081B_GridData gridData) {
        this.gridData = gridData;
    }

    public P43081_W43081B_GridData getGridData() {
        return gridData;
    }
}
