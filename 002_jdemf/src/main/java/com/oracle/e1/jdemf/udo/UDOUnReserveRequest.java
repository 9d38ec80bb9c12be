/*
 * Save-request subclass whose class name routes it to udomanager/unreserve.
 */
package com.oracle.e1.jdemf.udo;

public class UDOUnReserveRequest extends UDOSaveRequest
{
  public UDOUnReserveRequest(UDOActiveObject udoActiveObject)
  {
    super(udoActiveObject);
  }
}
