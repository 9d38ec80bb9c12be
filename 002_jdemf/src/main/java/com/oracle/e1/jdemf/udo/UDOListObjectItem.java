package com.oracle.e1.jdemf.udo;

/**
 * One UDO object within a group of a UDOListObject: its object name (the key used to fetch it),
 * its name, description and owning user.
 */
public class UDOListObjectItem
{
  /**
   * Every field stays null until its setter is called; setters store values as given, with no
   * trimming or check.
   */
  private String omwObjectName;
  private String name;
  private String description;
  private String user;

  public UDOListObjectItem()
  {
    super();
  }

  public void setOmwObjectName(String omwObjectName)
  {
    this.omwObjectName = omwObjectName;
  }

  public String getOmwObjectName()
  {
    return omwObjectName;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public String getName()
  {
    return name;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public String getDescription()
  {
    return description;
  }

  public void setUser(String user)
  {
    this.user = user;
  }

  public String getUser()
  {
    return user;
  }
}
