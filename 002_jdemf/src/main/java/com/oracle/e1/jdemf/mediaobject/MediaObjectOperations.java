package com.oracle.e1.jdemf.mediaobject;

import com.oracle.e1.jdemf.JDERestServiceException;
import com.oracle.e1.jdemf.JDERestServiceProvider;
import com.oracle.e1.jdemf.JDEmfUtilities;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Base64;
import java.util.HashMap;
import java.util.logging.Level;

import oracle.adfmf.framework.api.AdfmfJavaUtilities;
import oracle.adfmf.framework.api.JSONBeanSerializationHelper;
import oracle.adfmf.util.Utility;
import oracle.adfmf.util.logging.Trace;

/**
 * Static calls to the media object services: the text of a media object, the list of its files
 * and the download of one file.
 */
public class MediaObjectOperations {
    private static final String GET_TEXT_URI = "file/gettext";
    private static final String LIST_URI = "file/list";
    private static final String DOWNLOAD_URI = "file/download";
    /**
     * Put before a local path to make the file location of a downloaded file; its 16 characters
     * are what MODisconnectedOperations drops to get the path back.
     */
    private static final String FILE_URL_PREFIX = "file://localhost";

    /**
     * No instances; every call is static.
     */
    private MediaObjectOperations() {
    }

    /**
     * Gets the text of the media object named by the request's structure and key.
     * @return the response holding the text
     * @throws JDERestServiceException if the service call failed
     */
    public static MediaObjectGetTextResponse getTextMediaObject(MediaObjectGetTextRequest request) throws Exception {
        String response = call(request, GET_TEXT_URI);
        return (MediaObjectGetTextResponse)JSONBeanSerializationHelper.fromJSON(MediaObjectGetTextResponse.class, response);
    }

    /**
     * Gets the list of files of the media object named by the request's structure and key.
     * @return the response holding the list and its text and image counts
     * @throws JDERestServiceException if the service call failed
     */
    public static MediaObjectListResponse getMediaObjectList(MediaObjectListRequest request) throws Exception {
        String response = call(request, LIST_URI);
        return (MediaObjectListResponse)JSONBeanSerializationHelper.fromJSON(MediaObjectListResponse.class, response);
    }

    /**
     * Downloads one file of a media object. The server answers the bytes as base64 text under
     * "file"; they are written under the request's file name in the temporary directory, replacing
     * any file of that name.
     * @return the response whose file names the stored file, located at "file://localhost" + path
     * @throws JDERestServiceException if the service call failed
     */
    public static MediaObjectDownloadResponse downloadMediaObject(MediaObjectDownloadRequest request) throws Exception {
        String response = call(request, DOWNLOAD_URI);
        // Read as a map, as AggregationResponseHelper reads its answers, to get the text itself.
        HashMap map = (HashMap)JSONBeanSerializationHelper.fromJSON(HashMap.class, response);
        // A missing "file" entry gives null and decode throws NullPointerException; text outside
        // the base64 alphabet, line breaks included, throws IllegalArgumentException.
        byte[] bytes = Base64.getDecoder().decode((String)map.get("file"));
        String path = AdfmfJavaUtilities.getDirectoryPathRoot(0) + File.separator + request.getFileName();
        // Opened before the try so close runs only on a stream that exists; a failure to open
        // throws before any write.
        FileOutputStream out = new FileOutputStream(path);
        try {
            out.write(bytes);
        } finally {
            // Closing in finally releases the handle even when write throws.
            out.close();
        }
        Trace.log(Utility.FrameworkLogger, Level.FINE, MediaObjectOperations.class, "downloadMediaObject",
                  "stored " + bytes.length + " bytes at " + path);
        FileAttachment fileAttachment = new FileAttachment();
        fileAttachment.setFileName(request.getFileName());
        fileAttachment.setFileLocation(FILE_URL_PREFIX + path);
        MediaObjectDownloadResponse downloadResponse = new MediaObjectDownloadResponse();
        downloadResponse.setFile(fileAttachment);
        return downloadResponse;
    }

    /**
     * Posts the request to the service; any failure comes back as a JDERestServiceException
     * keeping the original text, so handleServiceException can still read the status.
     */
    private static String call(MediaObject request, String uri) throws JDERestServiceException {
        // Any exception, checked or not, is rewrapped, so callers catch just this one type.
        try {
            return JDERestServiceProvider.jdeRestServiceCall(request, JDERestServiceProvider.POST, uri);
        } catch (Exception e) {
            // Logged at FINE, so it shows only when that level is enabled.
            Trace.log(Utility.FrameworkLogger, Level.FINE, JDERestServiceProvider.class, "jdeRestServiceCall",
                      JDEmfUtilities.timestamp() + "e  " + e);
            throw new JDERestServiceException("JDE Rest Service Call Failed: " + e);
        }
    }
}
