package com.oracle.e1.jdemf.aggregation;

import java.math.BigDecimal;

public class HavingListCondition extends  HavingCondition {
    protected HavingListCondition() {
        super();
    }
 
 /**
  * Add a Integer Value to a List aggregation
  * @param value
  */
    public void addValue(Integer value) {
        // Appends, so calling it twice with the same number produces a duplicate entry; null
        // throws NullPointerException.
        HavingValue hv = new HavingValue();
        hv.setContent(value.toString());
        hv.setSpecialValueId(HavingCondition.STR_SV_LITERAL);
        this.getValue().add(hv);
    }
    
 /**
  * Add a BigDecimal Value to a List aggregation
  * @param value
  */
    public void addValue(BigDecimal value) {
        HavingValue hv = new HavingValue();
        hv.setContent(value.toString());
        hv.setSpecialValueId(HavingCondition.STR_SV_LITERAL);
        this.getValue().add(hv);
    }
}
