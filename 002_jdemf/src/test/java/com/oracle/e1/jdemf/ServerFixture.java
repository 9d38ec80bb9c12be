package com.oracle.e1.jdemf;

import com.oracle.e1.jdemf.disconnected.DBConnectionFactory;
import com.oracle.e1.jdemf.disconnected.E1Connect;
import com.oracle.e1.jdemf.disconnected.E1Disconnected;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;

import jderest.JDERestServer;

import oracle.adfmf.framework.api.AdfmfJavaUtilities;

/**
 * Test support: the REST server stand-in in-process on a free port of 127.0.0.1, and a login
 * through E1Connect as the login page does it (the connection URL setting, the local store, the
 * typed user|password|environment|role in LOGINTABLE row 1).
 */
public class ServerFixture {

    /**
     * Starts the server on the data file, relative to the module folder, and points the
     * connection URL setting at it. Globals of an earlier test are dropped.
     */
    public static JDERestServer start(String dataFile) throws Exception {
        // Dropped before the server starts, so a server URL or login kept from an earlier test
        // cannot point at a stopped server.
        resetGlobals();
        // Port 0 lets the system pick a free port, so test runs do not collide.
        JDERestServer server = JDERestServer.start(0, Paths.get(dataFile));
        AdfmfJavaUtilities.setELValue(JDEmfUtilities.CONNECTION_URL_EL, server.getUrl());
        return server;
    }

    public static void login(String user, String password) throws Exception {
        // The local database and timeout values must exist before the table is created and the row
        // written.
        E1Disconnected.getSqlDbConnection();
        E1Disconnected.initTimeoutValues();
        E1Disconnected.createTable("LOGINTABLE");
        // One row, key 1, joining user, password, environment and role with "|"; environment and
        // role are fixed here.
        E1Disconnected.localDBInsert(1, "LOGINTABLE", user + "|" + password + "|ENV|ROLE");
        E1Connect.getInstance().connect();
    }

    /**
     * Empty globals: nothing kept in application scope and no instance.
     */
    public static void resetGlobals() throws Exception {
        // Clearing application scope alone is not enough, since the static instance would outlive
        // it.
        AdfmfJavaUtilities.setELValue("#{applicationScope.applicationGlobals}", null);
        loseGlobalsInstance();
    }

    /**
     * Drops the ApplicationGlobals instance, as a new class loader starts without it; the next
     * getInstance rebuilds it from application scope.
     */
    public static void loseGlobalsInstance() throws Exception {
        // Reaches the private static field "instance" by name; renaming that field breaks every
        // test using this fixture.
        Field instance = ApplicationGlobals.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * A bare HTTP server on 127.0.0.1 that keeps the last request (path, headers, body) and
     * answers with the status and Set-Cookie values set here and an empty JSON object.
     */
    public static class Recorder {
        public final HttpServer http;
        public String path;
        public Headers headers;
        public String body;
        /**
         * Status and cookies may be changed between calls; each answer uses the values set at that
         * moment.
         */
        public int status = 200;
        public String[] cookies = {};

        public Recorder() throws IOException {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            http.createContext("/", exchange -> {
                // Every request overwrites these fields, so only the last request can be
                // inspected, after the call has returned.
                path = exchange.getRequestURI().getPath();
                headers = exchange.getRequestHeaders();
                body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                for (String cookie : cookies) {
                    exchange.getResponseHeaders().add("Set-Cookie", cookie);
                }
                // The length 2 matches the "{}" body written below.
                exchange.sendResponseHeaders(status, 2);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write("{}".getBytes(StandardCharsets.UTF_8));
                }
            });
            http.start();
        }

        public String url() {
            return "http://127.0.0.1:" + http.getAddress().getPort();
        }
    }
}
