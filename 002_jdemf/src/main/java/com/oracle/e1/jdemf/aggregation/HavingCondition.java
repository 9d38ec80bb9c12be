/*
 * Base type for one having condition: the column in controlId, the aggregation keyword, an
 * operator string and a list of HavingValue entries. Subclasses fill the value list, and the
 * protected setters leave operator and column to subclasses and classes in this package.
 */
package com.oracle.e1.jdemf.aggregation;

import java.util.ArrayList;

/**
 * POJO that holds necessary or minimum columns required to define a Having Condition
 * for an aggregation request.
 *
 */
public class HavingCondition {
    protected static String STR_OP_BETWEEN = "BETWEEN";
    protected static String STR_OP_LIST = "LIST";
    protected static String STR_SV_LITERAL = "LITERAL";
    
    /**
     * Starts empty; the setValue overloads here and in subclasses clear it and insert one LITERAL
     * entry, while between and list conditions hold several.
     */
    private ArrayList<HavingValue> value = new ArrayList<HavingValue>();
    private String controlId;
    private String operator;
    private String aggregation;
    
    protected HavingCondition() {
        super();
    }
    
    protected void setValue(String value){
        this.getValue().clear();
        HavingValue hv = new HavingValue();
        hv.setSpecialValueId(HavingCondition.STR_SV_LITERAL);
        hv.setContent(value);
        this.getValue().add(hv);
    }

    protected void setValue(ArrayList<HavingValue> value) {
        this.value = value;
    }

    public ArrayList<HavingValue> getValue() {
        return value;
    }

    protected void setOperator(String operator) {
        this.operator = operator;
    }

    public String getOperator() {
        return operator;
    }

    protected void setControlId(String controlId) {
        this.controlId = controlId;
    }

    public String getControlId() {
        return controlId;
    }

    public void setAggregation(String aggregation) {
        this.aggregation = aggregation;
    }

    public String getAggregation() {
        return aggregation;
    }
}
