package com.oracle.e1.jdemf.mediaobject;

/**
 * Request for the text of the media object named by its structure and key; it sends only the
 * fields common to media object requests.
 */
public class MediaObjectGetTextRequest extends MediaObject {
    /**
     * Adds nothing to MediaObject; the service path alone makes this a text request.
     */
    public MediaObjectGetTextRequest() {
        super();
    }
}
