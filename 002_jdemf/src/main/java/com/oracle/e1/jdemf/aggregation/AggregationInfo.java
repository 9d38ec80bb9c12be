package com.oracle.e1.jdemf.aggregation;

import com.oracle.e1.jdemf.CapabilityException;
import com.oracle.e1.jdemf.JDEmfCapability;
import com.oracle.e1.jdemf.ProcessingOptionsSet;

import java.util.ArrayList;
import java.util.logging.Level;

import oracle.adfmf.framework.api.JSONBeanSerializationHelper;
import oracle.adfmf.framework.api.PostJSONSerializable;
import oracle.adfmf.json.JSONObject;
import oracle.adfmf.util.Utility;
import oracle.adfmf.util.logging.Trace;

/**
 * Pojo used to add aggregation information to a select statement to use
 * as part of a data fetch request.
 *
 */
public class AggregationInfo implements PostJSONSerializable   {
 
    /**
     * IMPL -- required to clean any null entries when JSON to Java marshalling
     * is done
     */
    @Override
    public JSONObject modifyJSON(JSONObject jsonObj)
    {
        // A null object is passed through unchanged; otherwise null-valued keys are stripped in
        // place before the object is returned.
        if (null != jsonObj)
        {
             String [] keys = JSONObject.getNames(jsonObj);
             JSONBeanSerializationHelper.removeNullsFromJSON(jsonObj, keys);
        }
        return jsonObj;
    }
    
    /**
     * All three lists start empty, so a request with no entries serializes empty arrays rather
     * than nulls unless a setter replaces a list with null.
     */
    private ArrayList<AggregationItem> aggregations = new ArrayList<AggregationItem>();
    private ArrayList<AggregationItem> groupBy      = new ArrayList<AggregationItem>();
    private ArrayList<AggregationItem> orderBy      = new ArrayList<AggregationItem>();

    private static final String STAR = "*";
    
    protected static final String COUNT = "COUNT";
    /**
     * Construction fails with CapabilityException unless "dataServiceAggregation" is available, so
     * callers cannot build an aggregation request without it.
     */
    public AggregationInfo() 
        throws CapabilityException
    { 
       if (!JDEmfCapability.isCapabilityAvailable("dataServiceAggregation"))
       {
           Trace.log(Utility.FrameworkLogger, Level.FINE, ProcessingOptionsSet.class,
                   "PreferenceService Constructor ", "dataServiceAggregation Not Available");
           throw new CapabilityException(
               "dataServiceAggregation -- Capability Not Specified, you must include the usedCapabilities in the about.properties");
       }
    }

    /**
     * Add a count aggregation operation
     */
    public void addCount()
    {
        // A count is expressed as column "*" with aggregation "COUNT"; AggregationResponseHelper
        // reads the result back under the bare key "COUNT".
        aggregations.add(new AggregationItem(STAR, COUNT));
    }
    
    /**
     * Add a column aggregation operation
     * @param columnId
     * @param aggregationType
     */
    public void addAggregationColumn(String columnId, AggregationType aggregationType)
    {
        // Throws NullPointerException if aggregationType is null, since its type is read directly.
        aggregations.add(new AggregationItem(columnId,aggregationType.type)); 
    }
    
    /**
     * Add a groupby entry
     */
    public void addAggregationGroupBy(String column)
    {
      groupBy.add(new AggregationItem(column));
    }    
    
    /**
     * Add Order by Column
     * @param column
     * @param direction
     */
    public void addAggregationOrderBy(String column, OrderByDirection direction)
    {
      // The boolean only selects this constructor over the two-string one that sets an
      // aggregation; its value is never stored.
      orderBy.add(new AggregationItem(column, direction.direction, true));
    }    
    
    /**
     * Add aggregation type over an orderBy column
     * @param columnId
     * @param aggregationType
     * @param direction
     */
    public void addAggregationOrderBy(String columnId, AggregationType aggregationType,OrderByDirection direction)
    {
        // Orders by an aggregated value of the column, so the item carries both an aggregation and
        // a direction.
        orderBy.add(new AggregationItem(columnId,aggregationType.type,direction.direction)); 
    }
 
    public void addAggregationOrderByCount(OrderByDirection direction)
    {
        // Orders by the row count, using the same "*" and "COUNT" pair as addCount.
        orderBy.add(new AggregationItem(STAR, COUNT, direction.direction)); 
    }
    
    /**
     * Used to manage JSON Marshalling
     * @param aggregations
     */
    protected void setSingleAggregations(AggregationItem aggregations) {
        // Appends rather than replaces, so repeated calls during unmarshalling accumulate entries;
        // like the group-by and order-by versions it recreates a list set to null.
        if(this.aggregations == null) {
            this.aggregations = new ArrayList<AggregationItem>();
        }
        this.aggregations.add(aggregations);
    }

    protected void setAggregations(ArrayList<AggregationItem> aggregations) {
        this.aggregations = aggregations;
    }

    public ArrayList<AggregationItem> getAggregations() {
        return aggregations;
    }

    protected void setSingleGroupBy(AggregationItem groupBy) {
        // The list may have been set to null through setGroupBy, so it is recreated before adding.
        if(this.groupBy == null) {
            this.groupBy = new ArrayList<AggregationItem>();
        }
        this.groupBy.add(groupBy);
    }
    
    public ArrayList<AggregationItem> getGroupBy() {
        return groupBy;
    }

    
    protected void setSingleOrderBy(AggregationItem orderBy) {
        // Same null guard as setSingleGroupBy, for a list replaced through setOrderBy.
        if(this.orderBy == null) {
            this.orderBy = new ArrayList<AggregationItem>();
        }
        this.orderBy.add(orderBy);
    }

    public ArrayList<AggregationItem> getOrderBy() {
        return orderBy;
    }

    protected void setGroupBy(ArrayList<AggregationItem> groupBy) {
        this.groupBy = groupBy;
    }

    protected void setOrderBy(ArrayList<AggregationItem> orderBy) {
        this.orderBy = orderBy;
    }
}
