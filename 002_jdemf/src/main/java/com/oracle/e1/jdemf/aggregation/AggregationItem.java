/*
 * Holds one column entry of an aggregation request: a column name plus an optional aggregation
 * type and an optional sort direction, each a plain string left null when not given.
 * AggregationInfo builds these for its aggregation, group-by and order-by lists, and modifyJSON
 * strips null keys once the item is turned into JSON.
 */
package com.oracle.e1.jdemf.aggregation;

import oracle.adfmf.framework.api.JSONBeanSerializationHelper;
import oracle.adfmf.framework.api.PostJSONSerializable;
import oracle.adfmf.json.JSONObject;

/**
 * Holder Pojo for aggregation Columns.
 * 
 */
public class AggregationItem implements PostJSONSerializable {
    
    /**
     * IMPL -- required to clean any null entries when JSON to Java marshalling
     * is done
     */
    @Override
    public JSONObject modifyJSON(JSONObject jsonObj)
    {
        // A null object is returned unchanged; otherwise every key goes to the helper, so unset
        // fields do not appear as null members.
        if (null != jsonObj)
        {
             String [] keys = JSONObject.getNames(jsonObj);
             JSONBeanSerializationHelper.removeNullsFromJSON(jsonObj, keys);
        }
        return jsonObj;
    }
    
    private String column;
    private String aggregation;
    private String direction;
    
    public AggregationItem() {
    }

    public AggregationItem(String column, String aggregationType) {
        this.column = column;
        this.aggregation = aggregationType;
    }

    public AggregationItem(String column) {
        this.column = column;
    }

    /**
     * The boolean makes this signature differ from the two-string one, so the second string lands
     * in direction instead of aggregation; AggregationInfo passes true.
     */
    public AggregationItem(String column, String direction, boolean order) {
        this.column = column;
        this.direction = direction;
    }
    
    public AggregationItem(String column,String aggregationType, String direction) {
        this.column = column;
        this.aggregation = aggregationType;
        this.direction = direction;
    }
 
    public void setColumn(String column) {
        this.column = column;
    }

    public String getColumn() {
        return column;
    }

    public void setAggregation(String aggregation) {
        this.aggregation = aggregation;
    }

    public String getAggregation() {
        return aggregation;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getDirection() {
        return direction;
    }
    

}
