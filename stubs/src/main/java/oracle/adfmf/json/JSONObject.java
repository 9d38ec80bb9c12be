package oracle.adfmf.json;

/**
 * Stand-in for the mobile container: a JSON object, a thin layer over org.json. Objects and
 * arrays read back from it are again of these types.
 */
public class JSONObject {
    /** The JSON null value. */
    public static final Object NULL = org.json.JSONObject.NULL;

    private final org.json.JSONObject json;

    public JSONObject() {
        this(new org.json.JSONObject());
    }

    /**
     * Wraps an org.json object; changes through either one show in both.
     */
    public JSONObject(org.json.JSONObject json) {
        this.json = json;
    }

    /**
     * The org.json object underneath.
     */
    public org.json.JSONObject toOrgJSON() {
        return json;
    }

    public Object get(String key) throws JSONException {
        try {
            return wrap(json.get(key));
        } catch (org.json.JSONException e) {
            throw new JSONException(e.getMessage());
        }
    }

    public int getInt(String key) throws JSONException {
        try {
            return json.getInt(key);
        } catch (org.json.JSONException e) {
            throw new JSONException(e.getMessage());
        }
    }

    /**
     * The keys of the object, null when it has none.
     */
    public static String[] getNames(JSONObject jsonObject) {
        return org.json.JSONObject.getNames(jsonObject.json);
    }

    public String toString() {
        return json.toString();
    }

    /**
     * Gives org.json objects and arrays as these types; other values as they are.
     */
    public static Object wrap(Object value) {
        if (value instanceof org.json.JSONObject) {
            return new JSONObject((org.json.JSONObject) value);
        }
        if (value instanceof org.json.JSONArray) {
            return new JSONArray((org.json.JSONArray) value);
        }
        return value;
    }
}
