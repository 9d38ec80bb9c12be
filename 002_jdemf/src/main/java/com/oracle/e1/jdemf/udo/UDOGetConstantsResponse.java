/*
 * Wraps the single constants object parsed from the getconstants reply; it is null until set.
 */
package com.oracle.e1.jdemf.udo;

public class UDOGetConstantsResponse
{
  private UDOGetConstantsValues constants;
  public UDOGetConstantsResponse()
  {
    super();
  }

  public void setConstants(UDOGetConstantsValues constants)
  {
    this.constants = constants;
  }

  public UDOGetConstantsValues getConstants()
  {
    return constants;
  }
  
}
