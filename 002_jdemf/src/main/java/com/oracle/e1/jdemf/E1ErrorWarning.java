package com.oracle.e1.jdemf;

/**
 * An error or warning of a form: its code, description, type and the short text for a mobile
 * screen.
 */
public class E1ErrorWarning {
    /**
     * The upper-case field names give the bean properties CODE, DESC, TYPE and MOBILE, spelled as
     * in the accessors.
     */
    private String CODE;
    private String DESC;
    private String TYPE;
    private String MOBILE;

    public E1ErrorWarning() {
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getCODE() {
        return CODE;
    }

    public void setDESC(String DESC) {
        this.DESC = DESC;
    }

    public String getDESC() {
        return DESC;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setMOBILE(String MOBILE) {
        this.MOBILE = MOBILE;
    }

    public String getMOBILE() {
        return MOBILE;
    }
}
