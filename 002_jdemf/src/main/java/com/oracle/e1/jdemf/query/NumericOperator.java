package com.oracle.e1.jdemf.query;

/**
 * Used to give the comparison operator of a number condition, in a query or in a having clause.
 */
public class NumericOperator {

    /**
     * Set only by the nested subclasses; a plain NumericOperator leaves it null.
     */
    protected String operator;

    /**
     * Same names as DateOperator but a separate type, so a date operator cannot be passed where a
     * numeric one is expected.
     */
    private static final String EQUAL                   = "EQUAL";
    private static final String NOT_EQUAL               = "NOT_EQUAL";
    private static final String LESS                    = "LESS";
    private static final String LESS_EQUAL              = "LESS_EQUAL";
    private static final String GREATER                 = "GREATER";
    private static final String GREATER_EQUAL           = "GREATER_EQUAL";

    public NumericOperator() {
    }

    public String getOperator() {
        return operator;
    }

    /**
     * Each factory returns a new instance of the nested class of the same name, which carries the
     * matching name as its operator.
     */
    public static EQUAL EQUAL(){
        // A new instance on every call; compare operators by getOperator(), not by ==.
        return new EQUAL();
    }

    /**
     * Inside the nested class the simple name in the assignment resolves to the String constant,
     * not the class.
     */
    public static class EQUAL extends NumericOperator{
        public EQUAL(){
            this.operator = EQUAL;
        }
    }

    public static NOT_EQUAL NOT_EQUAL(){
        return new NOT_EQUAL();
    }

    public static class NOT_EQUAL extends NumericOperator{
        public NOT_EQUAL(){
            this.operator = NOT_EQUAL;
        }
    }

    public static LESS LESS(){
        return new LESS();
    }

    public static class LESS extends NumericOperator{
        public LESS(){
            this.operator = LESS;
        }
    }

    public static LESS_EQUAL LESS_EQUAL(){
        return new LESS_EQUAL();
    }

    public static class LESS_EQUAL extends NumericOperator{
        public LESS_EQUAL(){
            this.operator = LESS_EQUAL;
        }
    }

    public static GREATER GREATER(){
        return new GREATER();
    }

    public static class GREATER extends NumericOperator{
        public GREATER(){
            this.operator = GREATER;
        }
    }

    public static GREATER_EQUAL GREATER_EQUAL(){
        return new GREATER_EQUAL();
    }

    public static class GREATER_EQUAL extends NumericOperator{
        public GREATER_EQUAL(){
            this.operator = GREATER_EQUAL;
        }
    }

}
