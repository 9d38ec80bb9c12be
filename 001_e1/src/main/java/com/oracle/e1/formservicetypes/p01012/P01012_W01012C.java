package com.oracle.e1.formservicetypes.p01012;

import com.oracle.e1.formservicetypes.Form;

/**
 * Wraps the W01012C address form's data under the Form base type. The data object starts
 * already built, so getData is not null unless a caller sets it to null.
 */
public class P01012_W01012C extends Form {
    /**
     * Form starts this wrapper with empty error and warning arrays, so a new one reports none.
     */
    private P01012_W01012C_FormData data = new P01012_W01012C_FormData();

    public P01012_W01012C() {
        super();
    }

    public void setData(P01012_W01012C_FormData data) {
        this.data = data;
    }

    public P01012_W01012C_FormData getData() {
        return data;
    }
}
