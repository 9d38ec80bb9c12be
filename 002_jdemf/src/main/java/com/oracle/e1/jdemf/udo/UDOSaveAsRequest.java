package com.oracle.e1.jdemf.udo;

/**
 * Request a Save As operation for a UDO object.
 */
public class UDOSaveAsRequest extends UDOSaveRequest
{
  /**
   * Copies the object name and user from the active object, then clears the name.
   */
  public UDOSaveAsRequest(UDOActiveObject activeObject)
  {
    super(activeObject);
    
    // This clears the name of the object
    setName(null);
  }
}
