package com.oracle.e1.jdemf.aggregation;

import java.math.BigDecimal;

public class HavingBetweenCondition  extends HavingCondition {
    protected HavingBetweenCondition() {
        super();
    }
    
    /**
     * Set a BigDecimal LEFT/RIGHT for an aggregation between condition
     * @param left
     * @param right
     */
    public  void setValues(BigDecimal left, BigDecimal right) {
        // Clearing first keeps exactly two values, the left bound then the right, however often
        // this is called.
        this.getValue().clear();
        HavingValue hv = new HavingValue();
        hv.setSpecialValueId(HavingCondition.STR_SV_LITERAL);
        // Throws NullPointerException if either bound is null; no check is made that the left
        // bound is not greater than the right.
        hv.setContent(left.toString());
        HavingValue hv2 = new HavingValue();
        hv2.setSpecialValueId(HavingCondition.STR_SV_LITERAL);
        hv2.setContent(right.toString());
        this.getValue().add(hv);
        this.getValue().add(hv2);
    }
    
    /**
     * Set a Integer LEFT/RIGHT for an aggregation between condition
     * @param left
     * @param right
     */
    public  void setValues(Integer left, Integer right) {
        // Same two-value rule as the BigDecimal overload.
        this.getValue().clear();
        HavingValue hv = new HavingValue();
        hv.setSpecialValueId(HavingCondition.STR_SV_LITERAL);
        hv.setContent(left.toString());
        HavingValue hv2 = new HavingValue();
        hv2.setSpecialValueId(HavingCondition.STR_SV_LITERAL);
        hv2.setContent(right.toString());
        this.getValue().add(hv);
        this.getValue().add(hv2);
    }
}
