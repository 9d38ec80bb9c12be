/*
 * Reads aggregate results out of a JSON response string. Each public method first builds the key
 * under which the response holds one data request. For a single request the key is "ds_" plus the
 * table or view; for a batch it is "ds_", the request index, "_" and then the table or view. It
 * then parses the response into a map, takes the object at that key and reads its "output" member.
 * The array getters return the whole output array, and the simple and count getters read only its
 * first row. Any parse or lookup failure is logged and becomes null, or 0 for counts.
 */
package com.oracle.e1.jdemf.aggregation;

import java.util.HashMap;
import java.util.logging.Level;

import oracle.adfmf.framework.api.JSONBeanSerializationHelper;
import oracle.adfmf.json.JSONArray;
import oracle.adfmf.json.JSONException;
import oracle.adfmf.json.JSONObject;
import oracle.adfmf.util.Utility;
import oracle.adfmf.util.logging.Trace;

/**
 * A Helper to assist with extracting Aggregation values from the array returned
 * from an aggregation request.
 */

    public abstract class AggregationResponseHelper {
    
    private static final String OUTPUT = "output";
    private static final String DS = "ds";
    private static final String UNDERSCORE = "_";
    public static final String GROUP_BY = "groupBy";

    public static JSONArray getAggregateValuesArray(String response, String tableOrView){
        String tableOrDsViewFull = getTableOrViewFull(tableOrView);
        return getAggregateValues(response, tableOrDsViewFull);
    }
    
    /**
     * For requestIndex 2 and view "V1" the key is "ds_2_V1".
     */
    public static JSONArray getAggregateValuesArrayBatch(String response, String tableOrView, int requestIndex){
        String tableOrDsViewFull = getTableOrViewFullBatch(requestIndex,tableOrView);
        return getAggregateValues(response, tableOrDsViewFull);
    }
    
    /**
     * The value is read from the first output row under column plus "_" plus the type, for example
     * "QTY_SUM" for column QTY with a SUM type.
     */
    public static Object getSimpleAggregateValueBatch(String response, String tableView, int requestIndex, AggregationType aggregationType, String column){
        String tableOrDsViewFull = getTableOrViewFullBatch(requestIndex,tableView);
        String columnFull = getColumnFull(aggregationType, column);
        return getSimple(response, tableOrDsViewFull, columnFull);
    }
    
    public static Object getSimpleAggregateValue(String response, String tableView, AggregationType aggregationType, String column){
        String tableOrDsViewFull = getTableOrViewFull(tableView);
        String columnFull = getColumnFull(aggregationType, column);
        return getSimple(response, tableOrDsViewFull, columnFull);
    }
    
    /**
     * Passes the COUNT constant as the column, so getSimple hands back the whole first row and the
     * count is read from its "COUNT" member; a missing row, or a member getInt cannot read, gives
     * 0.
     */
    public static int getCountBatch(String response, String tableOrView, int requestIndex){
        String tableOrDsViewFull = getTableOrViewFullBatch(requestIndex,tableOrView);
        String columnFull = AggregationInfo.COUNT;
        JSONObject returnNode = (JSONObject)getSimple(response, tableOrDsViewFull, columnFull);
        if(returnNode != null){
            try {
                return returnNode.getInt(columnFull);
            } catch (JSONException e) {
                Trace.log(Utility.FrameworkLogger, Level.SEVERE, AggregationResponseHelper.class, "getAggregateValues", e);
            }
        }
        return 0;
    }  
    
    /**
     * Same lookup with the non-batch key; a null row returns 0 early, and a getInt failure is
     * logged before falling through to 0.
     */
    public static int getCount(String response, String tableOrView){
        try{
        String tableOrDsViewFull = getTableOrViewFull(tableOrView);
        String columnFull = AggregationInfo.COUNT;
        JSONObject returnNode = (JSONObject)getSimple(response, tableOrDsViewFull, columnFull);
        if(returnNode == null )return 0;
        
            return returnNode.getInt(columnFull);
        }catch (JSONException e) {
            Trace.log(Utility.FrameworkLogger, Level.SEVERE, AggregationResponseHelper.class, "getAggregateValues", e);
        }
        return 0;
    }  
    
    private static Object getSimple(String response, String tableOrDsViewFull, String columnFull){
        Object returnObject =  null;
        
        try {
           // A missing key leaves jobj null, so the next line throws and the catch below turns
           // that into a null result.
           HashMap map = (HashMap)JSONBeanSerializationHelper.fromJSON(HashMap.class, response);
           JSONObject jobj = (JSONObject)map.get(tableOrDsViewFull);
           Object subJobj = jobj.get(OUTPUT);
           // An output member that is not an array leaves the result null.
           if(subJobj instanceof JSONArray){
               JSONArray jArray = (JSONArray)subJobj;
               // The count getters pass this constant object itself and receive the whole first
               // row; other callers receive one member of it.
               if(columnFull != AggregationInfo.COUNT){
                   returnObject = jArray.getJSONObject(0).get(columnFull);
               }else{
                   returnObject = jArray.getJSONObject(0);
               }
           }
        } catch (Exception e) {
            Trace.log(Utility.FrameworkLogger, Level.SEVERE, AggregationResponseHelper.class, "getAggregateValues", e);
        } 
        if(returnObject != null){
            return returnObject;
        }else{
            return null;
        }
    }

    private static String getTableOrViewFullBatch(int requestIndex, String tableOrView) {
        return DS+UNDERSCORE+requestIndex+UNDERSCORE+tableOrView;
    }
    private static String getTableOrViewFull(String tableOrView) {
        return DS+UNDERSCORE+tableOrView;
    }
    
    /**
     * Gives the column, an underscore, then the type string, e.g. "QTY" with AVG gives "QTY_AVG".
     */
    private static String getColumnFull(AggregationType aggregationType, String column) {
        return column+UNDERSCORE+aggregationType.type;
    }

    private static JSONArray getAggregateValues(String response, String tableOrDsViewFull) {
        JSONArray outputArray = null;
          try {
            HashMap map = (HashMap)JSONBeanSerializationHelper.fromJSON(HashMap.class, response);
            JSONObject jobj = (JSONObject)map.get(tableOrDsViewFull);
            // A missing key or an output that is not an array throws here, is logged, and leaves
            // the result null.
            outputArray = (JSONArray)jobj.get(OUTPUT);
        } catch (Exception e) {
            Trace.log(Utility.FrameworkLogger, Level.SEVERE, AggregationResponseHelper.class, "getAggregateValues", e);
        } 
        if(outputArray != null){
       return outputArray;
        }else{
            return null;
        }
    }

    
}
