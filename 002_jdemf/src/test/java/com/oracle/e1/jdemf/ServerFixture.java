package com.oracle.e1.jdemf;

import com.oracle.e1.jdemf.disconnected.DBConnectionFactory;
import com.oracle.e1.jdemf.disconnected.E1Connect;
import com.oracle.e1.jdemf.disconnected.E1Disconnected;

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
        AdfmfJavaUtilities.setELValue("#{applicationScope.applicationGlobals}", null);
        ApplicationGlobals.getInstance().setLoginResponse(null);
        JDERestServer server = JDERestServer.start(0, Paths.get(dataFile));
        AdfmfJavaUtilities.setELValue(JDEmfUtilities.CONNECTION_URL_EL, server.getUrl());
        return server;
    }

    public static void login(String user, String password) throws Exception {
        E1Disconnected.getSqlDbConnection();
        E1Disconnected.initTimeoutValues();
        E1Disconnected.createTable("LOGINTABLE");
        E1Disconnected.localDBInsert(1, "LOGINTABLE", user + "|" + password + "|ENV|ROLE");
        E1Connect.getInstance().connect();
    }
}
