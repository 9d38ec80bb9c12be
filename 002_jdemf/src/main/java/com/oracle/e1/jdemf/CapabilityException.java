package com.oracle.e1.jdemf;

/**
 * Thrown when a capability the application needs is not named in about.properties or not
 * offered by the server.
 */
public class CapabilityException extends Exception {
    public CapabilityException() {
        super();
    }

    /**
     * Use this form to name the capability that is missing.
     */
    public CapabilityException(String message) {
        super(message);
    }
}
