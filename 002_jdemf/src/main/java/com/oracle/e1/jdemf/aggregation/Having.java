/*
 * Collects the having conditions of an aggregation request. Construction fails with
 * CapabilityException unless the dataServiceAggregation capability is available. Each add method
 * builds a condition for one column and aggregation type, sets its operator, appends it to the
 * condition list and returns it. Between and list conditions are returned without values, so the
 * caller fills them through setValues or addValue. Number conditions get their single value at
 * once.
 */
package com.oracle.e1.jdemf.aggregation;

import com.oracle.e1.jdemf.CapabilityException;
import com.oracle.e1.jdemf.JDEmfCapability;
import com.oracle.e1.jdemf.ProcessingOptionsSet;
import com.oracle.e1.jdemf.query.NumericOperator;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.logging.Level;

import oracle.adfmf.util.Utility;
import oracle.adfmf.util.logging.Trace;

/**
 * A Holder Pojo for one or more HavingCondition instances used in an aggregation
 * request payload
 *
 */
public class Having{
    
    /**
     * Kept in the order conditions were added; getCondition returns this list itself.
     */
    private ArrayList<HavingCondition> condition = new ArrayList<HavingCondition>();
public Having() 
       throws CapabilityException
   { 
      // Runs on every construction, so without the capability no Having can be obtained to build a
      // request with.
      if (!JDEmfCapability.isCapabilityAvailable("dataServiceAggregation"))
      {
          Trace.log(Utility.FrameworkLogger, Level.FINE, ProcessingOptionsSet.class,
                  "PreferenceService Constructor ", "dataServiceAggregation Not Available");
          throw new CapabilityException(
              "dataServiceAggregation -- Capability Not Specified, you must include the usedCapabilities in the about.properties");
      }
   }
    

    /**
     * Add a HavingBetweenCondition 
     * 
     * @param columnId
     * @param aggregationType
     * @return
     */
    public HavingBetweenCondition addHavingBetweenCondition(String columnId, AggregationType aggregationType) {
        HavingBetweenCondition betweenCondition = new HavingBetweenCondition();
        // The operator is fixed to BETWEEN here; the two bounds come later from setValues on the
        // returned object.
        betweenCondition.setOperator(HavingCondition.STR_OP_BETWEEN);
        betweenCondition.setControlId(columnId);
        betweenCondition.setAggregation(aggregationType.type);
        this.condition.add(betweenCondition);
        return betweenCondition;
    }
    

    /**
     * Add a HavingListCondition Condition
     * 
     * @param columnId
     * @param aggregationType
     * @return
     */
    public HavingListCondition addHavingListCondition(String columnId, AggregationType aggregationType) {
        HavingListCondition listCondition = new HavingListCondition();
        // Starts with no values; each addValue call on the returned object appends one literal.
        listCondition.setOperator(HavingCondition.STR_OP_LIST);
        listCondition.setControlId(columnId);
        listCondition.setAggregation(aggregationType.type);
        this.condition.add(listCondition);
        return listCondition;
    }
 

    /**
     * Add a HavingNumberCondition Condition
     * 
     * @param columnId
     * @param aggregationType
     * @param numOperator
     * @param value
     * @return
     */
    public HavingNumberCondition addNumberCondition(String columnId, AggregationType aggregationType, NumericOperator numOperator, BigDecimal value) {
        // The operator string comes from NumericOperator and is stored by the constructor; the
        // value is then stored as one LITERAL entry holding value.toString(), e.g. 100.50 becomes
        // "100.50".
        HavingNumberCondition numCondition = new HavingNumberCondition(numOperator.getOperator());
        numCondition.setControlId(columnId);
        numCondition.setValue(value);
        numCondition.setAggregation(aggregationType.type);
        this.condition.add(numCondition);
        return numCondition;
    }

    /**
     * Add a HavingNumberCondition Condition
     * 
     * @param columnId
     * @param aggregationType
     * @param numOperator
     * @param value
     * @return
     */
    public HavingNumberCondition addNumberCondition(String columnId,AggregationType aggregationType, NumericOperator numOperator, Integer value) {
        HavingNumberCondition numCondition = new HavingNumberCondition(numOperator.getOperator());
        numCondition.setControlId(columnId);
        numCondition.setValue(value);
        numCondition.setAggregation(aggregationType.type);
        this.condition.add(numCondition);
        return numCondition;
    }

    
    /**
     * Package-private, so only code in this package can replace the whole list.
     */
    void setCondition(ArrayList<HavingCondition> condition) {
        this.condition = condition;
    }

    public ArrayList<HavingCondition> getCondition() {
        return condition;
    }
}
