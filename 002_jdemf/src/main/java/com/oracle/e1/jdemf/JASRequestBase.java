package com.oracle.e1.jdemf;

import java.util.logging.Level;

import oracle.adf.model.datacontrols.device.DeviceManager;
import oracle.adf.model.datacontrols.device.DeviceManagerFactory;
import oracle.adfmf.framework.api.JSONBeanSerializationHelper;
import oracle.adfmf.framework.api.PostJSONSerializable;
import oracle.adfmf.java.beans.PropertyChangeListener;
import oracle.adfmf.java.beans.PropertyChangeSupport;
import oracle.adfmf.json.JSONObject;
import oracle.adfmf.util.Utility;
import oracle.adfmf.util.logging.Trace;

/**
 * Abstract JAS Request Base
 * JAS Request Base, inherited user credentials for all JAS Requests.
 * <p/>
 * USER NOTE:  ENTERPRISE ONE CUSTOMERS
 * constructor for this class, inherits maxent credential from  ApplicationGlobals.getInstance().getLoginResponse() and passes those credentials to the WebService request.
 * This is so the values posted to the rest service contain the user credentials, and not only a token.  The WebService can handle token only, but we default to send the default credentials.
 * <p/>
 * USER NOTE:  TOKEN TYPE CUSTOMERS
 * default credentials should be set to empty strings in the LoginBean class, but backup is the constructor, inherits credential created in the ApplicationGlobal class and
 * sends them to the WebService for proper processing.
 * <p/>
 */
public abstract class JASRequestBase implements PostJSONSerializable{

    private String environment;
    private String role;
    private String jasserver;
    private String token;
    private String deviceName;
    private boolean ssoEnabled;
    private String ssoUniqueId;
    private boolean aliasNaming = true;
    private boolean allowCache = false;
    /**
     * Listeners registered here are told only about allowCache changes.
     */
    private PropertyChangeSupport _propertyChangeSupport = new PropertyChangeSupport(this);

    
    /**
     * Called during JSON serialization; null properties are stripped so unset optional fields are
     * left out of the request body instead of sent as null.
     */
    public JSONObject modifyJSON(JSONObject jsonObj){
        
        // remove any properties which are NULL
        if (null != jsonObj){
            String[] names = JSONObject.getNames(jsonObj);
            JSONBeanSerializationHelper.removeNullsFromJSON(jsonObj, names);
        }        
        return jsonObj;
    }
    

    public JASRequestBase() {
        // Credentials are copied once at construction; a request built before login keeps null
        // environment, role, server and token, and later logins do not update it.
        if(ApplicationGlobals.getInstance().getLoginResponse()!=null){

          environment = ApplicationGlobals.getInstance().getLoginResponse().getEnvironment();
          role = ApplicationGlobals.getInstance().getLoginResponse().getRole();
          jasserver = ApplicationGlobals.getInstance().getLoginResponse().getJasserver();
          // Assumes user info is present whenever a login response exists.
          token  = ApplicationGlobals.getInstance().getLoginResponse().getUserInfo().getToken();
          // Device name is taken only when a login response exists.
          setDeviceName();

        }
        Trace.log(Utility.FrameworkLogger, Level.FINE, JASRequestBase.class,
                            "constructor JASRequestBase",
                            "Alias Naming" +ApplicationGlobals.getInstance().isAliasNaming());
        // Overrides the field's default true with the application-wide setting for every new
        // request.
        aliasNaming = ApplicationGlobals.getInstance().isAliasNaming();
    }

    /**
     * Setter for Environment
     * @param environment
     * @see getEnvironment
     */
    public void setEnvironment(String environment) {
        // Trims before storing; a null argument throws.
        environment = environment.trim();
        this.environment = environment;
    }

    /**
     * Getter for environment
     * @return environment
     * @see setEnvironment
     */
    public String getEnvironment() {
        return environment;
    }

    /**
     * Setter for Role
     * @param role
     * @see getRole
     */
    public void setRole(String role) {
        // Trims before storing; a null argument throws.
        role = role.trim();
        this.role = role;
    }

    /**
     * Getter for Role
     * @return role
     * @see setRole
     */
    public String getRole() {
        return role;
    }

    /**
     * Setter for JAS Server
     * @param jasserver
     * @see getJasserver
     */
    public void setJasserver(String jasserver) {
        this.jasserver = jasserver;
    }

    /**
     * Getter for JAS Server
     * @return String
     * @see setJasserver
     */
    public String getJasserver() {
        return jasserver;
    }

    /**
     * Setter for Token for Basic Credentials User
     * @param token
     * @see getToken
     */
    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Getter for Token for Basic Credentials User
     * @return String
     * @see setToken
     */
    public String getToken() {
        return token;
    }
    /**
     * Setter for Device Name, obtained from the device manger
     */
    public void setDeviceName() {
    DeviceManager deviceManager = DeviceManagerFactory.getDeviceManager();
    // Without a device manager the name stays null and is then removed from the JSON by
    // modifyJSON.
    if(deviceManager!=null)
        deviceName = deviceManager.getName();
    }

    /**
     * Getter for Device Name, obtained from the device manger
     * @return deviceName
     */
    public String getDeviceName() {
        return deviceName;
    }
    /**
     * Setter for Single Sign On Enabled
     */
    public void setSsoEnabled(boolean ssoEnabled) {
        this.ssoEnabled = ssoEnabled;
    }

    /**
     * Getter for Single Sign On Enabled
     * @return boolean
     */
    public boolean isSsoEnabled() {
        return ssoEnabled;
    }
    /**
     * Setter for sso uniqueId, the device identifier for sso metadata
     */
    public void setSsoUniqueId(String ssoUniqueId) {
        this.ssoUniqueId = ssoUniqueId;
    }
    /**
     * Getter for sso unique Id, provides the ssoUniqueId to the JAS Request when sending to server
     * @return ssoUniqueId
     */
    public String getSsoUniqueId() {
        return ssoUniqueId;
    }
  /**
* allows the developer to configure the instance of this http object to send formatted descriptions or aliases,
* default uses the value specified in the about.properties, true is send alias, false is send literal English description
* @param aliasNaming
*/
    void setAliasNaming(boolean aliasNaming) {
        this.aliasNaming = aliasNaming;
    }

    /**
     * returns aliasNaming, default to true or uses about.properties
     * @return aliasNaming
     */
    public boolean isAliasNaming() {
        return aliasNaming;
    }
    /**
     * Expected values are the two constants below; any other string is stored without checking.
     */
    private String outputType;


    /** Sets the output type of what the return data has to be.
     *  This can be
     *      JASRequestBase.VERSION2_OUTPUT_TYPE
     *      JASRequestBase.GRID_DATA_OUTPUT_TYPE
     * @param outputType
     */
    public void setOutputType(final String outputType) {
        this.outputType = outputType;
    }

    /**
     * Gets the current output type that is expected
     * @return outputType
     */
    public String getOutputType() {
        return this.outputType;
    }

    public static final String GRID_DATA_OUTPUT_TYPE = "GRID_DATA";
    public static final String VERSION2_OUTPUT_TYPE = "VERSION2";



    /** Sets whether cached data is allowed; defaults to false.
     * Notifies property change listeners of the change.
     */
    public void setAllowCache(boolean allowCache) {
        boolean oldAllowCache = this.allowCache;
        this.allowCache = allowCache;
        // Fires only when the value actually changes, since property change support ignores equal
        // old and new values.
        _propertyChangeSupport.firePropertyChange("allowCache", oldAllowCache, allowCache);
    }
    public boolean isAllowCache() {
        return allowCache;
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        _propertyChangeSupport.addPropertyChangeListener(l);
    }
    public void removePropertyChangeListener(PropertyChangeListener l) {
        _propertyChangeSupport.removePropertyChangeListener(l);
    }

    
}
