package com.oracle.e1.formservicetypes;

/**
 * One value returned by the form service, such as a grid cell. The value is kept as the text the
 * server sent, also for numeric and date columns; changing it fires no event.
 */
public class Field {
    private String value;

    public Field() {
    }

    /**
     * Null is stored as given. Nothing here parses, trims or checks the text.
     */
    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
