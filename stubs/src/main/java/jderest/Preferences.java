/*
 * Stand-in for the REST server's preference service (preference): keeps each user's preference
 * data by object name and sequence. It is not the real server.
 */
package jderest;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * POST preference: action PUT stores preferenceData for the user, objectName and sequence and
 * answers it; GET answers what is stored, or an error when nothing is. The records are kept
 * under the data's key {@code preferences}.
 */
public class Preferences {

    public static Object answer(JDERestServer server, JDERestServer.Call call) {
        String user = server.userOf(call);
        JSONObject body = call.body;
        String objectName = body.optString("objectName");
        int sequence = body.optInt("sequence");
        String action = body.optString("action");
        JSONArray preferences = JDERestServer.list(server.data, "preferences");
        JSONObject stored = null;
        for (int i = 0; i < preferences.length(); i++) {
            JSONObject one = preferences.getJSONObject(i);
            if (user.equals(one.optString("user")) && objectName.equals(one.optString("objectName"))
                && sequence == one.optInt("sequence")) {
                stored = one;
            }
        }
        JSONObject answer = new JSONObject().put("objectName", objectName);
        if ("PUT".equals(action)) {
            if (stored == null) {
                stored = new JSONObject().put("user", user).put("objectName", objectName).put("sequence", sequence);
                preferences.put(stored);
            }
            stored.put("preferenceData", body.optString("preferenceData"));
            return answer.put("preferenceData", stored.getString("preferenceData"));
        }
        if ("GET".equals(action)) {
            if (stored == null) {
                return answer.put("error", "No preferences stored for " + user + ", " + objectName
                                           + " sequence " + sequence);
            }
            return answer.put("preferenceData", stored.getString("preferenceData"));
        }
        throw new JDERestServer.Failure(400, "Unknown preference action: " + action);
    }
}
