/*
 * Holds one watchlist result as the service returns it: form title, query name, row counts, last
 * run time, warning and critical flags, thresholds and query settings. Each setter saves the old
 * value, stores the new one, then fires a property change event named after the field, so
 * listeners added with addPropertyChangeListener hear every change. Getters return fields as
 * stored, and nothing here derives one field from another.
 */
package com.oracle.e1.jdemf.watchlist;

import oracle.adfmf.java.beans.PropertyChangeListener;
import oracle.adfmf.java.beans.PropertyChangeSupport;

public class WatchListResponse {

  /**
   * Static nested bean grouping the row counts; it can be created without an outer
   * WatchListResponse, and its setters fire no change events.
   */
  public static class RowCount {
      /**
       * Both int counts are 0 when never set, which cannot be told apart from a real count of
       * zero.
       */
      private int records;
      private boolean modifier;
      private int gridrows;

      public RowCount() {
      }

      public void setRecords(int records) {
          this.records = records;
      }

      public int getRecords() {
          return records;
      }

      public void setModifier(boolean modifier) {
          this.modifier = modifier;
      }

      public boolean isModifier() {
          return modifier;
      }

      public void setGridrows(int gridrows) {
          this.gridrows = gridrows;
      }

      public int getGridrows() {
          return gridrows;
      }
  }


//	 Begin Setters and Getters
	//----------------------------------------------------------------------------
/*	tracks PropertyChange events for all bound properties. */
  private PropertyChangeSupport _propertyChangeSupport = new PropertyChangeSupport(this);
  //----------------------------------------------------------------------------
  public void addPropertyChangeListener(PropertyChangeListener l) {
    // Listeners registered here receive the events fired by every setter below;
    // removePropertyChangeListener undoes the registration.
    _propertyChangeSupport.addPropertyChangeListener(l);
  }

  public void removePropertyChangeListener(PropertyChangeListener l) {
    _propertyChangeSupport.removePropertyChangeListener(l);
  }
  //----------------------------------------------------------------------------

    private String formtitle;
    private String queryname;
    private RowCount rowcount;
    private long lastRunTime;
    /**
     * Stored as sent; nothing in this class compares the row count with the thresholds to set
     * these flags.
     */
    private boolean isWarning;
    private boolean isCritical;
    private String description;
    private int warningThreshold;
    private int criticalThreshold;
    private String queryObjectName;
    private int maxRecords;
    private String formOID;


  /**
   * Public no-argument constructor lets the JSON helper used in WatchListRequest create the object
   * before filling its fields.
   */
  public WatchListResponse() { }

  //----------------------------------------------------------------------------
  public void setFormtitle(String formtitle) {
        // The old value must be read before assignment, since the event carries both old and new
        // values and the old one is lost afterwards.
        String oldFormtitle = this.formtitle;
    this.formtitle = formtitle;
       // The event name is the literal property name; renaming the field without changing this
       // string leaves listeners bound to formtitle without updates.
       _propertyChangeSupport.firePropertyChange("formtitle",oldFormtitle,formtitle);
  }
  public String getFormtitle() { return formtitle; }
  //----------------------------------------------------------------------------
  public void setQueryname(String queryname) {
        String oldQueryname = this.queryname;
    this.queryname = queryname;
       _propertyChangeSupport.firePropertyChange("queryname",oldQueryname,queryname);
  }
  public String getQueryname() { return queryname; }
  //----------------------------------------------------------------------------
  public void setRowcount(RowCount rowcount) {
        // Replacing the RowCount object fires rowcount with old and new references, but changing
        // records inside the existing object fires nothing, because RowCount has no change
        // support.
        RowCount oldRowcount = this.rowcount;
    this.rowcount = rowcount;
       _propertyChangeSupport.firePropertyChange("rowcount",oldRowcount,rowcount);
  }
  public RowCount getRowcount() { return rowcount; }
  //----------------------------------------------------------------------------
  public void setLastRunTime(long lastRunTime) {
        long oldLastRunTime = this.lastRunTime;
    this.lastRunTime = lastRunTime;
       _propertyChangeSupport.firePropertyChange("lastRunTime",oldLastRunTime,lastRunTime);
  }
  public long getLastRunTime() { return lastRunTime; }
  //----------------------------------------------------------------------------
  public void setIsWarning(boolean isWarning) {
        boolean oldIsWarning = this.isWarning;
    this.isWarning = isWarning;
       _propertyChangeSupport.firePropertyChange("isWarning",oldIsWarning,isWarning);
  }
  /**
   * With setIsWarning and isIsWarning, the bean property is named isWarning, matching the event
   * name used in the setter.
   */
  public boolean isIsWarning() { return isWarning; }
  //----------------------------------------------------------------------------
  public void setIsCritical(boolean isCritical) {
        boolean oldIsCritical = this.isCritical;
    this.isCritical = isCritical;
       _propertyChangeSupport.firePropertyChange("isCritical",oldIsCritical,isCritical);
  }
  public boolean isIsCritical() { return isCritical; }
  //----------------------------------------------------------------------------
  public void setDescription(String description) {
        String oldDescription = this.description;
    this.description = description;
       _propertyChangeSupport.firePropertyChange("description",oldDescription,description);
  }
  public String getDescription() { return description; }
  //----------------------------------------------------------------------------
  public void setWarningThreshold(int warningThreshold) {
        // For example, changing warningThreshold from 5 to 10 fires warningThreshold with old
        // value 5 and new value 10.
        int oldWarningThreshold = this.warningThreshold;
    this.warningThreshold = warningThreshold;
       _propertyChangeSupport.firePropertyChange("warningThreshold",oldWarningThreshold,warningThreshold);
  }
  public int getWarningThreshold() { return warningThreshold; }
  //----------------------------------------------------------------------------
  public void setCriticalThreshold(int criticalThreshold) {
        int oldCriticalThreshold = this.criticalThreshold;
    this.criticalThreshold = criticalThreshold;
       _propertyChangeSupport.firePropertyChange("criticalThreshold",oldCriticalThreshold,criticalThreshold);
  }
  public int getCriticalThreshold() { return criticalThreshold; }
  //----------------------------------------------------------------------------
  public void setQueryObjectName(String queryObjectName) {
        String oldQueryObjectName = this.queryObjectName;
    this.queryObjectName = queryObjectName;
       _propertyChangeSupport.firePropertyChange("queryObjectName",oldQueryObjectName,queryObjectName);
  }
  public String getQueryObjectName() { return queryObjectName; }
  //----------------------------------------------------------------------------
  public void setMaxRecords(int maxRecords) {
        int oldMaxRecords = this.maxRecords;
    this.maxRecords = maxRecords;
       _propertyChangeSupport.firePropertyChange("maxRecords",oldMaxRecords,maxRecords);
  }
  public int getMaxRecords() { return maxRecords; }
  //----------------------------------------------------------------------------
  public void setFormOID(String formOID) {
        String oldFormOID = this.formOID;
    this.formOID = formOID;
       _propertyChangeSupport.firePropertyChange("formOID",oldFormOID,formOID);
  }
  public String getFormOID() { return formOID; }
//  End Setters and Getters
}
