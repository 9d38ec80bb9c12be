/*
 * Sends a dependencies query for one object through genericExecute and parses the JSON reply into
 * UDODependenciesResponse.
 */
package com.oracle.e1.jdemf.udo;

import com.oracle.e1.jdemf.JDERestServiceException;
import com.oracle.e1.jdemf.JDERestServiceProvider;

import oracle.adfmf.framework.api.JSONBeanSerializationHelper;
import oracle.adfmf.framework.exception.AdfException;

public class UDODepenenciesRequest extends UDORequest
{
  public UDODepenenciesRequest()
  {
    super();
  }
  
  /**
   * These overrides widen the protected base accessors to public so callers can set the object
   * name.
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
   * Routing depends on this class's simple name matching a RequestsEnum constant. A service
   * exception goes to handleServiceException, and if that call returns, the empty response built
   * first is returned. Any other failure, parse errors included, becomes an AdfException.
   */
  public UDODependenciesResponse execute() throws JDERestServiceException
  {
    UDODependenciesResponse responseObject = new UDODependenciesResponse();
    
    try
    {
      String response = super.genericExecute();
      responseObject = (UDODependenciesResponse)JSONBeanSerializationHelper.fromJSON(UDODependenciesResponse.class, response);
    }
    catch (JDERestServiceException e)
    {
      JDERestServiceProvider.handleServiceException(e);
    }
    catch (Exception e)
    {
      throw new AdfException(e.getMessage(), "ERROR");
    }
    
    return responseObject;
  }
}
