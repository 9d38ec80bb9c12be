/*
 * Wraps one P0005S_W0005SB and offers one getter per grid row field. Each getter returns that
 * row's value as a String by walking form, data, grid data, rowset, row and field in turn.
 */
package com.oracle.e1.formservicetypes.p0005s;

public class P0005S_W0005SB_FormParent {
    public P0005S_W0005SB_FormParent() {
    }

    private P0005S_W0005SB fs_P0005S_W0005SB = new P0005S_W0005SB();

    public void setFs_P0005S_W0005SB(P0005S_W0005SB fs_P0005S_W0005SB) {
        this.fs_P0005S_W0005SB = fs_P0005S_W0005SB;
    }

    public P0005S_W0005SB getFs_P0005S_W0005SB() {
        return fs_P0005S_W0005SB;
    }
    /**
     * Each call copies the whole rowset into a new array through getRowset, so reading n rows
     * makes n copies. A rowNum outside 0 to size minus 1 throws ArrayIndexOutOfBoundsException.
     */
    public String getRowIndexForRow(int rowNum) {
        return getFs_P0005S_W0005SB().getData().getGridData().getRowset()[rowNum].getRowIndex().getValue();
    }

    public String getMOExistForRow(int rowNum) {
        return getFs_P0005S_W0005SB().getData().getGridData().getRowset()[rowNum].getMOExist().getValue();
    }

    public String getSCode_6ForRow(int rowNum) {
        return getFs_P0005S_W0005SB().getData().getGridData().getRowset()[rowNum].getSCode_6().getValue();
    }

    public String getSDescription_7ForRow(int rowNum) {
        return getFs_P0005S_W0005SB().getData().getGridData().getRowset()[rowNum].getSDescription_7().getValue();
    }

    public String getSDescription2_8ForRow(int rowNum) {
        return getFs_P0005S_W0005SB().getData().getGridData().getRowset()[rowNum].getSDescription2_8().getValue();
    }

}
