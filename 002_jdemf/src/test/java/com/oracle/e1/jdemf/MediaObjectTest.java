/*
 * Reads the text, the list and a file download of one media object through MediaObjectOperations,
 * each test on a freshly started server after a login. The helper of fills any MediaObject request
 * with the GT4301 structure and one key, then returns that same typed request, so a single helper
 * serves all three request classes.
 */
package com.oracle.e1.jdemf;

import com.oracle.e1.jdemf.mediaobject.MediaObject;
import com.oracle.e1.jdemf.mediaobject.MediaObjectDownloadRequest;
import com.oracle.e1.jdemf.mediaobject.MediaObjectDownloadResponse;
import com.oracle.e1.jdemf.mediaobject.MediaObjectGetTextRequest;
import com.oracle.e1.jdemf.mediaobject.MediaObjectListRequest;
import com.oracle.e1.jdemf.mediaobject.MediaObjectListResponse;
import com.oracle.e1.jdemf.mediaobject.MediaObjectOperations;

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
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The sample's media object GT4301 4711|OP|00200|000: a text, quote-4711.png, terms-4711.pdf and
 * dock-4711.gif.
 */
public class MediaObjectTest {
    /**
     * The key parts are joined by | and added to the request as one key value.
     */
    static final String KEY = "4711|OP|00200|000";
    /**
     * Expected content of the downloaded file, held as Base64 and decoded before the byte
     * comparison.
     */
    static final String GIF = "R0lGODlhAQABAIAAAP///wAAACH5BAEAAAAALAAAAAABAAEAAAICRAEAOw==";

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

    /**
     * Generic in T, so callers get their own request type back; the download test needs this to
     * call setSequence.
     */
    private static <T extends MediaObject> T of(T request, String key) {
        request.setMoStructure("GT4301");
        request.addMoKeyValue(key);
        return request;
    }

    @Test
    public void textOfTheMediaObject() throws Exception {
        assertEquals("Quarterly office supplies for the Denver office. Deliver to dock 3.",
                     MediaObjectOperations.getTextMediaObject(of(new MediaObjectGetTextRequest(), KEY)).getText());
    }

    @Test
    public void listCountsTextsAndImages() throws Exception {
        MediaObjectListResponse response = MediaObjectOperations.getMediaObjectList(of(new MediaObjectListRequest(), KEY));
        assertEquals(4, response.getMediaObjects().length);
        assertEquals(1, response.getCountText());
        // the pdf is a file but not an image
        assertEquals(2, response.getCountImage());

    }

    @Test
    public void downloadWrittenToTheTemporaryFolder() throws Exception {
        MediaObjectDownloadRequest request = of(new MediaObjectDownloadRequest(), KEY);
        request.setSequence(4);
        request.setFileName("dock-4711.gif");
        MediaObjectDownloadResponse response = MediaObjectOperations.downloadMediaObject(request);
        // The file is written straight into the getDirectoryPathRoot(0) folder, under the
        // request's file name.
        String path = AdfmfJavaUtilities.getDirectoryPathRoot(0) + File.separator + "dock-4711.gif";
        assertEquals("file://localhost" + path, response.getFile().getFileLocation());
        assertArrayEquals(Base64.getDecoder().decode(GIF), Files.readAllBytes(Paths.get(path)));

        // a sequence the media object doesn't have: the call fails with the server's status
        request.setSequence(9);
        try {
            MediaObjectOperations.downloadMediaObject(request);
            fail();
        } catch (JDERestServiceException e) {
            // The status code appears in the exception message, and the message is all that is
            // checked.
            assertTrue(e.getMessage(), e.getMessage().contains("500"));
        }
    }
}
