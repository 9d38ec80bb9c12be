/*
 * Stand-in for the REST server's media object paths file/gettext, file/list and file/download,
 * answered from the data's mediaObjects (items by structure and key).
 */
package jderest;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The media objects: texts (moType 0) and files (other moTypes) of a structure and key.
 */
public class MediaObjects {

    private MediaObjects() {
    }

    /**
     * POST file/gettext: {"text": the texts of the media object, one after another}.
     */
    public static Object getText(JDERestServer server, JDERestServer.Call call) {
        server.userOf(call);
        JSONArray items = items(server, call.body);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            if (item.getInt("moType") == 0) {
                text.append(text.length() == 0 ? "" : "\n").append(item.optString("text", ""));
            }
        }
        return new JSONObject().put("text", text.toString());
    }

    /**
     * POST file/list: {"mediaObjects": [items]} of the media object, kept to the request's
     * moTypes and (for items with a file) extensions when given; a file's downloadUrl when
     * includeURLs.
     */
    public static Object list(JDERestServer server, JDERestServer.Call call) {
        server.userOf(call);
        JSONArray moTypes = call.body.optJSONArray("moTypes");
        JSONArray extensions = call.body.optJSONArray("extensions");
        JSONArray items = items(server, call.body);
        JSONArray answer = new JSONArray();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            String file = item.optString("file", "");
            String extension = file.lastIndexOf('.') > 0 ? file.substring(file.lastIndexOf('.') + 1) : "";
            if (moTypes != null && !moTypes.isEmpty() && !contains(moTypes, String.valueOf(item.getInt("moType")))) {
                continue;
            }
            if (extensions != null && !extensions.isEmpty() && !file.isEmpty() && !contains(extensions, extension)) {
                continue;
            }
            JSONObject listed = new JSONObject();
            listed.put("moType", item.getInt("moType"));
            listed.put("itemName", item.optString("itemName", ""));
            listed.put("sequence", item.getInt("sequence"));
            if (!file.isEmpty()) {
                listed.put("file", file);
            }
            if (!file.isEmpty() && call.body.optBoolean("includeURLs", false)) {
                listed.put("downloadUrl", server.getUrl() + "/jderest/file/download?moStructure="
                                          + encode(call.body.optString("moStructure", "")) + "&moKey="
                                          + encode(key(call.body)) + "&sequence=" + item.getInt("sequence"));
            }
            answer.put(listed);
        }
        return new JSONObject().put("mediaObjects", answer);
    }

    /**
     * POST file/download: {"file": base64 of the bytes of the item with the request's sequence}.
     */
    public static Object download(JDERestServer server, JDERestServer.Call call) {
        server.userOf(call);
        JSONArray items = items(server, call.body);
        int sequence = call.body.optInt("sequence", -1);
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            if (item.getInt("sequence") == sequence && item.has("content")) {
                return new JSONObject().put("file", item.getString("content"));
            }
        }
        throw new JDERestServer.Failure(500, "No file " + sequence + " in media object " + key(call.body));
    }

    /**
     * The items kept for the request's moStructure and moKey (values joined with "|").
     */
    private static JSONArray items(JDERestServer server, JSONObject request) {
        JSONObject structure = server.data.getJSONObject("mediaObjects").optJSONObject(request.optString("moStructure", ""));
        JSONArray items = structure == null ? null : structure.optJSONArray(key(request));
        return items == null ? new JSONArray() : items;
    }

    private static String key(JSONObject request) {
        JSONArray values = request.optJSONArray("moKey");
        StringBuilder key = new StringBuilder();
        for (int i = 0; values != null && i < values.length(); i++) {
            key.append(i == 0 ? "" : "|").append(values.optString(i, ""));
        }
        return key.toString();
    }

    private static boolean contains(JSONArray values, String value) {
        for (int i = 0; i < values.length(); i++) {
            if (values.optString(i, "").equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }

    private static String encode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }
}
