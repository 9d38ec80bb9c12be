/*
 * Writes and reads user preferences through PreferenceService after a login. Before the login,
 * setup lists preferenceService as the only used capability and nothing as required. Teardown sets
 * both lists back to null.
 */
package com.oracle.e1.jdemf;

import com.oracle.e1.jdemf.preference.PreferenceService;

import java.util.HashMap;

import jderest.JDERestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

public class PreferenceServiceTest {
    private JDERestServer server;
    private PreferenceService preferences;

    @Before
    public void login() throws Exception {
        server = ServerFixture.start("../stubs/sample-data.json");
        ApplicationGlobals.getInstance().setUsedCapabilities("preferenceService");
        ApplicationGlobals.getInstance().setRequiredCapabilities("");
        ServerFixture.login("MORGAN", "Harbor42");
        preferences = new PreferenceService();
    }

    @After
    public void stopServer() {
        server.stop();
        // the globals outlive the test: leave the lists to be read from about.properties again
        ApplicationGlobals.getInstance().setUsedCapabilities(null);
        ApplicationGlobals.getInstance().setRequiredCapabilities(null);
    }

    @Test
    public void preferenceReadBackAsWritten() throws Exception {
        HashMap<String, Object> written = new HashMap<String, Object>();
        written.put("branchPlant", "M30");
        written.put("pageSize", 25);
        // Stored under application M43082, sequence 2. The map holds a string and an integer, and
        // it must come back equal, so both value types survive the round trip.
        preferences.setPreferences("M43082", 2, written);
        assertEquals(written, preferences.getPreferences("M43082", 2));
    }

    @Test
    public void readOfNoneRaises() throws Exception {
        // An empty map is still written for sequence 2, so the failure below comes from the
        // sequence asked for, not from an empty store.
        preferences.setPreferences("M43082", 2, new HashMap<String, Object>());
        try {
            preferences.getPreferences("M43082");
            fail();
        } catch (JDERestServiceException e) {
            // only sequence 2 is stored, not the default sequence 0
        }
    }
}
