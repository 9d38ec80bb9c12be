/*
 * Plain bean describing one UDO object: its names, owner, product code, token project, free-form
 * metadata and a set of boolean flags. It arrives inside UDOObjectsResponse as the active object
 * and can seed a new request, where UDORequest reads only omwObjectName and user from it. Each
 * setter stores its argument unchanged, null included, and nothing here validates the fields or
 * links them to each other.
 */
package com.oracle.e1.jdemf.udo;

/**
 * Define the Active object, i.e. the UDO object a request operates on.
 * 
 * UDO request objects carry either the name of the UDO object (omwObjectName)
 * or the active object.  The UDORequest constructor that takes an active object
 * copies its omwObjectName and user values.
 */
public class UDOActiveObject 
{
  private String name;
  /**
   * Read by the UDORequest constructor that takes an active object; if this is null, that request
   * ends up with no object name.
   */
  private String omwObjectName;
  private String user;
  private String description;
  private String prodCode;
  private String tokenProjectName;
  /**
   * Typed as Object, so callers must check the runtime type of whatever was stored before casting
   * it.
   */
  private Object metaData;
  /**
   * Each flag starts false and stays false until its setter is called, so an unset flag reads the
   * same as an explicit false.
   */
  private boolean requestpublish;
  private boolean save;
  private boolean saveas;
  private boolean delete;
  private boolean reserve;
  private boolean notes;
  private boolean unreserve;

  /**
   * Leaves every String and metaData null and every flag false.
   */
  public UDOActiveObject()
  {
    super();
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public String getName()
  {
    return name;
  }

  public void setOmwObjectName(String omwObjectName)
  {
    this.omwObjectName = omwObjectName;
  }

  public String getOmwObjectName()
  {
    return omwObjectName;
  }

  public void setUser(String user)
  {
    this.user = user;
  }

  public String getUser()
  {
    return user;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public String getDescription()
  {
    return description;
  }

  public void setProdCode(String prodCode)
  {
    this.prodCode = prodCode;
  }

  public String getProdCode()
  {
    return prodCode;
  }

  public void setTokenProjectName(String tokenProjectName)
  {
    this.tokenProjectName = tokenProjectName;
  }

  public String getTokenProjectName()
  {
    return tokenProjectName;
  }

  public void setMetaData(Object metaData)
  {
    this.metaData = metaData;
  }

  public Object getMetaData()
  {
    return metaData;
  }

  public void setRequestpublish(boolean requestpublish)
  {
    this.requestpublish = requestpublish;
  }

  public boolean isRequestpublish()
  {
    return requestpublish;
  }

  public void setSave(boolean save)
  {
    this.save = save;
  }

  public boolean isSave()
  {
    return save;
  }

  public void setSaveas(boolean saveas)
  {
    this.saveas = saveas;
  }

  public boolean isSaveas()
  {
    return saveas;
  }

  public void setDelete(boolean delete)
  {
    this.delete = delete;
  }

  public boolean isDelete()
  {
    return delete;
  }

  public void setReserve(boolean reserve)
  {
    this.reserve = reserve;
  }

  public boolean isReserve()
  {
    return reserve;
  }

  public void setNotes(boolean notes)
  {
    this.notes = notes;
  }

  public boolean isNotes()
  {
    return notes;
  }

  public void setUnreserve(boolean unreserve)
  {
    this.unreserve = unreserve;
  }

  public boolean isUnreserve()
  {
    return unreserve;
  }
}
