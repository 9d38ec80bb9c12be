/*
 * Wraps one form's data, starting each instance with its own form data object, which setData
 * replaces by reference.
 */
package com.oracle.e1.formservicetypes.p43081;

import com.oracle.e1.formservicetypes.Form;

public class P43081_W43081B extends Form {
  private P43081_W43081B_FormData data = new P43081_W43081B_FormData();

    public void setData(P43081_W43081B_FormData data) {
        this.data = data;
    }

    public P43081_W43081B_FormData getData() {
        return data;
    }
}
