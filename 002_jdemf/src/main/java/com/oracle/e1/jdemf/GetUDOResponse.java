package com.oracle.e1.jdemf;

/**
 * Response Object - The response object can directly be extended from the service call or
 * embedded in a different class.
 * A Generic Return Object as a place holder for a data object that involves multiple levels or
 * a large amount of data returned from the service call.
 * A Generic Service Response Object contains the Response Object, System Warnings, System Errors.
 * The object fields must exactly match the JSON objects that come back into the service response
 * from the server. The names are key in the serialization of the returned data.
 * NOTE:  This was created based on a particular service and should be extended for each type
 * of service
 */
public class GetUDOResponse {
    /**
     * No-argument constructor kept so the response can be built by deserialization, which fills
     * fields through the setters.
     */
    public GetUDOResponse() {
    }

    /**
     * Field names must match the JSON keys in the service response exactly; renaming one silently
     * leaves it null after deserialization.
     */
    private GetUDOActiveObject activeObject;
    private String error;
    /**
     * Null when the response carries no system errors, so callers must check before iterating.
     */
    private StackErrorWarning[] sysErrors;


    /**
     * Setter for activeObject
     * @param activeObject
     * @see getActiveObject
     */
    public void setActiveObject(GetUDOActiveObject activeObject) {
        this.activeObject = activeObject;
    }


    /**
     * Getter for activeObject
     * @return activeObject
     * @see setActiveObject
     */

    public GetUDOActiveObject getActiveObject() {
        return activeObject;
    }


    /**
     * Setter for error
     * @param error
     * @see getError
     */
    public void setError(String error) {
        this.error = error;
    }

    /**
     * Getter for error
     * @return String: error message
     * @see setError
     */
    public String getError() {
        return error;
    }

    /**
     * Setter for sysErrors (list of sys errors)
     * @param sysErrors StackErrorWarning[]
     * @see getSysErrors
     */
    public void setSysErrors(StackErrorWarning[] sysErrors) {
        this.sysErrors = sysErrors;
    }

    /**
     * Getter for sysErrors
     * @return sysErrors (array)
     * @see setSysErrors
     */
    public StackErrorWarning[] getSysErrors() {
        return this.sysErrors;
    }

}
