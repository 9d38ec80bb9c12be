package com.oracle.e1.jdemf.udo;

/**
 * Messages sent with a UDO answer that are not system errors: information (for example that an
 * object was saved) and warnings. Each is null when the answer has none.
 */
public class UDOResponseMessges
{
  private String[] info;
  private String[] warnings;

  public UDOResponseMessges()
  {
    super();
  }

  /**
   * Keeps the array itself, so later changes by the caller show through getInfo.
   */
  public void setInfo(String[] info)
  {
    this.info = info;
  }

  public String[] getInfo()
  {
    return info;
  }

  public void setWarnings(String[] warnings)
  {
    this.warnings = warnings;
  }

  public String[] getWarnings()
  {
    return warnings;
  }
}
