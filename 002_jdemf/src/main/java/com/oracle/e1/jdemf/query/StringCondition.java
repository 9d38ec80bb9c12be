package com.oracle.e1.jdemf.query;

import com.oracle.e1.jdemf.ApplicationGlobals;

/**
 * A condition comparing the control with one string; the operator is fixed at construction.
 */
public class StringCondition extends Condition {
    protected StringCondition(String operator) {
        super();
        setOperator(operator);
    }

    /**
     * Sets the string value, replacing any earlier one.
     * @param value
     */
    public void setValue(String value) {
        // A null value is stored as null, unlike the number conditions, which throw on null.
        setLiteral(value);
    }

    /**
     * Sets the value to the user name of the current login, so a login response must already be
     * present when this is called.
     */
    public void setValueUserId() {
        // The name is taken at this call; a later login does not change it.
        setLiteral(ApplicationGlobals.getInstance().getLoginResponse().getUsername());
    }
}
