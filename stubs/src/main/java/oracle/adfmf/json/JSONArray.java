package oracle.adfmf.json;

/**
 * Stand-in for the mobile container: a JSON array, a thin layer over org.json. Objects and
 * arrays read back from it are again of these types.
 */
public class JSONArray {
    private final org.json.JSONArray json;

    /**
     * Wraps an org.json array; changes through either one show in both.
     */
    public JSONArray(org.json.JSONArray json) {
        this.json = json;
    }

    /**
     * The org.json array underneath.
     */
    public org.json.JSONArray toOrgJSON() {
        return json;
    }

    public int length() {
        return json.length();
    }

    public Object get(int index) throws JSONException {
        try {
            return JSONObject.wrap(json.get(index));
        } catch (org.json.JSONException e) {
            throw new JSONException(e.getMessage());
        }
    }

    public JSONObject getJSONObject(int index) throws JSONException {
        try {
            return new JSONObject(json.getJSONObject(index));
        } catch (org.json.JSONException e) {
            throw new JSONException(e.getMessage());
        }
    }

    public String toString() {
        return json.toString();
    }
}
