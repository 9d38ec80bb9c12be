package com.oracle.e1.jdemf.udo;

import com.oracle.e1.jdemf.JDERestServiceException;
import com.oracle.e1.jdemf.JDERestServiceProvider;

import oracle.adfmf.framework.api.JSONBeanSerializationHelper;
import oracle.adfmf.framework.exception.AdfException;

/**
 * The request to return all UDO objects.
 */
public class UDOGetAllObjectsRequest extends UDORequest
{
  /**
   * Package-private, set through the public accessor pair below.
   */
  boolean designMode;
  
  public UDOGetAllObjectsRequest()
  {
    super();
  }

  public void setDesignMode(boolean designMode)
  {
    this.designMode = designMode;
  }

  public boolean isDesignMode()
  {
    return designMode;
  }

  /**
   * Executes the UDO Request and stores the results in a UDOObjectsResponse object.
   * 
   * @return the UDOObjectsResponse object
   * @throws JDERestServiceException if the jde-rest-service had issues with the call.
   */
  public UDOObjectsResponse execute() throws JDERestServiceException
  {
    UDOObjectsResponse responseObject = new UDOObjectsResponse();
    
    // On a service exception handled without a throw, the caller receives an empty
    // UDOObjectsResponse, not null.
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
      // Non-service failures are rethrown as AdfException, dropping the original stack.
      throw new AdfException(e.getMessage(), "ERROR");
    }
    
    return responseObject;
  }
}
