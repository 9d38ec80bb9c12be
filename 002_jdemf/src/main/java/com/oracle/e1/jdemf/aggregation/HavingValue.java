/*
 * One having value: its text and a special value id, which each creator in this package sets to
 * LITERAL; the setters are open only to this package and subclasses.
 */
package com.oracle.e1.jdemf.aggregation;

public class HavingValue {
    private String content;
    private String specialValueId;

    protected void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    protected void setSpecialValueId(String specialValueId) {
        this.specialValueId = specialValueId;
    }

    public String getSpecialValueId() {
        return specialValueId;
    }
}
