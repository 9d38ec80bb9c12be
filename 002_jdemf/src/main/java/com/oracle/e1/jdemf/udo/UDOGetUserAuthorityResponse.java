/*
 * Bean for the getuserauthority reply: a type string plus four authority and enablement flags,
 * each stored unchanged by its setter.
 */
package com.oracle.e1.jdemf.udo;

/**
 * This class is to hold the response values from the udomanager/getuserauthority service.
 * 
 */
public class UDOGetUserAuthorityResponse
{
  /**
   * The class declares no constructor, so Java supplies the public no-argument one, which leaves
   * udoType null.
   */
  private String udoType;
  /**
   * Every flag is false until it is set, so an instance whose setter never ran reports no
   * authority.
   */
  private boolean createAuthority;
  private boolean publishAuthority;
  private boolean reserveAuthority;
  private boolean objectTypeEnabled;

  public void setUdoType(String udoType)
  {
    this.udoType = udoType;
  }

  public String getUdoType()
  {
    return udoType;
  }

  public void setCreateAuthority(boolean createAuthority)
  {
    this.createAuthority = createAuthority;
  }

  public boolean isCreateAuthority()
  {
    return createAuthority;
  }

  public void setPublishAuthority(boolean publishAuthority)
  {
    this.publishAuthority = publishAuthority;
  }

  public boolean isPublishAuthority()
  {
    return publishAuthority;
  }

  public void setReserveAuthority(boolean reserveAuthority)
  {
    this.reserveAuthority = reserveAuthority;
  }

  public boolean isReserveAuthority()
  {
    return reserveAuthority;
  }

  public void setObjectTypeEnabled(boolean objectTypeEnabled)
  {
    this.objectTypeEnabled = objectTypeEnabled;
  }

  public boolean isObjectTypeEnabled()
  {
    return objectTypeEnabled;
  }
  
}
