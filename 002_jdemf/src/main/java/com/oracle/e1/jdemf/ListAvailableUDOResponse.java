package com.oracle.e1.jdemf;

/**
 * Holds the manager title and error text returned by the server for a UDO list request.
 */
public abstract class ListAvailableUDOResponse {
    private String error;
    private String managerTitle;

    /**
     * Sets the string value for the managerTitle element of return
     * from server
     * @param managerTitle
     */
    public void setManagerTitle(String managerTitle) {
        this.managerTitle = managerTitle;
    }

    /**
     * Returns a string value from the managerTitle of the server return
     * @return String
     */
    public String getManagerTitle() {
        return managerTitle;
    }


    /**
     * Sets the string value for the error element of return from server
     * @param error
     */
    public void setError(String error) {
        this.error = error;
    }

    /**
     * Returns string value of the error element of return from server
     *
     * @return String error Value
     */
    public String getError() {
        return error;
    }
}
