package oracle.adfmf.json;

/**
 * Stand-in for the mobile container: the checked exception of the JSON classes.
 */
public class JSONException extends Exception {
    public JSONException(String message) {
        super(message);
    }
}
