package com.oracle.e1.jdemf;

/**
 * Thrown when a call to the REST services fails; the message holds the cause, e.g. the HTTP
 * status that JDERestServiceProvider.handleServiceException looks for.
 */
public class JDERestServiceException extends Exception {
    /**
     * Only a message form, so the causing exception and its stack are not kept.
     */
    public JDERestServiceException(String message) {
        super(message);
    }
}
