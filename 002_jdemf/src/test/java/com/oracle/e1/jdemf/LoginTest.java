/*
 * Logs in against a server started per test and checks what ApplicationGlobals keeps. On success
 * it holds the login response, with the user name and a non-empty token, and the success flag. A
 * wrong password raises an AdfException carrying the bundle's AUTH_ERROR text, and no response is
 * stored.
 */
package com.oracle.e1.jdemf;

import jderest.JDERestServer;

import oracle.adfmf.framework.exception.AdfException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class LoginTest {
    private JDERestServer server;

    @Before
    public void startServer() throws Exception {
        server = ServerFixture.start("../stubs/sample-data.json");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void loginStoresTheResponse() throws Exception {
        ServerFixture.login("MORGAN", "Harbor42");
        LoginResponse response = ApplicationGlobals.getInstance().getLoginResponse();
        assertEquals("MORGAN", response.getUsername());
        assertTrue(response.getUserInfo().getToken().length() > 0);
        assertTrue(ApplicationGlobals.getInstance().isLoginSuccess());
    }

    @Test
    public void wrongPasswordEndsInTheAuthError() throws Exception {
        try {
            // Only the password differs from the working login, so the failure comes from the
            // credentials.
            ServerFixture.login("MORGAN", "wrong");
            fail();
        } catch (AdfException e) {
            assertEquals(java.util.ResourceBundle.getBundle("com.oracle.e1.jdemf.bundle.jdemfResourceBundle").getString("AUTH_ERROR"), e.getMessage());
        }
        assertNull(ApplicationGlobals.getInstance().getLoginResponse());
    }
}
