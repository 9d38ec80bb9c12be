/*
 * Extends Form with one P0005S_W0005SB_FormData, created up front so getData returns non-null
 * until setData(null) is called.
 */
package com.oracle.e1.formservicetypes.p0005s;

import com.oracle.e1.formservicetypes.Form;

public class P0005S_W0005SB extends Form{
    private P0005S_W0005SB_FormData data = new P0005S_W0005SB_FormData();
    public P0005S_W0005SB() {
    }

    public void setData(P0005S_W0005SB_FormData data) {
        this.data = data;
    }
    public P0005S_W0005SB_FormData getData() {
        return data;
    }
}
