package com.oracle.e1.jdemf.udo;

import com.oracle.e1.jdemf.StackErrorWarning;

import java.util.ArrayList;

/**
 * Answer of udomanager/dependencies: the UDO objects that the requested object depends on,
 * grouped as in UDOObjectsResponse, with the error text and system errors of the call.
 */
public class UDODependenciesResponse
{
  /**
   * Null, not empty, when the response has no dependencies key.
   */
  private ArrayList<UDOListObject> dependencies;
  /**
   * Error text of the call; stays null unless setError is called.
   */
  private String error;
  /**
   * Stored as given: the setter keeps the caller's array, not a copy.
   */
  private StackErrorWarning[] sysErrors;

  public UDODependenciesResponse()
  {
    super();
  }

  public void setDependencies(ArrayList<UDOListObject> dependencies)
  {
    this.dependencies = dependencies;
  }

  public ArrayList<UDOListObject> getDependencies()
  {
    return dependencies;
  }

  public void setError(String error)
  {
    this.error = error;
  }

  public String getError()
  {
    return error;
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
