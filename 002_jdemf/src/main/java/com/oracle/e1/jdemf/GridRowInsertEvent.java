/*
 * Builds one grid row to insert as an ordered list of GridColumnEvent objects, which GridAction
 * collects for a later request. Each setter call creates one event holding a column ID, a command
 * string and a value, and appends it to the end of gridColumnEvents. The list keeps call order and
 * does not merge repeats, so setting the same column twice adds two events. Date values are turned
 * into text with the logged-in user's date pattern.
 */
package com.oracle.e1.jdemf;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.logging.Level;

import oracle.adfmf.util.Utility;
import oracle.adfmf.util.logging.Trace;

/**
 * Container holding a set of Column Events
 * A row to be added into a grid
 */
public class GridRowInsertEvent {
    /**
     * Add a Date type object, to a specific grid column
     * @param columnID
     * @param value
     */
    public void setGridColumnValueDate(String columnID, Date value) {
      // The FINE trace of the list size before and after the add shows in the log whether the
      // event was appended.
      Trace.log(Utility.FrameworkLogger, Level.FINE, GridRowInsertEvent.class,
                                  "setGridColumnValueDate",
                                  "GridColumnEvent Size Before Add " + gridColumnEvents.size());
        GridColumnEvent gce = new GridColumnEvent();
        gce.setColumnID(columnID);
        gce.setCommand("SetGridCellValue");
        // When the date is null, setValue is never called, so the event keeps whatever value a new
        // GridColumnEvent starts with.
        if (value != null) {
            // The pattern is read through ApplicationGlobals' login response and user info, so a
            // login must already exist before a non-null date is passed.
            SimpleDateFormat dateFormat =
                new SimpleDateFormat(ApplicationGlobals.getInstance().getLoginResponse().getUserInfo().getSimpleDateFormat());
            String dateString = dateFormat.format(value);
            gce.setValue(dateString);
        }
        Trace.log(Utility.FrameworkLogger, Level.FINE, GridRowInsertEvent.class,
                                    "setGridColumnValueDate",
                                    "GridColumnEvent " + gce.getColumnID() + " " +
                                    gce.getCommand() + " " + gce.getValue());
        gridColumnEvents.add(gce);
        Trace.log(Utility.FrameworkLogger, Level.FINE, GridRowInsertEvent.class,
                                    "setGridColumnValueDate",
                                    "GridColumnEvent Size After Add " + gridColumnEvents.size());
    }
  /**
   * clears the grid column value
   * @param columnID
   */
    public void clearGridColumnValue(String columnID) {
      Trace.log(Utility.FrameworkLogger, Level.FINE, GridRowInsertEvent.class,
                                  "clearGridColumnValue",
                                   "GridColumnEvent Size Before Add " + gridColumnEvents.size());
        GridColumnEvent gce = new GridColumnEvent();
        gce.setColumnID(columnID);
        gce.setCommand("SetGridCellValue");
        // Clearing uses the same SetGridCellValue command as a normal set, just with an empty
        // string as the value.
        gce.setValue("");
        Trace.log(Utility.FrameworkLogger, Level.FINE, GridRowInsertEvent.class,
                                    "clearGridColumnValue",
                                    "GridColumnEvent " + gce.getColumnID() + " " +
                                    gce.getCommand() + " " + gce.getValue());
        gridColumnEvents.add(gce);
        Trace.log(Utility.FrameworkLogger, Level.FINE, GridRowInsertEvent.class,
                                    "clearGridColumnValue",
                                    "GridColumnEvent Size After Add " + gridColumnEvents.size());

    }
  /**
   * Set the Cell value of a specific grid column.
   * @param columnID
   * @param value
   */
    public void setGridColumnValue(String columnID, String value) {
      Trace.log(Utility.FrameworkLogger, Level.FINE, GridRowInsertEvent.class,
                                  "setGridColmnValue",
                                   "GridColumnEvent Size Before Add " + gridColumnEvents.size());
        GridColumnEvent gce = new GridColumnEvent();
        gce.setColumnID(columnID);
        gce.setCommand("SetGridCellValue");
        // The value is stored as given, including null. Unlike GridAction.setGridID, it is not
        // trimmed.
        gce.setValue(value);
        Trace.log(Utility.FrameworkLogger, Level.FINE, GridRowInsertEvent.class,
                                    "setGridColmnValue",
                                    "GridColumnEvent " + gce.getColumnID() + " " +
                                    gce.getCommand() + " " + gce.getValue());
        gridColumnEvents.add(gce);
        Trace.log(Utility.FrameworkLogger, Level.FINE, GridRowInsertEvent.class,
                                    "setGridColmnValue",
                                    "GridColumnEvent Size After Add " + gridColumnEvents.size());
    }
  /**
   * Add a GridColumnEvent Combobox value to a specific grid column
   * @param columnID
   * @param value
   */
    public void setGridColumnComboValue(String columnID, String value) {
        GridColumnEvent gce = new GridColumnEvent();
        gce.setColumnID(columnID);
        // Combobox columns differ from plain cells only in this command string. The column ID and
        // value are handled the same way.
        gce.setCommand("SetGridComboValue");
        gce.setValue(value);
        gridColumnEvents.add(gce);
    }

    /**
     * The list is filled when the object is built, so the add calls never see null unless
     * setGridColumnEvents is later passed null.
     */
    private ArrayList gridColumnEvents = new ArrayList();
    /**
     * This replaces the whole list. Later add calls write into the caller's list object.
     */
    public void setGridColumnEvents(ArrayList gridEvents) {
        this.gridColumnEvents = gridEvents;
    }

    /**
     * Returns the live list rather than a copy, so changes made by the caller alter this row's
     * events.
     */
    public ArrayList getGridColumnEvents() {
        return gridColumnEvents;
    }
}
