/*
 * Builds an ordered list of FormAction steps, each a command name with a control id and an
 * optional value, for a form request to carry. Each method appends exactly one action, and nothing
 * is validated or removed. FSRParent.addFSREvent takes this same list by reference, so actions
 * added afterwards also appear in that request. Grid methods build control ids by joining grid id,
 * row and column with dots. Three grid methods first require a named capability and throw before
 * adding anything.
 */
package com.oracle.e1.jdemf;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.logging.Level;

import oracle.adfmf.util.Utility;
import oracle.adfmf.util.logging.Trace;

public class FSREvent {
    /**
     * Raw list, protected so FSRParent in the same package can take it directly. The order of the
     * adds is the order of the actions.
     */
    protected ArrayList formActions = new ArrayList();
    private static final String SET_CTRL_VALUE = "SetControlValue";
    private static final String QBE_CHANGE_ACTION = "SetQBEValue";
    private static final String DO_ACTION = "DoAction";
    private static final String RADIO_BUTTON = "SetRadioButton";
    private static final String COMBO_VALUE = "SetComboValue";
    private static final String CHECK_BOX = "SetCheckboxValue";
    private static final String SELECT_ROW = "SelectRow";
    private static final String UN_SELECT_ROW = "UnSelectRow";
    private static final String UN_SELECT_ALL = "UnSelectAllRows";
    private static final String SELECT_ALL = "SelectAllRows";
    private static final String CLICK_GRID_CELL = "ClickGridCell";
    /**
     * The values sent with SetCheckboxValue: "on" for checked and "off" for unchecked.
     */
    private static final String CHECK_BOX_CHECKED = "on";
    private static final String CHECK_BOX_NOTCHECKED = "off";

    /**
     * The control id joins grid, row and column with dots, for example grid "1", row 3, column
     * "25" gives "1.3.25". Nothing is added when the gridCellClick capability is missing.
     */
    public void clickGridCell(String gridID,int rowNumber,String columnID) throws CapabilityException{
        if(!JDEmfCapability.isCapabilityAvailable("gridCellClick")){
            Trace.log(Utility.FrameworkLogger, Level.FINE,JDEmfCapability.class, "gridCellClick ","gridCellClick Not Available");
            throw new CapabilityException("gridCellClick -- Capability Not Specified, you must include the usedCapabilities in the about.properties");
        }
        FormAction fa = new FormAction();
        fa.setCommand(CLICK_GRID_CELL);
        fa.setControlID(gridID + "." + String.valueOf(rowNumber)  + "." + columnID);
        formActions.add(fa);    
    }

    /**
     * Requires the selectAllGridRows capability. The control id is grid then row, for example "1"
     * and 2 give "1.2".
     */
    public void unSelectRow(String gridID,int rowNumber) throws CapabilityException {
        if(!JDEmfCapability.isCapabilityAvailable("selectAllGridRows")){
            Trace.log(Utility.FrameworkLogger, Level.FINE,JDEmfCapability.class, "unSelectRow ","selectAllGridRows Not Available");
            throw new CapabilityException("selectAllGridRows -- Capability Not Specified, you must include the usedCapabilities in the about.properties");
        }
        FormAction fa = new FormAction();
               fa.setCommand(UN_SELECT_ROW);
               fa.setControlID(gridID + "." + String.valueOf(rowNumber));
               formActions.add(fa);             
    }

    /**
     * Requires the selectAllGridRows capability, and uses the bare grid id as the control id.
     */
    public void unselectAllGridRows(String gridID) throws CapabilityException {
        if(!JDEmfCapability.isCapabilityAvailable("selectAllGridRows")){
            Trace.log(Utility.FrameworkLogger, Level.FINE,JDEmfCapability.class, "unselectAllGridRows ","selectAllGridRows Not Available");
            throw new CapabilityException("selectAllGridRows -- Capability Not Specified, you must include the usedCapabilities in the about.properties");
        }
        FormAction fa = new FormAction();
               fa.setCommand(UN_SELECT_ALL);
               fa.setControlID(gridID);
               formActions.add(fa);       
    }

    /**
     * Requires the selectAllGridRows capability, and uses the bare grid id as the control id.
     */
    public void selectAllGridRows(String gridID) throws CapabilityException {
        if(!JDEmfCapability.isCapabilityAvailable("selectAllGridRows")){
            Trace.log(Utility.FrameworkLogger, Level.FINE,JDEmfCapability.class, "selectAllGridRows ","selectAllGridRows Not Available");
            throw new CapabilityException("selectAllGridRows -- Capability Not Specified, you must include the usedCapabilities in the about.properties");
        }
        FormAction fa = new FormAction();
               fa.setCommand(SELECT_ALL);
               fa.setControlID(gridID);
               formActions.add(fa);               
    }

    /**
     * The action carries only the grid action; no command, control id or value is set on it.
     */
    public void addGridAction(GridAction gridAction) {
        FormAction fa = new FormAction();
        fa.setGridAction(gridAction);
        formActions.add(fa);
    }

    /**
     * Builds the same "grid.row" id as unSelectRow but performs no capability check.
     */
    public void selectRow(String gridID,int rowNumber) {
        FormAction fa = new FormAction();
        fa.setCommand(SELECT_ROW);
        fa.setControlID(gridID + "." + String.valueOf(rowNumber));
        formActions.add(fa);
    }

    public void setFieldValue(String controlID,String value) {
        FormAction fa = new FormAction();
               fa.setCommand(SET_CTRL_VALUE);
               fa.setControlID(controlID);
               fa.setValue(value);
               formActions.add(fa);
    }

    public void checkBoxChecked(String controlID) {
        FormAction fa = new FormAction();
        fa.setCommand(CHECK_BOX);
        fa.setControlID(controlID);
        fa.setValue(CHECK_BOX_CHECKED);
        formActions.add(fa);
    }

    public void checkBoxNotChecked(String controlID) {
        FormAction fa = new FormAction();
        fa.setCommand(CHECK_BOX);
        fa.setControlID(controlID);
        fa.setValue(CHECK_BOX_NOTCHECKED);
        formActions.add(fa);
    }

    /**
     * The value sent is the control id itself.
     */
    public void selectRadioButton(String controlID) {
        FormAction fa = new FormAction();
        fa.setCommand(RADIO_BUTTON);
        fa.setControlID(controlID);
        fa.setValue(controlID);
        formActions.add(fa);
    }
    
    /**
     * The index is sent as a decimal string, for example 2 becomes "2", with no range check.
     */
    public void selectComboItem(String controlID,int index) {
        FormAction fa = new FormAction();
        fa.setCommand(COMBO_VALUE);
        fa.setControlID(controlID);
        fa.setValue(String.valueOf(index));
        formActions.add(fa);
    }
    
    /**
     * No value is set; the command and control id alone describe the action.
     */
    public void doControlAction(String controlID) {
        FormAction fa = new FormAction();
        fa.setCommand(DO_ACTION);
        fa.setControlID(controlID);
        formActions.add(fa);
    }
    
    public void setQBEValue(String controlID,String value) {
        FormAction fa = new FormAction();
        fa.setCommand(QBE_CHANGE_ACTION);
        fa.setControlID(controlID);
        fa.setValue(value);
        formActions.add(fa);
    }
    
     /**
      * The action is added even when the date is null or the user has no date pattern; it then
      * carries no value. The pattern is read from the current login response on every call, so
      * dates follow the signed-in user's format.
      */
     public void setQBEValueDate(String controlID,Date value) {
                FormAction fa = new FormAction();
                fa.setCommand(QBE_CHANGE_ACTION);
                fa.setControlID(controlID);
                       if (value != null && ApplicationGlobals.getInstance().getLoginResponse().getUserInfo().getSimpleDateFormat() != null) {
                    // A new formatter is built on each call rather than shared, since
                    // SimpleDateFormat is not thread-safe.
                    SimpleDateFormat dateFormat = new SimpleDateFormat(ApplicationGlobals.getInstance().getLoginResponse().getUserInfo().getSimpleDateFormat());
                    String dateString = dateFormat.format(value);
                           fa.setValue(dateString);       
                       }
                       formActions.add(fa);
            }
    
    /**
     * Same as setQBEValueDate but uses SetControlValue. A null date or missing pattern still adds
     * an action without a value.
     */
    public void setFieldValueDate(String controlID,Date value) {
                FormAction fa = new FormAction();
                fa.setCommand(SET_CTRL_VALUE);
                fa.setControlID(controlID);
                     if (value != null && ApplicationGlobals.getInstance().getLoginResponse().getUserInfo().getSimpleDateFormat() != null) {
                  SimpleDateFormat dateFormat = new SimpleDateFormat(ApplicationGlobals.getInstance().getLoginResponse().getUserInfo().getSimpleDateFormat());
                  String dateString = dateFormat.format(value);
                         fa.setValue(dateString);       
                     }
                     formActions.add(fa);
            }
    
    /**
     * Sends an empty string value, unlike a null date, which sends no value at all.
     */
    public void clearQBEValue(String controlID) {
        FormAction fa = new FormAction();
        fa.setCommand(QBE_CHANGE_ACTION);
        fa.setControlID(controlID);
        fa.setValue("");
        formActions.add(fa);
    }
    
    
    /**
     * Clears a field by sending SetControlValue with an empty string value.
     */
    public void clearFieldValue(String controlID){
              FormAction fa = new FormAction();
              fa.setCommand(SET_CTRL_VALUE);
              fa.setControlID(controlID);
              fa.setValue("");
              formActions.add(fa);
    }
}
