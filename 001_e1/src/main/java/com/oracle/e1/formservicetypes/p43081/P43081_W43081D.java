/*
 * Wraps one P43081_W43081D_FormData, created eagerly, so getData returns non-null unless setData
 * is given null.
 */
package com.oracle.e1.formservicetypes.p43081;

import com.oracle.e1.formservicetypes.Form;

public class P43081_W43081D  extends Form{

    private P43081_W43081D_FormData data= new P43081_W43081D_FormData();

    public void setData(P43081_W43081D_FormData data) {
        this.data = data;
    }

    public P43081_W43081D_FormData getData() {
        return data;
    }

}
