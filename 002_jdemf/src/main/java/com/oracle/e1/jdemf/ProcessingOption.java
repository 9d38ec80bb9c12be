package com.oracle.e1.jdemf;

/**
 * One processing option: its type code (the ProcessingOptionsSet type constants) and its value
 * as text.
 */
public class ProcessingOption {
    private int type;
    private String value;

    /**
     * No setters exist, so type and value stay as constructed for the life of the option.
     */
    public ProcessingOption(int type, String value) {
        this.type = type;
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
