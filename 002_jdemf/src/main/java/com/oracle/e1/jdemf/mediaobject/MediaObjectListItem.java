package com.oracle.e1.jdemf.mediaobject;

/**
 * One file of a media object list: its type (0 for text), file name, item name, the URL it can be
 * downloaded from and its sequence within the media object.
 */
public class MediaObjectListItem {
    /**
     * An int here, while MediaObjectListRequest.addMoType takes strings, so compare after
     * converting.
     */
    private int moType;
    private String file;
    private String itemName;
    private String downloadUrl;
    /**
     * The value to pass to MediaObjectDownloadRequest.setSequence to fetch this file.
     */
    private int sequence;

    public MediaObjectListItem() {
        super();
    }

    public void setMoType(int moType) {
        this.moType = moType;
    }

    public int getMoType() {
        return moType;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getFile() {
        return file;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemName() {
        return itemName;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public int getSequence() {
        return sequence;
    }
}
