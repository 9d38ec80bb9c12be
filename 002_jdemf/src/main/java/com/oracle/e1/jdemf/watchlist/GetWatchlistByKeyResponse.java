/*
 * Narrows the inherited response so getActiveObject returns a WatchListActiveObject, which stays
 * null until setActiveObject stores one.
 */
package com.oracle.e1.jdemf.watchlist;

import com.oracle.e1.jdemf.GetUDOResponse;

public class GetWatchlistByKeyResponse extends GetUDOResponse {
	
    public GetWatchlistByKeyResponse() {
        super();
    }

    private WatchListActiveObject activeObject;

    public void setActiveObject(WatchListActiveObject data){
        this.activeObject = data;
    }

    @Override
    public WatchListActiveObject  getActiveObject() {
        return activeObject;
    }
}
