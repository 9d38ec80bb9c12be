package javax.microedition.io;

import java.io.IOException;

/**
 * Stand-in for the mobile container's HTTP connection type (the device's javax.microedition.io):
 * only the members that the code calls. RestServiceAdapter hands out connections over
 * java.net.HttpURLConnection.
 */
public interface HttpConnection {
    int HTTP_OK = 200;

    void setRequestMethod(String method) throws IOException;

    void setRequestProperty(String key, String value) throws IOException;

    int getResponseCode() throws IOException;

    void close() throws IOException;
}
