/*
 * Tests the HTTP layer of JDERestServiceProvider: URL building, the loading indicator around each
 * call, the session cookie, cloud headers, and how handleServiceException turns failures into
 * errors or a logout. Each test has the JDE REST server for real logins and service errors, and a
 * Recorder that shows the path, headers and body of the last request. The Recorder answers with a
 * chosen status and Set-Cookie values. Calls reach it either through jdeRestServiceCallwURL or by
 * pointing the globals' server URL at it.
 */
package com.oracle.e1.jdemf;

import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import jderest.JDERestServer;

import oracle.adfmf.framework.api.AdfmfContainerUtilities;
import oracle.adfmf.framework.api.AdfmfJavaUtilities;
import oracle.adfmf.framework.exception.AdfException;
import oracle.adfmf.util.Utility;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static com.oracle.e1.jdemf.JDERestServiceProvider.FORM_SERVICE_URI;
import static com.oracle.e1.jdemf.JDERestServiceProvider.POST;
import static com.oracle.e1.jdemf.JDERestServiceProvider.TOKEN_REQUEST_URI;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class TransportTest {
    /**
     * Expected messages come from the same resource bundle the code reads, so the tests do not
     * depend on the wording.
     */
    private static final ResourceBundle BUNDLE =
        ResourceBundle.getBundle("com.oracle.e1.jdemf.bundle.jdemfResourceBundle");
    private static final String SERVICE_ERROR_EL = "#{applicationScope.serviceError}";
    private JDERestServer server;
    private ServerFixture.Recorder recorder;

    @Before
    public void startServers() throws Exception {
        server = ServerFixture.start("../stubs/sample-data.json");
        recorder = new ServerFixture.Recorder();
    }

    @After
    public void stopServers() {
        recorder.http.stop(0);
        server.stop();
    }

    @Test
    public void urlsAndTheLoadingIndicator() throws Exception {
        ApplicationGlobals globals = ApplicationGlobals.getInstance();
        globals.setDefaultFeature("feature.orders");
        // Only the calls this test adds after this count are compared.
        int before = AdfmfContainerUtilities.getInvokedFunctions().size();
        // The trailing slash on the base URL is not doubled; the path comes out as
        // /jderest/formservice.
        JDERestServiceProvider.jdeRestServiceCallwURL(recorder.url() + "/", "{}", POST, FORM_SERVICE_URI);
        assertEquals("/jderest/formservice", recorder.path);
        globals.setServerURL(recorder.url());
        recorder.status = 500;
        try {
            // This call names the feature for the indicator. Even with status 500, the indicator
            // is hidden before the exception comes out.
            JDERestServiceProvider.jdeRestServiceCall("{}", POST, "appstack", "feature.other");
            fail();
        } catch (JDERestServiceException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("Status: 500"));
        }
        assertEquals("/jderest/appstack", recorder.path);
        List<?> calls = AdfmfContainerUtilities.getInvokedFunctions();
        // Each call shows and then hides the indicator. The call with no feature uses the default
        // feature, and the other uses the feature it names.
        assertEquals("[feature.orders showLoadingIndicator[], feature.orders adf.mf.api.amx.hideLoadingIndicator[], "
                     + "feature.other showLoadingIndicator[], feature.other adf.mf.api.amx.hideLoadingIndicator[]]",
                     calls.subList(before, calls.size()).toString());
        // The preferences URL comes from the connection URL setting, which here is the JDE
        // server's, not from the server URL set on the globals.
        assertEquals(server.getUrl() + "/jderest/", JDERestServiceProvider.getJDEPreferencesURL());
    }

    /**
     * The login keeps the JSESSIONID cookie. Later calls send it and ignore new Set-Cookie values,
     * and logout clears it. With no session held, all cookies of the next reply are taken. A
     * finest-level framework log must hold none of the password, session or token.
     */
    @Test
    public void sessionCookieTakenSentAndDroppedAtLogout() throws Exception {
        // the framework log at its finest, kept to look for the credentials in it
        StringBuilder log = new StringBuilder();
        Handler handler = new Handler() {
            public void publish(LogRecord record) { log.append(record.getMessage()).append('\n'); }
            public void flush() { }
            public void close() { }
        };
        // Level and handler are in place before the login, so the whole login and call are logged;
        // finally restores INFO and removes the handler.
        Utility.FrameworkLogger.setLevel(Level.ALL);
        Utility.FrameworkLogger.addHandler(handler);
        ApplicationGlobals globals;
        String session, token;
        try {
            ServerFixture.login("MORGAN", "Harbor42");
            globals = ApplicationGlobals.getInstance();
            session = globals.getJSessionId();
            token = globals.getLoginResponse().getUserInfo().getToken();
            // The cookie is held as name=value with a trailing semicolon, the same form in which
            // it is sent as the Cookie header below.
            assertTrue(session, session.matches("JSESSIONID=\\w+;"));
            // Sent once logged in; a later Set-Cookie does not replace the one held.
            recorder.cookies = new String[] { "JSESSIONID=other; Path=/" };
            JDERestServiceProvider.jdeRestServiceCallwURL(recorder.url(), "{\"token\":\"" + token + "\"}", POST,
                                                          FORM_SERVICE_URI);
        } finally {
            Utility.FrameworkLogger.removeHandler(handler);
            Utility.FrameworkLogger.setLevel(Level.INFO);
        }
        assertTrue(log.length() > 0);
        for (String secret : new String[] { "Harbor42", session.replace(";", ""), token }) {
            assertFalse(secret, log.toString().contains(secret));
        }
        assertEquals(session, recorder.headers.getFirst("Cookie"));
        assertEquals(session, globals.getJSessionId());
        JDEmfUtilities.logout("");
        assertNull(globals.getJSessionId());
        // Not sent without a login; every cookie of the next answer is taken.
        recorder.cookies = new String[] { "JSESSIONID=abc; Path=/", "lb=x; HttpOnly" };
        JDERestServiceProvider.jdeRestServiceCallwURL(recorder.url(), "{}", POST, TOKEN_REQUEST_URI);
        assertNull(recorder.headers.getFirst("Cookie"));
        // With no session held, each Set-Cookie is cut to name=value; and the parts are joined by
        // a space, so attributes such as Path and HttpOnly are dropped.
        assertEquals("JSESSIONID=abc; lb=x;", globals.getJSessionId());
    }

    @Test
    public void cloudHeadersAndTheLoginOnlyUrl() throws Exception {
        ApplicationGlobals globals = ApplicationGlobals.getInstance();
        globals.setServerURL(recorder.url());
        globals.setCloudInstanceID("instance1");
        globals.setCloudInstanceKey("key1");
        JDERestServiceProvider.jdeRestServiceCall("{}", POST, FORM_SERVICE_URI);
        assertEquals("instance1", recorder.headers.getFirst(JDEmfUtilities.CLOUD_INSTANCE_ID_HEADER));
        assertEquals("key1", recorder.headers.getFirst(JDEmfUtilities.CLOUD_INSTANCE_KEY_HEADER));
        // With a login-only URL the token request goes there, and only it carries the headers.
        globals.setLoginOnlyURL(recorder.url() + "/login");
        // Token requests go to the login-only URL with /jderest/tokenrequest appended.
        JDERestServiceProvider.jdeRestServiceCall("{}", POST, TOKEN_REQUEST_URI);
        assertEquals("/login/jderest/tokenrequest", recorder.path);
        assertEquals("instance1", recorder.headers.getFirst(JDEmfUtilities.CLOUD_INSTANCE_ID_HEADER));
        JDERestServiceProvider.jdeRestServiceCall("{}", POST, FORM_SERVICE_URI);
        assertEquals("/jderest/formservice", recorder.path);
        // Other calls go back to the server URL and no longer carry the cloud headers.
        assertNull(recorder.headers.getFirst(JDEmfUtilities.CLOUD_INSTANCE_ID_HEADER));
    }

    /**
     * An unknown form maps to SERVER_PROCESS_ERROR, and an unknown path or a null exception maps
     * to DEFAULT_ERROR, each thrown as an AdfException. An unknown token, status 403 and status
     * 405 instead log out without throwing. They store TIMEOUT_ERROR, AUTH_ERROR or ADMIN_ERROR
     * under the service error EL and switch to the login feature.
     */
    @Test
    public void serviceExceptionsThrowOrLogOut() throws Exception {
        ServerFixture.login("MORGAN", "Harbor42");
        FormRequest unknownForm = new FormRequest();
        unknownForm.setFormName("P00000_W00000A");
        assertEquals(BUNDLE.getString("SERVER_PROCESS_ERROR"), handled(failed(unknownForm, FORM_SERVICE_URI)));
        assertEquals(BUNDLE.getString("DEFAULT_ERROR"), handled(failed(new FormRequest(), "nosuchpath")));
        assertEquals(BUNDLE.getString("DEFAULT_ERROR"), handled(null));

        FormRequest unknownToken = new FormRequest();
        unknownToken.setFormName("P0005S_W0005SB");
        unknownToken.setToken("unknown");
        JDERestServiceException timeout = failed(unknownToken, FORM_SERVICE_URI);
        JDERestServiceException[] logouts = { timeout, new JDERestServiceException("Status: 403"),
                                               new JDERestServiceException("Status: 405") };
        String[] messages = { "TIMEOUT_ERROR", "AUTH_ERROR", "ADMIN_ERROR" };
        for (int i = 0; i < logouts.length; i++) {
            // Each round logs in and opens a feature again, since the round before it logged out
            // and moved to the login feature.
            ServerFixture.login("MORGAN", "Harbor42");
            AdfmfContainerUtilities.gotoFeature("feature.orders");
            assertNull(handled(logouts[i]));
            assertNull(ApplicationGlobals.getInstance().getLoginResponse());
            assertFalse(ApplicationGlobals.getInstance().isLoginSuccess());
            assertEquals(BUNDLE.getString(messages[i]), AdfmfJavaUtilities.getELValue(SERVICE_ERROR_EL));
            assertEquals(JDEmfUtilities.LOGIN_FEATURE, AdfmfContainerUtilities.getCurrentFeature());
        }
    }

    /**
     * Returns the exception the call throws. When the call throws none, fail ends the test, so the
     * return after it is never reached.
     */
    private static JDERestServiceException failed(Object request, String uri) throws Exception {
        try {
            JDERestServiceProvider.jdeRestServiceCall(request, POST, uri);
        } catch (JDERestServiceException e) {
            return e;
        }
        fail(uri);
        return null;
    }

    /**
     * The message of the error that handleServiceException throws, or null when it returns.
     */
    private static String handled(JDERestServiceException e) {
        try {
            JDERestServiceProvider.handleServiceException(e);
            return null;
        } catch (AdfException adfe) {
            return adfe.getMessage();
        }
    }
}
