/*
 * Builds a search definition as an ordered list of typed conditions, plus match-type, auto-find
 * and auto-clear flags that travel with it. Construction fails unless the "query" capability is
 * available. Each add method creates a condition, gives it an operator, sets its control id,
 * appends it to the shared list and returns it so the caller can set its values afterward. List
 * and between conditions use fixed operator strings. Date, number and string conditions take the
 * operator from the argument they are given.
 */
package com.oracle.e1.jdemf.query;

import com.oracle.e1.jdemf.CapabilityException;
import com.oracle.e1.jdemf.JDEmfCapability;
import com.oracle.e1.jdemf.ProcessingOptionsSet;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.logging.Level;

import oracle.adfmf.util.Utility;
import oracle.adfmf.util.logging.Trace;

public class Query
{
    /**
     * A raw list that holds mixed condition types in the order the add methods appended them.
     */
    private ArrayList condition = new ArrayList();
    private boolean autoFind = false;
    /**
     * The default match type is MATCH_ALL.
     */
    private String matchType = MATCH_ALL;
    private boolean autoClear = false;
    /**
     * Operator strings for list and between conditions, which have no operator argument of their
     * own.
     */
    private static String STR_OP_BETWEEN = "BETWEEN";
    private static String STR_OP_LIST = "LIST";
    public static final String MATCH_ALL = "MATCH_ALL";
    public static final String MATCH_ANY = "MATCH_ANY";
    /**
     * DateCondition.setValue uses this as the special value id that marks a formatted date as a
     * plain literal.
     */
    protected static String STR_SV_LITERAL = "LITERAL";

    public Query() throws CapabilityException {
        // The query works only when the "query" capability is declared, so the failure surfaces
        // when the object is built rather than when it is used.
        if (!JDEmfCapability.isCapabilityAvailable("query")) {
            Trace.log(Utility.FrameworkLogger, Level.FINE, ProcessingOptionsSet.class, "Query Constructor ",
                  "query Not Available");
            throw new CapabilityException("query -- Capability Not Specified, you must include the " +
                                          "usedCapabilities in the about.properties");
        }
    }

    /**
     * Values are added to the returned ListCondition by the caller; the list holds the same
     * object, so later changes show up in the query.
     */
    public ListCondition addListCondition( String controlId ) {
        ListCondition listCondition = new ListCondition();
        listCondition.setOperator( STR_OP_LIST );
        listCondition.setControlId(controlId);
        condition.add(listCondition);
		return (listCondition);
    }
        
    public BetweenCondition addBetweenCondition( String controlId ) {
        BetweenCondition betweenCondition = new BetweenCondition();
        betweenCondition.setOperator(STR_OP_BETWEEN);
        betweenCondition.setControlId(controlId);
        condition.add(betweenCondition);
        return(betweenCondition);
    }

    /**
     * No value is set here; the caller supplies one later, for example through
     * setSpecialDateValue, where an offset of 0 selects today.
     */
    public DateCondition addDateCondition(String controlId, DateOperator dateOperator)
    {
        DateCondition dateCondition = new DateCondition(dateOperator.operator);
        dateCondition.setControlId(controlId);
        condition.add(dateCondition);
        return (dateCondition);
    }

    public DateCondition addDateCondition(String controlId, DateOperator dateOperator, Date value)
    {
        DateCondition dateCondition = new DateCondition(dateOperator.operator);
        dateCondition.setControlId(controlId);
        // The date is formatted with the logged-in user's date pattern. A null date leaves the
        // condition with no value entries.
        dateCondition.setValue(value);
        condition.add(dateCondition);
        return (dateCondition);
    }
        
    public NumberCondition addNumberCondition(String controlId, NumericOperator numOperator) {
        NumberCondition numCondition = new NumberCondition(numOperator.operator);
        numCondition.setControlId(controlId);
        condition.add(numCondition);
        return(numCondition);
    }
        
    /**
     * This overload and the BigDecimal one below differ only in the value type passed on to
     * NumberCondition.setValue.
     */
    public NumberCondition addNumberCondition(String controlId, NumericOperator numOperator, Integer value) {
        NumberCondition numCondition = new NumberCondition(numOperator.operator);
        numCondition.setControlId(controlId);
        numCondition.setValue(value);
        condition.add(numCondition);
        return(numCondition);
    }

    public NumberCondition addNumberCondition(String controlId, NumericOperator numOperator, BigDecimal value) {
        NumberCondition numCondition = new NumberCondition(numOperator.operator);
        numCondition.setControlId(controlId);
        numCondition.setValue(value);
        condition.add(numCondition);
        return(numCondition);
    }

    public StringCondition addStringCondition(String controlId, StringOperator strOperator, String value) {
        StringCondition stringCondition = new StringCondition(strOperator.operator);
        stringCondition.setControlId(controlId);
        condition.add(stringCondition);
        stringCondition.setValue(value);
        return(stringCondition);
    }

    public StringCondition addStringConditionUserId(String controlId, StringOperator strOperator) {
        StringCondition stringCondition = new StringCondition(strOperator.operator);
        stringCondition.setControlId(controlId);
        condition.add(stringCondition);
        // The value is set by setValueUserId rather than from an argument.
        stringCondition.setValueUserId();
        return(stringCondition);
    }

    public void setCondition(ArrayList condition) {
        // Replaces the list reference itself, so conditions added earlier are dropped and later
        // add calls append to the caller's list.
        this.condition = condition;
    }

    public ArrayList getCondition() {
        // Returns the live list, so changes made through it alter this query.
        return condition;
    }

    public void setAutoFind(boolean autoFind) {
        this.autoFind = autoFind;
    }

    public boolean isAutoFind() {
        return autoFind;
    }

    public void setMatchType(String matchType) {
        // Any string is accepted; MATCH_ALL and MATCH_ANY are the values this class defines, and
        // MATCH_ALL is the default.
        this.matchType = matchType;
    }

    public String getMatchType() {
        return matchType;
    }

    public void setAutoClear(boolean autoClear) {
        this.autoClear = autoClear;
    }

    public boolean isAutoClear() {
        return autoClear;
    }

}
