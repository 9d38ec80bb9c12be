package oracle.maf.api.dc.ws.rest;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.microedition.io.HttpConnection;

/**
 * Stand-in for the mobile container: opens HTTP connections (real HTTP over
 * java.net.HttpURLConnection) and reads and writes their bodies. The adapter keeps request
 * properties that go on each connection it opens, and answers the response headers of the last
 * connection whose response it read.
 */
public class RestServiceAdapter {
    public static final String REQUEST_TYPE_GET = "GET";
    public static final String REQUEST_TYPE_POST = "POST";

    private final Map<String, String> requestProperties = new LinkedHashMap<String, String>();
    private Connection lastConnection;

    public void clearRequestProperties() {
        requestProperties.clear();
    }

    /**
     * Opens a connection with the given method to the URL; the headers, when given, join the
     * adapter's request properties, which are all set on the connection.
     */
    public HttpConnection getHttpConnection(String requestMethod, String request,
                                            Map<String, String> headers) throws IOException {
        if (headers != null) {
            requestProperties.putAll(headers);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(request).openConnection();
        connection.setRequestMethod(requestMethod);
        for (Map.Entry<String, String> property : requestProperties.entrySet()) {
            connection.setRequestProperty(property.getKey(), property.getValue());
        }
        return new Connection(connection);
    }

    /**
     * The stream for the request body.
     */
    public OutputStream getOutputStream(HttpConnection connection) throws IOException {
        HttpURLConnection urlConnection = ((Connection) connection).urlConnection;
        urlConnection.setDoOutput(true);
        return urlConnection.getOutputStream();
    }

    /**
     * The stream of the response body; for an error status it fails with an IOException naming
     * the status but not the URL, whose port digits the library would read as a status.
     */
    public InputStream getInputStream(HttpConnection connection) throws IOException {
        lastConnection = (Connection) connection;
        int status = lastConnection.urlConnection.getResponseCode();
        if (status >= 400) {
            throw new IOException("Server returned HTTP response code: " + status);
        }
        return lastConnection.urlConnection.getInputStream();
    }

    /**
     * All values of the header in the last response read, as a list's text, e.g.
     * "[a=1; Path=/, b=2]"; null when there is no such header.
     */
    public String getResponseHeader(String name) {
        if (lastConnection == null) {
            return null;
        }
        HttpURLConnection urlConnection = lastConnection.urlConnection;
        List<String> values = new ArrayList<String>();
        for (int i = 0; urlConnection.getHeaderField(i) != null; i++) {
            if (name.equalsIgnoreCase(urlConnection.getHeaderFieldKey(i))) {
                values.add(urlConnection.getHeaderField(i));
            }
        }
        return values.isEmpty() ? null : values.toString();
    }

    /**
     * An HttpConnection over an HttpURLConnection.
     */
    private static class Connection implements HttpConnection {
        private final HttpURLConnection urlConnection;

        Connection(HttpURLConnection urlConnection) {
            this.urlConnection = urlConnection;
        }

        public void setRequestMethod(String method) throws IOException {
            urlConnection.setRequestMethod(method);
        }

        public void setRequestProperty(String key, String value) throws IOException {
            urlConnection.setRequestProperty(key, value);
        }

        public int getResponseCode() throws IOException {
            return urlConnection.getResponseCode();
        }

        public void close() throws IOException {
            urlConnection.disconnect();
        }

        public String toString() {
            return "HttpConnection " + urlConnection.getRequestMethod() + " " + urlConnection.getURL();
        }
    }
}
