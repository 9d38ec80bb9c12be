/*
 * Holds one grid row as five Field objects, each created up front.
 */
package com.oracle.e1.formservicetypes.p0005s;

import com.oracle.e1.formservicetypes.Field;
import com.oracle.e1.formservicetypes.GridRow;

public class P0005S_W0005SB_GridRow extends GridRow {
    public P0005S_W0005SB_GridRow() {
    }

    /**
     * These fields have no access modifier, so other classes in this package can read or replace
     * them without going through the setters.
     */
    Field rowIndex = new Field();
    Field MOExist = new Field();
    /**
     * Only the three suffixed fields line up with the col_6, col_7 and col_8 titles; rowIndex and
     * MOExist have no matching title.
     */
    Field sCode_6 = new Field();
    Field sDescription_7 = new Field();
    Field sDescription2_8 = new Field();

    public void setRowIndex(Field rowIndex) {
        this.rowIndex = rowIndex;
    }

    public Field getRowIndex() {
        return rowIndex;
    }

    public void setMOExist(Field MOExist) {
        this.MOExist = MOExist;
    }

    public Field getMOExist() {
        return MOExist;
    }

    public void setSCode_6(Field sCode_6) {
        this.sCode_6 = sCode_6;
    }

    public Field getSCode_6() {
        return sCode_6;
    }

    public void setSDescription_7(Field sDescription_7) {
        this.sDescription_7 = sDescription_7;
    }

    public Field getSDescription_7() {
        return sDescription_7;
    }

    public void setSDescription2_8(Field sDescription2_8) {
        this.sDescription2_8 = sDescription2_8;
    }

    public Field getSDescription2_8() {
        return sDescription2_8;
    }
}
