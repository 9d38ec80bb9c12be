package com.oracle.e1.jdemf.mediaobject;

/**
 * A media object file stored on the device: its name and its location as a URL, for example
 * "file://localhost/tmp/app/photo.jpg".
 */
public class FileAttachment {
    private String fileName;
    private String fileLocation;

    public FileAttachment() {
        super();
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileLocation(String fileLocation) {
        this.fileLocation = fileLocation;
    }

    public String getFileLocation() {
        return fileLocation;
    }
}
