/*
 * Tests two parts of JDEmfCapability. isCapabilityAvailable needs a name on the app's used or
 * required list and also on the server's capability list. capabilityDetectCheck throws a
 * CapabilityException for a configuration, deciding by the server version. Each test starts from
 * reset globals, and the last one also logs in against the started server.
 */
package com.oracle.e1.jdemf;

import jderest.JDERestServer;

import oracle.adfmf.framework.api.AdfmfJavaUtilities;
import oracle.adfmf.framework.api.JSONBeanSerializationHelper;

import org.junit.Before;
import org.junit.Test;

import static com.oracle.e1.jdemf.JDEmfCapability.isCapabilityAvailable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class CapabilityTest {
    private static final String ERROR_EL = "#{pageFlowScope.capabilityError}";
    private ApplicationGlobals globals;

    @Before
    public void emptyGlobals() throws Exception {
        ServerFixture.resetGlobals();
        globals = ApplicationGlobals.getInstance();
    }

    @Test
    public void availableWhenTheAppListsItAndTheServerHasIt() throws Exception {
        globals.setCapabilityList(config("{capabilityList:[{name:' grid '},{name:log},{name:query},{name:dataservice}]}")
                                  .getCapabilityList());
        // Names are trimmed, an empty middle field is kept and trailing separators dropped.
        globals.setUsedCapabilities("grid , ,query,,");
        globals.setRequiredCapabilities("editable,log");
        // grid matches although it is written with spaces on both lists, and log counts because
        // required names count as well as used ones.
        assertTrue(isCapabilityAvailable("grid"));
        assertTrue(isCapabilityAvailable("query"));
        assertTrue(isCapabilityAvailable("log"));
        // editable is required by the app but absent from the server list, and dataservice is
        // served but on neither app list, so both are unavailable.
        assertFalse(isCapabilityAvailable("editable"));
        assertFalse(isCapabilityAvailable("dataservice"));
    }

    @Test
    public void detectCheckBranchesOnTheServerVersion() throws Exception {
        // 9.1.4.4: the server list becomes grid and editable; each required name must be on it.
        globals.setCapabilityList(config("{capabilityList:[{name:log}]}").getCapabilityList());
        globals.setRequiredCapabilities("grid");
        JDEmfCapability.capabilityDetectCheck(config("{aisVersion:'9.1.4.4',requiredCapabilityMissing:true}"));
        // Index 1 holds editable, the second name of the replaced list.
        assertEquals("editable", globals.getCapabilityList()[1].getName());
        globals.setRequiredCapabilities("grid,log");
        // log is now required but is no longer on the replaced list, so the check throws.
        refused("{aisVersion:'9.1.4.4'}");
        // Later versions: the server's requiredCapabilityMissing decides.
        refused("{aisVersion:'3.1.0',capabilityList:[{name:grid},{name:log}],requiredCapabilityMissing:true}");
        JDEmfCapability.capabilityDetectCheck(config("{aisVersion:'3.1.0'}"));
        // No version: refused only without a capability list.
        refused("{}");
        // A blank version passes here because an empty list, unlike no list at all, is present.
        JDEmfCapability.capabilityDetectCheck(config("{aisVersion:' ',capabilityList:[]}"));
        // Nothing required: nothing checked.
        globals.setRequiredCapabilities(" ");
        JDEmfCapability.capabilityDetectCheck(config("{aisVersion:'3.1.0',requiredCapabilityMissing:true}"));
    }

    @Test
    public void availableAfterALogin() throws Exception {
        JDERestServer server = ServerFixture.start("../stubs/sample-data.json");
        try {
            globals = ApplicationGlobals.getInstance();
            globals.setUsedCapabilities("grid,processingOption,notServed");
            globals.setRequiredCapabilities("log");
            // The error value is cleared first, so any value seen later comes from the login's
            // check.
            AdfmfJavaUtilities.setELValue(ERROR_EL, null);
            ServerFixture.login("MORGAN", "Harbor42");
            assertTrue(isCapabilityAvailable("grid"));
            assertTrue(isCapabilityAvailable("log"));
            assertFalse(isCapabilityAvailable("notServed"));
            // query is on neither of the app's lists, so it is unavailable whatever the server
            // serves.
            assertFalse(isCapabilityAvailable("query"));
            assertNull(AdfmfJavaUtilities.getELValue(ERROR_EL));
            // A required capability that the server lacks fails the login's capability check.
            globals.setRequiredCapabilities("log,notServed");
            ServerFixture.login("MORGAN", "Harbor42");
            // The failed check shows up as the error EL value 1, while the login call itself
            // returns normally.
            assertEquals("1", AdfmfJavaUtilities.getELValue(ERROR_EL));
        } finally {
            server.stop();
        }
    }

    /**
     * Reads a JSON text, written with unquoted keys and single-quoted strings as in these tests,
     * into a DefaultConfig.
     */
    private static DefaultConfig config(String json) throws Exception {
        return (DefaultConfig) JSONBeanSerializationHelper.fromJSON(DefaultConfig.class, json);
    }

    private static void refused(String json) throws Exception {
        try {
            JDEmfCapability.capabilityDetectCheck(config(json));
            // fail is given the JSON, so a check that passed names the configuration it let
            // through.
            fail(json);
        } catch (CapabilityException expected) {
        }
    }
}
