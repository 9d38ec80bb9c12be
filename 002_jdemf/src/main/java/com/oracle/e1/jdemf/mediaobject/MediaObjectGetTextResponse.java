package com.oracle.e1.jdemf.mediaobject;

/**
 * The text of a media object, null when the server sends none.
 */
public class MediaObjectGetTextResponse {
    private String text;

    public MediaObjectGetTextResponse() {
        super();
    }

    /**
     * Callers check for null before using the text.
     */
    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
