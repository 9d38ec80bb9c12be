/*
 * Wraps one form's data in a Form subclass, starting with an empty P43081_W43081A_FormData that
 * setData can replace.
 */
package com.oracle.e1.formservicetypes.p43081;

import com.oracle.e1.formservicetypes.Form;

public class P43081_W43081A extends Form {
    private P43081_W43081A_FormData data = new P43081_W43081A_FormData();

    public P43081_W43081A() {
        super();
    }

    public void setData(P43081_W43081A_FormData data) {
        this.data = data;
    }

    public P43081_W43081A_FormData getData() {
        return data;
    }
}
