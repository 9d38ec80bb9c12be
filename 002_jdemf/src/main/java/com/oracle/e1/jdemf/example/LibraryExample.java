/*
 * Runs one login and three service uses in order: it seeds the connection URL and a stored login
 * record, declares the capabilities, connects, and stops early if the login did not succeed. After
 * that, one query object feeds both a count request and a sum request on F4311. Each request is
 * posted to the data service and its text answer is read back through AggregationResponseHelper.
 * It then writes a preference map and prints what is read back under the same name.
 */
package com.oracle.e1.jdemf.example;

import com.oracle.e1.jdemf.ApplicationGlobals;
import com.oracle.e1.jdemf.DataRequest;
import com.oracle.e1.jdemf.JDERestServiceProvider;
import com.oracle.e1.jdemf.JDEmfUtilities;
import com.oracle.e1.jdemf.aggregation.AggregationInfo;
import com.oracle.e1.jdemf.aggregation.AggregationResponseHelper;
import com.oracle.e1.jdemf.aggregation.AggregationType;
import com.oracle.e1.jdemf.disconnected.E1Connect;
import com.oracle.e1.jdemf.disconnected.E1Disconnected;
import com.oracle.e1.jdemf.preference.PreferenceService;
import com.oracle.e1.jdemf.query.Query;
import com.oracle.e1.jdemf.query.StringOperator;

import java.util.HashMap;

import oracle.adfmf.framework.api.AdfmfJavaUtilities;

/**
 * A short use of the library against a server: log in, count the purchase order lines (F4311,
 * order type OP), sum their amounts, and write and read back a preference.
 * Arguments: server URL, user, password.
 */
public class LibraryExample {

    public static void main(String[] args) throws Exception {
        // Fewer than three arguments throws ArrayIndexOutOfBoundsException here, before any setup
        // runs.
        String url = args[0], user = args[1], password = args[2];

        // The container's part: the connection URL setting and the typed credentials in the
        // local store, which E1Connect.connect reads as the login page leaves them.
        AdfmfJavaUtilities.setELValue(JDEmfUtilities.CONNECTION_URL_EL, url);
        // The database connection and timeout values are set up before the table is created, and
        // the table exists before the insert writes the login record.
        E1Disconnected.getSqlDbConnection();
        E1Disconnected.initTimeoutValues();
        E1Disconnected.createTable("LOGINTABLE");
        // The record joins four fields with "|": user "jde" and password "pw" give
        // "jde|pw|ENV|ROLE".
        E1Disconnected.localDBInsert(1, "LOGINTABLE", user + "|" + password + "|ENV|ROLE");
        // The application's part: the capabilities it uses and requires (an app lists them in its
        // about.properties).
        ApplicationGlobals.getInstance().setUsedCapabilities("dataservice,query,dataServiceAggregation,preferenceService");
        ApplicationGlobals.getInstance().setRequiredCapabilities("");
        // This runs after both capability lists are set, so connect sees them.
        E1Connect.getInstance().connect();
        // The example learns of a failed login only through this flag; on failure it prints the
        // stored service error and returns.
        if (!ApplicationGlobals.getInstance().isLoginSuccess()) {
            System.out.println("Login failed: " + AdfmfJavaUtilities.getELValue("#{applicationScope.serviceError}"));
            return;
        }
        System.out.println("Logged in as " + ApplicationGlobals.getInstance().getLoginResponse().getUsername());

        Query query = new Query();
        query.setMatchType(Query.MATCH_ALL);
        query.addStringCondition("F4311.DCTO", StringOperator.EQUAL(), "OP");

        DataRequest count = new DataRequest();
        count.setTargetName("F4311");
        count.setTargetType(DataRequest.TARGET_TABLE);
        count.setDataServiceType(DataRequest.TYPE_COUNT);
        // The same Query instance is also set on the sum request below, so both requests filter on
        // the same condition.
        count.setQuery(query);
        String response = JDERestServiceProvider.jdeRestServiceCall(count, JDERestServiceProvider.POST,
                                                                    JDERestServiceProvider.DATA_SERVICE_URI);
        System.out.println("Order lines of type OP: " + AggregationResponseHelper.getCount(response, "F4311"));

        AggregationInfo aggregation = new AggregationInfo();
        aggregation.addAggregationColumn("F4311.AEXP", AggregationType.AGG_TYPE_SUM());
        DataRequest sum = new DataRequest();
        sum.setTargetName("F4311");
        sum.setTargetType(DataRequest.TARGET_TABLE);
        sum.setDataServiceType(DataRequest.TYPE_AGGREGATION);
        sum.setQuery(query);
        sum.setAggregation(aggregation);
        response = JDERestServiceProvider.jdeRestServiceCall(sum, JDERestServiceProvider.POST,
                                                             JDERestServiceProvider.DATA_SERVICE_URI);
        // The lookup key repeats the table, aggregation type and column used to build the request,
        // so changing one side means changing the other.
        System.out.println("Amount of those lines: "
                           + AggregationResponseHelper.getSimpleAggregateValue(response, "F4311",
                                                                               AggregationType.AGG_TYPE_SUM(),
                                                                               "F4311.AEXP"));

        PreferenceService preferences = new PreferenceService();
        HashMap<String, Object> settings = new HashMap<String, Object>();
        settings.put("orderType", "OP");
        // The map holds both a String and an Integer, which is why its values are typed as Object.
        settings.put("pageSize", 25);
        preferences.setPreferences("LibraryExample", settings);
        // The read uses the same name as the write above, so it returns whatever the service holds
        // under "LibraryExample".
        System.out.println("Preference read back: " + preferences.getPreferences("LibraryExample"));
    }
}
