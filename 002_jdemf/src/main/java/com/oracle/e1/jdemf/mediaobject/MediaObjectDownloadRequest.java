package com.oracle.e1.jdemf.mediaobject;

/**
 * Request for the bytes of one file of a media object, picked by its sequence; an image is sent
 * scaled to the width asked for.
 */
public class MediaObjectDownloadRequest extends MediaObject {
    private int sequence;
    private String downloadURL;
    private String fileName;
    private int width;

    public MediaObjectDownloadRequest() {
        super();
    }

    /**
     * Chooses which file of the media object is sent, as listed by MediaObjectListItem's sequence.
     */
    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public int getSequence() {
        return sequence;
    }

    public void setDownloadURL(String downloadURL) {
        this.downloadURL = downloadURL;
    }

    public String getDownloadURL() {
        return downloadURL;
    }

    /**
     * The name the downloaded file is stored under in the temporary directory.
     */
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * Stays 0 when not set; the class comment ties it to images only.
     */
    public void setWidth(int width) {
        this.width = width;
    }

    public int getWidth() {
        return width;
    }
}
