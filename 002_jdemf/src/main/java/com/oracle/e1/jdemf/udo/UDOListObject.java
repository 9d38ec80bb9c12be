package com.oracle.e1.jdemf.udo;

import java.util.ArrayList;

/**
 * This class is to hold information about the list objects returned in the UDOObjectsResponse object.
 * Each one is a named group holding a list of object items.
 */
public class UDOListObject
{
  private String group;
  /**
   * Null when the JSON has no items key; callers should check before iterating.
   */
  private ArrayList<UDOListObjectItem> items;
  
  public UDOListObject()
  {
    super();
  }

  public void setGroup(String group)
  {
    this.group = group;
  }

  public String getGroup()
  {
    return group;
  }

  public void setItems(ArrayList<UDOListObjectItem> items)
  {
    this.items = items;
  }

  public ArrayList<UDOListObjectItem> getItems()
  {
    return items;
  }
}
