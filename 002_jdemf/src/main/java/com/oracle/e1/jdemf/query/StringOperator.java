package com.oracle.e1.jdemf.query;

/**
 * Used to give the operator of a string condition: equality or a starts with, ends with, contains,
 * blank or not blank test.
 */
public class StringOperator {

    /**
     * Set only by the nested subclasses; a plain StringOperator leaves it null.
     */
    protected String operator;

    /**
     * These strings are what getOperator returns for each nested class; each constant shares its
     * name with the class and factory that use it.
     */
    private static final String EQUAL                    = "EQUAL";
    private static final String NOT_EQUAL                = "NOT_EQUAL";
    private static final String STR_START_WITH           = "STR_START_WITH";
    private static final String STR_END_WITH             = "STR_END_WITH";
    private static final String STR_CONTAIN              = "STR_CONTAIN";
    private static final String STR_BLANK                = "STR_BLANK";
    private static final String STR_NOT_BLANK            = "STR_NOT_BLANK";

    public StringOperator() {
    }

    /**
     * Null for a plain StringOperator made with the public constructor, since no nested
     * constructor has run.
     */
    public String getOperator() {
        return operator;
    }

    /**
     * Each factory returns a new instance of the nested class of the same name, which carries the
     * matching name as its operator.
     */
    public static EQUAL EQUAL(){
        return new EQUAL();
    }

    /**
     * One subclass per operator, so callers can take a specific operator as a type as well as by
     * value.
     */
    public static class EQUAL extends StringOperator{
        public EQUAL(){
            // In expression context a simple name resolves to a variable before a type, so the
            // bare name here is the outer string constant, not this class.
            this.operator = EQUAL;
        }
    }

    public static NOT_EQUAL NOT_EQUAL(){
        return new NOT_EQUAL();
    }

    public static class NOT_EQUAL extends StringOperator{
        public NOT_EQUAL(){
            this.operator = NOT_EQUAL;
        }
    }

    public static STR_START_WITH STR_START_WITH(){
        return new STR_START_WITH();
    }

    public static class STR_START_WITH extends StringOperator{
        public STR_START_WITH(){
            this.operator = STR_START_WITH;
        }
    }

    public static STR_END_WITH STR_END_WITH(){
        return new STR_END_WITH();
    }

    public static class STR_END_WITH extends StringOperator{
        public STR_END_WITH(){
            this.operator = STR_END_WITH;
        }
    }

    public static STR_CONTAIN STR_CONTAIN(){
        return new STR_CONTAIN();
    }

    public static class STR_CONTAIN extends StringOperator{
        public STR_CONTAIN(){
            this.operator = STR_CONTAIN;
        }
    }

    public static STR_BLANK STR_BLANK(){
        return new STR_BLANK();
    }

    public static class STR_BLANK extends StringOperator{
        public STR_BLANK(){
            this.operator = STR_BLANK;
        }
    }

    public static STR_NOT_BLANK STR_NOT_BLANK(){
        return new STR_NOT_BLANK();
    }

    public static class STR_NOT_BLANK extends StringOperator{
        public STR_NOT_BLANK(){
            this.operator = STR_NOT_BLANK;
        }
    }

}
