/*
 * Stand-in for the REST server that the library calls at <url>/jderest/...: a small HTTP server on
 * 127.0.0.1 that keeps the records of a JSON data file in memory, answers each path from them and
 * changes them as a request asks. It is not the real server.
 */
package jderest;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The REST server stand-in. Routes are keyed by the path after /jderest/; a path starting with
 * udomanager/ is also matched by the route registered as "udomanager/".
 */
public class JDERestServer {

    /** The prefix of every path served. */
    private static final String CONTEXT = "/jderest/";

    /** Paths answered by the one route registered under this prefix. */
    private static final String UDO_PREFIX = "udomanager/";

    /** The data file's records, kept in memory and changed by requests. */
    public final JSONObject data;

    /** The tokens issued by tokenrequest and not yet ended, each with its username. */
    final Map<String, String> tokens = new HashMap<String, String>();

    private final Map<String, Route> routes = new HashMap<String, Route>();

    private final HttpServer http;

    /**
     * A path's answer: a JSONObject or JSONArray is sent as JSON, a byte[] as octet-stream.
     */
    public interface Route {
        Object answer(JDERestServer server, Call call);
    }

    /**
     * One request: its method, path after /jderest/, query parameters and JSON body.
     */
    public static class Call {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final JSONObject body;
        /** Cookies the answer sets (name to value), sent as Set-Cookie headers. */
        public final Map<String, String> cookies = new LinkedHashMap<String, String>();

        public Call(String method, String path, Map<String, String> query, JSONObject body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }
    }

    /**
     * Ends a request with the given status and {"message": ...}.
     */
    public static class Failure extends RuntimeException {
        public final int status;

        public Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private JDERestServer(int port, JSONObject data) throws IOException {
        this.data = data;
        route("defaultconfig", Login::defaultConfig);
        route("tokenrequest", Login::tokenRequest);
        route("tokenrequest/logout", Login::logout);
        route("formservice", FormService::answer);
        route("batchformservice", FormService::answerBatch);
        route("file/gettext", MediaObjects::getText);
        route("file/list", MediaObjects::list);
        route("file/download", MediaObjects::download);
        route("dataservice", DataService::answer);
        route("appstack", AppStack::answer);
        route("preference", Preferences::answer);
        route("log", ServerLog::answer);
        route("watchlist", Watchlists::answer);
        route("udomanager/", UdoManager::answer);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext(CONTEXT, this::handle);
        http.start();
    }

    private void route(String path, Route route) {
        routes.put(path, route);
    }

    /**
     * Starts a server on 127.0.0.1 (port 0: any free port) serving the given records.
     */
    public static JDERestServer start(int port, JSONObject data) {
        try {
            return new JDERestServer(port, data);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start on port " + port + ": " + e.getMessage(), e);
        }
    }

    /**
     * Starts a server on the records of a JSON data file.
     */
    public static JDERestServer start(int port, Path dataFile) {
        try {
            return start(port, new JSONObject(Files.readString(dataFile, StandardCharsets.UTF_8)));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + dataFile + ": " + e.getMessage(), e);
        }
    }

    /**
     * Arguments: port and data file. Prints the URL to use.
     */
    public static void main(String[] args) {
        if (args.length < 2) {
            System.err.println("usage: JDERestServer <port> <data-file>");
            System.exit(2);
        }
        JDERestServer server = start(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println(server.getUrl());
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * The username of the call's token (body field token); 444 when the token is unknown.
     */
    public String userOf(Call call) {
        // Tokens never expire here, unlike the real server's tokens, which end after a period of
        // inactivity.
        String user = tokens.get(call.body.optString("token", ""));
        if (user == null) {
            throw new Failure(444, "Invalid token");
        }
        return user;
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status;
        byte[] bytes;
        String type = "application/json";
        Call call = null;
        try {
            String path = exchange.getRequestURI().getPath().substring(CONTEXT.length());
            call = new Call(exchange.getRequestMethod(), path,
                            parseQuery(exchange.getRequestURI().getRawQuery()), readBody(exchange));
            Route route = routes.get(path);
            if (route == null && path.startsWith(UDO_PREFIX)) {
                route = routes.get(UDO_PREFIX);
            }
            if (route == null) {
                throw new Failure(404, "No such path: " + path);
            }
            Object answer;
            synchronized (this) {
                answer = route.answer(this, call);
            }
            status = 200;
            if (answer instanceof byte[]) {
                bytes = (byte[]) answer;
                type = "application/octet-stream";
            } else {
                bytes = String.valueOf(answer).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Failure f) {
            status = f.status;
            bytes = new JSONObject().put("message", String.valueOf(f.getMessage()))
                                    .toString().getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            bytes = new JSONObject().put("message", String.valueOf(e))
                                    .toString().getBytes(StandardCharsets.UTF_8);
        }
        if (call != null) {
            for (Map.Entry<String, String> cookie : call.cookies.entrySet()) {
                exchange.getResponseHeaders().add("Set-Cookie", cookie.getKey() + "=" + cookie.getValue() + "; Path=/");
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new LinkedHashMap<String, String>();
        if (raw == null || raw.isEmpty()) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    private static JSONObject readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            return text.isEmpty() ? new JSONObject() : new JSONObject(text);
        }
    }

    /**
     * The array under key in an object of the data, made and kept there when absent.
     */
    static JSONArray list(JSONObject holder, String key) {
        JSONArray array = holder.optJSONArray(key);
        if (array == null) {
            array = new JSONArray();
            holder.put(key, array);
        }
        return array;
    }
}
