package com.oracle.e1.jdemf;

/**
 * One cell change of a grid row: the column, the command and the value.
 */
public class GridColumnEvent {
    /**
     * All three are null until set, and value is text, so numbers and dates go as strings.
     */
    private String columnID;
    private String command;
    private String value;

    public GridColumnEvent() {
    }

    public void setColumnID(String columnID) {
        this.columnID = columnID;
    }

    public String getColumnID() {
        return columnID;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getCommand() {
        return command;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
