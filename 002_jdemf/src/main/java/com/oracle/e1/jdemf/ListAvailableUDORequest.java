package com.oracle.e1.jdemf;

import java.io.IOException;
import java.util.logging.Level;

import oracle.adfmf.util.Utility;
import oracle.adfmf.util.logging.Trace;

/**
 * Base for requests posted to the UDO manager "get all objects" service; subclasses supply the
 * request contents.
 */
public abstract class ListAvailableUDORequest extends JASRequestBase {

    private static final String UDO_SERVICE_GETALLOBJECTS =
        "udomanager/getallobjects";

    private String udoType;
    private String omwObjectName;
    private String user;

    /**
       * Post this request to the UDO manager service and return the
       * server response.
       * @return
       * @throws IOException
       * @throws JDERestServiceException
       */
    public  String executeRequest() throws IOException,
                                                    JDERestServiceException {
        String uri = UDO_SERVICE_GETALLOBJECTS;
        String response = null;
        try {
            // Every failure, including IOException, is wrapped in a JDERestServiceException that
            // carries the original text in its message.
            response = JDERestServiceProvider.jdeRestServiceCall(this, "POST",
                                          uri);
        } catch(Exception e){
            Trace.log(Utility.FrameworkLogger, Level.FINE, JDERestServiceProvider.class,
                      "jdeRestServiceCall", JDEmfUtilities.timestamp() + "e  " +
                      e);
            JDERestServiceException newException =
                new JDERestServiceException("JDE Rest Service Call Failed: " +
                                            e);
            throw newException;
        } 
        return response;
    }

    /**
     * @param udoType
     */
    public void setUdoType(String udoType) {
        this.udoType = udoType;
    }

    /**
     * @return String of Udo Types
     */
    public String getUdoType() {
        return udoType;
    }

    /**
     * @param omwObjectName
     */
    protected void setOmwObjectName(String omwObjectName) {
        this.omwObjectName = omwObjectName;
    }

    /**
     * @return String of omwObject Name
     */
    protected String getOmwObjectName() {
        return omwObjectName;
    }

    /**
     * @param user
     */
    protected void setUser(String user) {
        this.user = user;
    }

    /**
     * @return String of user
     */
    protected String getUser() {
        return user;
    }


    /**
     *  Returns the simple class name of the concrete request object.
     */
    public String getUDORequestObjectName() {
        // Returns the concrete subclass name, not this abstract class name.
        return this.getClass().getSimpleName();
    }

}
