/*
 * Stand-in for the REST server's login paths: defaultconfig, tokenrequest and tokenrequest/logout,
 * answered from the data's defaultConfig, users, addresses, server and processingOptions.
 */
package jderest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The configuration, login and logout answers.
 */
public class Login {

    private Login() {
    }

    /**
     * GET defaultconfig?requiredCapabilities=a,b: the configuration, with
     * requiredCapabilityMissing true when a required capability is not on the capability list.
     */
    public static Object defaultConfig(JDERestServer server, JDERestServer.Call call) {
        JSONObject config = server.data.getJSONObject("defaultConfig");
        JSONArray names = config.getJSONArray("capabilityList");
        List<String> available = new ArrayList<String>();
        JSONArray capabilities = new JSONArray();
        for (int i = 0; i < names.length(); i++) {
            available.add(names.getString(i));
            capabilities.put(new JSONObject().put("name", names.getString(i)));
        }
        boolean missing = false;
        String required = call.query.getOrDefault("requiredCapabilities", "");
        for (String name : Arrays.asList(required.split(","))) {
            if (!name.trim().isEmpty() && !available.contains(name.trim())) {
                missing = true;
            }
        }
        JSONObject answer = new JSONObject();
        answer.put("aisVersion", config.getString("aisVersion"));
        answer.put("capabilityList", capabilities);
        answer.put("requiredCapabilityMissing", missing);
        answer.put("keepJasSessionOpen", config.getBoolean("keepJasSessionOpen"));
        answer.put("defaultEnvironment", config.getString("defaultEnvironment"));
        answer.put("defaultRole", config.getString("defaultRole"));
        answer.put("defaultJasServer", config.getString("defaultJasServer"));
        answer.put("ssoAllowed", config.getBoolean("ssoAllowed"));
        answer.put("sessionTimeout", String.valueOf(config.get("sessionTimeout")));
        answer.put("disconnectedTimeout", String.valueOf(config.get("disconnectedTimeout")));
        return answer;
    }

    /**
     * POST tokenrequest: checks username and password against the data's users (403 when
     * wrong), issues a token and a JSESSIONID cookie, and answers the login with the processing
     * options kept for the request's applicationName.
     */
    public static Object tokenRequest(JDERestServer server, JDERestServer.Call call) {
        String username = call.body.optString("username", "");
        JSONObject user = findUser(server, username);
        if (user == null || !user.getString("password").equals(call.body.optString("password", ""))) {
            throw new JDERestServer.Failure(403, "Authorization failure for " + username);
        }
        JSONObject config = server.data.getJSONObject("defaultConfig");
        String token = UUID.randomUUID().toString();
        server.tokens.put(token, user.getString("username"));
        call.cookies.put("JSESSIONID", UUID.randomUUID().toString().replace("-", ""));

        String addressNumber = String.valueOf(user.get("addressNumber"));
        JSONObject address = server.data.getJSONObject("addresses").optJSONObject(addressNumber);
        JSONObject userInfo = new JSONObject();
        userInfo.put("token", token);
        userInfo.put("alphaName", address == null ? user.getString("username") : address.getString("alphaName"));
        userInfo.put("addressNumber", addressNumber);
        userInfo.put("simpleDateFormat", user.getString("simpleDateFormat"));
        userInfo.put("appsRelease", server.data.getJSONObject("server").getString("appsRelease"));

        JSONObject answer = new JSONObject();
        answer.put("username", user.getString("username"));
        // Environment, role and JAS server from the request are sent back as given, or replaced by
        // the configured defaults when blank, without any check; the real server signs in to the
        // environment and role asked for and refuses a login it cannot make.
        answer.put("environment", orDefault(call.body.optString("environment", ""), config.getString("defaultEnvironment")));
        answer.put("role", orDefault(call.body.optString("role", ""), config.getString("defaultRole")));
        answer.put("jasserver", orDefault(call.body.optString("jasserver", ""), config.getString("defaultJasServer")));
        answer.put("version", server.data.getJSONObject("server").getString("version"));
        answer.put("userInfo", userInfo);
        JSONObject options = server.data.getJSONObject("processingOptions")
                                        .optJSONObject(call.body.optString("applicationName", ""));
        if (options != null) {
            answer.put("poStringJSON", options.toString());
        }
        return answer;
    }

    /**
     * POST tokenrequest/logout: ends the token of the request.
     */
    public static Object logout(JDERestServer server, JDERestServer.Call call) {
        server.userOf(call);
        server.tokens.remove(call.body.getString("token"));
        return new JSONObject();
    }

    /**
     * The data's user record of that username, or null.
     */
    static JSONObject findUser(JDERestServer server, String username) {
        JSONArray users = server.data.getJSONArray("users");
        for (int i = 0; i < users.length(); i++) {
            if (users.getJSONObject(i).getString("username").equalsIgnoreCase(username.trim())) {
                return users.getJSONObject(i);
            }
        }
        return null;
    }

    private static String orDefault(String value, String fallback) {
        return value.trim().isEmpty() ? fallback : value.trim();
    }
}
