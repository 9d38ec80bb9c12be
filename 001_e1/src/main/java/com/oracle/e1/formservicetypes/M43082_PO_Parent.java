/*
 * Wraps one M43082_PO_Values, created up front so getPO returns non-null until setPO(null) is
 * called.
 */
package com.oracle.e1.formservicetypes;

public class M43082_PO_Parent {
    public M43082_PO_Parent() {
    }

    private M43082_PO_Values PO = new M43082_PO_Values();

    public void setPO(M43082_PO_Values PO) {
        this.PO = PO;
    }

    public M43082_PO_Values getPO() {
        return PO;
    }
}
