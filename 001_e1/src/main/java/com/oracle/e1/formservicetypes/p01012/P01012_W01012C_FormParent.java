package com.oracle.e1.formservicetypes.p01012;

/**
 * Holds one W01012C form as the form service returns it, under fs_P01012_W01012C.
 */
public class P01012_W01012C_FormParent {
    /**
     * Starts with a fresh form, so the address fields can be read through before any reply.
     */
    private P01012_W01012C fs_P01012_W01012C = new P01012_W01012C();

    public P01012_W01012C_FormParent() {
        super();
    }

    public void setFs_P01012_W01012C(P01012_W01012C fs_P01012_W01012C) {
        // Stores the form as given, null included. The field name keeps the reply's key,
        // fs_P01012_W01012C.
        this.fs_P01012_W01012C = fs_P01012_W01012C;
    }

    public P01012_W01012C getFs_P01012_W01012C() {
        return fs_P01012_W01012C;
    }
}
