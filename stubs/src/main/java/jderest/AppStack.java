/*
 * Stand-in for the REST server's application stack service (appstack): keeps a form open
 * between calls and applies actions to it. It is not the real server.
 */
package jderest;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * POST appstack: open answers the form request as formservice does, with a new stackId, stateId
 * 1 and a rid; execute applies the action request's form actions to the open form (the values
 * set earlier stay set, buttons act once) and advances stateId; close ends the stack (applying
 * its actions first, when it has any). A stack that is not open, not the caller's, or out of
 * step (stateId, rid) is an error.
 */
public class AppStack {

    /** The open stacks of each server, by stackId. */
    private static final Map<JDERestServer, Map<Integer, Stack>> STACKS =
        Collections.synchronizedMap(new WeakHashMap<JDERestServer, Map<Integer, Stack>>());

    /** The stack ids given so far, per server. */
    private static final Map<JDERestServer, Integer> LAST_ID =
        Collections.synchronizedMap(new WeakHashMap<JDERestServer, Integer>());

    /** One open stack: its user, the form request as it stands, stateId and rid. */
    private static class Stack {
        String user;
        JSONObject formRequest;
        int stateId;
        String rid;
    }

    public static Object answer(JDERestServer server, JDERestServer.Call call) {
        String user = server.userOf(call);
        JSONObject body = call.body;
        Map<Integer, Stack> stacks = STACKS.computeIfAbsent(server, s -> new HashMap<Integer, Stack>());
        String action = body.optString("action");
        if ("open".equals(action)) {
            Stack stack = new Stack();
            stack.user = user;
            stack.formRequest = new JSONObject(body.getJSONObject("formRequest").toString());
            stack.stateId = 1;
            stack.rid = UUID.randomUUID().toString().replace("-", "");
            int stackId = LAST_ID.merge(server, 1, Integer::sum);
            JSONObject answer = run(server, stack, new JSONArray());
            stacks.put(stackId, stack);
            return ids(answer, stackId, stack);
        }
        int stackId = body.optInt("stackId");
        Stack stack = stacks.get(stackId);
        if (stack == null || !stack.user.equals(user)) {
            throw new JDERestServer.Failure(400, "Unknown application stack " + stackId);
        }
        if (body.optInt("stateId") != stack.stateId || !stack.rid.equals(body.optString("rid"))) {
            throw new JDERestServer.Failure(400, "Application stack " + stackId + " is at state " + stack.stateId
                                                 + ", not " + body.optInt("stateId"));
        }
        JSONObject actionRequest = body.optJSONObject("actionRequest");
        if ("execute".equals(action) || ("close".equals(action) && actionRequest != null)) {
            if (actionRequest == null) {
                throw new JDERestServer.Failure(400, "No actionRequest for application stack " + stackId);
            }
            String formName = stack.formRequest.optString("formName");
            if (!formName.equals(actionRequest.optString("formOID"))) {
                throw new JDERestServer.Failure(400, "Form " + actionRequest.optString("formOID")
                                                     + " is not open in application stack " + stackId);
            }
            stack.stateId++;
            JSONObject answer = run(server, stack, FormService.formActions(actionRequest));
            if ("close".equals(action)) {
                stacks.remove(stackId);
            }
            return ids(answer, stackId, stack);
        }
        if ("close".equals(action)) {
            stacks.remove(stackId);
            return ids(new JSONObject(), stackId, stack);
        }
        throw new JDERestServer.Failure(400, "Unknown application stack action: " + action);
    }

    /**
     * Answers the stack's form with the values set on it so far and the new actions; keeps the
     * new actions that set values (all but DoAction) for the later calls.
     */
    private static JSONObject run(JDERestServer server, Stack stack, JSONArray actions) {
        JSONArray kept = FormService.formActions(stack.formRequest);
        JSONArray all = new JSONArray(kept.toString());
        for (int i = 0; i < actions.length(); i++) {
            all.put(actions.get(i));
        }
        JSONObject request = new JSONObject(stack.formRequest.toString()).put("formActions", all);
        JSONObject form = FormService.answerForm(server, stack.user, request);
        JSONArray next = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            JSONObject one = all.getJSONObject(i);
            if (!"DoAction".equals(one.optString("command"))) {
                next.put(one);
            }
        }
        stack.formRequest.put("formActions", next);
        return new JSONObject().put("fs_" + stack.formRequest.optString("formName"), form);
    }

    private static JSONObject ids(JSONObject answer, int stackId, Stack stack) {
        return answer.put("stackId", stackId).put("stateId", stack.stateId).put("rid", stack.rid);
    }
}
