package com.oracle.e1.jdemf.udo;

import com.oracle.e1.jdemf.JDERestServiceException;
import com.oracle.e1.jdemf.JDERestServiceProvider;

import oracle.adfmf.framework.api.JSONBeanSerializationHelper;
import oracle.adfmf.framework.exception.AdfException;

/**
 * Request a Save operation for a UDO object under the name given with setName. Subclasses reuse
 * it for other calls on that object: their class name picks the service.
 */
public class UDOSaveRequest extends UDORequest
{
  /**
   * Name the object is saved under; null until setName is called.
   */
  private String name;

  /**
   * Copies only the object name and user from the active object (through UDORequest); the name
   * is set by the caller.
   */
  public UDOSaveRequest(UDOActiveObject activeObject)
  {
    super(activeObject);
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public String getName()
  {
    return name;
  }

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
   * Executes the UDO Request and stores the results in a UDOObjectsResponse object.
   * 
   * @return the UDOObjectsResponse object
   * @throws JDERestServiceException if the jde-rest-service had issues with the call.
   */
  public UDOObjectsResponse execute() throws JDERestServiceException
  {
    UDOObjectsResponse responseObject = new UDOObjectsResponse();

    // A handled service exception returns the empty response created above.
    try
    {
      String response = super.genericExecute();
      // fromJSON returns Object; the cast holds because UDOObjectsResponse.class is what is asked
      // for.
      responseObject = (UDOObjectsResponse)JSONBeanSerializationHelper.fromJSON(UDOObjectsResponse.class, response);
    }
    catch (JDERestServiceException e)
    {
      // JDERestServiceException is caught before Exception, so it goes to handleServiceException
      // and is not wrapped.
      JDERestServiceProvider.handleServiceException(e);
    }
    catch (Exception e)
    {
      // Any other failure, parsing of the answer included, leaves as AdfException carrying only
      // the message.
      throw new AdfException(e.getMessage(), "ERROR");
    }

    return responseObject;
  }
}
