package oracle.maf.api.dc.ws.rest;

/**
 * Stand-in for the mobile container: makes REST service adapters.
 */
public class RestServiceAdapterFactory {
    public static RestServiceAdapterFactory newFactory() {
        return new RestServiceAdapterFactory();
    }

    public RestServiceAdapter createRestServiceAdapter() {
        return new RestServiceAdapter();
    }
}
