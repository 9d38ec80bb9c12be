/*
 * Holds a comparison against one number. The operator is fixed at construction. Either setValue
 * overload replaces the value list with a single LITERAL entry built from the number's toString,
 * so a second call overwrites the first.
 */
package com.oracle.e1.jdemf.aggregation;

import java.math.BigDecimal;

public class HavingNumberCondition extends HavingCondition {
    protected HavingNumberCondition(String operator) {
        super();
        this.setOperator(operator);
    }
    
 /**
  *  Set Integer AggregationValue
  * @param value
  */
    protected void setValue(Integer value) {        
        this.getValue().clear();
        HavingValue hv = new HavingValue();
        hv.setSpecialValueId(HavingCondition.STR_SV_LITERAL);
        // A null Integer throws NullPointerException here.
        hv.setContent(value.toString());
        this.getValue().add(hv);
    }

    /**
     *  Set BigDecimal AggregationValue
  * @param value
  */
   protected void setValue(BigDecimal value) { 
       this.getValue().clear();
        HavingValue hv = new HavingValue();
        hv.setSpecialValueId(HavingCondition.STR_SV_LITERAL);
        hv.setContent(value.toString());
        this.getValue().add(hv);
    }
}
