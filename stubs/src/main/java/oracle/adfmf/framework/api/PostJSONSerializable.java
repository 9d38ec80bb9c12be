package oracle.adfmf.framework.api;

import oracle.adfmf.json.JSONObject;

/**
 * Stand-in for the mobile container: a bean that may change its JSON after
 * JSONBeanSerializationHelper.toJSON has built it.
 */
public interface PostJSONSerializable {
    JSONObject modifyJSON(JSONObject jsonObj);
}
