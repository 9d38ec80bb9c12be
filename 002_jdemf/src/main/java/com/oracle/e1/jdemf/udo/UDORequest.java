/*
 * Base class for every UDO service request. It keeps the fields that all requests share.
 * genericExecute turns the runtime class's simple name into a RequestsEnum constant, picks the
 * matching udomanager path and POSTs this object through JDERestServiceProvider, returning the raw
 * reply string for the subclass to parse. Subclasses must therefore be named exactly after an enum
 * constant; the class a request extends plays no part in routing.
 */
package com.oracle.e1.jdemf.udo;

import com.oracle.e1.jdemf.JASRequestBase;
import com.oracle.e1.jdemf.JDERestServiceException;
import com.oracle.e1.jdemf.JDERestServiceProvider;
import com.oracle.e1.jdemf.JDEmfUtilities;

import java.util.logging.Level;

import oracle.adfmf.util.Utility;
import oracle.adfmf.util.logging.Trace;

public abstract class UDORequest extends JASRequestBase
{
  static final String UDO_SERVICE_GETUSERAUTHORITY = "udomanager/getuserauthority";
  static final String UDO_SERVICE_GETCONSTANTS = "udomanager/getconstants";
  static final String UDO_SERVICE_GETALLOBJECTS = "udomanager/getallobjects";
  static final String UDO_SERVICE_GETOBJECTBYKEY = "udomanager/getobjectbykey";
  static final String UDO_SERVICE_SHOWINFO = "udomanager/showinfo";
  static final String UDO_SERVICE_NOTES = "udomanager/notes";
  static final String UDO_SERVICE_SAVE = "udomanager/save";
  static final String UDO_SERVICE_SAVEAS = "udomanager/saveas";
  static final String UDO_SERVICE_DELETE = "udomanager/delete";
  static final String UDO_SERVICE_REQUESTPUBLISH = "udomanager/requestpublish";
  static final String UDO_SERVICE_RESERVE = "udomanager/reserve";
  static final String UDO_SERVICE_UNRESERVE = "udomanager/unreserve";
  static final String UDO_SERVICE_DEPENDENCIES = "udomanager/dependencies";
  
  // List of the objects that are within UDO
  public static final String ORCHESTRATION_TYPE = "ORCH";
  public static final String RULE_TYPE = "RULE";
  public static final String SERVICE_REQUEST_TYPE = "SREQ";
  public static final String WHITE_LIST_TYPE = "WLST";
  public static final String CROSS_REFERENCE_TYPE = "XREF";
  public static final String QUERY_TYPE = "QUERY";
  
  /**
   * Each constant must equal a subclass's simple name. Adding a request type needs a constant here
   * and a case in genericExecute.
   */
  private static enum RequestsEnum {
    UDOGetConstantsRequest,
    UDODeleteRequest,
    UDOGetAllObjectsRequest,
    UDOGetUserAuthorityRequest,
    UDOGetObjectByKeyRequest,
    UDONotesRequest,
    UDOPublishRequest,
    UDOReserveRequest,
    UDOSaveAsRequest,
    UDOSaveRequest,
    UDOShowInfoRequest,
    UDOUnReserveRequest,
    UDOGetQueries,
    UDODepenenciesRequest,
    UDOGetQueryByKeyRequest
  }
  
  private String udoType;
  private String omwObjectName;
  private String user;
  
  protected UDORequest()
  {
    super();
  }

  /**
   * A null activeObject leaves both fields null. The setters called here can be overridden, so a
   * subclass override runs before that subclass's own fields are initialised.
   */
  protected UDORequest(UDOActiveObject activeObject)
  {
    super();
    if (activeObject != null)
    {
      setOmwObjectName(activeObject.getOmwObjectName());
      setUser(activeObject.getUser());
    }
  }

  public void setUdoType(String udoType)
  {
    this.udoType = udoType;
  }

  public String getUdoType()
  {
    return udoType;
  }

  /**
   * These accessors are protected, so only subclasses that override them with public access expose
   * them, as the notes and dependencies requests do.
   */
  protected void setOmwObjectName(String omwObjectName)
  {
    this.omwObjectName = omwObjectName;
  }

  protected String getOmwObjectName()
  {
    return omwObjectName;
  }

  protected void setUser(String user)
  {
    this.user = user;
  }

  protected String getUser()
  {
    return user;
  }

  /**
   * Uses the runtime class, so a UDOSaveAsRequest, which extends UDOSaveRequest, yields
   * "UDOSaveAsRequest" and not its parent's name.
   */
  public String getUDORequestObjectName()
  {
    return this.getClass().getSimpleName();
  }

  String genericExecute() throws JDERestServiceException
  {
    String className = getUDORequestObjectName();
    String uri = null;
    // valueOf throws IllegalArgumentException for a name with no matching constant. That exception
    // escapes uncaught here, and the execute methods in the subclasses turn it into an
    // AdfException.
    switch (RequestsEnum.valueOf(className))
    {
    case UDOGetConstantsRequest:
      uri = UDO_SERVICE_GETCONSTANTS;
      break;

    case UDOSaveAsRequest:
      uri = UDO_SERVICE_SAVEAS;
      break;

    case UDODeleteRequest:
      uri = UDO_SERVICE_DELETE;
      break;

    case UDONotesRequest:
      uri = UDO_SERVICE_NOTES;
      break;

    case UDOPublishRequest:
      uri = UDO_SERVICE_REQUESTPUBLISH;
      break;

    case UDOReserveRequest:
      uri = UDO_SERVICE_RESERVE;
      break;

    case UDOSaveRequest:
      uri = UDO_SERVICE_SAVE;
      break;

    case UDOShowInfoRequest:
      uri = UDO_SERVICE_SHOWINFO;
      break;

    case UDOUnReserveRequest:
      uri = UDO_SERVICE_UNRESERVE;
      break;

    // Two pairs share a path: both get-all cases use getallobjects, and both by-key cases use
    // getobjectbykey.
    case UDOGetAllObjectsRequest:
    case UDOGetQueries:
      uri = UDO_SERVICE_GETALLOBJECTS;
      break;
      
    case UDODepenenciesRequest:
      uri = UDO_SERVICE_DEPENDENCIES;
      break;
      
    case UDOGetUserAuthorityRequest:
      uri = UDO_SERVICE_GETUSERAUTHORITY;
      break;

    case UDOGetQueryByKeyRequest:
    case UDOGetObjectByKeyRequest:
      uri = UDO_SERVICE_GETOBJECTBYKEY;
      break;

    // Every constant has a case, so uri stays null only if a constant is added without one.
    default:
    }

    if (uri != null)
    {
      try
      {
        String response = JDERestServiceProvider.jdeRestServiceCall(this, "POST", uri);
        return response;
      }
      catch (Exception e)
      {
        // Any failure, a JDERestServiceException included, is logged at FINE and replaced by a new
        // JDERestServiceException whose message embeds the original exception's toString.
        Trace.log(Utility.FrameworkLogger, Level.FINE, JDERestServiceProvider.class, "jdeRestServiceCall", 
          JDEmfUtilities.timestamp() + "e  " + e); 
        JDERestServiceException newException = new JDERestServiceException("JDE Rest Service Call Failed: " + e);
        throw newException;  
      }
    }
    else
    {
      throw new JDERestServiceException("Unknown UDO Request Object");
    }
  }
}
