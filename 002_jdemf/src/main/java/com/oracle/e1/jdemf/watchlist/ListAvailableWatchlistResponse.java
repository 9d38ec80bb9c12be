/*
 * Bean for the reply that lists available watchlists: an array of available objects and a default
 * active object, each stored and returned by plain accessors.
 */
package com.oracle.e1.jdemf.watchlist;

import com.oracle.e1.jdemf.AvailableUDOListDefault;
import com.oracle.e1.jdemf.AvailableUDOListObject;
import com.oracle.e1.jdemf.ListAvailableUDOResponse;

public class ListAvailableWatchlistResponse extends  ListAvailableUDOResponse {

    public ListAvailableWatchlistResponse() {
        super();
    }

    /**
     * Null until setUdoObjects is called, so a failed request that returns the empty response
     * leaves it unset.
     */
    private AvailableUDOListObject[] udoObjects;

    public void setUdoObjects(AvailableUDOListObject[] udoObjects) {
        this.udoObjects = udoObjects;
    }

    public AvailableUDOListObject[] getUdoObjects() {
        return udoObjects;
    }
    
    private AvailableUDOListDefault activeObject;

    public void setActiveObject(AvailableUDOListDefault data){
        this.activeObject = data;
    }

    public AvailableUDOListDefault getActiveObject() {
        return activeObject;
    }
}
