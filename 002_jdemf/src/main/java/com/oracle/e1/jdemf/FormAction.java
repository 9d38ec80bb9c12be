package com.oracle.e1.jdemf;

/**
 * One action on a form, built by FSREvent: a command on a control with an optional value, or a
 * grid action.
 */
public class FormAction {
    private String command;
    private String controlID;
    /**
     * Null when the command takes no value.
     */
    private String value;
    /**
     * Null for a control command; for a grid action, command and controlID may stay null.
     */
    private GridAction gridAction;

    public FormAction() {
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getCommand() {
        return command;
    }

    public void setControlID(String controlID) {
        this.controlID = controlID;
    }

    public String getControlID() {
        return controlID;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setGridAction(GridAction gridAction) {
        this.gridAction = gridAction;
    }

    public GridAction getGridAction() {
        return gridAction;
    }
}
