package com.oracle.e1.jdemf;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.logging.Level;

import oracle.adfmf.java.beans.PropertyChangeListener;
import oracle.adfmf.java.beans.PropertyChangeSupport;
import oracle.adfmf.json.JSONObject;
import oracle.adfmf.util.Utility;
import oracle.adfmf.util.logging.Trace;

/**
 * 
 * Java Bean representing the processing options returned by the AIS Server
 * in the JSON payload.
 * 
 */
public class ProcessingOptionsSet {
    
    /**
     * Starts empty rather than null, so lookups before setProcessingOptions log an error and
     * return null instead of failing on a null map.
     */
    private JSONObject processingOptions = new JSONObject();
    private String application;
    private String version;
    private String errors;
    
    public static final String TYPE = "type";
    
    public static final String VALUE = "value";
    
    /**
     * This is the values used for types of Processing Options.
     */
    public static final int STRING_TYPE = 1;
    /**
     * Type codes must match the numeric "type" field sent by the server for each option.
     */
    public static final int CHAR_TYPE = 2;
    public static final int BIG_DECIMAL_TYPE = 9;
    public static final int DATE_TYPE = 11;
    public static final int INTEGER_TYPE = 15;
    public static final int CALENDAR_TYPE = 55;
    
    /**
     * Notifies listeners of changes to the application, version and
     * errors properties.
     */
    private transient PropertyChangeSupport propertyChangeSupport =
        new PropertyChangeSupport(this);
    
    
    /**
     * Construction fails unless the processing option capability is named by the application and
     * present on the server.
     */
    public ProcessingOptionsSet() throws CapabilityException  {
        // To use the Processing Options we must have this Capability
        if (JDEmfCapability.isCapabilityAvailable(JDEmfCapability.PROCESSING_OPTION) == false) {
            Trace.log(Utility.FrameworkLogger, Level.FINE,
                      ProcessingOptionsSet.class, "ProcessingOptionsSet Create ",
                      "processingOption Not Available");
            throw(new CapabilityException("processingOption -- Capability Not Specified, you must include the usedCapabilities in the about.properties"));
        }
    }

    public void setProcessingOptions(JSONObject processingOptions) {       
        this.processingOptions = processingOptions;
    }
    

    public JSONObject getProcessingOptions() {
        return processingOptions;
    }
    
    /**
        * The Value provided by the key Provided
        * @param key
        * @return Object representing what was sent back from the server
        */
    
    public Object getOptionValue (String key) {
        
        Trace.log(Utility.FrameworkLogger, Level.FINE,
                  ProcessingOptionsSet.class, "getOptionValue", 
                  "Start Key " + key);
        ProcessingOption option = null;
        
        try {
            
            // Every failure, such as a missing key, a non-Integer type or a non-String value, is
            // logged, and the method then returns null.
            JSONObject optionMap = (JSONObject)processingOptions.get(key);
            
            option = 
                    new ProcessingOption(((Integer)optionMap.get(ProcessingOptionsSet.TYPE)).intValue(), 
                                         (String)optionMap.get(ProcessingOptionsSet.VALUE));
            
        } catch (Exception e) {
            Trace.log(Utility.FrameworkLogger, Level.SEVERE, 
                      ProcessingOptionsSet.class, 
                      "getOptionValue", e);
        }
        
        // A null, empty or blank value returns null, so the caller applies its own default.
        if (null != option && 
            null != option.getValue() &&
            option.getValue().trim().length() > 0) {
            Trace.log(Utility.FrameworkLogger, Level.FINE,
                      ProcessingOptionsSet.class, "getOptionValue", 
                      "option.getValue() " + option.getValue());
            Trace.log(Utility.FrameworkLogger, Level.FINE,
                      ProcessingOptionsSet.class, "getOptionValue", 
                      "option.getType() " + option.getType());
            switch (option.getType()) {
                case ProcessingOptionsSet.BIG_DECIMAL_TYPE:
                    // A value that is not numeric throws NumberFormatException to the caller; it
                    // is not caught here.
                    return new BigDecimal(option.getValue());
                case ProcessingOptionsSet.CALENDAR_TYPE:
                    return calendarFromJDEUTimeString(option.getValue());
                case ProcessingOptionsSet.DATE_TYPE:
                    try {
                        SimpleDateFormat formatter;
                        formatter = new SimpleDateFormat ("yyyyMMdd");
                        // Expects eight digits, e.g. "20240131". A parse failure breaks out of the
                        // switch and the value is retried as an integer below, which may throw.
                        return formatter.parse(option.getValue());
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                case ProcessingOptionsSet.STRING_TYPE:
                    return option.getValue();
                case ProcessingOptionsSet.INTEGER_TYPE:
                    return new Integer(Integer.parseInt(option.getValue()));
                case ProcessingOptionsSet.CHAR_TYPE:
                    return option.getValue();
                // Unknown type codes return the raw string.
                default:
                    return option.getValue();
            }
            // A date that fails to parse is read as an integer
            return new Integer(Integer.parseInt(option.getValue()));
        } else {
            /*
             * If there is no value returned assume the default value is to be used
             * If you are tracking the Processing Options in a local variable 
             * then you should get a null back from this method and use your
             * known default value of the option value.
             */
            return null;
        }
    }
    
    /**
     * Converts a JDE UTime string representation into a UTC Calendar.
     * @param uTimeString
     * @return
     */
    private Calendar calendarFromJDEUTimeString(String uTimeString) {
        
        Trace.log(Utility.FrameworkLogger, Level.FINE,
                  ProcessingOptionsSet.class, "calendarFromJDEUTimeString", 
                  "uTimeString " + uTimeString);
        
        Calendar cal = null;
        // Ensure the we ARE in fact looking at a valid JDE string time representation
        if (null != uTimeString && uTimeString.trim().length() == 17) {
            Trace.log(Utility.FrameworkLogger, Level.FINE,
                      ProcessingOptionsSet.class, "calendarFromJDEUTimeString", 
                      "Have Utime String ");
            cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            // Characters 0 to 2 are skipped; the remaining characters read as yyyyMMddHHmmss.
            String year = uTimeString.substring(3, 7);
            String month = uTimeString.substring(7, 9);
            String day = uTimeString.substring(9, 11);
            String hour = uTimeString.substring(11, 13);
            String minute = uTimeString.substring(13, 15);
            String second = uTimeString.substring(15, 17);
            
            Trace.log(Utility.FrameworkLogger, Level.FINE,
                      ProcessingOptionsSet.class, "calendarFromJDEUTimeString", 
                      "year month day hour minute second " + year + " " + 
                      month + " " + day + " " + hour + " " + minute + " " + second + " ");
            
            int yearInt = Integer.parseInt(year);
            // Calendar months are zero-based, so "01" becomes 0.
            int monthInt = Integer.parseInt(month) - 1;
            int dayInt = Integer.parseInt(day);
            int hourInt = Integer.parseInt(hour);
            int minuteInt = Integer.parseInt(minute);
            int secondInt = Integer.parseInt(second);
            
            cal.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Milliseconds are cleared too, so equal strings give equal instants.
            cal.set(yearInt, monthInt, dayInt, hourInt, minuteInt, secondInt);
            cal.set(Calendar.MILLISECOND, 0);
        }
        
        SimpleDateFormat sdf = new SimpleDateFormat ("yyyy.MM.dd G 'at' HH:mm:ss z");
                
        if (null != cal) {
            String strCal = sdf.format(cal.getTime());
            Trace.log(Utility.FrameworkLogger, Level.FINE,
                      ProcessingOptionsSet.class, "calendarFromJDEUTimeString", 
                      "cal " + strCal);
        }
        return cal;
    }
    
    /**
        * Gets the type of the Processing Option based on type and key passed in
        * @param key
        * @return type or null if an error occurs.
        */
    public Integer getOptionType(String key) {
        // Returns null when the key is missing or the type field is not an Integer.
        Integer type = null;
        
        try {
            JSONObject optionMap = (JSONObject)processingOptions.get(key);
            
            type = (Integer)optionMap.get(ProcessingOptionsSet.TYPE);
        } catch (Exception e) {
            Trace.log(Utility.FrameworkLogger, Level.SEVERE, 
                      ProcessingOptionsSet.class, 
                      "getOptionType", e);
        }
        
        return type;
    }
    
    public void setApplication(String application) {
        String oldApplication = this.application;
        this.application = application;
        // Fires a change event when the value changes; listeners are not notified when old and new
        // values are equal.
        propertyChangeSupport.firePropertyChange("application", 
                                                 oldApplication, application);
    }
    
    public void addPropertyChangeListener(PropertyChangeListener l) {
        propertyChangeSupport.addPropertyChangeListener(l);
    }
    
    public void removePropertyChangeListener(PropertyChangeListener l) {
        propertyChangeSupport.removePropertyChangeListener(l);
    }
    
    public String getApplication() {
        return application;
    }
    
    public void setVersion(String version) {
        String oldVersion = this.version;
        this.version = version;
        propertyChangeSupport.firePropertyChange("version",
                                                 oldVersion, version);
    }
    
    public String getVersion() {
        return version;
    }
    
    public void setErrors(String errors) {
        String oldErrors = this.errors;
        this.errors = errors;
        propertyChangeSupport.firePropertyChange("errors", 
                                                 oldErrors, errors);
    }
    
    public String getErrors() {
        return errors;
    }
}
