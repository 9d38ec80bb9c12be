/*
 * Grid payload pairing one titles object with rows held in the inherited rowset; rows enter by
 * whole-array replacement or one at a time, and getRowset returns them as a new array.
 */
package com.oracle.e1.formservicetypes.p43081;

import com.oracle.e1.formservicetypes.GridData;

import java.util.ArrayList;

public class P43081_W43081A_GridData extends GridData {

  public P43081_W43081A_GridData() {
    super();
  }

  //Titles  
  private P43081_W43081A_GridColumnTitles titles = new P43081_W43081A_GridColumnTitles();

  public void setTitles(P43081_W43081A_GridColumnTitles titles) {
    this.titles = titles;
  }

  public P43081_W43081A_GridColumnTitles getTitles() {
    return titles;
  }                

  //Grid Data
  public void setRowset(P43081_W43081A_GridRow[] rowset) 
  {
    // A new list replaces the old one; a null argument throws at rowset.length.
    this.rowset = new ArrayList();
    for (int i=0; i<rowset.length; i++) {
      this.rowset.add(rowset[i]);
    }
    // Notifies listeners of the rowset attribute to refresh.
    providerChangeSupport.fireProviderRefresh("rowset");
  }

  public P43081_W43081A_GridRow[] getRowset() 
  {
     return rowset.toArray(new P43081_W43081A_GridRow[rowset.size()]);      
  }

  /**
   * Unlike setRowset, this fires no refresh.
   */
  public void addRow(P43081_W43081A_GridRow row){
      this.rowset.add(row);
  }
}
