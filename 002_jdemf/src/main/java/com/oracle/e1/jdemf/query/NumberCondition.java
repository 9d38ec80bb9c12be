package com.oracle.e1.jdemf.query;

import java.math.BigDecimal;

/**
 * A condition comparing the control with one number; the operator is fixed at construction.
 */
public class NumberCondition extends Condition {
    protected NumberCondition(String operator) {
        super();
        // Only package or subclass code can change the operator after this.
        setOperator(operator);
    }

    /**
     * Sets the Integer value, replacing any earlier one.
     * @param value
     */
    public void setValue(Integer value) {
        setLiteral(value.toString());
    }

    /**
     * Sets the BigDecimal value, replacing any earlier one.
     * @param value
     */
    public void setValue(BigDecimal value) {
        // toString keeps the scale, so 1.50 is sent as 1.50, not 1.5.
        setLiteral(value.toString());
    }
}
