/*
 * Holds one locally stored media object file as a plain bean that adds list, storage and state
 * fields to the name and location inherited from FileAttachment; every member here is a one-line
 * setter or getter over its own field, with no checks or conversions.
 */
package com.oracle.e1.jdemf.disconnected;

import com.oracle.e1.jdemf.mediaobject.FileAttachment;

import java.io.InputStream;

/**
 * A media object file as kept in the local table: the file attachment together with its list
 * fields, the stored bytes, the media object it belongs to and its pending action (1 added
 * locally, -1 on the server, 0 deleted).
 */
public class MOFileAttachment extends FileAttachment {
    private String itemName;
    private String downloadUrl;
    private int sequence;
    /**
     * The array given to setImage is stored by reference and getImage hands back that same array,
     * so a change made through either side shows in the other.
     */
    private byte[] image;
    private String key;
    private String objectName;
    /**
     * A new instance holds 0 here until setAction is called, because an int field starts at zero.
     */
    private int action;
    /**
     * The stream and its length are set by separate calls; nothing here reads the stream or checks
     * that the length matches it.
     */
    private InputStream thumbBlob;
    private long thumbBlobLength;

    public MOFileAttachment() {
        super();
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

    public void setImage(byte[] image) {
        this.image = image;
    }

    public byte[] getImage() {
        return image;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }

    public void setThumbBlob(InputStream thumbBlob) {
        this.thumbBlob = thumbBlob;
    }

    public InputStream getThumbBlob() {
        return thumbBlob;
    }

    public void setThumbBlobLength(long thumbBlobLength) {
        this.thumbBlobLength = thumbBlobLength;
    }

    public long getThumbBlobLength() {
        return thumbBlobLength;
    }
}
