/*
 * Carries a sort keyword in its protected direction field. The nested ORDER_DIRECT_DESCENDING and
 * ORDER_DIRECT_ASCENDING classes set "DESC" and "ASC", and the same-named static methods return
 * new instances. AggregationInfo copies direction into its order-by items; a bare OrderByDirection
 * leaves it null.
 */
package com.oracle.e1.jdemf.aggregation;

/**
 * Used to set direction on orderBy
 *
 */

public class OrderByDirection {
    
    protected String direction;
    
    private static final String ORDER_DIRECT_DESCENDING         = "DESC";
    private static final String ORDER_DIRECT_ASCENDING          = "ASC";

    
    public OrderByDirection() {
    }

    
  
    public static ORDER_DIRECT_DESCENDING ORDER_DIRECT_DESCENDING(){
        return new ORDER_DIRECT_DESCENDING();
    }
    
    public static class ORDER_DIRECT_DESCENDING extends OrderByDirection{
        public ORDER_DIRECT_DESCENDING(){
            this.direction = ORDER_DIRECT_DESCENDING;
        }
    }

    public static ORDER_DIRECT_ASCENDING ORDER_DIRECT_ASCENDING(){
        return new ORDER_DIRECT_ASCENDING();
    }
    
    public static class ORDER_DIRECT_ASCENDING extends OrderByDirection{
        public ORDER_DIRECT_ASCENDING(){
            this.direction = ORDER_DIRECT_ASCENDING;
        }
    }



}
