package com.oracle.e1.jdemf.udo;

import com.oracle.e1.jdemf.JDERestServiceException;
import com.oracle.e1.jdemf.JDERestServiceProvider;

import oracle.adfmf.framework.api.JSONBeanSerializationHelper;
import oracle.adfmf.framework.exception.AdfException;

/**
 * The request to delete a UDO object.
 */
public class UDODeleteRequest extends UDORequest
{
  public UDODeleteRequest()
  {
    super();
  }

  /**
   * Overridden as public so callers and serialization can reach the otherwise protected property.
   */
  @Override
  public void setOmwObjectName(String omwObjectName)
  {
    super.setOmwObjectName(omwObjectName);
  }

  @Override
  public String getOmwObjectName()
  {
    return super.getOmwObjectName();
  }

  /**
   * Results from a UDO Request to delete a UDO Object.
   * 
   * @return executes the UDO Request and returns a UDOObjectsResponse object
   * @throws JDERestServiceException If the jde-rest-service had issues with the call
   */
  public UDOObjectsResponse execute() throws JDERestServiceException
  {
    UDOObjectsResponse responseObject = new UDOObjectsResponse();

    // A JDERestServiceException is passed to the provider's handler; if that returns normally, the
    // empty response created above is returned.
    try
    {
      String response = super.genericExecute();
      responseObject = (UDOObjectsResponse)JSONBeanSerializationHelper.fromJSON(UDOObjectsResponse.class, response);
    }
    catch (JDERestServiceException e)
    {
      JDERestServiceProvider.handleServiceException(e);
    }
    catch (Exception e)
    {
      // Any other failure, including JSON parse errors, surfaces as an AdfException carrying only
      // the message.
      throw new AdfException(e.getMessage(), "ERROR");
    }

    return responseObject;
  }
}
