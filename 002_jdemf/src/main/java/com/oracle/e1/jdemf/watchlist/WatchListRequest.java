/*
 * Posts a watchlist request to the JDE REST service and maps the JSON reply onto a
 * WatchListResponse. Callers set the id, object name and two flags, then call execute, which hands
 * the request object itself to JDERestServiceProvider with the POST method and the watchlist path.
 */
package com.oracle.e1.jdemf.watchlist;

import com.oracle.e1.jdemf.JASRequestBase;
import com.oracle.e1.jdemf.JDERestServiceProvider;
import com.oracle.e1.jdemf.JDEmfUtilities;

import java.util.logging.Level;

import oracle.adfmf.framework.api.JSONBeanSerializationHelper;
import oracle.adfmf.framework.exception.AdfException;
import oracle.adfmf.util.Utility;
import oracle.adfmf.util.logging.Trace;

public class WatchListRequest extends JASRequestBase {

    private String watchlistId;

    private String watchlistObjectName;
    
    /**
     * Neither flag is read by execute; they travel with the request object passed to the provider.
     */
    private boolean forceUpdate;
    
    private boolean setDirtyOnly; 

    public WatchListRequest() {
        super();
    }


    public WatchListResponse execute()   {
        
        final String uri = "watchlist"; 
        
        // Starts empty so that a reply which cannot be mapped still returns a non-null object with
        // default field values.
        WatchListResponse responseObject = new WatchListResponse();
        
        try {
            String response =
                JDERestServiceProvider.jdeRestServiceCall(this, "POST", uri);

            try {
                responseObject = 
                        (WatchListResponse) JSONBeanSerializationHelper.fromJSON(WatchListResponse.class, 
                                                                                 response);
              } catch (Exception e) {
                  //  do nothing.  Just return object with no data
              }

          } catch (Exception e) {
              // Only failures of the service call reach this point; they are logged at FINE with a
              // timestamp under the provider's name, then rethrown as an AdfException with the
              // same message.
              Trace.log(Utility.FrameworkLogger, Level.FINE, JDERestServiceProvider.class,
                "jdeRestServiceCall", JDEmfUtilities.timestamp() + "e  " + e);
              throw new AdfException(e.getMessage(), "ERROR");
          }
          return responseObject;
  }
    
    public void setWatchlistId(String watchlistId) {
        this.watchlistId = watchlistId;
    }

    public String getWatchlistId() {
        return watchlistId;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setWatchlistObjectName(String watchlistObjectName) {
        this.watchlistObjectName = watchlistObjectName;
    }

    public String getWatchlistObjectName() {
        return watchlistObjectName;
    }

	public void setSetDirtyOnly(boolean setDirtyOnly) {
		this.setDirtyOnly = setDirtyOnly;
	}

	public boolean isSetDirtyOnly() {
		return setDirtyOnly;
	}

}
