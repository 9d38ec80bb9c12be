/*
 * Keeps one lazily created instance and provides three steps: a polling loop that tracks whether
 * the E1 server can be reached, a connect step that logs in, and a reachability probe used by the
 * loop. The loop calls the probe on the "defaultconfig" path, then updates the application-scope
 * connected flag and the container's setConnectionStatus JavaScript only when the state changes.
 * connect first fetches the server configuration from the preference URL and stores the URL,
 * config and capability list in ApplicationGlobals. It then builds a token request from that
 * stored config and from credentials kept in the local store. On success it saves the login
 * response and resets the disconnected timeout; on failure it maps status codes in the error
 * message to localized AdfExceptions.
 */
package com.oracle.e1.jdemf.disconnected;

import com.oracle.e1.jdemf.ApplicationGlobals;
import com.oracle.e1.jdemf.CapabilityException;
import com.oracle.e1.jdemf.DefaultConfig;
import com.oracle.e1.jdemf.JDERestServiceException;
import com.oracle.e1.jdemf.JDERestServiceProvider;
import com.oracle.e1.jdemf.JDEmfCapability;
import com.oracle.e1.jdemf.JDEmfUtilities;
import com.oracle.e1.jdemf.LoginRequest;
import com.oracle.e1.jdemf.LoginResponse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.logging.Level;

import javax.el.ValueExpression;
import javax.microedition.io.HttpConnection;
import javax.net.ssl.SSLSocketFactory;

import oracle.adfmf.framework.api.AdfmfContainerUtilities;
import oracle.adfmf.framework.api.AdfmfJavaUtilities;
import oracle.adfmf.framework.api.JSONBeanSerializationHelper;
import oracle.adfmf.framework.exception.AdfException;
import oracle.adfmf.json.JSONObject;
import oracle.adfmf.util.BundleFactory;
import oracle.adfmf.util.Utility;
import oracle.adfmf.util.logging.Trace;
import oracle.maf.api.dc.ws.rest.RestServiceAdapter;
import oracle.maf.api.dc.ws.rest.RestServiceAdapterFactory;

    /**
     * This class deals with the E1 connection for the application
     */
    public class E1Connect {
        /**
         * Null until the first getInstance call; that call creates the instance and every later
         * call returns the same object.
         */
        private static E1Connect instance = null;
        private static SSLSocketFactory sslFactory;     

        private static final String HTTP_CONNECTION_URL_PROTOCOL        = "http";
        private static final String SECURE_HTTP_CONNECTION_URL_PROTOCOL = "https";
        
      /**
       * Get Current instance of E1Connect
       * @return E1Connect
       */
        public static E1Connect getInstance(){
            // The first call creates the instance; later calls skip creation.
            if(instance == null){
                instance = new E1Connect();
            }
            
            return instance;
        }
        
  
     
        /**
         * Used for connection state recognition to E1
         * @TODO - THIS COULD USE SOME MORE WORK. 
         *   1. CHECK IF ANY OTHER SERVICES OR METHOD CALLS ARE RUNNING AND DON'T RUN THIS IF SO - AT THE VERY LEAST NOT OFTEN
         *   2. CHECK TO SEE IF THERE IS WIFI STILL, COULD CAUSE NPE
         *   3. ONLY SOMETIMES CHECK WHILE WE'RE ON THE EDIT PANEL, NOT MANY OTHER TIMES EXCEPT ONE TIME WHEN THE APP FRAMEWORK
         *      HAS NOT STARTED YET
         * @param url
         * @param stop
         */
        public void checkConnection(String url, boolean stop) {
            String isStopped = "false";
            
            // Read once before the loop, so every setConnectionStatus call in this loop targets
            // the same feature.
            String defaultFeature = ApplicationGlobals.getInstance().getDefaultFeature();
        
            // stop is a parameter that is never reassigned here. A call with true returns at once,
            // and a call with false keeps polling for the life of the calling thread.
            while (!stop) {
                // The probe runs only while ApplicationGlobals has connection checking turned on.
                // Each probing pass first waits 5 seconds.
                if (ApplicationGlobals.getInstance().isConnectedCheck()) {
                    try {
                        // @TODO????? Get rid of this
                        Thread.sleep(5000);
                        // The stored flag is a String, compared case-insensitively below, so the
                        // flag and the container are updated only on a change. For example, if the
                        // flag holds "false" and the wifi probe succeeds, it becomes "true" and
                        // setConnectionStatus("true") is called once; the next successful pass
                        // sees "true" and does nothing.
                        String currentValue = (String) AdfmfJavaUtilities.getELValue("#{applicationScope.connected}");
                        
                        try {
                            // Get Connection Status
                            String networkStatus = AdfmfJavaUtilities.getELValue("#{deviceScope.hardware.networkStatus}").toString();
                            
                            // Only a wifi status counts as possibly connected. Any other status is
                            // treated as disconnected without probing the server.
                            if (networkStatus.equalsIgnoreCase("wifi") || networkStatus.equalsIgnoreCase("WifiConnection")) {
                                
                                // The probe throws on a non-200 reply or an I/O failure, which
                                // jumps to the handlers below, so the flag is set to true only
                                // after a successful GET.
                                jdeRestServiceCallConnectionCheck(url, "", RestServiceAdapter.REQUEST_TYPE_GET, "defaultconfig", "com.oracle.e1.jdemf.login");
                                
                                if (currentValue.equalsIgnoreCase("false")) {
                                    /* Connection to application successful
                                        * Set the variable to change for login page to know its connected
                                        * Other methods can use this for connection as well
                                        */
                                        
                                    Trace.log(Utility.FrameworkLogger, Level.FINE, E1Connect.class, "checkConnection", "AUTO_SIGN_IN_OFF");
                                    // The EL flag is set before the JavaScript call, so the page
                                    // and the flag agree once the call runs.
                                    AdfmfJavaUtilities.setELValue("#{applicationScope.connected}", "true");

                                    // the container JavaScript function name must match setConnectionStatus
                                    AdfmfContainerUtilities.invokeContainerJavaScriptFunction(defaultFeature,
                                                                                              "setConnectionStatus",
                                                                                              new Object[] { "true" });
                                }
                            } else {
                                // Leaving wifi downgrades a "true" flag at once. A flag that is
                                // already "false" causes no call.
                                if (currentValue.equalsIgnoreCase("true")) {
                                    AdfmfJavaUtilities.setELValue("#{applicationScope.connected}", "false");
                                 
                                    AdfmfContainerUtilities.invokeContainerJavaScriptFunction(defaultFeature,
                                                                                "setConnectionStatus",
                                                                                new Object[] { "false" });
                                }
                            }
                        } catch (CapabilityException ce) {
                            // A capability failure is handled like a lost connection: the flag is
                            // downgraded only if it was "true".
                            Trace.log(Utility.FrameworkLogger, Level.FINE, E1Connect.class,
                                      "checkConnectionConnection to application failed 1 ", ce);
                            // Connection to application failed
                            // Set the variable to change for login page to know its disconnected
                            // Other methods can use this for connection status
                            if (currentValue.equalsIgnoreCase("true")) {
                                AdfmfJavaUtilities.setELValue("#{applicationScope.connected}", "false");
                                AdfmfContainerUtilities.invokeContainerJavaScriptFunction(defaultFeature,
                                                                           "setConnectionStatus",
                                                                           new Object[] { "false" });
                            }
                        } catch (Exception e) {
                        // Any other probe failure, including the wrapped JDERestServiceException,
                        // downgrades the flag the same way.
                        Trace.log(Utility.FrameworkLogger, Level.FINE, E1Connect.class, "checkConnection Connection to application failed 2 ", e);
                              if (currentValue.equalsIgnoreCase("true")) {
                                    AdfmfJavaUtilities.setELValue("#{applicationScope.connected}", "false");
                                    AdfmfContainerUtilities.invokeContainerJavaScriptFunction(defaultFeature,
                                                                               "setConnectionStatus",
                                                                               new Object[] { "false" });
                              }
                          }
                    } catch (Exception e) {
                          // This also catches an interrupted sleep and failures reading the
                          // connected flag. The message is logged and the loop carries on with the
                          // next pass.
                          Trace.log(Utility.FrameworkLogger, Level.FINE, E1Connect.class, "checkConnection", "Sleep failed ");
                    }
                }
            }
        }
        /**
         * This method connects to JDE at the e1jdemf/login lines
         * It sets static instances of localVars in ApplicationGlobals
         *
         */
        public void connect() {
            // First phase: fetch the server's default configuration. Its failures are recorded in
            // page-flow flags or rethrown, and the login phase below still runs when they are only
            // recorded.
            try {
                DefaultConfig defaultConfig = new DefaultConfig();
                
                //retrieve server url from the app preferences
                ValueExpression ve1 = AdfmfJavaUtilities.getValueExpression("#{preferenceScope.feature.com.oracle.e1.jdemf.login.Connection.URL}", String.class);
                // The server URL comes from the login feature's preference. A null or blank value
                // skips the whole configuration fetch.
                String urlConfig = (String)ve1.getValue(AdfmfJavaUtilities.getELContext());
                // REST Service
                if (urlConfig != null && urlConfig.trim().length() > 0) {
                    
                    // The list of capabilities the app requires is sent as the
                    // requiredCapabilities query parameter of the defaultconfig GET.
                    String requiredCapList = JDEmfCapability.listOfRequired();
                    Trace.log(Utility.FrameworkLogger, Level.FINE, E1Connect.class, "connect() ",
                              "before jdeRestServiceCallwURL");
                    // The base URL is passed explicitly because the server URL in
                    // ApplicationGlobals is only set after this call succeeds.
                    String response = JDERestServiceProvider.jdeRestServiceCallwURL(urlConfig, "", RestServiceAdapter.REQUEST_TYPE_GET,"defaultconfig?requiredCapabilities=" + requiredCapList, "com.oracle.e1.jdemf.login");
                    Trace.log(Utility.FrameworkLogger, Level.FINE, E1Connect.class, "connect() ",
                              "after jdeRestServiceCallwURL");
                    // The JSON reply is mapped onto DefaultConfig. Its environment, role, JAS
                    // server and SSO settings feed the login request below.
                    defaultConfig =
                            (DefaultConfig)JSONBeanSerializationHelper.fromJSON(DefaultConfig.class, response);
                  
                  // Save the pref
                  
                  AdfmfJavaUtilities.setELValue("#{preferenceScope.feature.com.oracle.e1.jdemf.login.Connection.URL}",urlConfig);
                  
                  // These values are stored only after the GET and the parse both succeed, so a
                  // failed fetch leaves any earlier values in place.
                  ApplicationGlobals.getInstance().setServerURL(urlConfig);                
                  ApplicationGlobals.getInstance().setDefaultConfig(defaultConfig);
                  ApplicationGlobals.getInstance().setCapabilityList(defaultConfig.getCapabilityList());
                  
                  //capability check
                  JDEmfCapability.capabilityDetectCheck(defaultConfig);
                }
            } catch (CapabilityException ce) {
              // A capability mismatch sets capabilityError to "1" and lets the login phase
              // continue.
              AdfmfJavaUtilities.setELValue("#{pageFlowScope.capabilityError}", "1");      
            } catch (Exception e) { //call failed
                // An exact class comparison is used, so only a plain AdfException is rethrown. A
                // subclass falls through to the urlError flag.
                if (e.getClass() == AdfException.class) {
                    throw (AdfException)e;
                    
                } else {
                    AdfmfJavaUtilities.setELValue("#{pageFlowScope.urlError}", "1");
                }
            }
                // Credentials default to empty strings; they stay empty unless a valid local
                // record is found.
                String sqlusername="";
                String sqlpassword="";
            
                try{
                    // The local LOGINTABLE record is pipe-separated. Credentials are used only
                    // when the disconnected timeout has not expired and the record has exactly
                    // four tokens, the first two being user and password. Any error while reading
                    // is swallowed, leaving the empty defaults.
                    String response = E1Disconnected.localDBGet(1, "LOGINTABLE");
                    if(response != null) {
                        StringTokenizer tokens = new StringTokenizer(response, "|");
                        // After the disconnected timeout expires, the stored credentials are
                        // ignored and the request goes out with empty ones.
                        if(!E1Disconnected.isDisconnectedTimedOut())  {
                           if(tokens.countTokens() == 4){
                              sqlusername = tokens.nextToken();
                              sqlpassword = tokens.nextToken();
                           }
                        }
                    }
                }catch(Exception ex){}
            
                // Environment, role, JAS server and SSO come from the DefaultConfig stored in
                // ApplicationGlobals, so a configuration must have been stored there earlier.
                LoginRequest loginRequest = new LoginRequest();
                loginRequest.setDeviceName();
                loginRequest.setUsername(sqlusername);
                loginRequest.setPassword(sqlpassword);
                loginRequest.setEnvironment(ApplicationGlobals.getInstance().getDefaultConfig().getDefaultEnvironment());
                loginRequest.setRole(ApplicationGlobals.getInstance().getDefaultConfig().getDefaultRole());
                loginRequest.setJasserver(ApplicationGlobals.getInstance().getDefaultConfig().getDefaultJasServer());
                loginRequest.setApplicationName(ApplicationGlobals.getInstance().getApplicationName());
                loginRequest.setSsoEnabled(ApplicationGlobals.getInstance().getDefaultConfig().isSsoAllowed());

                // The bundle supplies the localized messages for the errors mapped below.
                ResourceBundle resourceBundle =
                    BundleFactory.getBundle("com.oracle.e1.jdemf.bundle.jdemfResourceBundle",
                                            Locale.getDefault(),
                                            E1Connect.class.getClassLoader());
 
                if (loginRequest.getPassword() != null && loginRequest.getUsername() != null) {

                    // Pop the response in the ApplicationGlobals and check it there
                    try {
                        JSONObject jsonObject =
                            (JSONObject)JSONBeanSerializationHelper.toJSON(loginRequest);
                        String postData = jsonObject.toString();
                        
                        Trace.log(Utility.FrameworkLogger, Level.FINE, E1Connect.class, "connect() ",
                                  "before jdeRestServiceCall");                    
                        // The POST to tokenrequest goes through jdeRestServiceCall, which does not
                        // take the server URL as a parameter here, unlike the defaultconfig call.
                        String    response        = JDERestServiceProvider.jdeRestServiceCall( postData, RestServiceAdapter.REQUEST_TYPE_POST, "tokenrequest", "com.oracle.e1.jdemf.login");
                        Trace.log(Utility.FrameworkLogger, Level.FINE, E1Connect.class, "connect() ",
                                  "after jdeRestServiceCall");                    
                        LoginResponse newLoginResponse =
                            (LoginResponse)JSONBeanSerializationHelper.fromJSON(LoginResponse.class, response);

                        // The new login response replaces the one in ApplicationGlobals, and the
                        // success flag is set.
                        ApplicationGlobals.getInstance().setLoginResponse(newLoginResponse);
                        ApplicationGlobals.getInstance().setLoginSuccess(true);
                        // Resetting the disconnected timeout keeps the locally stored credentials
                        // usable for the next connect.
                        E1Disconnected.setDisconnectedTimeoutValue();
                    } catch (Exception e) {
                        Trace.log(Utility.FrameworkLogger, Level.FINE, E1Connect.class, "connect()",
                                  "Exception e" + " " + e);
                        // An AdfException raised during the request is passed to the caller
                        // unchanged, before any status mapping.
                        if (e.getClass() == AdfException.class) {
                          AdfException adfe = (AdfException)e;
                          throw adfe;
                        }
                         // A missing message gets the default error. This check must come first,
                         // because the branches below call indexOf on the message.
                         if(e == null || e.getMessage() == null){
                          String exception = resourceBundle.getString("DEFAULT_ERROR");
                          Trace.log(Utility.FrameworkLogger, Level.FINE, E1Connect.class, "connect()","exception " + exception);
                          AdfException adfe = new AdfException(exception, AdfException.ERROR);
                          throw adfe;
                        }else if(e.getMessage().indexOf("405") >= 0){
                          // LoginService mis-configured error
                          String exception = resourceBundle.getString("ADMIN_ERROR");         
                          // Status codes are found by searching the message text, and the first
                          // match wins. For example, a message containing both "405" and "403"
                          // produces ADMIN_ERROR.
                          Trace.log(Utility.FrameworkLogger, Level.FINE, E1Connect.class, "connect()","exception " + exception);
                          AdfException adfe = new AdfException(exception, AdfException.ERROR);
                          throw adfe;
                        }else if(e.getMessage().indexOf("403") >= 0){
                          // Authentication Error
                          String exception = resourceBundle.getString("AUTH_ERROR");  
                          // A "403" in the message becomes the localized authentication error.
                          Trace.log(Utility.FrameworkLogger, Level.FINE, E1Connect.class, "connect()","exception " + exception);
                          AdfException adfe = new AdfException(exception, AdfException.ERROR);
                          throw adfe;
                        }else if((e.getMessage().indexOf("445") >= 0) || (e.getMessage().indexOf("446") >= 0)){
                           // SSO call failed...just go back to login screen
                           Trace.log(Utility.FrameworkLogger, Level.FINE, E1Connect.class, "connect()","sso failed just go to login screen");
                           // SSO failure codes 445 and 446 throw nothing. They clear the service
                           // error, reset urlError to "0" and show the login form, so connect
                           // returns normally.
                           AdfmfJavaUtilities.setELValue("#{applicationScope.serviceError}", "");
                           AdfmfJavaUtilities.setELValue("#{pageFlowScope.urlError}", "0");
                           AdfmfJavaUtilities.setELValue("#{applicationScope.hideLogin}", "0");
                        }else if((e.getMessage().indexOf("500") >= 0) && (e.getMessage().indexOf("Username") >= 0)
                              || (e.getMessage().indexOf("500") >= 0) && (e.getMessage().indexOf("Password") >= 0)){
                          // IO ERROR - user name or password not entered for authentication
                          String exception = resourceBundle.getString("USER_REQ_ERROR");    
                          // A "500" counts as a missing-credential error only when the message
                          // also mentions Username or Password. Any other 500 falls to the default
                          // error.
                          Trace.log(Utility.FrameworkLogger, Level.FINE, E1Connect.class, "connect()","exception " + exception);
                          AdfException adfe = new AdfException(exception, AdfException.ERROR);
                          throw adfe;  
                        } else if(!e.getClass().equals(AdfException.class))
                        {
                          // Anything we don't know about is here along with errors thrown elsewhere in the application called from the login page
                          String exception = resourceBundle.getString("DEFAULT_ERROR");         
                          // A plain AdfException has already been rethrown above, so this
                          // condition holds for every exception reaching it. Any failure not
                          // matched earlier becomes the default error.
                          Trace.log(Utility.FrameworkLogger, Level.FINE, E1Connect.class, "connect()","exception " + exception);
                          AdfException adfe = new AdfException(exception, AdfException.ERROR);
                          throw adfe;  
                        }
                    }
          }
        }
        /**
         * This is a middle man call for REST services
         *
         * @param urlConfig
         * @param jsonInput
         * @param requestMethod
         * @param uri
         * @param defaultFeature
         * @throws Exception
         */
        public static void jdeRestServiceCallConnectionCheck(String urlConfig, String jsonInput, String requestMethod, 
                                                             String uri, String defaultFeature) throws Exception {

            // A null or blank feature name is replaced with the application's default feature.
            if (defaultFeature == null || defaultFeature.trim().length() == 0) {
                defaultFeature = ApplicationGlobals.getInstance().getDefaultFeature();
            }
            
            HttpConnection  httpUrlConnection = null;
            URL             url               = null;                
            InputStream     responseStream    = null;
            BufferedReader  responseStreamReader = null;
            
            // Each failure inside this try is wrapped in a JDERestServiceException carrying the
            // cause in its message.
            try {
              
              // must verify the http is properly coded
              
                if (urlConfig != null && urlConfig.trim().length() > 0) {
                  // Build the full URL
                  String fullURL = JDERestServiceProvider.jdeURLBuilder(urlConfig, uri);
                  // The full URL is built from the server base and the relative path, for example
                  // the "defaultconfig" path used by the polling loop.
                  Trace.log(Utility.FrameworkLogger, Level.FINE, E1Connect.class, "jdeRestServiceCallConnectionCheck()",
                            JDEmfUtilities.timestamp() + "fullURL " + fullURL);

                  // new URL checks the syntax; a malformed address is reported through the
                  // MalformedURLException handler.
                  url = new URL(fullURL);

                  //The client should create an instance of RestServiceAdapter
                  //to make the REST request.  From there the request all of
                  //the properties required for REST.
                  RestServiceAdapter restServiceAdapter =
                      RestServiceAdapterFactory.newFactory().createRestServiceAdapter();
                  // Any request properties are cleared before the connection is opened, so the GET
                  // carries no extra headers.
                  restServiceAdapter.clearRequestProperties();
                  // The connection is opened for the given method and URL with no body; only the
                  // response code is read afterwards. A null or blank urlConfig leaves the
                  // connection null, and that failure surfaces in the generic handler.
                  httpUrlConnection =
                      (HttpConnection)restServiceAdapter.getHttpConnection(requestMethod, fullURL, null);

                  // create the connection to hit our URL
                  JDEmfUtilities.enableCloud(httpUrlConnection);
                }
              // response back must come back with a 200
              // 200 is a successful  connection
                if (httpUrlConnection.getResponseCode() !=
                    HttpConnection.HTTP_OK) // Generic error - need to get  something to check with
                {
                  // Any code other than HTTP 200 counts as unreachable, including redirects and
                  // other 2xx codes.
                  Trace.log(Utility.FrameworkLogger, Level.FINE, E1Connect.class,"jdeRestServiceCallConnectionCheck()",
                            JDEmfUtilities.timestamp() + "httpUrlConnection.getResponseCode() != 200 " + " " + httpUrlConnection.getResponseCode());
                  // For example, a 404 reply produces "JDE Rest Service Call Failed: Status: 404".
                  // This exception is raised inside the try, so one of the handlers below catches
                  // it and wraps it again.
                  JDERestServiceException newException =
                      new JDERestServiceException("JDE Rest Service Call Failed: " + "Status: " +
                                                  httpUrlConnection.getResponseCode());
                 throw newException;
              }
            } catch (MalformedURLException murl) {
                    Trace.log(Utility.FrameworkLogger, Level.FINE, E1Connect.class,"jdeRestServiceCallConnectionCheck()",
                              JDEmfUtilities.timestamp() + "murl " + " " + murl);
                // A malformed URL is wrapped with the parser's message, so callers see only
                // JDERestServiceException.
                JDERestServiceException newException =
                    new JDERestServiceException("JDE Rest Service Call Failed: " + murl);
                throw newException;
            } catch (IOException ioe) {
                Trace.log(Utility.FrameworkLogger, Level.FINE, E1Connect.class,"jdeRestServiceCallConnectionCheck()",
                          JDEmfUtilities.timestamp() + "ioe " + " " + ioe);
                // Network failures, such as an unreachable host, are wrapped the same way.
                JDERestServiceException newException =
                    new JDERestServiceException("JDE Rest Service Call Failed: " + ioe);
                throw newException;
            } catch (Exception e) {
                // This catches everything else, including the failure from a connection that was
                // never opened because urlConfig was blank.
                Trace.log(Utility.FrameworkLogger, Level.FINE, E1Connect.class,"jdeRestServiceCallConnectionCheck()",
                          JDEmfUtilities.timestamp() + "e " + " " + e);
                JDERestServiceException newException =
                    new JDERestServiceException("JDE Rest Service Call Failed: " + e);
                throw newException;
            } finally {
                    // The finally block runs on success and on failure alike, so the HTTP
                    // connection is closed after every probe.
                    Trace.log(Utility.FrameworkLogger, Level.FINE, E1Connect.class,"jdeRestServiceCallConnectionCheck()",
                              JDEmfUtilities.timestamp() + "Close the connection");
                    if (responseStreamReader != null) {
                        responseStreamReader.close();
                    }
                    if (responseStream != null) {
                        responseStream.close();
                    }
                    // The connection is null when urlConfig was blank or opening failed, so close
                    // is skipped in those cases.
                    if (httpUrlConnection != null) {
                        httpUrlConnection.close();
                    }
            }
        }
    }
