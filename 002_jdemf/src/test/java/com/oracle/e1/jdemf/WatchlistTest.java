/*
 * Runs the watchlist requests against a local JDERestServer built from the sample data, with
 * MORGAN logged in before each test and the server stopped after it. The tests cover a watchlist's
 * row count checked against its thresholds, the grouped list of watchlists available to the user,
 * and a fetch by key. For that fetch the test defines its own request, GetWatchlistByKey: it sets
 * type and name in its constructor and decodes the JSON of executeRequest into a
 * GetWatchlistByKeyResponse.
 */
package com.oracle.e1.jdemf;

import com.oracle.e1.jdemf.watchlist.GetWatchlistByKeyResponse;
import com.oracle.e1.jdemf.watchlist.ListAvailableWatchlistRequest;
import com.oracle.e1.jdemf.watchlist.ListAvailableWatchlistResponse;
import com.oracle.e1.jdemf.watchlist.WatchListMetaData;
import com.oracle.e1.jdemf.watchlist.WatchListRequest;
import com.oracle.e1.jdemf.watchlist.WatchListResponse;

import jderest.JDERestServer;

import oracle.adfmf.framework.api.JSONBeanSerializationHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Watchlists of the sample: WATCHLIST_1 (shared, reserved by MORGAN) over QRY_1, the F4311 lines of
 * type OP above 500 (three), warning at 2 and critical at 4; WATCHLIST_2 is MORGAN's own.
 */
public class WatchlistTest {
    private JDERestServer server;

    /** A caller's own get-by-key request: its class name is what the server is asked for. */
    public static class GetWatchlistByKey extends GetUDOByKeyRequest {
        /**
         * The UDO type is fixed to WATCHLIST, so a caller only gives the object name.
         */
        public GetWatchlistByKey(String omwObjectName) {
            setUdoType("WATCHLIST");
            setOmwObjectName(omwObjectName);
        }

        public GetWatchlistByKeyResponse execute() throws Exception {
            // executeRequest sends the request and answers its JSON; fromJSON turns that into a
            // response bean, cast here to the watchlist response type.
            return (GetWatchlistByKeyResponse)JSONBeanSerializationHelper.fromJSON(GetWatchlistByKeyResponse.class,
                                                                                    executeRequest());
        }
    }

    @Before
    public void startServer() throws Exception {
        server = ServerFixture.start("../stubs/sample-data.json");
        ServerFixture.login("MORGAN", "Harbor42");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void countsAgainstThresholds() {
        WatchListRequest request = new WatchListRequest();
        request.setWatchlistObjectName("WATCHLIST_1");
        WatchListResponse response = request.execute();
        // WATCHLIST_1 runs QRY_1, which matches three F4311 lines.
        assertEquals(3, response.getRowcount().getRecords());
        assertFalse(response.getRowcount().isModifier());
        assertEquals("Open lines over 500", response.getQueryname());
        assertEquals("QRY_1", response.getQueryObjectName());
        // With a warning threshold of 2 and a critical one of 4, a count of 3 reaches the warning
        // but not the critical level.
        assertTrue(response.isIsWarning());
        assertFalse(response.isIsCritical());
    }

    @Test
    public void availableWatchlistsGroupedForTheUser() {
        ListAvailableWatchlistResponse response = new ListAvailableWatchlistRequest().execute();
        assertEquals("Manage Watchlists", response.getManagerTitle());
        AvailableUDOListObject[] groups = response.getUdoObjects();
        // Only two groups come back for MORGAN: Personal, then Reserved. Another user's
        // WATCHLIST_3 is in neither.
        assertEquals(2, groups.length);
        assertEquals("Personal", groups[0].getGroup());
        assertEquals("WATCHLIST_2", groups[0].getItems()[0].getOmwObjectName());
        assertEquals("Reserved", groups[1].getGroup());
        assertEquals("Large order lines", groups[1].getItems()[0].getName());
        // WATCHLIST_1 is listed once, under Reserved only, not a second time as a shared object.
        assertEquals(1, groups[1].getItems().length);
        // The active object is the same one as the first item of the first group.
        assertEquals("WATCHLIST_2", response.getActiveObject().getOmwObjectName());
    }

    @Test
    public void watchlistByKeyThroughOwnRequest() throws Exception {
        // Goes through the test's own subclass rather than a library request class.
        GetWatchlistByKeyResponse response = new GetWatchlistByKey("WATCHLIST_1").execute();
        WatchListMetaData meta = response.getActiveObject().getMetaData();
        assertEquals("QRY_1", meta.getQueryObjectName());
        // These are the thresholds behind countsAgainstThresholds: 2 for the warning and 4 for the
        // critical level.
        assertEquals(2, meta.getWarningThreshold());
        assertEquals(4, meta.getCriticalThreshold());
        assertEquals(15, meta.getRefreshInterval());
        // Unreserve is offered because MORGAN holds the reservation of WATCHLIST_1.
        assertTrue(response.getActiveObject().isUnreserve());
    }
}
