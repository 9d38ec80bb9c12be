package com.oracle.e1.jdemf.mediaobject;

import java.util.ArrayList;

/**
 * Request for the list of files of a media object, optionally limited to some media object types
 * and file extensions; empty lists mean no limit.
 */
public class MediaObjectListRequest extends MediaObject {
    /**
     * Both flags are false until set.
     */
    private boolean includeURLs;
    private boolean includeData;
    /**
     * Both lists start empty and are never null; the getters hand out the live lists, so adding to
     * them changes the request.
     */
    private ArrayList moTypes = new ArrayList();
    private ArrayList extensions = new ArrayList();

    public MediaObjectListRequest() {
        super();
    }

    public void setIncludeURLs(boolean includeURLs) {
        this.includeURLs = includeURLs;
    }

    public boolean isIncludeURLs() {
        return includeURLs;
    }

    public void setIncludeData(boolean includeData) {
        this.includeData = includeData;
    }

    public boolean isIncludeData() {
        return includeData;
    }

    public void addMoType(String moType) {
        moTypes.add(moType);
    }

    public ArrayList getMoTypes() {
        return moTypes;
    }

    public void addExtension(String extension) {
        extensions.add(extension);
    }

    public ArrayList getExtensions() {
        return extensions;
    }
}
