/*
 * Keeps one shared set of application-wide settings and login state, and mirrors it into
 * application scope as a JSON string so the shared object can be rebuilt when the static field is
 * empty. getInstance returns the static instance. If that field is empty, it rebuilds the instance
 * from the string stored under applicationScope.applicationGlobals, or creates a blank one and
 * stores that. Most setters assign a field and then call saveSerializedGlobals, which copies the
 * current instance into a SerializableGlobals bean, converts it to JSON and writes it back under
 * the same key. SerializableGlobals is the transfer shape in both directions, and four setters
 * also notify PropertyChangeListeners registered on the object.
 */
package com.oracle.e1.jdemf;

import java.util.Locale;
import java.util.logging.Level;

import oracle.adfmf.framework.api.AdfmfJavaUtilities;
import oracle.adfmf.framework.api.JSONBeanSerializationHelper;
import oracle.adfmf.java.beans.PropertyChangeListener;
import oracle.adfmf.java.beans.PropertyChangeSupport;
import oracle.adfmf.json.JSONObject;
import oracle.adfmf.util.Utility;
import oracle.adfmf.util.logging.Trace;

/**
 * Holds the live state. The protected no-argument constructor gives a blank object and the public
 * constructor copies from a SerializableGlobals bean, and getInstance decides which of the two
 * builds the shared instance.
 */
public class ApplicationGlobals {
      /**
       * The shared object handed out by getInstance, and null until its first call.
       * saveSerializedGlobals reads this field rather than the object whose setter ran, so only
       * changes made on this instance reach application scope.
       */
      private static ApplicationGlobals instance = null;
      /**
       * Has no counterpart in SerializableGlobals, so it is not part of the saved JSON and is null
       * again after an instance is rebuilt from application scope.
       */
      private Locale deviceLocale;
      private String   defaultFeature;
      private String   eulaFeature;
      private String   applicationName;                  
      private LoginRequest loginOverrides;
      private LoginResponse loginResponse;
      private boolean  loginSuccess;                                          
      private String   about_ApplicationName;
      private String   about_ApplicationVersion;
      private String   about_MobileAppID;
      private String   serverURL;
      private String   cloudInstanceID;
      private String   cloudInstanceKey;
      private String   loginOnlyURL;        
      private String   reusableFeature;
      private String   returnFeature;
      private Capability[] capabilityList;
      private DefaultConfig defaultConfig;
      private String requiredCapabilities;
      private String usedCapabilities;
      private String jSessionId; 
      private int badgeNumber;
      private boolean disconnectedApp;
      /**
       * Both flags start true here, and both copy constructors write true instead of copying them.
       * A false stored through their setters therefore lasts only in this object's memory and is
       * neither saved nor restored as false.
       */
      private boolean connectedCheck = true;
      private boolean aliasNaming = true;
      private String disableEulaPrompt; // disable EULA popup
      
      /**
       * Flat bean mirror of the persisted fields, used as the JSON shape for application scope. It
       * lacks deviceLocale and the listener support. Its public no-argument constructor and
       * getter/setter pairs give JSONBeanSerializationHelper a plain bean to write out and to
       * build from the stored text.
       */
      public static class SerializableGlobals {
          private LoginRequest loginOverrides;
          private LoginResponse loginResponse;
          private String   defaultFeature;
          private String   eulaFeature;
          private String   applicationName;                                                               
          private boolean  loginSuccess;
          private String   about_ApplicationName;
          private String   about_ApplicationVersion;
          private String   about_MobileAppID;
          private String   serverURL;
          private String   cloudInstanceID;
          private String   cloudInstanceKey;
          private String   loginOnlyURL;        
          private String   reusableFeature;
          private String   returnFeature;
          private String requiredCapabilities;
          private String usedCapabilities;
          private String jSessionId; 
          private int badgeNumber;
          private boolean disconnectedApp;
          private boolean connectedCheck = true;
          private boolean aliasNaming = true;
          private String disableEulaPrompt;
          private Capability[] capabilityList;
          private DefaultConfig defaultConfig;
        
          /**
           * Builds the bean with every field at its default, connectedCheck and aliasNaming true
           * and the rest null, false or 0. It only logs at FINEST.
           */
          public SerializableGlobals() {
              if(Utility.FrameworkLogger.isLoggable(Level.FINEST)) {
                Trace.log(Utility.FrameworkLogger, 
                          Level.FINEST, 
                          ApplicationGlobals.class, 
                          "SerializableGlobals()", 
                          "NEW SerializableGlobals Empty ");
              }
          }
          /**
           * Snapshot taken by saveSerializedGlobals; the source must not be null, since its fields
           * are read directly. Fields are copied by reference, so the Capability array,
           * DefaultConfig, LoginRequest and LoginResponse objects are shared with the source
           * rather than duplicated.
           */
          public SerializableGlobals(ApplicationGlobals appglobals) {

              if(Utility.FrameworkLogger.isLoggable(Level.FINEST)) {
                Trace.log(Utility.FrameworkLogger, 
                          Level.FINEST, 
                          ApplicationGlobals.class, 
                          "SerializableGlobals()", 
                          "NEW Serializable Globals ");
              }
            
              this.loginResponse = appglobals.loginResponse;
              this.loginOverrides = appglobals.loginOverrides;
              this.capabilityList = appglobals.capabilityList;
              this.defaultConfig = appglobals.defaultConfig;
              this.defaultFeature = appglobals.defaultFeature;
              this.eulaFeature = appglobals.eulaFeature;
              this.applicationName = appglobals.applicationName;                                       
              this.loginSuccess = appglobals.loginSuccess;
              this.about_ApplicationName = appglobals.about_ApplicationName;
              this.about_ApplicationVersion = appglobals.about_ApplicationVersion;
              this.about_MobileAppID = appglobals.about_MobileAppID;
              this.serverURL = appglobals.serverURL;
              this.cloudInstanceID = appglobals.cloudInstanceID;
              this.cloudInstanceKey = appglobals.cloudInstanceKey;
              this.loginOnlyURL = appglobals.loginOnlyURL;
              this.reusableFeature = appglobals.reusableFeature;
              this.returnFeature = appglobals.returnFeature;
              this.requiredCapabilities = appglobals.requiredCapabilities;
              this.usedCapabilities = appglobals.usedCapabilities;
              this.jSessionId = appglobals.jSessionId; 
              this.badgeNumber = appglobals.badgeNumber;
              this.disconnectedApp = appglobals.disconnectedApp;
              // Not copied from the source: both flags are written as true whatever the source
              // holds, so the saved JSON always carries true for them.
              this.connectedCheck = true;
              this.aliasNaming = true;
              // Read through the getter while every other field is read directly; it yields the
              // same field value.
              this.disableEulaPrompt = appglobals.getDisableEulaPrompt();
          }
          public void setDefaultFeature(String defaultFeature) {
              this.defaultFeature = defaultFeature;

          }

          public String getDefaultFeature() {
              return defaultFeature;
          }

          public void setEulaFeature(String eulaFeature) {
              this.eulaFeature = eulaFeature;

          }

          public String getEulaFeature() {
              return eulaFeature;
          }

          public void setApplicationName(String applicationName) {
              this.applicationName = applicationName;

          }

          public String getApplicationName() {
              return applicationName;
          }

          public void setLoginSuccess(boolean loginSuccess) {
              this.loginSuccess = loginSuccess;

          }

          public boolean isLoginSuccess() {
              return loginSuccess;
          }

          public void setAbout_ApplicationName(String about_ApplicationName) {
              this.about_ApplicationName = about_ApplicationName;

          }

          public String getAbout_ApplicationName() {
              return about_ApplicationName;
          }

          public void setAbout_ApplicationVersion(String about_ApplicationVersion) {
              this.about_ApplicationVersion = about_ApplicationVersion;

          }

          public String getAbout_ApplicationVersion() {
              return about_ApplicationVersion;
          }

          public void setAbout_MobileAppID(String about_MobileAppID) {
              this.about_MobileAppID = about_MobileAppID;

          }

          public String getAbout_MobileAppID() {
              return about_MobileAppID;
          }

          public void setServerURL(String serverURL) {
              this.serverURL = serverURL;

          }

          public String getServerURL() {
              return serverURL;
          }

          public void setCloudInstanceID(String cloudInstanceID) {
              this.cloudInstanceID = cloudInstanceID;

          }

          public String getCloudInstanceID() {
              return cloudInstanceID;
          }

          public void setCloudInstanceKey(String cloudInstanceKey) {
              this.cloudInstanceKey = cloudInstanceKey;

          }

          public String getCloudInstanceKey() {
              return cloudInstanceKey;
          }

          public void setLoginOnlyURL(String loginOnlyURL) {
              this.loginOnlyURL = loginOnlyURL;

          }

          public String getLoginOnlyURL() {
              return loginOnlyURL;
          }

          public void setReusableFeature(String reusableFeature) {
              this.reusableFeature = reusableFeature;

          }

          public String getReusableFeature() {
              return reusableFeature;
          }

          public void setReturnFeature(String returnFeature) {
              this.returnFeature = returnFeature;

          }

          public String getReturnFeature() {
              return returnFeature;
          }

          public void setRequiredCapabilities(String requiredCapabilities) {
              this.requiredCapabilities = requiredCapabilities;

          }

          public String getRequiredCapabilities() {
              return requiredCapabilities;
          }

          public void setUsedCapabilities(String usedCapabilities) {
              this.usedCapabilities = usedCapabilities;

          }

          public String getUsedCapabilities() {
              return usedCapabilities;
          }

          public void setJSessionId(String jSessionId) {
              this.jSessionId = jSessionId;
          }

          public String getJSessionId() {
              return jSessionId;
          }

          public void setBadgeNumber(int badgeNumber) {
              this.badgeNumber = badgeNumber;
          }

          public int getBadgeNumber() {
              return badgeNumber;
          }

          public void setDisconnectedApp(boolean disconnectedApp) {

             this.disconnectedApp = disconnectedApp;

          }

          public boolean isDisconnectedApp() {
              return disconnectedApp;
          }

          public void setConnectedCheck(boolean connectedCheck) {
              this.connectedCheck = connectedCheck;

          }

          public boolean isConnectedCheck() {
              return connectedCheck;
          }

          public void setAliasNaming(boolean aliasNaming) {
              this.aliasNaming = aliasNaming;
          }

          public boolean isAliasNaming() {
              return aliasNaming;
          }

          public void setLoginResponse(LoginResponse loginResponse) {
              this.loginResponse = loginResponse;

          }

          public LoginResponse getLoginResponse() {
              return loginResponse;
          }

          public void setLoginOverrides(LoginRequest loginOverrides) {
              this.loginOverrides = loginOverrides;

          }

          public LoginRequest getLoginOverrides() {
              return loginOverrides;
          }

          public void setCapabilityList(Capability[] capabilityList) {
              this.capabilityList = capabilityList;

          }

          public Capability[] getCapabilityList() {
              return capabilityList;
          }

          public void setDefaultConfig(DefaultConfig defaultConfig) {
              this.defaultConfig = defaultConfig;

          }

          public DefaultConfig getDefaultConfig() {
              return defaultConfig;
          }

          public void setDisableEulaPrompt(String disableEulaPrompt) {
              this.disableEulaPrompt = disableEulaPrompt;
          }

          public String getDisableEulaPrompt() {
              return disableEulaPrompt;
          }
      }

      /**
       * Gives a blank object: strings and object fields null, loginSuccess and disconnectedApp
       * false, badgeNumber 0, and connectedCheck and aliasNaming true from their initializers.
       * getInstance uses it when nothing can be restored.
       */
      protected ApplicationGlobals() {
     }


      /**
       * Rebuilds state from a bean read back from application scope; the bean must not be null
       * because its fields are read directly. deviceLocale stays null since the bean has no such
       * field, and object fields are shared with the bean, not duplicated.
       */
      public ApplicationGlobals(SerializableGlobals serGlob) {

              if(Utility.FrameworkLogger.isLoggable(Level.FINEST)) {
                Trace.log(Utility.FrameworkLogger, 
                          Level.FINEST, 
                          ApplicationGlobals.class, 
                          "ApplicationGlobals()", 
                          "NEW AppGlobal From Serialized ");
              }
              
              this.loginResponse = serGlob.loginResponse;
              this.loginOverrides = serGlob.loginOverrides;
              this.capabilityList = serGlob.capabilityList;
              this.defaultConfig = serGlob.defaultConfig;
              this.defaultFeature = serGlob.defaultFeature;
              this.eulaFeature = serGlob.eulaFeature;
              this.applicationName = serGlob.applicationName;                                       
              this.loginSuccess = serGlob.loginSuccess;
              this.about_ApplicationName = serGlob.about_ApplicationName;
              this.about_ApplicationVersion = serGlob.about_ApplicationVersion;
              this.about_MobileAppID = serGlob.about_MobileAppID;
              this.serverURL = serGlob.serverURL;
              this.cloudInstanceID = serGlob.cloudInstanceID;
              this.cloudInstanceKey = serGlob.cloudInstanceKey;
              this.loginOnlyURL = serGlob.loginOnlyURL;
              this.reusableFeature = serGlob.reusableFeature;
              this.returnFeature = serGlob.returnFeature;
              this.requiredCapabilities = serGlob.requiredCapabilities;
              this.usedCapabilities = serGlob.usedCapabilities;
              this.jSessionId = serGlob.jSessionId; 
              this.badgeNumber = serGlob.badgeNumber;
              this.disconnectedApp = serGlob.disconnectedApp;
              // Same rule as the snapshot side: these flags come back as true even if the bean
              // held false.
              this.connectedCheck = true;
              this.aliasNaming = true;
              this.disableEulaPrompt = serGlob.getDisableEulaPrompt();


      }
      /**
       * Copies the current singleton into a SerializableGlobals, converts it to JSON and stores
       * the text under applicationScope.applicationGlobals, replacing the previous copy. Every
       * saving setter calls this after assigning, so the stored text carries the field just
       * changed. Failures while converting or storing are logged at SEVERE and not rethrown, so a
       * setter never fails because of them, but the stored copy may then lag behind the fields in
       * memory.
       */
      private static void saveSerializedGlobals()  {

          // Nothing is saved before getInstance has set the singleton; setters called on another
          // object during that time change only that object.
          if (instance != null) {
              try {      
                  SerializableGlobals savedGlobals = new SerializableGlobals(instance);
                  // The result of toJSON is cast to JSONObject; a different return type throws
                  // ClassCastException, which the catch below logs.
                  JSONObject jsonObject = 
                      (JSONObject)JSONBeanSerializationHelper.toJSON(savedGlobals);

                String savedGlobalsStr = jsonObject.toString();
                // The key must match the one getInstance reads, or a rebuilt instance would start
                // blank.
                AdfmfJavaUtilities.setELValue("#{applicationScope.applicationGlobals}", savedGlobalsStr);
                if(Utility.FrameworkLogger.isLoggable(Level.FINEST)) {
                  // the serialized form holds the session id and instance key, so it is not logged
                  Trace.log(Utility.FrameworkLogger, 
                            Level.FINEST, 
                            ApplicationGlobals.class, 
                            "getInstance()", 
                            "Saved Serialized Globals APP SCOPE");
                }

              } catch(Exception e) {
                  Trace.log(Utility.FrameworkLogger, 
                            Level.SEVERE, 
                            ApplicationGlobals.class, 
                            "getInstance()", e);
              }
          }
      }



      
      /**
       * Returns the cached singleton when it is set. Otherwise it reads the JSON string from
       * application scope and rebuilds from it. If that yields no bean or throws, it creates a
       * blank instance and saves it at once, so the stored copy exists for the next rebuild.
       * Example: with nothing usable stored, the blank instance is created and its JSON is written
       * to application scope, with connectedCheck and aliasNaming true and everything else null,
       * false or 0.
       */
      public static ApplicationGlobals getInstance() {
          if (instance == null) {

              // This lookup and cast sit outside the try, so a failure here, such as a non-String
              // value under the key, propagates to the caller instead of falling back to a blank
              // instance.
              String seralizedGlobalStr = (String)AdfmfJavaUtilities.getELValue("#{applicationScope.applicationGlobals}");
              try {

                  SerializableGlobals serializedGlobals = 
                      (SerializableGlobals)JSONBeanSerializationHelper.fromJSON(SerializableGlobals.class,seralizedGlobalStr);
 
                  // A null result leaves instance null, which sends control to the blank-instance
                  // branch below.
                  if (serializedGlobals != null) {
                      instance = new ApplicationGlobals(serializedGlobals);
                      if(Utility.FrameworkLogger.isLoggable(Level.FINEST)) {
                        Trace.log(Utility.FrameworkLogger, 
                                  Level.FINEST, 
                                  ApplicationGlobals.class, 
                                  "getInstance()", 
                                  "Existing Serialized Globals Instance APP SCOPE");
                      }
                  }
              } 
              catch(Exception e) {
                    // Parse failures are only logged. instance is still null here, so the fallback
                    // below writes a fresh blank copy over the unreadable stored string, unless
                    // that save fails too.
                    Trace.log(Utility.FrameworkLogger, 
                              Level.SEVERE, 
                              ApplicationGlobals.class, 
                              "getInstance()", e);
              }

              // instance is set here only when the rebuild succeeded; the FINEST log then shows
              // its server URL.
              if (instance != null) {
                  if(Utility.FrameworkLogger.isLoggable(Level.FINEST)) {
                    Trace.log(Utility.FrameworkLogger, 
                              Level.FINEST, 
                              ApplicationGlobals.class, 
                              "getInstance()", 
                              "Serialized Global Instance From App Scope: " 
                                    + instance.serverURL);
                  }
              }
              else {
                  // instance must be assigned before saving, because saveSerializedGlobals reads
                  // the static field and does nothing while it is null.
                  instance = new ApplicationGlobals();  
                  saveSerializedGlobals();
                  if(Utility.FrameworkLogger.isLoggable(Level.FINEST)) {
                    Trace.log(Utility.FrameworkLogger, 
                              Level.FINEST, 
                              ApplicationGlobals.class, 
                              "getInstance()", 
                              "NEW ApplicationGlobals Instance");
                  }
              }
          }
           else {
                  if(Utility.FrameworkLogger.isLoggable(Level.FINEST)) {
                    Trace.log(Utility.FrameworkLogger, 
                              Level.FINEST, 
                              ApplicationGlobals.class, 
                              "getInstance()", 
                              "Existing ApplicationGlobals Instance: " 
                                  + instance.serverURL);
                  }

           }
          return instance;
      }

      /**
       * A new one is created for each object whichever constructor runs. It is transient and has
       * no counterpart in SerializableGlobals, so registered listeners are not part of the saved
       * state and an instance rebuilt from application scope starts with none.
       */
      private transient PropertyChangeSupport propertyChangeSupport =
         new PropertyChangeSupport(this);

      /**
       * Notifies listeners under the name disconnectedApp but does not call saveSerializedGlobals,
       * so the new value reaches application scope only when some later saving setter runs.
       */
      public void setDisconnectedApp(boolean disconnectedApp) {
         boolean oldDisconnectedApp = this.disconnectedApp;
         this.disconnectedApp = disconnectedApp;
         propertyChangeSupport.firePropertyChange("disconnectedApp", oldDisconnectedApp,
         disconnectedApp);
      }

      public boolean isDisconnectedApp() {
          return disconnectedApp;
      }

      /**
       * Same pattern as the plain setters below: assign first, then save, so the snapshot taken by
       * saveSerializedGlobals already holds the new value.
       */
      public void setDefaultFeature(String defaultFeature) {

          this.defaultFeature = defaultFeature;
          saveSerializedGlobals();
      }

      public String getDefaultFeature() {
          return defaultFeature;
      }

      public void setLoginResponse(LoginResponse loginResponse) {
          this.loginResponse = loginResponse;
          saveSerializedGlobals();
      }

      public LoginResponse getLoginResponse() {
          return loginResponse;
      }

      public void setApplicationName(String applicationName) {
          this.applicationName = applicationName;
          saveSerializedGlobals();
      }

      public String getApplicationName() {
          return applicationName;
      }

      public void setLoginOverrides(LoginRequest loginOverrides) {
          this.loginOverrides = loginOverrides;
          saveSerializedGlobals();
      }

      public LoginRequest getLoginOverrides() {
        return loginOverrides;
      }

      public void setEulaFeature(String eulaFeature) {
          this.eulaFeature = eulaFeature;
          saveSerializedGlobals();
      }

      public String getEulaFeature() {
        return eulaFeature;
      }

      public void setLoginSuccess(boolean loginSuccess) {
          this.loginSuccess = loginSuccess;
          saveSerializedGlobals();
      }

      public boolean isLoginSuccess() {
        return loginSuccess;
      }

      /**
       * Calls save even though deviceLocale is not in the snapshot, so only the other fields are
       * written; the locale itself stays in memory.
       */
      public void setDeviceLocale(Locale deviceLocale) {
          this.deviceLocale = deviceLocale;
          saveSerializedGlobals();
      }

      public Locale getDeviceLocale() {
        return deviceLocale;
      }


      public void setAbout_ApplicationName(String about_ApplicationName) {
          this.about_ApplicationName = about_ApplicationName;
          saveSerializedGlobals();
      }

    public String getAbout_ApplicationName() {
        return about_ApplicationName;
    }

    public void setAbout_ApplicationVersion(String about_ApplicationVersion) {

        this.about_ApplicationVersion = about_ApplicationVersion;
        saveSerializedGlobals();
    }

    public String getAbout_ApplicationVersion() {
        return about_ApplicationVersion;
    }

    public void setServerURL(String serverURL) {

        this.serverURL = serverURL;
        saveSerializedGlobals();
    }


    public String getServerURL() {
        return serverURL;
    }

    public void setCloudInstanceID(String cloudInstanceID) {

        this.cloudInstanceID = cloudInstanceID;
        saveSerializedGlobals();
    }

    public String getCloudInstanceID() {
        return cloudInstanceID;
    }

    public void setCloudInstanceKey(String cloudInstanceKey) {

        this.cloudInstanceKey = cloudInstanceKey;
        saveSerializedGlobals();
    }


    public String getCloudInstanceKey() {
        return cloudInstanceKey;
    }

    public void setLoginOnlyURL(String loginOnlyURL) {

        this.loginOnlyURL = loginOnlyURL;
        saveSerializedGlobals();
    }


    public String getLoginOnlyURL() {
        return loginOnlyURL;
    }
    public void setAbout_MobileAppID(String about_MobileAppID) {

        this.about_MobileAppID = about_MobileAppID;
        saveSerializedGlobals();
    }


    public String getAbout_MobileAppID() {
        return about_MobileAppID;
    }

    public void setDefaultConfig(DefaultConfig defaultConfig) {
        this.defaultConfig = defaultConfig;
        saveSerializedGlobals();
    }

    public DefaultConfig getDefaultConfig() {
        return defaultConfig;
    }



    public void setReusableFeature(String reusableFeature) {
        this.reusableFeature = reusableFeature;
        saveSerializedGlobals();
    }

    public String getReusableFeature() {
        return reusableFeature;
    }

    /**
     * The array is stored as given and later shared by reference with the snapshot, so changing
     * its elements afterwards alters the in-memory state without updating the stored JSON until
     * the next save runs.
     */
    public void setCapabilityList(Capability[] capabilityList) {

        this.capabilityList = capabilityList;
        saveSerializedGlobals();
    }

    public Capability[] getCapabilityList() {
        return capabilityList;
    }

    public void setRequiredCapabilities(String requiredCapabilities) {
        this.requiredCapabilities = requiredCapabilities;
        saveSerializedGlobals();
    }

    public String getRequiredCapabilities() {
        return requiredCapabilities;
    }

    public void setUsedCapabilities(String usedCapabilities) {
        this.usedCapabilities = usedCapabilities;
        saveSerializedGlobals();
    }

    public String getUsedCapabilities() {
        return usedCapabilities;
    }

    /**
     * Listeners are told of the change before the save, so a listener that reads application scope
     * during the event still sees the previously stored session id unless it triggers a save
     * itself.
     */
    public void setJSessionId(String jSessionId) {
        String oldJSessionId = this.jSessionId;
        this.jSessionId = jSessionId;
         propertyChangeSupport.firePropertyChange("jSessionId", oldJSessionId,
         jSessionId);
        saveSerializedGlobals();
    }

     /**
      * Listeners are kept only on this object; an instance rebuilt from application scope has a
      * fresh PropertyChangeSupport, so they must be registered again on the object getInstance
      * then returns.
      */
     public void addPropertyChangeListener(PropertyChangeListener l) {
         propertyChangeSupport.addPropertyChangeListener(l);
     }

     public void removePropertyChangeListener(PropertyChangeListener l) {
         propertyChangeSupport.removePropertyChangeListener(l);
     }


      public String getJSessionId() {
          return jSessionId;
      }

      /**
       * Same order as setJSessionId: the event named returnFeature goes out with the old and new
       * values, then the save runs.
       */
      public void setReturnFeature(String returnFeature) {
          String oldReturnFeature = this.returnFeature;
          this.returnFeature = returnFeature;
          propertyChangeSupport.firePropertyChange("returnFeature", oldReturnFeature,
          returnFeature);
          saveSerializedGlobals();
      }

      public String getReturnFeature() {
          return returnFeature;
      }

      /**
       * Fires badgeNumber with the previous and new counts before saving; for example, changing 3
       * to 5 sends old 3 and new 5, and the stored JSON then holds 5.
       */
      public void setBadgeNumber(int badgeNumber) {
          int oldBadgeNumber = this.badgeNumber;
          this.badgeNumber = badgeNumber;
          propertyChangeSupport.firePropertyChange("badgeNumber", oldBadgeNumber, badgeNumber);
          saveSerializedGlobals();
      }

      public int getBadgeNumber() {
          return badgeNumber;
      }

      /**
       * Setting false here holds in memory, but the JSON written by the save still says true,
       * because the snapshot constructor forces connectedCheck to true.
       */
      public void setConnectedCheck(boolean connectedCheck) {
          this.connectedCheck = connectedCheck;
          saveSerializedGlobals();
      }

      public boolean isConnectedCheck() {
          return connectedCheck;
      }
      
      /**
       * Package-private, unlike its getter, so only classes in this package can change it; as with
       * connectedCheck, the stored copy always says true.
       */
      void setAliasNaming(boolean aliasNaming) {
          this.aliasNaming = aliasNaming;
          saveSerializedGlobals();
      } 

      public boolean isAliasNaming() {
          return aliasNaming;
      }
      /**
       * Unlike most setters this does not save, so the new value reaches application scope only
       * when a later saving setter runs.
       */
      public void setDisableEulaPrompt(String disableEulaPrompt) {
          this.disableEulaPrompt = disableEulaPrompt;
      }

      public String getDisableEulaPrompt() {
          return disableEulaPrompt;
      }


      
  }
