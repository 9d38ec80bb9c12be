package com.oracle.e1.jdemf;

import java.util.logging.Level;

import oracle.adfmf.util.Utility;
import oracle.adfmf.util.logging.Trace;

public abstract class JDEmfCapability {
    
    /**
     * Each constant is a capability name compared with String.equals after trimming, so the text
     * must match the server and property entries exactly, including case.
     */
    public static final String EDITABLE = "editable";
    
    public static final String GRID = "grid";
    
    public static final String LOG = "log";
    
    public static final String PROCESSING_OPTION = "processingOption";
    
    public static final String IGNORE_FDA_FIND_ON_ENTRY =
        "ignoreFDAFindOnEntry";
    
    public static final String SELECT_ALL_GRID_ROWS =
        "selectAllGridRows";
    
    public static final String APPLICATION_STACK =
        "applicationStack";
    
    public static final String GRID_CELL_CLICK =
        "gridCellClick";
    
    public static final String QUERY =
        "query";
    
    public static final String MO_URL =
        "urlMediaObjects";
    
    public static final String PREFEERNCE_SERVICE =
        "preferenceService";
    
    public static final String DATA_SERVICE =
        "dataservice";
    
    public static final String DATA_SERVICE_AGGREGATION =
        "dataServiceAggregation";
    
    /**
     * Search the capability list held in the application globals to 
     * determine if the capability is in the list.
     * 
     * @param capability
     */
    protected static boolean capabilityExists(String capability) {
        Trace.log(Utility.FrameworkLogger, Level.FINE,
                  JDEmfCapability.class, "capabilityExists", 
                  "START capability " + capability);
        boolean exists = false;
        // A null capability skips the search and reports false, and so does a server list that was
        // never set.
        if (null != capability) {
            Capability[] capList = 
                ApplicationGlobals.getInstance().getCapabilityList();
            if (capList != null) {
                Trace.log(Utility.FrameworkLogger, Level.FINE,
                          JDEmfCapability.class, "capabilityExists", 
                          "capList.length " + capList.length);
                // Search the list of Capabilities
                int i = 0;
                // The linear scan stops at the first match; both sides are trimmed, so " grid "
                // matches "grid", but the case must agree.
                while (false == exists && i < capList.length) {
                    Capability itemCap = capList[i++];
                    if (itemCap.getName().trim().equals(capability.trim())) {
                        exists = true;
                    }
                }
            }
        }
        Trace.log(Utility.FrameworkLogger, Level.FINE,
                  JDEmfCapability.class, "capabilityExists", 
                  "END - Exists " + exists); 
        return exists;
    }
    /**
     * Get a list of the Required Capabilities for this application, reading
     * the application properties if they are not loaded yet.
     * @return
     */
    
    public static String listOfRequired() {
        String requiredList = null;
        
        Trace.log(Utility.FrameworkLogger, Level.FINE,
                  JDEmfCapability.class, "listOfRequired", 
                  "START");
        
        requiredList =
            ApplicationGlobals.getInstance().getRequiredCapabilities();
        // Null means the properties have not been read yet. If the property is still absent after
        // the read, null is returned and every later call reads the properties again; callers
        // treat null as "nothing required".
        if (null == requiredList) {
            // Read Application Properties
            JDEmfUtilities.readApplicationProperties(); 
            requiredList =
                ApplicationGlobals.getInstance().getRequiredCapabilities();
        }
        
        Trace.log(Utility.FrameworkLogger, Level.FINE,
                  JDEmfCapability.class, "listOfRequired", 
                  "END " + requiredList);
        
        return requiredList;
    }
    
    /**
     * Get a list of the Used Capabilities for this application, reading
     * the application properties if they are not loaded yet.
     * @return
     */
    
    public static String listOfUsed() {
        String usedList = null;
        
        Trace.log(Utility.FrameworkLogger, Level.FINE,
                  JDEmfCapability.class, "listOfUsed", 
                  "START");
        
        usedList = 
            ApplicationGlobals.getInstance().getUsedCapabilities();
        // Same lazy load as listOfRequired: a null used list triggers one properties read per call
        // until a value is set.
        if (null == usedList) {
            // Read Application Properties
            JDEmfUtilities.readApplicationProperties(); 
            usedList =
                ApplicationGlobals.getInstance().getUsedCapabilities();
        }
        
        Trace.log(Utility.FrameworkLogger, Level.FINE,
                  JDEmfCapability.class, "listOfUsed", 
                  "END " + usedList);
        
        return usedList;
    }
    
    /** 
     * A capability is available when it is in the Used or Required list
     * of the application and also on the server capability list.
     * @param capability
     */
    public static boolean isCapabilityAvailable(String capability){
        
        Trace.log(Utility.FrameworkLogger, Level.FINE,
                  JDEmfCapability.class, "isCapabilityAvailable", 
                  "START capability " + capability);
        
        // Used Capability
        String listOfUsed = listOfUsed();
        // Required Capability                        
        String listOfRequired = listOfRequired();
        
        boolean capabilityAvailable = false;
        boolean inUsedList = false;
        boolean inRequiredList = false;
        
        // Each list is split on commas and scanned with trimmed comparison. A match in either list
        // sets inUsedList, and the required-list loop does not run once the used list has already
        // matched.
        if (null != listOfUsed) {
            String[] usedCapabilities = split(listOfUsed, ',');
            int i = 0;
            while(false == inUsedList && i < usedCapabilities.length) {
                String itemCap = usedCapabilities[i++];
                if (itemCap.trim().equals(capability.trim())) {
                    inUsedList = true;
                    Trace.log(Utility.FrameworkLogger, Level.FINE,
                              JDEmfCapability.class, "isCapabilityAvailable", 
                              "inUsedList " + inUsedList);
                }
            }
        }
        if (null != listOfRequired) {
            String[] requiredCapabilities = split(listOfRequired, ',');
            int i = 0;
            while(false == inUsedList && i < requiredCapabilities.length) {
                String itemCap = requiredCapabilities[i++];
                if (itemCap.trim().equals(capability.trim())) {
                    inUsedList = true;
                    Trace.log(Utility.FrameworkLogger, Level.FINE,
                              JDEmfCapability.class, "isCapabilityAvailable", 
                              "inRequiredList " + inUsedList);
                }
            }
        }
        // The server check runs whatever the list result. For example, "grid" listed by the
        // application but absent from the server list gives false, and a server capability not
        // listed by the application also gives false.
        boolean capabilityOnServerList = capabilityExists(capability);
        /*
         * The capability must be listed by the application and also be
         * present on the server list.
         */
        if ((inUsedList && capabilityOnServerList) ||
            (inRequiredList && capabilityOnServerList)) {
            capabilityAvailable = true;
        }
        Trace.log(Utility.FrameworkLogger, Level.FINE,
                  JDEmfCapability.class, "isCapabilityAvailable", 
                  "END capabilityAvailable " + capabilityAvailable);
        
        return capabilityAvailable;
    }

    /**
     * Strips trailing separators, counts the remaining ones and cuts the string into count + 1
     * pieces, leaving each piece untrimmed for the callers to trim. For example, "grid, editable,"
     * becomes "grid, editable", which has one separator, so the result is {"grid", " editable"}.
     */
    private static String[] split(String s, char separator) {
        int cnt = 0;
        // The loop has an empty body: it drops one separator from the end per pass, so "a,,"
        // becomes "a" before counting.
        for (; s.endsWith(String.valueOf(separator)); s =
             s.substring(0, s.length() - 1));
        for (int i = 0; i < s.length(); i++)
            if (s.charAt(i) == separator)
                cnt++;
        String[] parsed = new String[cnt + 1];
        String tmp = s;
        // Each pass takes the text before the next separator and keeps the rest; the final pass
        // finds no separator and takes the remainder.
        for (int i = 0; i < cnt + 1; i++) {
            int index = tmp.indexOf(separator);
            if (index != -1) {
                parsed[i] = tmp.substring(0, index);
                tmp = tmp.substring(index + 1);
            } else {
                parsed[i] = tmp;
            }
        }
        return parsed;
    }
    
    /**
     * Used to check the configuration's capabilities against the required 
     * capabilities of the application.
     * @param defaultConfig
     * @throws CapabilityException
     */
    public static void capabilityDetectCheck(DefaultConfig defaultConfig)
        throws CapabilityException {

        String requiredCapList = listOfRequired();
        
        Trace.log(Utility.FrameworkLogger, Level.FINE,
                  JDEmfCapability.class, "capabilityDetectCheck", 
                  "START Required: " + requiredCapList);
        
        // On AIS 9.1.4.4 the capability list is set to grid and editable.
        if (null != defaultConfig.getAisVersion() && 
            defaultConfig.getAisVersion().trim().length() > 0 && 
            defaultConfig.getAisVersion().indexOf("9.1.4.4") != -1) {
            // Replaces the shared server capability list with exactly grid and editable,
            // discarding whatever was loaded, so later capabilityExists and isCapabilityAvailable
            // calls see only these two names.
            ApplicationGlobals.getInstance().setCapabilityList(new Capability[2]);
            ApplicationGlobals.getInstance().getCapabilityList()[0] = new Capability();
            ApplicationGlobals.getInstance().getCapabilityList()[1] = new Capability();
            ApplicationGlobals.getInstance().getCapabilityList()[0].setName(GRID);
            ApplicationGlobals.getInstance().getCapabilityList()[1].setName(EDITABLE);
        }
        
        if (null != requiredCapList && 
            requiredCapList.trim().length() > 0) {
            Trace.log(Utility.FrameworkLogger, Level.FINE,
                      JDEmfCapability.class, "capabilityDetectCheck", 
                      "defaultConfig.getAisVersion() " + 
                      defaultConfig.getAisVersion());
            // An AIS version is known
            if (null != defaultConfig.getAisVersion() && 
                defaultConfig.getAisVersion().trim().length() > 0) {
                /* On 9.1.4.4 every required capability must be on the
                 * capability list set above.
                 */
                if (defaultConfig.getAisVersion().indexOf("9.1.4.4") != -1) {
                    Trace.log(Utility.FrameworkLogger, Level.FINE,
                              JDEmfCapability.class, "capabilityDetectCheck", 
                              "9.1.4.4 " + requiredCapList);
                    // Split into an array
                    String[] capArray = split(requiredCapList, ',');
                    Trace.log(Utility.FrameworkLogger, Level.FINE,
                              JDEmfCapability.class, "capabilityDetectCheck", 
                              "capArray " + capArray);                    
                    // Any required entry missing from the two-entry list throws. For example, a
                    // required list of "grid,processingOption" passes "grid" and fails on
                    // "processingOption".
                    for (int i = 0; i < capArray.length; i++) {
                        if (false == capabilityExists(capArray[i])) {
                            throw new CapabilityException();
                        }
                    }
                } else {
                    Trace.log(Utility.FrameworkLogger, Level.FINE,
                              JDEmfCapability.class, "capabilityDetectCheck", 
                              "> 9.1.4.4");
                    // Run the Required Capability Missing check.
                    if (true == defaultConfig.isRequiredCapabilityMissing()) {
                        throw new CapabilityException();
                    }
                }
            } else {
                /*
                 * No AIS version: fail when capabilities are required but
                 * the configuration has no capability list.
                 */
                Trace.log(Utility.FrameworkLogger, Level.FINE,
                          JDEmfCapability.class, "capabilityDetectCheck", 
                          "< 9.1.4.4");          
                // A configuration that supplies any capability list passes this branch without its
                // entries being compared to the required list.
                if (defaultConfig.getCapabilityList() == null) {
                    if (null != requiredCapList && 
                        requiredCapList.trim().length() > 0) {
                        throw new CapabilityException();
                    }
                }
            }
        }
        
        Trace.log(Utility.FrameworkLogger, Level.FINE,
                  JDEmfCapability.class, "capabilityDetectCheck", 
                  "END");
    }
}
