package com.oracle.e1.jdemf;

import com.oracle.e1.jdemf.udo.UDOActiveObject;

/**
 * The active object of a get-by-key answer. It is the UDO manager's active object under the name
 * the get-by-key responses use; subclasses such as WatchListActiveObject narrow its metaData.
 */
public class GetUDOActiveObject extends UDOActiveObject {
    /**
     * Adds no members, so a change to UDOActiveObject reaches every get-by-key answer type.
     */
    public GetUDOActiveObject() {
        super();
    }
}
