/*
 * Sends application log messages to the server's log service as a JSON POST, but only when the log
 * capability is on the server capability list. Both overloads share one path. The message, level,
 * app identity, version, optional login token and optional exception text are packed into a
 * LogRequest. The request is then serialized with JSONBeanSerializationHelper and posted through
 * JDERestServiceProvider.
 */
package com.oracle.e1.jdemf;

import java.util.logging.Level;

import oracle.adfmf.framework.api.JSONBeanSerializationHelper;
import oracle.adfmf.framework.exception.AdfException;
import oracle.adfmf.json.JSONObject;
import oracle.adfmf.util.Utility;
import oracle.adfmf.util.logging.Trace;

public abstract class JDEmfLogger {

    /**
     * Level values placed in the request unchanged; log does not check that the level it receives
     * is one of these.
     */
    public static final int SEVERE = 1;
    public static final int WARN = 2;
    public static final int APP = 3;
    public static final int DEBUG = 4;

    /**
     * Send a message item to the server to be inserted in a log file.
     *
     * @param message
     * @param level
     * @param exception
     */
    public static void log(String message, int level, Exception exception) {
        Trace.log(Utility.FrameworkLogger, Level.FINE, JDEmfLogger.class,
                  "log", "START Message: " + message + " level " + level);
        // Checks the server list only, not the application's used or required lists. Without the
        // capability, the call does nothing beyond tracing.
        if (JDEmfCapability.capabilityExists(JDEmfCapability.LOG) == true) {
            LogRequest logRequest = new LogRequest();

            logRequest.setApplication(ApplicationGlobals.getInstance().getAbout_MobileAppID());
            logRequest.setApplicationVersion(ApplicationGlobals.getInstance().getAbout_ApplicationVersion());
            // The token is attached only once a login response exists; before login the request is
            // sent without one.
            if (null != ApplicationGlobals.getInstance().getLoginResponse()) {
                logRequest.setToken(ApplicationGlobals.getInstance().getLoginResponse().getUserInfo().getToken());
            }
            logRequest.setMessage(message);
            logRequest.setLevel(level);
            
            if (null != exception) {
                // Only the exception's toString text (class name and message) is sent, with no
                // stack trace.
                logRequest.setStringException(exception.toString());
            }

            try {
                JSONObject jsonObject =
                    (JSONObject)JSONBeanSerializationHelper.toJSON(logRequest);
                String postData = jsonObject.toString();
                JDERestServiceProvider.jdeRestServiceCall(postData, "POST",
                                                          "log");
            } catch (JDERestServiceException jre) {
                // Service errors go to the provider's shared handler. Any other failure, such as
                // serialization, is rethrown as an unchecked AdfException with severity "ERROR",
                // which reaches the caller of log.
                JDERestServiceProvider.handleServiceException(jre);
            } catch (Exception e) {
                AdfException adfe = new AdfException(e.getMessage(), "ERROR");
                throw adfe;
            }
        }
        Trace.log(Utility.FrameworkLogger, Level.FINE, JDEmfLogger.class,
                  "log", "END Message: " + message + " level " + level);
    }

    /**
     * Send a message item to the server to be inserted in a log file.
     *
     * @param message
     * @param level
     */
    public static void log(String message, int level) {
      log(message, level, null);
    }
}
