/*
 * Stand-in for the REST server's watchlist service (watchlist): counts the records of a
 * watchlist's query over its table. It is not the real server.
 */
package jderest;

import java.util.List;

import org.json.JSONObject;

/**
 * POST watchlist: a watchlist is a WATCHLIST object of the UDO manager's data, found by
 * watchlistObjectName or else watchlistId (its omwObjectName). Its metaData names its query
 * (queryObjectName, a QUERY object whose metaData holds targetName and query, the conditions as
 * a data request sends them), the thresholds, maxRecords, formOID and formTitle.
 */
public class Watchlists {

    public static Object answer(JDERestServer server, JDERestServer.Call call) {
        String user = server.userOf(call);
        String name = call.body.optString("watchlistObjectName", call.body.optString("watchlistId"));
        JSONObject watchlist = UdoManager.find(server, user, "WATCHLIST", name);
        if (watchlist == null) {
            throw new JDERestServer.Failure(400, "Unknown watchlist: " + name);
        }
        JSONObject meta = watchlist.optJSONObject("metaData", new JSONObject());
        String queryName = meta.optString("queryObjectName");
        JSONObject query = UdoManager.find(server, user, "QUERY", queryName);
        if (query == null) {
            throw new JDERestServer.Failure(400, "Unknown query " + queryName + " of watchlist " + name);
        }
        JSONObject queryMeta = query.optJSONObject("metaData", new JSONObject());
        List<JSONObject> rows = DataService.select(server, user, queryMeta.optString("targetName"),
                                                   queryMeta.optJSONObject("query"));
        int count = rows.size();
        int maxRecords = meta.optInt("maxRecords");
        int warning = meta.optInt("warningThreshold");
        int critical = meta.optInt("criticalThreshold");
        // The count stops at maxRecords (when set); modifier tells that there were more.
        int records = maxRecords > 0 ? Math.min(count, maxRecords) : count;
        JSONObject rowcount = new JSONObject().put("records", records)
                                              .put("modifier", records < count)
                                              .put("gridrows", records);
        return new JSONObject()
            .put("formtitle", meta.optString("formTitle"))
            .put("queryname", query.optString("name"))
            .put("rowcount", rowcount)
            .put("lastRunTime", System.currentTimeMillis())
            .put("isWarning", warning > 0 && records >= warning)
            .put("isCritical", critical > 0 && records >= critical)
            .put("description", watchlist.optString("description"))
            .put("warningThreshold", warning)
            .put("criticalThreshold", critical)
            .put("queryObjectName", queryName)
            .put("maxRecords", maxRecords)
            .put("formOID", meta.optString("formOID"));
    }
}
