/*
 * Result bean shared by the delete and get-all-objects requests. It holds grouped object lists,
 * the active object, messages, an error string, system errors and a manager title. Every field is
 * null until its setter runs, so callers should null-check before reading.
 */
package com.oracle.e1.jdemf.udo;

import com.oracle.e1.jdemf.StackErrorWarning;

import java.util.ArrayList;

public class UDOObjectsResponse
{
  /**
   * Each entry is one named group holding its own item list.
   */
  private ArrayList<UDOListObject> udoObjects;
  private UDOActiveObject activeObject;
  private UDOResponseMessges messages;
  private String error;
  /**
   * Unlike udoObjects, this is an array, so its length is fixed once it is set.
   */
  private StackErrorWarning[] sysErrors;
 
  private String managerTitle;
  
  public UDOObjectsResponse()
  {
    super();
  }

  public void setManagerTitle(String managerTitle)
  {
    this.managerTitle = managerTitle;
  }

  public String getManagerTitle()
  {
    return managerTitle;
  }

  public void setUdoObjects(ArrayList<UDOListObject> udoObjects)
  {
    this.udoObjects = udoObjects;
  }

  public ArrayList<UDOListObject> getUdoObjects()
  {
    return udoObjects;
  }

  public void setActiveObject(UDOActiveObject activeObject)
  {
    this.activeObject = activeObject;
  }

  public UDOActiveObject getActiveObject()
  {
    return activeObject;
  }

  public void setError(String error)
  {
    this.error = error;
  }

  public String getError()
  {
    return error;
  }

  public void setMessages(UDOResponseMessges messages)
  {
    this.messages = messages;
  }

  public UDOResponseMessges getMessages()
  {
    return messages;
  }

  public void setSysErrors(StackErrorWarning[] sysErrors)
  {
    this.sysErrors = sysErrors;
  }

  public StackErrorWarning[] getSysErrors()
  {
    return sysErrors;
  }
}
