/*
 * Exercises the local store after each test's login. It covers keyed JSON rows in named tables,
 * the disconnected and session timeouts with their d:hh:mm:ss countdowns, and the reset of every
 * table when the stored login no longer matches. It also covers the media object table, filled
 * from the server's images and from a local photo, with its added and deleted marks.
 */
package com.oracle.e1.jdemf;

import com.oracle.e1.jdemf.disconnected.DBConnectionFactory;
import com.oracle.e1.jdemf.disconnected.E1Disconnected;
import com.oracle.e1.jdemf.disconnected.MODisconnectedOperations;
import com.oracle.e1.jdemf.disconnected.MOFileAttachment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;

import jderest.JDERestServer;

import oracle.adfmf.framework.api.AdfmfJavaUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The local SQLite store after a login to the sample (disconnected timeout 1440 hours, session
 * timeout 30 minutes), and the media object cache of MediaObjectTest's media object.
 */
public class DisconnectedStoreTest {
    private JDERestServer server;

    @Before
    public void startServer() throws Exception {
        server = ServerFixture.start("../stubs/sample-data.json");
        ServerFixture.login("MORGAN", "Harbor42");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Seconds of a "d:hh:mm:ss" time remaining. */
    private static long seconds(String remaining) {
        // For example, 1:02:03:04 gives ((1*24+2)*60+3)*60+4 = 93784 seconds.
        String[] parts = remaining.split(":");
        return ((Long.parseLong(parts[0]) * 24 + Long.parseLong(parts[1])) * 60 + Long.parseLong(parts[2])) * 60
            + Long.parseLong(parts[3]);
    }

    @Test
    public void tablesInsertGetUpdate() throws Exception {
        E1Disconnected.createTable("ORDERTABLE");
        // Rows are keyed by an int id, and the update replaces the JSON text of id 7.
        E1Disconnected.localDBInsert(7, "ORDERTABLE", "{\"order\":4711}");
        E1Disconnected.localDBUpdate(7, "ORDERTABLE", "{\"order\":4712}");
        assertEquals("{\"order\":4712}", E1Disconnected.localDBGet(7, "ORDERTABLE"));
        // An id with no row reads as null rather than throwing.
        assertNull(E1Disconnected.localDBGet(8, "ORDERTABLE"));
        try {
            // A second insert under an existing id throws and leaves the stored row as it was.
            E1Disconnected.localDBInsert(7, "ORDERTABLE", "{}");
            fail();
        } catch (JDERestServiceException e) {
            assertEquals("{\"order\":4712}", E1Disconnected.localDBGet(7, "ORDERTABLE"));
        }
    }

    @Test
    public void timeoutsAndTimeRemaining() throws Exception {
        // the login set the disconnected end 1440 hours on, to the minute: up to two minutes short
        assertFalse(E1Disconnected.isDisconnectedTimedOut());
        long left = seconds(E1Disconnected.disconnectedTimeRemaining());
        // 1440 hours are 5184000 seconds, and the lower bound allows the two minutes.
        assertTrue(left > 1440 * 3600 - 120 && left <= 1440 * 3600);

        // no session end yet: not timed out, no end to count down to
        assertFalse(E1Disconnected.isLoginSessionTimedOut());
        // Before a session timer starts, the remaining time reads as the text INF.
        assertEquals("INF", E1Disconnected.loginSessionTimeRemaining());
        // The session timeout is taken from the default configuration, 30 minutes here, and the
        // timer then starts from now.
        E1Disconnected.setSessionTimeoutValue();
        E1Disconnected.startSessionLoginTimer();
        assertFalse(E1Disconnected.isLoginSessionTimedOut());
        left = seconds(E1Disconnected.loginSessionTimeRemaining());
        // The bound allows up to two minutes short of 30 minutes.
        assertTrue(left > 28 * 60 && left <= 30 * 60);

        // A timeout of 0 ends the session at once: it reports timed out with zero remaining.
        ApplicationGlobals.getInstance().getDefaultConfig().setSessionTimeout("0");
        E1Disconnected.setSessionTimeoutValue();
        E1Disconnected.startSessionLoginTimer();
        assertTrue(E1Disconnected.isLoginSessionTimedOut());
        assertEquals("0:00:00:00", E1Disconnected.loginSessionTimeRemaining());
    }

    @Test
    public void loginChangedCheckAndReset() throws Exception {
        E1Disconnected.createTable("ORDERTABLE");
        E1Disconnected.localDBInsert(1, "ORDERTABLE", "{}");
        // the stored user|environment|role against the login response
        E1Disconnected.localDBUpdate(1, "LOGINTABLE", "MORGAN|TESTENV|*ALL");
        assertFalse(DBConnectionFactory.isLoginChanged());
        assertFalse(DBConnectionFactory.isNewSQLDBCreated());
        assertEquals("{}", E1Disconnected.localDBGet(1, "ORDERTABLE"));

        // Only the role differs, which is enough to count as a changed login.
        E1Disconnected.localDBUpdate(1, "LOGINTABLE", "MORGAN|TESTENV|MANAGER");
        assertTrue(DBConnectionFactory.isLoginChanged());
        // a changed login empties every table
        assertTrue(DBConnectionFactory.isNewSQLDBCreated());
        assertNull(E1Disconnected.localDBGet(1, "ORDERTABLE"));
        assertNull(E1Disconnected.localDBGet(1, "LOGINTABLE"));
        // With the login row gone, the check still reports a change.
        assertTrue(DBConnectionFactory.isLoginChanged());
    }

    @Test
    public void mediaObjectCache() throws Exception {
        // These application-scope values name the media object, by structure and key, whose files
        // are loaded below.
        AdfmfJavaUtilities.setELValue("#{applicationScope.mediaObjectStructure}", "GT4301");
        AdfmfJavaUtilities.setELValue("#{applicationScope.mediaObjectKeyValue}", MediaObjectTest.KEY);
        MODisconnectedOperations.createMOTable("MOTABLE");
        // the images of the media object, not its text or pdf; a second load adds nothing
        MODisconnectedOperations.loadPhotosToSqlDB("MOTABLE");
        MODisconnectedOperations.loadPhotosToSqlDB("MOTABLE");
        assertEquals(2, MODisconnectedOperations.recordCount("MOTABLE"));
        // The row is looked up by sequence 4 rather than by row id. Action -1 is also what a photo
        // reads after being marked as added, as checked below.
        MOFileAttachment gif = MODisconnectedOperations.localDBGetMObySeq(4, "MOTABLE");
        assertEquals("dock-4711.gif", gif.getFileName());
        assertArrayEquals(Base64.getDecoder().decode(MediaObjectTest.GIF), gif.getImage());
        assertEquals(-1, gif.getAction());
        assertEquals("quote-4711.png", MODisconnectedOperations.localDBGetMO(1, "MOTABLE").getFileName());
        // The next sequence is one above the highest stored sequence, 4.
        assertEquals(5, MODisconnectedOperations.nextSeq("MOTABLE"));

        // a photo taken on the device, added locally, then sent
        byte[] photo = { 1, 2, 3 };
        Files.write(Paths.get(AdfmfJavaUtilities.getDirectoryPathRoot(0), "photo.jpg"), photo);
        // The file written above becomes the stored image, as checked below, and a new local photo
        // reads action 1.
        MODisconnectedOperations.localDBInsertMO(3, "MOTABLE", "/camera" + File.separator + "photo.jpg", "Photo",
                                                 "photo.jpg", null, 5, true);
        assertEquals(1, MODisconnectedOperations.localDBGetMO(3, "MOTABLE").getAction());
        assertArrayEquals(photo, MODisconnectedOperations.localDBGetMO(3, "MOTABLE").getImage());
        MODisconnectedOperations.localDBMarkAsAdded(3, "MOTABLE", "GT4301", MediaObjectTest.KEY);
        assertEquals(-1, MODisconnectedOperations.localDBGetMO(3, "MOTABLE").getAction());
        assertEquals(3, MODisconnectedOperations.photoCount("MOTABLE"));

        // A deleted photo stays as a row, so the record count keeps 3 while the photo count drops
        // to 2.
        MODisconnectedOperations.localDBMarkAsDeleted(2, "MOTABLE");
        assertEquals(2, MODisconnectedOperations.photoCount("MOTABLE"));
        assertEquals(3, MODisconnectedOperations.recordCount("MOTABLE"));
        assertEquals(0, MODisconnectedOperations.localDBGetMO(1, "MOTABLE").getAction());
        // The next sequence follows the inserted 5, even with a row marked deleted.
        assertEquals(6, MODisconnectedOperations.nextSeq("MOTABLE"));
    }
}
