/*
 * Narrows the inherited active object so getMetaData returns watchlist settings as
 * WatchListMetaData; the value is null until setMetaData stores one.
 */
package com.oracle.e1.jdemf.watchlist;

import com.oracle.e1.jdemf.GetUDOActiveObject;

public class WatchListActiveObject extends GetUDOActiveObject {


    private WatchListMetaData metaData;

    public void setMetaData(WatchListMetaData data){
        this.metaData = data;
    }

    @Override
    public WatchListMetaData  getMetaData() {
        return metaData;
    }
}
