/*
 * Stand-in for the REST server's user defined object manager (udomanager/...): lists, reads,
 * saves, copies, deletes and annotates the objects kept in the data file. It is not the real
 * server.
 */
package jderest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * POST udomanager/&lt;verb&gt; over the data's {@code udos}: each has udoType, omwObjectName,
 * name, description, user (its owner), status (PERSONAL, PENDING or SHARED), reservedBy (a
 * shared object being changed by that user), prodCode, tokenProjectName, metaData and notes
 * ({@code seq}, {@code note}). A user sees the shared objects and their own. The manager title of
 * a type comes from the data's {@code udoTypes}.
 */
public class UdoManager {

    /** The groups of a list, in the order shown. */
    private static final String PERSONAL = "Personal";
    private static final String PENDING = "Pending Approval";
    private static final String RESERVED = "Reserved";
    private static final String SHARED = "Shared";

    public static Object answer(JDERestServer server, JDERestServer.Call call) {
        String user = server.userOf(call);
        String verb = call.path.substring("udomanager/".length());
        JSONObject body = call.body;
        switch (verb) {
        case "getallobjects": return getAllObjects(server, user, body);
        case "getobjectbykey": return getObjectByKey(server, user, body);
        case "delete": return delete(server, user, body);
        case "notes": return notes(server, user, body);
        case "dependencies": return dependencies(server, user, body);
        case "save": return save(server, user, body);
        case "saveas": return saveAs(server, user, body);
        case "unreserve": return unreserve(server, user, body);
        default: throw new JDERestServer.Failure(404, "No such path: " + call.path);
        }
    }

    /**
     * The object of that name (and type, when given) that the user sees, or null.
     */
    static JSONObject find(JDERestServer server, String user, String udoType, String omwObjectName) {
        JSONArray udos = JDERestServer.list(server.data, "udos");
        for (int i = 0; i < udos.length(); i++) {
            JSONObject udo = udos.getJSONObject(i);
            if (udo.optString("omwObjectName").equals(omwObjectName)
                && (udoType.isEmpty() || udo.optString("udoType").equals(udoType))
                && group(udo, user) != null) {
                return udo;
            }
        }
        return null;
    }

    /** The group an object is listed under for the user; null when the user doesn't see it. */
    private static String group(JSONObject udo, String user) {
        String status = udo.optString("status");
        boolean owner = user.equalsIgnoreCase(udo.optString("user"));
        if ("SHARED".equals(status)) {
            return user.equalsIgnoreCase(udo.optString("reservedBy")) ? RESERVED : SHARED;
        }
        if (owner) {
            return "PENDING".equals(status) ? PENDING : PERSONAL;
        }
        return null;
    }

    /**
     * getallobjects: the objects of the udoType that the user sees, grouped (in design mode only
     * those the user can change), the type's manager title, and the first object as the active
     * one.
     */
    private static JSONObject getAllObjects(JDERestServer server, String user, JSONObject body) {
        String udoType = body.optString("udoType");
        JSONObject answer = list(server, user, udoType, body.optBoolean("designMode"));
        JSONArray groups = answer.getJSONArray("udoObjects");
        if (groups.length() > 0) {
            String first = groups.getJSONObject(0).getJSONArray("items").getJSONObject(0).getString("omwObjectName");
            answer.put("activeObject", activeObject(find(server, user, udoType, first), user));
        }
        return answer;
    }

    private static JSONObject list(JDERestServer server, String user, String udoType, boolean designMode) {
        Map<String, JSONArray> groups = new LinkedHashMap<String, JSONArray>();
        for (String name : new String[] { PERSONAL, PENDING, RESERVED, SHARED }) {
            groups.put(name, new JSONArray());
        }
        JSONArray udos = JDERestServer.list(server.data, "udos");
        for (int i = 0; i < udos.length(); i++) {
            JSONObject udo = udos.getJSONObject(i);
            String group = group(udo, user);
            if (group == null || !udo.optString("udoType").equals(udoType)
                || (designMode && (SHARED.equals(group) || PENDING.equals(group)))) {
                continue;
            }
            groups.get(group).put(item(udo));
        }
        JSONArray udoObjects = new JSONArray();
        for (Map.Entry<String, JSONArray> group : groups.entrySet()) {
            if (group.getValue().length() > 0) {
                udoObjects.put(new JSONObject().put("group", group.getKey()).put("items", group.getValue()));
            }
        }
        JSONObject type = server.data.optJSONObject("udoTypes", new JSONObject()).optJSONObject(udoType);
        return new JSONObject().put("managerTitle", type == null ? udoType : type.optString("managerTitle", udoType))
                               .put("udoObjects", udoObjects);
    }

    private static JSONObject item(JSONObject udo) {
        return new JSONObject().put("omwObjectName", udo.optString("omwObjectName"))
                               .put("name", udo.optString("name"))
                               .put("description", udo.optString("description"))
                               .put("user", udo.optString("user"));
    }

    /**
     * The object as the active object of an answer, with the actions the user may take on it.
     */
    private static JSONObject activeObject(JSONObject udo, String user) {
        String group = group(udo, user);
        boolean reservedByOther = SHARED.equals(group) && !udo.optString("reservedBy").isEmpty();
        return new JSONObject()
            .put("name", udo.optString("name"))
            .put("omwObjectName", udo.optString("omwObjectName"))
            .put("user", udo.optString("user"))
            .put("description", udo.optString("description"))
            .put("prodCode", udo.optString("prodCode"))
            .put("tokenProjectName", udo.optString("tokenProjectName"))
            .put("metaData", udo.optJSONObject("metaData", new JSONObject()))
            .put("save", PERSONAL.equals(group) || RESERVED.equals(group))
            .put("saveas", true)
            .put("delete", PERSONAL.equals(group))
            .put("requestpublish", PERSONAL.equals(group))
            .put("reserve", SHARED.equals(group) && !reservedByOther)
            .put("unreserve", RESERVED.equals(group))
            .put("notes", true);
    }

    /** The object named by the request (udoType, omwObjectName), or null when the user doesn't see it. */
    private static JSONObject required(JDERestServer server, String user, JSONObject body) {
        return find(server, user, body.optString("udoType"), body.optString("omwObjectName"));
    }

    private static JSONObject error(String message) {
        return new JSONObject().put("error", message);
    }

    private static JSONObject info(String message) {
        return new JSONObject().put("info", new JSONArray().put(message)).put("warnings", new JSONArray());
    }

    /** getobjectbykey: the object with its actions. */
    private static JSONObject getObjectByKey(JDERestServer server, String user, JSONObject body) {
        JSONObject udo = required(server, user, body);
        if (udo == null) {
            return error("Object not found: " + body.optString("omwObjectName"));
        }
        return new JSONObject().put("activeObject", activeObject(udo, user));
    }

    /** delete: removes a personal object of the user; answers the type's list left. */
    private static JSONObject delete(JDERestServer server, String user, JSONObject body) {
        JSONObject udo = required(server, user, body);
        if (udo == null) {
            return error("Object not found: " + body.optString("omwObjectName"));
        }
        if (!PERSONAL.equals(group(udo, user))) {
            return error("Only a personal object of its owner can be deleted: " + udo.optString("omwObjectName"));
        }
        JSONArray udos = JDERestServer.list(server.data, "udos");
        for (int i = 0; i < udos.length(); i++) {
            if (udos.getJSONObject(i) == udo) {
                udos.remove(i);
                break;
            }
        }
        return list(server, user, udo.optString("udoType"), false)
            .put("messages", info("Deleted " + udo.optString("name") + " (" + udo.optString("omwObjectName") + ")"));
    }

    /**
     * notes: view answers the notes; update replaces the note of noteSequence or, when there is
     * none, adds newNote after the last; delete removes the note of noteSequence.
     */
    private static JSONObject notes(JDERestServer server, String user, JSONObject body) {
        JSONObject udo = required(server, user, body);
        if (udo == null) {
            return error("Object not found: " + body.optString("omwObjectName"));
        }
        JSONArray notes = JDERestServer.list(udo, "notes");
        String action = body.optString("noteAction");
        int sequence = body.optInt("noteSequence");
        int found = -1;
        int last = 0;
        for (int i = 0; i < notes.length(); i++) {
            int seq = notes.getJSONObject(i).getInt("seq");
            if (seq == sequence) {
                found = i;
            }
            last = Math.max(last, seq);
        }
        if ("update".equals(action)) {
            if (found >= 0) {
                notes.getJSONObject(found).put("note", body.optString("newNote"));
            } else {
                notes.put(new JSONObject().put("seq", last + 1).put("note", body.optString("newNote")));
            }
        } else if ("delete".equals(action)) {
            if (found < 0) {
                return error("No note " + sequence + " on " + udo.optString("omwObjectName"));
            }
            notes.remove(found);
        } else if (!"view".equals(action)) {
            return error("Unknown noteAction: " + action);
        }
        return new JSONObject().put("totalNotes", notes.length()).put("notes", notes);
    }

    /**
     * dependencies: the objects whose names the object's metaData holds (a watchlist's query),
     * grouped by type.
     */
    private static JSONObject dependencies(JDERestServer server, String user, JSONObject body) {
        JSONObject udo = required(server, user, body);
        if (udo == null) {
            return error("Object not found: " + body.optString("omwObjectName"));
        }
        List<String> names = new ArrayList<String>();
        strings(udo.optJSONObject("metaData", new JSONObject()), names);
        Map<String, JSONArray> groups = new LinkedHashMap<String, JSONArray>();
        JSONArray udos = JDERestServer.list(server.data, "udos");
        for (int i = 0; i < udos.length(); i++) {
            JSONObject other = udos.getJSONObject(i);
            if (other != udo && names.contains(other.optString("omwObjectName"))) {
                groups.computeIfAbsent(other.optString("udoType"), k -> new JSONArray()).put(item(other));
            }
        }
        JSONArray dependencies = new JSONArray();
        for (Map.Entry<String, JSONArray> group : groups.entrySet()) {
            dependencies.put(new JSONObject().put("group", group.getKey()).put("items", group.getValue()));
        }
        return new JSONObject().put("dependencies", dependencies);
    }

    /** Collects the string values found anywhere in a JSON value. */
    private static void strings(Object value, List<String> into) {
        if (value instanceof JSONObject) {
            for (String key : ((JSONObject) value).keySet()) {
                strings(((JSONObject) value).get(key), into);
            }
        } else if (value instanceof JSONArray) {
            for (Object one : (JSONArray) value) {
                strings(one, into);
            }
        } else if (value instanceof String) {
            into.add((String) value);
        }
    }

    /** save: stores the request's name on an object the user may change. */
    private static JSONObject save(JDERestServer server, String user, JSONObject body) {
        JSONObject udo = required(server, user, body);
        if (udo == null) {
            return error("Object not found: " + body.optString("omwObjectName"));
        }
        String group = group(udo, user);
        if (!PERSONAL.equals(group) && !RESERVED.equals(group)) {
            return error("Not reserved by " + user + ": " + udo.optString("omwObjectName"));
        }
        if (body.has("name")) {
            udo.put("name", body.getString("name"));
        }
        return new JSONObject().put("activeObject", activeObject(udo, user))
                               .put("messages", info("Saved " + udo.optString("name")));
    }

    /**
     * saveas: a personal copy for the user, under the next free &lt;udoType&gt;_&lt;n&gt; name,
     * named as the request says or as the original when the request has no name; notes are not
     * copied.
     */
    private static JSONObject saveAs(JDERestServer server, String user, JSONObject body) {
        JSONObject udo = required(server, user, body);
        if (udo == null) {
            return error("Object not found: " + body.optString("omwObjectName"));
        }
        JSONArray udos = JDERestServer.list(server.data, "udos");
        String type = udo.optString("udoType");
        String newName = null;
        for (int n = 1; newName == null; n++) {
            String candidate = type + "_" + n;
            boolean used = false;
            for (int i = 0; i < udos.length(); i++) {
                used |= udos.getJSONObject(i).optString("omwObjectName").equals(candidate);
            }
            if (!used) {
                newName = candidate;
            }
        }
        JSONObject copy = new JSONObject(udo.toString());
        copy.remove("notes");
        copy.remove("reservedBy");
        copy.put("omwObjectName", newName).put("user", user).put("status", "PERSONAL")
            .put("name", body.has("name") ? body.getString("name") : udo.optString("name"));
        udos.put(copy);
        return new JSONObject().put("activeObject", activeObject(copy, user))
                               .put("messages", info("Saved " + copy.getString("name") + " as " + newName));
    }

    /** unreserve: gives back a shared object that the user reserved. */
    private static JSONObject unreserve(JDERestServer server, String user, JSONObject body) {
        JSONObject udo = required(server, user, body);
        if (udo == null) {
            return error("Object not found: " + body.optString("omwObjectName"));
        }
        if (!RESERVED.equals(group(udo, user))) {
            return error("Not reserved by " + user + ": " + udo.optString("omwObjectName"));
        }
        udo.remove("reservedBy");
        return new JSONObject().put("activeObject", activeObject(udo, user))
                               .put("messages", info("Unreserved " + udo.optString("name")));
    }
}
