package com.oracle.e1.jdemf;

import java.util.ArrayList;
import java.util.logging.Level;

import oracle.adfmf.util.Utility;
import oracle.adfmf.util.logging.Trace;

/**
 * This is the main object for performing an action on a grid for an interactive form or the server side object
 * for performing a JAS Batch Request
 */
public class GridAction {
  /**
   * Default Constructor, checks for the availability of the grid capability
   * @throws CapabilityException
   */
  public GridAction() throws CapabilityException {
    // The capability check runs in the constructor, so no GridAction exists unless "grid" is
    // listed in about.properties.
    super();
      if(!JDEmfCapability.isCapabilityAvailable("grid")){
          Trace.log(Utility.FrameworkLogger, Level.FINE, JDEmfCapability.class, "GridAction Create ", "grid Not Available");
          throw new CapabilityException("grid -- Capability Not Specified, you must include the usedCapabilities in the about.properties");
      }
  }

  private String gridID;
  /**
   * Raw lists; callers of the getters receive the live lists, and the setters replace them without
   * copying.
   */
  private ArrayList gridRowUpdateEvents = new ArrayList();
  private ArrayList gridRowInsertEvents = new ArrayList();

  /**
   * Insert a record into a grid

   * @param gridID
   * @param gridInsert
   */
    public void insertGridRow(String gridID, GridRowInsertEvent gridInsert) {
        setGridID(gridID);
        // A missing grid ID is only logged; the event is still queued.
        if (null == getGridID() || 0 == getGridID().length()) {
            JDEmfLogger.log("Grid Action Missing Grid ID", JDEmfLogger.DEBUG);
        }
        // Insert events keep the order of the calls.
        gridRowInsertEvents.add(gridInsert);
    }
  /**
   * insert a record into a grid using the current grid ID
   * @param gridInsert
   */
    public void insertGridRow(GridRowInsertEvent gridInsert) {
        // Uses whatever ID a previous call set; if none was ever set this logs and still queues
        // the row.
        if (null == getGridID() || 0 == getGridID().length()) {
            JDEmfLogger.log("Grid Action Missing Grid ID", JDEmfLogger.DEBUG);
        }
        gridRowInsertEvents.add(gridInsert);
    }
  /**
   * Update a grid row
   * @param gridID
   * @param rowNumber
   * @param gridRowUpdateEvent
   */
    public void updateGridRow(String gridID, int rowNumber,
                              GridRowUpdateEvent gridRowUpdateEvent) {
        setGridID(gridID);
        if (null == getGridID() || 0 == getGridID().length()) {
            JDEmfLogger.log("Grid Action Missing Grid ID", JDEmfLogger.DEBUG);
        }
        // The row number is written into the caller's event object, overwriting any value it
        // already held.
        gridRowUpdateEvent.setRowNumber(rowNumber);
        gridRowUpdateEvents.add(gridRowUpdateEvent);
    }
  /**
   * Update a grid row using the current grid ID
   * @param rowNumber
   * @param gridRowUpdateEvent
   */
    public void updateGridRow(int rowNumber,
                              GridRowUpdateEvent gridRowUpdateEvent) {
        if (null == getGridID() || 0 == getGridID().length()) {
            JDEmfLogger.log("Grid Action Missing Grid ID", JDEmfLogger.DEBUG);
        }
        gridRowUpdateEvent.setRowNumber(rowNumber);
        gridRowUpdateEvents.add(gridRowUpdateEvent);
    }


    public void setGridID(String gridID) {
        // A null argument leaves the previous ID in place instead of clearing it; otherwise
        // surrounding whitespace is trimmed, so " G1 " becomes "G1".
        if (gridID != null)
            this.gridID = gridID.trim();
    }

    public String getGridID() {
        return gridID;
    }

    public void setGridRowUpdateEvents(ArrayList gridRowUpdateEvents) {
        this.gridRowUpdateEvents = gridRowUpdateEvents;
    }

    public ArrayList getGridRowUpdateEvents() {
        return gridRowUpdateEvents;
    }

    public void setGridRowInsertEvents(ArrayList gridRowInsertEvents) {
        this.gridRowInsertEvents = gridRowInsertEvents;
    }

    public ArrayList getGridRowInsertEvents() {
        return gridRowInsertEvents;
    }
}
