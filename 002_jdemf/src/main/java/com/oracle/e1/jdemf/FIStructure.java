package com.oracle.e1.jdemf;

/**
 * One form interconnect input of a form request: the input id and its value.
 */
public class FIStructure {
    private String id;
    private String value;

    /**
     * Has no setters, so both values are fixed here; either may be null.
     */
    public FIStructure(String id, String value) {
        this.id = id;
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
