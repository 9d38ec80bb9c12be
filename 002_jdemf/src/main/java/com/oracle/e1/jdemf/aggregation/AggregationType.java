/*
 * Carries the aggregation keyword sent with a request in its protected type field. Each nested
 * subclass sets type to one keyword in its constructor. The static method of the same name returns
 * a new instance of that subclass, so AggregationType.AGG_TYPE_SUM() gives an object whose type is
 * "SUM". Other classes in the package read type directly: AggregationInfo and Having copy it into
 * the payload, and AggregationResponseHelper appends it to a column name to find a result.
 */
package com.oracle.e1.jdemf.aggregation;

/**
 * Used to provide an aggregation type when making an aggregate request or to specify a 
 * return type when aggregating a column as thru ordering request.
 */

public class AggregationType {
    
    /**
     * Stays null on an instance made with the public no-argument constructor; only the nested
     * subclasses set it.
     */
    protected String type;

    private static final String AGG_TYPE_SUM                    = "SUM";
    private static final String AGG_TYPE_MIN                    = "MIN";
    private static final String AGG_TYPE_MAX                    = "MAX";
    private static final String AGG_TYPE_AVG                    = "AVG";
    private static final String AGG_TYPE_COUNT_DISTINCT         = "COUNT_DISTINCT";
    private static final String AGG_TYPE_AVG_DISTINCT           = "AVG_DISTINCT";
    private static final String AGG_TYPE_SUM_DISTINCT           = "SUM_DISTINCT";

    public AggregationType() {
    }

    
    /**
     * Returns a new instance on each call.
     */
    public static AGG_TYPE_SUM  AGG_TYPE_SUM(){
        return new AGG_TYPE_SUM();
    }
    
    public static class AGG_TYPE_SUM extends AggregationType{
        public AGG_TYPE_SUM(){
            this.type = AGG_TYPE_SUM;
        }
    }


    public static AGG_TYPE_MIN  AGG_TYPE_MIN(){
        return new AGG_TYPE_MIN();
    }
    
    public static class AGG_TYPE_MIN extends AggregationType{
        public AGG_TYPE_MIN(){
            this.type = AGG_TYPE_MIN;
        }
    }

    public static AGG_TYPE_MAX  AGG_TYPE_MAX(){
        return new AGG_TYPE_MAX();
    }
    
    public static class AGG_TYPE_MAX extends AggregationType{
        public AGG_TYPE_MAX(){
            this.type = AGG_TYPE_MAX;
        }
    }

    public static AGG_TYPE_AVG  AGG_TYPE_AVG(){
        return new AGG_TYPE_AVG();
    }
    
    public static class AGG_TYPE_AVG extends AggregationType{
        public AGG_TYPE_AVG(){
            this.type = AGG_TYPE_AVG;
        }
    }


    public static AGG_TYPE_COUNT_DISTINCT  AGG_TYPE_COUNT_DISTINCT(){
        return new AGG_TYPE_COUNT_DISTINCT();
    }
    
    /**
     * COUNT_DISTINCT is a separate keyword from the plain count that AggregationInfo.addCount
     * sends with column "*".
     */
    public static class AGG_TYPE_COUNT_DISTINCT extends AggregationType{
        public AGG_TYPE_COUNT_DISTINCT(){
            this.type = AGG_TYPE_COUNT_DISTINCT;
        }
    }

    public static AGG_TYPE_AVG_DISTINCT  AGG_TYPE_AVG_DISTINCT(){
        return new AGG_TYPE_AVG_DISTINCT();
    }
    
    public static class AGG_TYPE_AVG_DISTINCT extends AggregationType{
        public AGG_TYPE_AVG_DISTINCT(){
            this.type = AGG_TYPE_AVG_DISTINCT;
        }
    }


    public static AGG_TYPE_SUM_DISTINCT  AGG_TYPE_SUM_DISTINCT(){
        return new AGG_TYPE_SUM_DISTINCT();
    }
    
    public static class AGG_TYPE_SUM_DISTINCT extends AggregationType{
        public AGG_TYPE_SUM_DISTINCT(){
            this.type = AGG_TYPE_SUM_DISTINCT;
        }
    }


}
