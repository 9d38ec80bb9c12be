/*
 * Sends a log entry through JDEmfLogger and checks what the server stores. Before any login, setup
 * sets the mobile app id and empty capability lists, and teardown puts all three back to null. The
 * second test removes the log capability from the server's default configuration before logging
 * in, so the client never learns the server takes logs.
 */
package com.oracle.e1.jdemf;

import jderest.JDERestServer;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class ServerLogTest {
    private JDERestServer server;

    @Before
    public void startServer() throws Exception {
        server = ServerFixture.start("../stubs/sample-data.json");
        ApplicationGlobals.getInstance().setAbout_MobileAppID("M43082");
        ApplicationGlobals.getInstance().setUsedCapabilities("");
        ApplicationGlobals.getInstance().setRequiredCapabilities("");
    }

    @After
    public void stopServer() {
        server.stop();
        // the globals outlive the test: leave the lists to be read from about.properties again
        ApplicationGlobals.getInstance().setUsedCapabilities(null);
        ApplicationGlobals.getInstance().setRequiredCapabilities(null);
        ApplicationGlobals.getInstance().setAbout_MobileAppID(null);
    }

    @Test
    public void messageKeptWithLevelApplicationAndUser() throws Exception {
        ServerFixture.login("MORGAN", "Harbor42");
        // WARN is stored as level 2, and the exception is kept as its toString: class name, then
        // message.
        JDEmfLogger.log("Order list failed", JDEmfLogger.WARN, new IllegalStateException("no version"));
        JSONArray log = server.data.getJSONArray("serverLog");
        assertEquals(1, log.length());
        JSONObject entry = log.getJSONObject(0);
        assertEquals("Order list failed|2|M43082|MORGAN|java.lang.IllegalStateException: no version",
                     String.join("|", entry.getString("message"), String.valueOf(entry.getInt("level")),
                                 entry.getString("application"), entry.getString("user"),
                                 entry.getString("stringException")));
    }

    @Test
    public void nothingSentUnlessTheServerListsLog() throws Exception {
        JSONArray capabilities = server.data.getJSONObject("defaultConfig").getJSONArray("capabilityList");
        // The loop runs from the end, so removing an entry does not shift the entries still to be
        // checked.
        for (int i = capabilities.length() - 1; i >= 0; i--) {
            if (JDEmfCapability.LOG.equals(capabilities.getString(i))) {
                capabilities.remove(i);
            }
        }
        ServerFixture.login("MORGAN", "Harbor42");
        JDEmfLogger.log("Order list failed", JDEmfLogger.WARN);
        // No call reached the server, so the serverLog key was never created.
        assertFalse(server.data.has("serverLog"));
    }
}
