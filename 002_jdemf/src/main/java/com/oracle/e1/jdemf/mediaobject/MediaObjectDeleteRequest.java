/*
 * Request bean for deleting a media object: it adds a sequence number and file and thumbnail
 * locations to the structure, key, form and version fields inherited from MediaObject, whose
 * constructor also sets the device name.
 */
package com.oracle.e1.jdemf.mediaobject;

public class MediaObjectDeleteRequest  extends MediaObject {

    private int sequence;
    private String fileLocation;
    private String thumbnailLocation;
    public MediaObjectDeleteRequest() {
        super();
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public int getSequence() {
        return sequence;
    }

    public void setFileLocation(String fileLocation) {
        this.fileLocation = fileLocation;
    }

    public String getFileLocation() {
        return fileLocation;
    }

    public void setThumbnailLocation(String thumbnailLocation) {
        this.thumbnailLocation = thumbnailLocation;
    }

    public String getThumbnailLocation() {
        return thumbnailLocation;
    }
}
