package com.oracle.e1.jdemf.query;

import java.util.ArrayList;

/**
 * One condition of a query: the control it applies to, the operator name and the list of values
 * compared against. Subclasses fill the value list for their value type.
 */
public class Condition {
    /**
     * getValue returns this same list, so changes made through it reach the condition.
     */
    protected ArrayList<QueryValue> value = new ArrayList<QueryValue>();
    private String controlId;
    private String operator;

    protected Condition() {
        super();
    }

    /**
     * Replaces any existing values with a single literal.
     */
    protected void setLiteral(String content) {
        this.value.clear();
        QueryValue qv = new QueryValue();
        // Both helpers mark their value with Query.STR_SV_LITERAL.
        qv.setSpecialValueId(Query.STR_SV_LITERAL);
        qv.setContent(content);
        this.value.add(qv);
    }

    /**
     * Appends a literal to the values already held.
     */
    protected void addLiteral(String content) {
        QueryValue qv = new QueryValue();
        qv.setSpecialValueId(Query.STR_SV_LITERAL);
        qv.setContent(content);
        this.value.add(qv);
    }

    public ArrayList<QueryValue> getValue() {
        return value;
    }

    /**
     * Protected, so only package and subclass code can change control or operator.
     */
    protected void setControlId(String controlId) {
        this.controlId = controlId;
    }

    public String getControlId() {
        return controlId;
    }

    protected void setOperator(String operator) {
        this.operator = operator;
    }

    public String getOperator() {
        return operator;
    }
}
