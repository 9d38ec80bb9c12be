/*
 * Holds three column title strings, col_6, col_7 and col_8, all starting null. Their suffixes
 * match sCode_6, sDescription_7 and sDescription2_8 in P0005S_W0005SB_GridRow.
 */
package com.oracle.e1.formservicetypes.p0005s;

public class P0005S_W0005SB_GridColumnTitles {
    public P0005S_W0005SB_GridColumnTitles() {
    }

    private String col_6;
    private String col_7;
    private String col_8;

    public void setCol_6(String col_6) {
        this.col_6 = col_6;
    }

    public String getCol_6() {
        return col_6;
    }

    public void setCol_7(String col_7) {
        this.col_7 = col_7;
    }

    public String getCol_7() {
        return col_7;
    }

    public void setCol_8(String col_8) {
        this.col_8 = col_8;
    }

    public String getCol_8() {
        return col_8;
    }
}
