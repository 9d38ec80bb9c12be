/*
 * Request bean for a data-service query. On top of the FSRParent fields it adds a target name and
 * type, a service type, and optional aggregation and having clauses. The constructor refuses to
 * create an instance unless the "dataservice" capability is available, so every DataRequest,
 * including one placed in a BatchDataRequest list, passes that check when it is created.
 */
package com.oracle.e1.jdemf;

import com.oracle.e1.jdemf.aggregation.AggregationInfo;
import com.oracle.e1.jdemf.aggregation.Having;

import java.util.logging.Level;

import oracle.adfmf.util.Utility;
import oracle.adfmf.util.logging.Trace;

		/**
		 * Object used to represent a Data Request
		 */
 public class DataRequest extends FSRParent {
	  		private String targetName;
	  		private String targetType;
	  	    private String dataServiceType;
	  		private AggregationInfo aggregation;
	  		private Having having;
	  		/**
	  		 * Values meant for targetType and dataServiceType. The setters store any string, so
	  		 * nothing enforces these constants.
	  		 */
	  		public static final String TARGET_TABLE = "table";
	  		public static final String TARGET_VIEW = "view";
	  		public static final String TYPE_BROWSE = "BROWSE";
	  		public static final String TYPE_COUNT = "COUNT";
                        public static final String TYPE_AGGREGATION = "AGGREGATION";

             
    /**
     * Throws the checked CapabilityException before any field is set, so callers must handle it
     * just to create a request.
     */
    public DataRequest() throws CapabilityException {
        if(!JDEmfCapability.isCapabilityAvailable("dataservice")){
            Trace.log(Utility.FrameworkLogger, Level.FINE,ProcessingOptionsSet.class, "PreferenceService Constructor ","dataservice Not Available");
            throw new CapabilityException("dataservice -- Capability Not Specified, you must include the usedCapabilities in the about.properties");
        }
        
    }
    
             public void setTargetName(String targetName) {
                 this.targetName = targetName;
             }

             public String getTargetName() {
                 return targetName;
             }

             public void setTargetType(String targetType) {
                 this.targetType = targetType;
             }

             public String getTargetType() {
                 return targetType;
             }

             public void setDataServiceType(String dataServiceType) {
                 this.dataServiceType = dataServiceType;
             }

             public String getDataServiceType() {
                 return dataServiceType;
             }

             public void setAggregation(AggregationInfo aggregation) {
                 this.aggregation = aggregation;
             }

             public AggregationInfo getAggregation() {
                 return aggregation;
             }

             public void setHaving(Having having) {
                 this.having = having;
             }

             public Having getHaving() {
                 return having;
             }
}
