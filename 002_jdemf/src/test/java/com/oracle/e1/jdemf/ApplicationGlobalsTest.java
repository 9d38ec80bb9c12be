/*
 * Checks that ApplicationGlobals survives losing its singleton. After a login the instance is
 * dropped, and getInstance must build a new one that holds the same server URL, session id, login
 * token, default configuration and capability list. A form service call made through the rebuilt
 * globals must still succeed.
 */
package com.oracle.e1.jdemf;

import jderest.JDERestServer;

import oracle.adfmf.json.JSONObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

public class ApplicationGlobalsTest {

    @Test
    public void restoredFromApplicationScopeWhenTheInstanceIsLost() throws Exception {
        JDERestServer server = ServerFixture.start("../stubs/sample-data.json");
        try {
            ServerFixture.login("MORGAN", "Harbor42");
            ApplicationGlobals before = ApplicationGlobals.getInstance();
            // Clearing the flag on the old instance shows that the restored one does not take the
            // value over, because the new instance reports the flag set.
            before.setConnectedCheck(false);
            ServerFixture.loseGlobalsInstance();
            ApplicationGlobals after = ApplicationGlobals.getInstance();
            assertNotSame(before, after);
            assertEquals(server.getUrl(), after.getServerURL());
            assertEquals(before.getJSessionId(), after.getJSessionId());
            assertEquals(before.getLoginResponse().getUserInfo().getToken(),
                         after.getLoginResponse().getUserInfo().getToken());
            assertEquals(before.getDefaultConfig().getAisVersion(), after.getDefaultConfig().getAisVersion());
            // Index 3 assumes that the login's capability list has at least four entries.
            assertEquals(before.getCapabilityList()[3].getName(), after.getCapabilityList()[3].getName());
            assertTrue(after.isLoginSuccess());
            assertTrue(after.isConnectedCheck());
            // A request built from the restored globals carries the login's token.
            FormRequest request = new FormRequest();
            request.setFormName("P0005S_W0005SB");
            String answer = JDERestServiceProvider.jdeRestServiceCall(request, JDERestServiceProvider.POST,
                                                                      JDERestServiceProvider.FORM_SERVICE_URI);
            // The raw answer is parsed with org.json and wrapped in the framework's JSONObject.
            // The form's answer sits under fs_ followed by the form name.
            assertTrue(new JSONObject(new org.json.JSONObject(answer)).get("fs_P0005S_W0005SB") instanceof JSONObject);
        } finally {
            server.stop();
        }
    }
}
