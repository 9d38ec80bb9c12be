package com.oracle.e1.jdemf;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.logging.Level;

import oracle.adfmf.util.Utility;
import oracle.adfmf.util.logging.Trace;

/**
 * class must be on the interactive side only.  However, if used on a batch side with minimal
 * effort and changes the updates can be done.  On the client side the updates only work on
 * new rows or updating the current row.  Updating previous records is not possible.  On the
 * server side (batch) everything is possible.  On the client side also possible if user is using
 * the refresh grid urlparam action on the grid.
 * A row that is to be updated
 *
 */
public class GridRowUpdateEvent {
    /**
     * The row number defaults to 0 when this constructor is used; GridAction.updateGridRow sets it
     * explicitly.
     */
    public GridRowUpdateEvent() {
    }

    /**
     * Add a Date type object, to a specific grid column
     * @param columnID
     * @param value
     */
    public void setGridColumnValueDate(String columnID, Date value) {
        // Logging refers to GridRowInsertEvent.class, so these entries appear under that class's
        // name.
        Trace.log(Utility.FrameworkLogger, Level.FINE, GridRowInsertEvent.class,
                                    "setGridColumnValueDate",
                                    "GridColumnEvent Size Before Add " + gridColumnEvents.size());
        GridColumnEvent gce = new GridColumnEvent();
        gce.setColumnID(columnID);
        gce.setCommand("SetGridCellValue");
        // A null date yields an event with no value rather than a cleared cell.
        if (value != null) {
            // Date text is formatted with the logged-in user's pattern; a missing login response
            // would fail here.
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
        // Empty string clears the cell.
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
        // Appends without logging; repeated calls for one column add repeated events.
        GridColumnEvent gce = new GridColumnEvent();
        gce.setColumnID(columnID);
        gce.setCommand("SetGridCellValue");
        gce.setValue(value);
        gridColumnEvents.add(gce);
    }

    /**
     * Add a GridColumnEvent Combobox value to a specific grid column
     * @param columnID
     * @param value
     */
    public void setGridColumnComboValue(String columnID, String value) {
        GridColumnEvent gce = new GridColumnEvent();
        gce.setColumnID(columnID);
        gce.setCommand("SetGridComboValue");
        gce.setValue(value);
        gridColumnEvents.add(gce);
    }

    /**
     * Sets the target row up front; GridAction.updateGridRow overwrites it anyway.
     */
    public GridRowUpdateEvent(int rowNumber) {
        this.rowNumber = rowNumber;
    }

    public void setRowNumber(int rowNumber) {
        this.rowNumber = rowNumber;
    }

    public int getRowNumber() {
        return rowNumber;
    }

    private int rowNumber;

    private ArrayList gridColumnEvents = new ArrayList();


    public void setGridColumnEvents(ArrayList gridColumnEvents) {
        this.gridColumnEvents = gridColumnEvents;
    }

    public ArrayList getGridColumnEvents() {
        return gridColumnEvents;
    }


}
