/*
 * Gathers application, server and login details from the shared application globals into bindable
 * properties. Each setter fires a property change so that bound views pick up updates.
 * getAboutProperties reads application properties first and then copies the values. It substitutes
 * the localized UNKNOWN text for a missing AIS version, AIS server or apps release, and sets
 * renderUserInfo by whether a login response exists. goToAbout and done switch between the about
 * feature and the default feature. Both reset applicationScope aboutTab to 0 before navigating.
 */
package com.oracle.e1.jdemf.mobile;

import com.oracle.e1.jdemf.ApplicationGlobals;
import com.oracle.e1.jdemf.JDEmfUtilities;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;

import oracle.adfmf.framework.api.AdfmfContainerUtilities;
import oracle.adfmf.framework.api.AdfmfJavaUtilities;
import oracle.adfmf.framework.exception.AdfException;
import oracle.adfmf.java.beans.PropertyChangeListener;
import oracle.adfmf.java.beans.PropertyChangeSupport;
import oracle.adfmf.util.BundleFactory;
import oracle.adfmf.util.Utility;
import oracle.adfmf.util.logging.Trace;

  /** 
  * This is used to store information about the application including 
  * the version of the application and information captured at login  
  */
  public class AboutDC {

    private String applicationName;
    private String version;
    private String aisServer;
    private String jasServer;
    private String user;
    private String environment;
    private String role;
    private String mobileAppID;
    private String appVersion;
    private String aisVersion;
    private String appsRelease;
    /**
     * Set to true by getAboutProperties when a login response exists, and to false when it does
     * not.
     */
    private boolean renderUserInfo;
    /**
     * Created per instance and marked transient. Every setter fires through this field, so
     * listeners added with addPropertyChangeListener see each update for as long as this object is
     * not replaced.
     */
    private transient PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);


    public AboutDC() {
      super();
    }

    /** 
    * This is used to set the values in the Java bean AboutDC
    */
    public void getAboutProperties() {

        Trace.log(Utility.FrameworkLogger,Level.FINE ,  AboutDC.class, "getAboutProperties", "START");     

        // Reads application properties before any value is copied from the application globals
        // below.
        JDEmfUtilities.readApplicationProperties();
        
        ResourceBundle bundle = BundleFactory.getBundle("com.oracle.e1.jdemf.bundle.jdemfResourceBundle",Locale.getDefault(),JDEmfUtilities.class.getClassLoader());
        // Placeholder for a missing AIS version or AIS server. It also replaces a null apps
        // release, but only when a login response exists.
        String unknown = bundle.getString("UNKNOWN");
        
        setApplicationName(ApplicationGlobals.getInstance().getAbout_ApplicationName());
        setVersion(ApplicationGlobals.getInstance().getAbout_ApplicationVersion());
        setAisServer(ApplicationGlobals.getInstance().getServerURL());
        setMobileAppID(ApplicationGlobals.getInstance().getAbout_MobileAppID());        
        // The AIS version is copied only when a default config exists. Otherwise the field keeps
        // the value from an earlier call, and the blank check below may replace it.
        if( ApplicationGlobals.getInstance().getDefaultConfig() != null )
            setAisVersion(ApplicationGlobals.getInstance().getDefaultConfig().getAisVersion()); 
        // Without a login response, the JAS server, environment, role, user, app version and apps
        // release keep whatever values they held before, and only renderUserInfo changes.
        if( ApplicationGlobals.getInstance().getLoginResponse() != null){
            setJasServer(ApplicationGlobals.getInstance().getLoginResponse().getJasserver());
            setEnvironment(ApplicationGlobals.getInstance().getLoginResponse().getEnvironment());
            setRole(ApplicationGlobals.getInstance().getLoginResponse().getRole());
            // The user name and the apps release each need user info. When it is absent, both keep
            // their earlier values.
            if(  ApplicationGlobals.getInstance().getLoginResponse().getUserInfo() != null)  {
                setUser(ApplicationGlobals.getInstance().getLoginResponse().getUserInfo().getAlphaName());
            }
            setAppVersion(ApplicationGlobals.getInstance().getLoginResponse().getVersion());
            if(  ApplicationGlobals.getInstance().getLoginResponse().getUserInfo() != null)  {
                setAppsRelease(ApplicationGlobals.getInstance().getLoginResponse().getUserInfo().getAppsRelease());
            }
            // Tests the field, not the setter argument, so a release kept from an earlier call
            // also counts. Only null is replaced; an empty string stays as it is.
            if (appsRelease == null){
                setAppsRelease(unknown);
            }
            setRenderUserInfo(true);
        }else{
            Trace.log(Utility.FrameworkLogger, Level.FINE, AboutDC.class, "getAboutProperties", "13");
            setRenderUserInfo(false);
        }
        // A null or whitespace-only value becomes the UNKNOWN text. For example, an AIS server of
        // three spaces is replaced. Both checks run whether or not a login response was found.
        if (((this.aisVersion) == null) || (this.aisVersion.trim().length()==0))
            setAisVersion(unknown);
        
        if (((this.aisServer) == null) || (this.aisServer.trim().length()==0))
            setAisServer(unknown);

        // Logs the resulting values at FINE level. aisVersion and appsRelease are not among them.
        Trace.log(Utility.FrameworkLogger, Level.FINE, AboutDC.class, "getAboutProperties", "applicationName "+applicationName);
        Trace.log(Utility.FrameworkLogger, Level.FINE, AboutDC.class, "getAboutProperties", "version "+version);
        Trace.log(Utility.FrameworkLogger, Level.FINE, AboutDC.class, "getAboutProperties", "aisServer "+aisServer);
        Trace.log(Utility.FrameworkLogger, Level.FINE, AboutDC.class, "getAboutProperties", "mobileAppID "+mobileAppID);
        Trace.log(Utility.FrameworkLogger, Level.FINE, AboutDC.class, "getAboutProperties", "jasServer "+jasServer);
        Trace.log(Utility.FrameworkLogger, Level.FINE, AboutDC.class, "getAboutProperties", "environment "+environment);
        Trace.log(Utility.FrameworkLogger, Level.FINE, AboutDC.class, "getAboutProperties", "role "+role);
        Trace.log(Utility.FrameworkLogger, Level.FINE, AboutDC.class, "getAboutProperties", "user "+user);
        Trace.log(Utility.FrameworkLogger, Level.FINE, AboutDC.class, "getAboutProperties", "appVersion "+appVersion);
        Trace.log(Utility.FrameworkLogger, Level.FINE, AboutDC.class, "getAboutProperties", "renderUserInfo "+renderUserInfo);
        Trace.log(Utility.FrameworkLogger, Level.FINE, AboutDC.class, "getAboutProperties", "END");

    }

    public void goToAbout(){
        //navigate to the Platform about page
        String currFeature = "com.oracle.e1.jdemf.about";
        // Resets the about tab to 0 before the feature switch, so the about page opens with the
        // tab value 0.
        AdfmfJavaUtilities.setELValue("#{applicationScope.aboutTab}", "0");    
        
        if (currFeature != null && currFeature.length() > 0){
            AdfmfContainerUtilities.gotoFeature(currFeature);
        }
        else
        {
            String exception =  (String) AdfmfJavaUtilities.getELValue("About Feature Undefined");
            AdfException adfe =  new AdfException(exception,"ERROR"); 
            throw adfe;
        }
        
    }
    
    /**
     * Clears aboutTab to 0, as goToAbout does, then hands navigation to the shared utility that
     * opens the default feature.
     */
    public void done(){
        //navigate back to the default feature
        AdfmfJavaUtilities.setELValue("#{applicationScope.aboutTab}", "0");      
        JDEmfUtilities.goToDefaultFeature();
        
    }


    /**
     * Like every setter here, it keeps the old value before overwriting, so the fired change
     * carries both the old and the new value under the property name.
     */
    public void setApplicationName(String applicationName) {
      String oldApplicationName=this.applicationName;
      this.applicationName = applicationName;
      propertyChangeSupport.firePropertyChange( "applicationName" ,oldApplicationName ,applicationName);

    }
    /**
     * The listener is registered on the current support object, so a later
     * setPropertyChangeSupport call stops it from receiving setter events unless it is added to
     * the new object.
     */
    public void addPropertyChangeListener(PropertyChangeListener l) {
        propertyChangeSupport.addPropertyChangeListener(l);
  }

  public void removePropertyChangeListener(PropertyChangeListener l) {
        propertyChangeSupport.removePropertyChangeListener(l);
  }


    public String getApplicationName() {
        return applicationName;
    }
    
    public void setVersion(String version) {
      String oldVersion=this.version;
      this.version = version;
      propertyChangeSupport.firePropertyChange( "version" ,oldVersion ,version);
    }


    public String getVersion() {
        return version;
    }

    public void setAisServer(String aisServer) {
      String oldAisServer=this.aisServer;
      this.aisServer = aisServer;
      propertyChangeSupport.firePropertyChange( "aisServer" ,oldAisServer ,aisServer);
    }


    public String getAisServer() {
        return aisServer;
    }

    public void setJasServer(String jasServer) {
      String oldJasServer=this.jasServer;
      this.jasServer = jasServer;
      propertyChangeSupport.firePropertyChange( "jasServer" ,oldJasServer ,jasServer);
    }


    public String getJasServer() {
        return jasServer;
    }

    public void setUser(String user) {
      String oldUser=this.user;
      this.user = user;
      propertyChangeSupport.firePropertyChange( "user" ,oldUser ,user);
    }


    public String getUser() {
        return user;
    }

    public void setEnvironment(String environment) {
      String oldEnvironment=this.environment;
      this.environment = environment;
      propertyChangeSupport.firePropertyChange( "environment" ,oldEnvironment ,environment);
    }

    public String getEnvironment() {
        return environment;
    }

    public void setRole(String role) {
      String oldRole=this.role;
      this.role = role;
      propertyChangeSupport.firePropertyChange( "role" ,oldRole ,role);
    }


    public String getRole() {
        return role;
    }

    public void setMobileAppID(String mobileAppID) {
      String oldMobileAppID=this.mobileAppID;
      this.mobileAppID = mobileAppID;
      propertyChangeSupport.firePropertyChange( "mobileAppID" ,oldMobileAppID ,mobileAppID);
    }


    public String getMobileAppID() {
        return mobileAppID;
    }

    public void setAppVersion(String appVersion) {
      String oldAppVersion=this.appVersion;
      this.appVersion = appVersion;
      propertyChangeSupport.firePropertyChange( "appVersion" ,oldAppVersion ,appVersion);
    }


    public String getAppVersion() {
        return appVersion;
    }

    public void setAisVersion(String aisVersion) {
      String oldAisVersion=this.aisVersion;
      this.aisVersion = aisVersion;
      propertyChangeSupport.firePropertyChange( "aisVersion" ,oldAisVersion ,aisVersion);
    }


    public String getAisVersion() {
        return aisVersion;
    }

    /**
     * Within this class, only getAboutProperties changes this flag.
     */
    public void setRenderUserInfo(boolean renderUserInfo) {
      boolean oldRenderUserInfo=this.renderUserInfo;
      this.renderUserInfo = renderUserInfo;
      propertyChangeSupport.firePropertyChange( "renderUserInfo" ,oldRenderUserInfo ,renderUserInfo);
    }


    public boolean isRenderUserInfo() {
        return renderUserInfo;
    }

    /**
     * The swap happens first and the change is then fired through the new object. All later setter
     * events also go only through the new object.
     */
    public void setPropertyChangeSupport(PropertyChangeSupport propertyChangeSupport) {
      PropertyChangeSupport oldPropertyChangeSupport=this.propertyChangeSupport;
      this.propertyChangeSupport = propertyChangeSupport;
      propertyChangeSupport.firePropertyChange( "propertyChangeSupport" ,oldPropertyChangeSupport ,propertyChangeSupport);
    }


    public PropertyChangeSupport getPropertyChangeSupport() {
        return propertyChangeSupport;
    }

    /**
     * Filled from user info, or set to the UNKNOWN text by getAboutProperties when it is still
     * null after a login response was found.
     */
    public void setAppsRelease(String appsRelease) {
      String oldAppsRelease=this.appsRelease;
        this.appsRelease = appsRelease;
      propertyChangeSupport.firePropertyChange( "appsRelease" ,oldAppsRelease ,appsRelease);
    }

    public String getAppsRelease() {
        return appsRelease;
    }
}
