/*
 * Lists the available watchlist objects: the constructor fixes the object type to WATCHLIST, and
 * execute sends the inherited request and maps its JSON reply onto a
 * ListAvailableWatchlistResponse.
 */
package com.oracle.e1.jdemf.watchlist;

import com.oracle.e1.jdemf.JDERestServiceException;
import com.oracle.e1.jdemf.JDERestServiceProvider;
import com.oracle.e1.jdemf.ListAvailableUDORequest;

import oracle.adfmf.framework.api.JSONBeanSerializationHelper;
import oracle.adfmf.framework.exception.AdfException;

public class ListAvailableWatchlistRequest extends ListAvailableUDORequest {
	
	private static final String WATCHLIST_TYPE = "WATCHLIST";  
	public static final String DATA_BROWSE = "DATABROWSE";

    public ListAvailableWatchlistRequest() {
        super();
        setUdoType(WATCHLIST_TYPE);
    }

    public ListAvailableWatchlistResponse execute() {
        
      ListAvailableWatchlistResponse responseObject = new ListAvailableWatchlistResponse();
      try {
          String response = super.executeRequest();
          responseObject = 
                  (ListAvailableWatchlistResponse) JSONBeanSerializationHelper.fromJSON(ListAvailableWatchlistResponse.class, 
                                                                          response);

      } catch (JDERestServiceException e) {
          // Service exceptions go to the provider's handler instead of being rethrown here; unless
          // that handler throws, the empty response made above is returned.
          JDERestServiceProvider.handleServiceException(e);
      } catch (Exception e) {
          // Any other failure, such as a reply that does not map to the response class, becomes an
          // AdfException with the same message.
          throw new AdfException(e.getMessage(), "ERROR");
      }
      return responseObject;
  }
}
