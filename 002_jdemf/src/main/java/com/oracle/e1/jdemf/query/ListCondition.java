package com.oracle.e1.jdemf.query;

import java.math.BigDecimal;

/**
 * A LIST condition: the control must match one of the values added.
 */
public class ListCondition extends Condition {
    protected ListCondition() {
        super();
    }

    /**
     * Add an Integer value to the list; each call appends one literal.
     * @param value
     */
    public void addValue(Integer value) {
        // Duplicates are kept; a null value throws NullPointerException and appends nothing.
        addLiteral(value.toString());
    }

    /**
     * Add a BigDecimal value to the list; each call appends one literal.
     * @param value
     */
    public void addValue(BigDecimal value) {
        // toString can give exponent form, such as 1E+3 rather than 1000.
        addLiteral(value.toString());
    }
}
