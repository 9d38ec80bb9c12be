package com.oracle.e1.jdemf.mediaobject;

/**
 * The downloaded file, stored on the device.
 */
public class MediaObjectDownloadResponse {
    private FileAttachment file;

    public MediaObjectDownloadResponse() {
        super();
    }

    public void setFile(FileAttachment file) {
        this.file = file;
    }

    public FileAttachment getFile() {
        return file;
    }
}
