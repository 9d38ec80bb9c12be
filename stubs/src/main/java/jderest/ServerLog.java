/*
 * Stand-in for the REST server's log service (log): keeps and prints the messages that
 * applications send. It is not the real server.
 */
package jderest;

import java.time.LocalDateTime;

import org.json.JSONObject;

/**
 * POST log: keeps each message with its level, application, version, user and exception text
 * under the data's key {@code serverLog}, prints it, and answers the kept entry.
 */
public class ServerLog {

    /** Level names by the numbers that the library sends (1 severe to 4 debug). */
    private static final String[] LEVELS = { "UNKNOWN", "SEVERE", "WARN", "APP", "DEBUG" };

    public static Object answer(JDERestServer server, JDERestServer.Call call) {
        JSONObject body = call.body;
        // A message sent before login carries no token; one that carries a token must be known.
        String user = body.has("token") ? server.userOf(call) : "";
        int level = body.optInt("level");
        JSONObject entry = new JSONObject()
            .put("time", LocalDateTime.now().toString())
            .put("level", level)
            .put("levelName", level > 0 && level < LEVELS.length ? LEVELS[level] : LEVELS[0])
            .put("application", body.optString("application"))
            .put("applicationVersion", body.optString("applicationVersion"))
            .put("user", user)
            .put("message", body.optString("message"));
        if (body.has("stringException")) {
            entry.put("stringException", body.optString("stringException"));
        }
        JDERestServer.list(server.data, "serverLog").put(entry);
        System.out.println("[log] " + entry.getString("time") + " " + entry.getString("levelName") + " "
                           + entry.getString("application") + " " + entry.getString("applicationVersion")
                           + " " + user + ": " + entry.getString("message")
                           + (entry.has("stringException") ? " (" + entry.getString("stringException") + ")" : ""));
        return entry;
    }
}
