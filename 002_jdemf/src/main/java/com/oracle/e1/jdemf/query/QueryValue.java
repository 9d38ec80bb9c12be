package com.oracle.e1.jdemf.query;

/**
 * One value of a query condition: the content as text and the special value id that tells how the
 * content is read ("LITERAL" for plain content, or a date special value such as "TODAY_PLUS_DAY"
 * with the offset as content).
 */
public class QueryValue {
    /**
     * Content is text even for numbers, for example "25" for Integer 25.
     */
    private String content;
    private String specialValueId;

    /**
     * Setters are protected, so only package and subclass code fill a value; other code only reads
     * it.
     */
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
