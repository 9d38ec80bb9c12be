package com.oracle.e1.jdemf.query;

/**
 * Used to give a date relative to today in a date condition; the offset set with it counts the
 * days, months or years.
 */
public class DateSpecialValue {

    /**
     * Set only by the nested subclasses; a plain DateSpecialValue leaves it null.
     */
    protected String value;

    /**
     * Each constant names its own nested class; inside those classes the simple name in an
     * assignment resolves to the String, not the class.
     */
    private static final String TODAY_PLUS_DAY              = "TODAY_PLUS_DAY";
    private static final String TODAY_MINUS_DAY             = "TODAY_MINUS_DAY";
    private static final String TODAY_PLUS_MONTH            = "TODAY_PLUS_MONTH";
    private static final String TODAY_MINUS_MONTH           = "TODAY_MINUS_MONTH";
    private static final String TODAY_PLUS_YEAR             = "TODAY_PLUS_YEAR";
    private static final String TODAY_MINUS_YEAR            = "TODAY_MINUS_YEAR";

    /**
     * Today itself, which takes no offset.
     */
    protected static final String STR_SV_TODAY = "TODAY";

    /**
     * TODAY has no factory or nested class; package code uses STR_SV_TODAY directly.
     */
    public DateSpecialValue() {
    }

    /**
     * Each factory returns a new instance of the nested class of the same name, which carries the
     * matching name as its value.
     */
    public static TODAY_PLUS_DAY TODAY_PLUS_DAY(){
        // No getter exists; package code reads the protected value field. Each call returns a new
        // object, so compare by value, not by ==.
        return new TODAY_PLUS_DAY();
    }

    public static class TODAY_PLUS_DAY extends DateSpecialValue{
        public TODAY_PLUS_DAY(){
            this.value = TODAY_PLUS_DAY;
        }
    }

    public static TODAY_MINUS_DAY TODAY_MINUS_DAY(){
        return new TODAY_MINUS_DAY();
    }

    public static class TODAY_MINUS_DAY extends DateSpecialValue{
        public TODAY_MINUS_DAY(){
            this.value = TODAY_MINUS_DAY;
        }
    }

    public static TODAY_PLUS_MONTH TODAY_PLUS_MONTH(){
        return new TODAY_PLUS_MONTH();
    }

    public static class TODAY_PLUS_MONTH extends DateSpecialValue{
        public TODAY_PLUS_MONTH(){
            this.value = TODAY_PLUS_MONTH;
        }
    }

    /**
     * Example: TODAY_MINUS_MONTH with an offset of 3 means three months before today.
     */
    public static TODAY_MINUS_MONTH TODAY_MINUS_MONTH(){
        return new TODAY_MINUS_MONTH();
    }

    public static class TODAY_MINUS_MONTH extends DateSpecialValue{
        public TODAY_MINUS_MONTH(){
            this.value = TODAY_MINUS_MONTH;
        }
    }

    public static TODAY_PLUS_YEAR TODAY_PLUS_YEAR(){
        return new TODAY_PLUS_YEAR();
    }

    public static class TODAY_PLUS_YEAR extends DateSpecialValue{
        public TODAY_PLUS_YEAR(){
            this.value = TODAY_PLUS_YEAR;
        }
    }

    public static TODAY_MINUS_YEAR TODAY_MINUS_YEAR(){
        return new TODAY_MINUS_YEAR();
    }

    public static class TODAY_MINUS_YEAR extends DateSpecialValue{
        public TODAY_MINUS_YEAR(){
            this.value = TODAY_MINUS_YEAR;
        }
    }

}
