package com.oracle.e1.jdemf;

import com.oracle.e1.jdemf.disconnected.E1Connect;

import jderest.JDERestServer;

import oracle.adfmf.framework.api.AdfmfJavaUtilities;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The connection check against the server stand-in. checkConnection never returns (it checks
 * every 5 seconds while its stop argument is false), so it runs in a daemon thread, and the test
 * leaves it off the network with nothing left to change.
 */
public class ConnectionCheckTest {
    private static final String CONNECTED = "#{applicationScope.connected}";
    private static final String NETWORK = "#{deviceScope.hardware.networkStatus}";

    private static void await(String expected) throws InterruptedException {
        // Polls up to 20 seconds, several 5-second check rounds, then asserts so a timeout fails
        // showing the value seen.
        long end = System.currentTimeMillis() + 20000;
        while (!expected.equals(AdfmfJavaUtilities.getELValue(CONNECTED)) && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertEquals(expected, AdfmfJavaUtilities.getELValue(CONNECTED));
    }

    @Test
    public void checkFollowsTheServer() throws Exception {
        JDERestServer server = ServerFixture.start("../stubs/sample-data.json");
        String url = server.getUrl();
        try {
            // A path the server lacks answers 404, thrown as JDERestServiceException with the
            // status in the message.
            E1Connect.jdeRestServiceCallConnectionCheck(url, "", "GET", "nosuchpath", "");
            fail();
        } catch (JDERestServiceException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("Status: 404"));
        }

        // Network set to wifi and the flag to false first, so the wait for true can pass only
        // through a check.
        AdfmfJavaUtilities.setELValue(NETWORK, "wifi");
        AdfmfJavaUtilities.setELValue(CONNECTED, "false");
        Thread check = new Thread(() -> E1Connect.getInstance().checkConnection(url, false));
        // Daemon so the endless check does not keep the JVM alive after the tests.
        check.setDaemon(true);
        check.start();
        try {
            await("true");
        } finally {
            server.stop();
        }
        // With the server stopped, the next check sets connected back to false.
        await("false");
        AdfmfJavaUtilities.setELValue(NETWORK, "none");
    }
}
