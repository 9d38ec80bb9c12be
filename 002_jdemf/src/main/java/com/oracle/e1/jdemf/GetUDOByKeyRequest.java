package com.oracle.e1.jdemf;

import java.io.IOException;
import java.util.logging.Level;

import oracle.adfmf.util.Utility;
import oracle.adfmf.util.logging.Trace;

/**
    This is the request object class for Get UDO by Key service call.
    */
public abstract class GetUDOByKeyRequest extends JASRequestBase {
    private String udoType;
    private String omwObjectName;
    private String user;
    private String className;

    /**
     * Relative service path passed to the provider; every instance posts to this same endpoint
     * regardless of subclass.
     */
    static final String UDO_SERVICE_GETOBJECTBYKEY = "udomanager/getobjectbykey";
    public GetUDOByKeyRequest() {
        super();
    }

    /**
     * execute the service call for JDE RestService
     * @throws IOException
     * @throws JDERestServiceException
     * @return the returned data from the web service
     */
    public String executeRequest() throws IOException, JDERestServiceException {
        // The request object itself is passed as the payload source, so its bean properties become
        // the posted body.
        String serviceName = UDO_SERVICE_GETOBJECTBYKEY;
        String response = "";
        try {
            response =
                    JDERestServiceProvider.jdeRestServiceCall(this, "POST", serviceName);
            return response;

        } catch (Exception e) {
            Trace.log(Utility.FrameworkLogger, Level.FINE, JDERestServiceProvider.class,
                      "jdeRestServiceCall", JDEmfUtilities.timestamp() + "e  " +
                      e);
            // re-throw the exception.  handle it where it is thrown.
            JDERestServiceException newException = new JDERestServiceException("JDE Rest Service Call Failed: " +
                                                                               e);
            throw newException;
        }
    }

    /**
     * Setter for UDO type
     * @param udoType UDO type name
     * @see getUdoType
     */
    public void setUdoType(String udoType){
        this.udoType = udoType;
    }

    /**
     * Getter for UDO type
     * @return UDO type name
     * @see setUdoType
     */
    public String getUdoType(){
        return this.udoType;
    }

    /**
     * Setter for UDO object name
     * @param omwObjectName UDO object name
     * @see getOmwObjectName
     */
    public void setOmwObjectName(String omwObjectName){
        this.omwObjectName = omwObjectName;
    }

    /**
     * Getter for UDO object name
     * @return UDO object name
     * @see setOmwObjectName
     */
    public String getOmwObjectName(){
        return this.omwObjectName;
    }

    /**
     * Setter for User who is making a request.
     * @param user User who is making a request
     * @see getUser
     */
    protected void setUser(String user){
        this.user = user;
    }

    /**
     * Getter for User who is making a request.
     * @return User who is making a request
     * @see setUser
     */
    protected String getUser(){
        return this.user;
    }


    /**
     * Get the name of the jsonobject to be called by the server.  For example GetUDOByKey
     * @return String Name of the jsonobject that needs to be called by the server.
     */
    public String getUDORequestObjectName() {
        // Derived from the runtime class, so a subclass named GetUDOByKey yields "GetUDOByKey";
        // renaming a subclass changes what the server is asked for.
        return this.getClass().getSimpleName();
    }

    /**
     * Setter for setClassName
     * @param className class name
     * @see getClassName
     */
    public void setClassName(String className){
        this.className = className;
    }

    /**
     * Getter for getClassName
     * @return className
     * @see setClassName
     */
    public String getClassName(){
        return this.className;
    }

}
