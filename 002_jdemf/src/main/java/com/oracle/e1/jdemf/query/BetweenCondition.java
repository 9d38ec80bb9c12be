package com.oracle.e1.jdemf.query;

import java.math.BigDecimal;

/**
 * A BETWEEN condition: the control must lie between a left and a right bound.
 */
public class BetweenCondition extends Condition {
    protected BetweenCondition() {
        super();
    }

    /**
     * Set the BigDecimal left and right bounds; any earlier bounds are dropped, so the condition
     * always holds the left bound then the right.
     * @param left
     * @param right
     */
    public void setValues(BigDecimal left, BigDecimal right) {
        // A null bound throws NullPointerException; a null right bound leaves the left already
        // stored alone.
        setLiteral(left.toString());
        addLiteral(right.toString());
    }

    /**
     * Set the Integer left and right bounds, as the BigDecimal form does.
     * @param left
     * @param right
     */
    public void setValues(Integer left, Integer right) {
        // Integers become plain decimal text, for example 10 and 20.
        setLiteral(left.toString());
        addLiteral(right.toString());
    }
}
