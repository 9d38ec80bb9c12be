/*
 * Holds the fifteen string constants returned by the getconstants service, one field per key. Each
 * setter carries a JsonProperty whose value equals the field name, so the JSON key, field, setter
 * and getter all share one uppercase spelling. Values are stored exactly as received: nothing here
 * parses, checks or defaults them, so a constant whose setter never runs stays null.
 */
package com.oracle.e1.jdemf.udo;

/**
 * Value returned by the  UDO Manager Service udomanager/getconstants.
 */
public class UDOGetConstantsValues
{
  /**
   * Field names keep the uppercase key spelling rather than camel case, which is why the accessors
   * are named setUDO_... and getUDO_....
   */
  private String UDO_BAD_NAME;
  private String UDO_DELETE;
  private String UDO_LABEL_DESCRIPTION;
  private String UDO_SAVE;
  private String UDO_NOTES;
  private String UDO_REQUEST_PUBLISH;
  private String UDO_LABEL_NAME;
  private String UDO_UNRESERVE;
  private String UDO_RESERVE;
  private String UDO_SAVE_AS;
  private String UDO_ENTER_APPROVER_NOTE;
  private String UDO_CONFIRM_SWITCH;
  private String UDO_PROMPT_NAME;
  private String UDO_REQUESTOR_NOTE;
  private String CP_PRODUCT_CODE;
  
  /**
   * Leaves all fifteen constants null until their setters run.
   */
  public UDOGetConstantsValues()
  {
    super();
  }
  
  /**
   * To add a constant, copy this pattern: annotate the setter with the exact key and keep the
   * field, setter and getter in the same spelling.
   */
  @JsonProperty("UDO_BAD_NAME")
  public void setUDO_BAD_NAME(String UDO_BAD_NAME)
  {
    this.UDO_BAD_NAME = UDO_BAD_NAME;
  }

  /**
   * Getters carry no annotation; only the setters hold the key name.
   */
  public String getUDO_BAD_NAME()
  {
    return UDO_BAD_NAME;
  }

  @JsonProperty("UDO_DELETE")
  public void setUDO_DELETE(String UDO_DELETE)
  {
    this.UDO_DELETE = UDO_DELETE;
  }

  public String getUDO_DELETE()
  {
    return UDO_DELETE;
  }

  @JsonProperty("UDO_LABEL_DESCRIPTION")
  public void setUDO_LABEL_DESCRIPTION(String UDO_LABEL_DESCRIPTION)
  {
    this.UDO_LABEL_DESCRIPTION = UDO_LABEL_DESCRIPTION;
  }

  public String getUDO_LABEL_DESCRIPTION()
  {
    return UDO_LABEL_DESCRIPTION;
  }

  @JsonProperty("UDO_SAVE")
  public void setUDO_SAVE(String UDO_SAVE)
  {
    this.UDO_SAVE = UDO_SAVE;
  }

  public String getUDO_SAVE()
  {
    return UDO_SAVE;
  }

  @JsonProperty("UDO_NOTES")
  public void setUDO_NOTES(String UDO_NOTES)
  {
    this.UDO_NOTES = UDO_NOTES;
  }

  public String getUDO_NOTES()
  {
    return UDO_NOTES;
  }

  @JsonProperty("UDO_REQUEST_PUBLISH")
  public void setUDO_REQUEST_PUBLISH(String UDO_REQUEST_PUBLISH)
  {
    this.UDO_REQUEST_PUBLISH = UDO_REQUEST_PUBLISH;
  }

  public String getUDO_REQUEST_PUBLISH()
  {
    return UDO_REQUEST_PUBLISH;
  }

  @JsonProperty("UDO_LABEL_NAME")
  public void setUDO_LABEL_NAME(String UDO_LABEL_NAME)
  {
    this.UDO_LABEL_NAME = UDO_LABEL_NAME;
  }

  public String getUDO_LABEL_NAME()
  {
    return UDO_LABEL_NAME;
  }

  @JsonProperty("UDO_UNRESERVE")
  public void setUDO_UNRESERVE(String UDO_UNRESERVE)
  {
    this.UDO_UNRESERVE = UDO_UNRESERVE;
  }

  public String getUDO_UNRESERVE()
  {
    return UDO_UNRESERVE;
  }

  @JsonProperty("UDO_RESERVE")
  public void setUDO_RESERVE(String UDO_RESERVE)
  {
    this.UDO_RESERVE = UDO_RESERVE;
  }

  public String getUDO_RESERVE()
  {
    return UDO_RESERVE;
  }

  @JsonProperty("UDO_SAVE_AS")
  public void setUDO_SAVE_AS(String UDO_SAVE_AS)
  {
    this.UDO_SAVE_AS = UDO_SAVE_AS;
  }

  public String getUDO_SAVE_AS()
  {
    return UDO_SAVE_AS;
  }

  @JsonProperty("UDO_ENTER_APPROVER_NOTE")
  public void setUDO_ENTER_APPROVER_NOTE(String UDO_ENTER_APPROVER_NOTE)
  {
    this.UDO_ENTER_APPROVER_NOTE = UDO_ENTER_APPROVER_NOTE;
  }

  public String getUDO_ENTER_APPROVER_NOTE()
  {
    return UDO_ENTER_APPROVER_NOTE;
  }

  @JsonProperty("UDO_CONFIRM_SWITCH")
  public void setUDO_CONFIRM_SWITCH(String UDO_CONFIRM_SWITCH)
  {
    this.UDO_CONFIRM_SWITCH = UDO_CONFIRM_SWITCH;
  }

  public String getUDO_CONFIRM_SWITCH()
  {
    return UDO_CONFIRM_SWITCH;
  }

  @JsonProperty("UDO_PROMPT_NAME")
  public void setUDO_PROMPT_NAME(String UDO_PROMPT_NAME)
  {
    this.UDO_PROMPT_NAME = UDO_PROMPT_NAME;
  }

  public String getUDO_PROMPT_NAME()
  {
    return UDO_PROMPT_NAME;
  }

  @JsonProperty("UDO_REQUESTOR_NOTE")
  public void setUDO_REQUESTOR_NOTE(String UDO_REQUESTOR_NOTE)
  {
    this.UDO_REQUESTOR_NOTE = UDO_REQUESTOR_NOTE;
  }

  public String getUDO_REQUESTOR_NOTE()
  {
    return UDO_REQUESTOR_NOTE;
  }

  /**
   * This is the one key without the UDO_ prefix; it follows the same annotated-setter pattern as
   * the others.
   */
  @JsonProperty("CP_PRODUCT_CODE")
  public void setCP_PRODUCT_CODE(String CP_PRODUCT_CODE)
  {
    this.CP_PRODUCT_CODE = CP_PRODUCT_CODE;
  }

  public String getCP_PRODUCT_CODE()
  {
    return CP_PRODUCT_CODE;
  }
}
