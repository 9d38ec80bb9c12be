/*
 * Sends JSON requests over HTTP to a server's jderest/ services and turns HTTP failures into
 * user-facing errors. Every public call overload ends in one private worker. The worker picks a
 * base URL from its argument or the ApplicationGlobals singleton, shows a loading indicator and
 * builds the full URL. It then writes the body for non-GET methods, reads the reply as UTF-8 text
 * and hides the indicator in its finally block. A session cookie is shared across calls through
 * ApplicationGlobals: it is taken from the first successful response's Set-Cookie header, sent on
 * later non-GET requests, and cleared on logout. Any failure leaves the worker as a
 * JDERestServiceException whose message carries the HTTP status, which handleServiceException
 * matches to choose an error message or a logout.
 */
package com.oracle.e1.jdemf;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.el.ValueExpression;
import javax.microedition.io.HttpConnection;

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
 * Holds only static members; the public constructor and abstract modifier add no behaviour, so
 * callers use the static methods directly.
 */
public abstract class JDERestServiceProvider {
    /**
     * Service path constants: each is passed as uri and appended after "jderest/" by
     * jdeURLBuilder, so FORM_SERVICE_URI gives ".../jderest/formservice".
     */
    public static final String FORM_SERVICE_URI = "formservice";
    public static final String TOKEN_REQUEST_URI = "tokenrequest";
    public static final String DEFAULT_CONFIG_URI = "defaultconfig";
    public static final String APPLICATION_STACK_URI = "appstack";
    public static final String BATCH_FORM_SERVICE_URI = "batchformservice";
    public static final String PREFERENCE_SERVICE_URI = "preference";
    public static final String DATA_SERVICE_URI = "dataservice";
    /**
     * Request method names; the worker treats any method other than GET (case-insensitive) as one
     * that carries a JSON body.
     */
    public static final String POST = "POST";
    public static final String GET = "GET";
    /**
     * The show function is called by its bare name inside the feature's web view, while the hide
     * function is called through the framework's JavaScript API path; both go through
     * invokeContainerJavaScriptFunction.
     */
    public static final String SHOW_LOADING_JS_FUNCTION = "showLoadingIndicator";
    public static final String HIDE_LOADING_JS_FUNCTION = "adf.mf.api.amx.hideLoadingIndicator";
    /**
     * COOKIE names the request header that sends the stored session string, and RESPONSE_COOKIE
     * names the response header it is parsed from.
     */
    private static final String COOKIE = "Cookie";
    private static final String RESPONSE_COOKIE = "Set-Cookie";
    

    public JDERestServiceProvider() {
        super();
    }

    /**
     * jdeRestServiceCall will send the request to the JDE server URL stored in the application globals
     * @param jsonInput will pass json string to server URL
     * @param requestMethod accepts POST or GET as request
     * @param uri service path appended after jderest/
     * @param overrideDefaultFeature feature used for the loading indicator; the default feature if empty
     * @return String will return the response from the server
     */
    public static String jdeRestServiceCall(String jsonInput,
                                            String requestMethod,
                                            String uri,String overrideDefaultFeature)throws Exception{
        
        Trace.log(Utility.FrameworkLogger, Level.FINE, JDERestServiceProvider.class, "jdeRestServiceCall",
                          "jsonInput length "+(jsonInput == null ? 0 : jsonInput.length()));
        Trace.log(Utility.FrameworkLogger, Level.FINE, JDERestServiceProvider.class, "jdeRestServiceCall",
                          "requestMethod "+requestMethod);
        Trace.log(Utility.FrameworkLogger, Level.FINE, JDERestServiceProvider.class, "jdeRestServiceCall",
                          "uri "+uri);
        // The base URL comes from the shared globals at call time, so a server URL changed in
        // ApplicationGlobals applies to the next call without re-creating anything.
        String globalURL = ApplicationGlobals.getInstance().getServerURL();
        
        Trace.log(Utility.FrameworkLogger, Level.FINE, JDERestServiceProvider.class, "jdeRestServiceCall",
                          "globalURL "+globalURL);
        Trace.log(Utility.FrameworkLogger, Level.FINE, JDERestServiceProvider.class, "jdeRestServiceCall",
                          "END");
        return jdeRestServiceCall(globalURL, jsonInput, requestMethod, uri,overrideDefaultFeature);
    }

    /**
     * Serializes a bean to JSON, strips null-valued properties so they are not sent, and posts the
     * text through the overload that uses the globals' server URL and default feature.
     */
    public static String jdeRestServiceCall(Object objectInput, String requestMethod, String uri) throws Exception {
        
        // toJSON builds the JSON tree from the bean's properties; the cast assumes the result is
        // an object rather than an array or a primitive.
        JSONObject jsonObject = (JSONObject) JSONBeanSerializationHelper.toJSON(objectInput);
                    
                    if (null != jsonObject) {
                        String[] names = JSONObject.getNames(jsonObject);
                        // removeNullsFromJSON is handed the top-level key names, so { "a":1,
                        // "b":null } is sent as { "a":1 }.
                        JSONBeanSerializationHelper.removeNullsFromJSON(jsonObject, names);
                       
                    }
            String postData = jsonObject.toString();
      

        return jdeRestServiceCall(postData, requestMethod, uri);
    }
    
    /**
     * Same as the four-argument variant but passes a null feature, so the worker falls back to the
     * default feature from the globals.
     */
    public static String jdeRestServiceCall(String jsonInput, String requestMethod, String uri) throws Exception {
        
        Trace.log(Utility.FrameworkLogger, Level.FINE, JDERestServiceProvider.class, "jdeRestServiceCall",
                          JDEmfUtilities.timestamp()+"jsonInput length "+(jsonInput == null ? 0 : jsonInput.length()));
        Trace.log(Utility.FrameworkLogger, Level.FINE, JDERestServiceProvider.class, "jdeRestServiceCall",
                          JDEmfUtilities.timestamp()+"requestMethod "+requestMethod);
        Trace.log(Utility.FrameworkLogger, Level.FINE, JDERestServiceProvider.class, "jdeRestServiceCall",
                          JDEmfUtilities.timestamp()+"uri "+uri);
        String globalURL = ApplicationGlobals.getInstance().getServerURL();
       
        Trace.log(Utility.FrameworkLogger, Level.FINE, JDERestServiceProvider.class, "jdeRestServiceCall",
                          JDEmfUtilities.timestamp()+"globalURL "+globalURL);
        Trace.log(Utility.FrameworkLogger, Level.FINE, JDERestServiceProvider.class, "jdeRestServiceCall",
                          "END");
        return jdeRestServiceCall(globalURL, jsonInput, requestMethod, uri,null);
    }

    /**
     * jdeRestServiceCallwURL will send the request to the url passed as parameter
     * @param urlConfig server base URL
     * @param jsonInput JSON request body
     * @param requestMethod POST and GET
     * @param uri service path appended after jderest/
     * @return server response string
     */
    public static String jdeRestServiceCallwURL(String urlConfig, String jsonInput, String requestMethod,
                                                String uri)throws Exception {
        // Passes a null feature, so the loading indicator appears in the globals' default feature.
        return jdeRestServiceCall(urlConfig, jsonInput, requestMethod, uri,null);
    }

    /**
     * jdeRestServiceCallwURL will send the request to the url passed as parameter
     * @param urlConfig server base URL
     * @param jsonInput JSON request body
     * @param requestMethod POST and GET
     * @param uri service path appended after jderest/
     * @param overrideDefaultFeature feature used for the loading indicator; the default feature if empty
     * @return server response string
     */
    
    public static String jdeRestServiceCallwURL(String urlConfig, String jsonInput, String requestMethod,
                                                String uri,String overrideDefaultFeature)throws Exception {
        return jdeRestServiceCall(urlConfig, jsonInput, requestMethod, uri,overrideDefaultFeature);
    }
    /**
     * @param urlConfig server base URL
     * @param jsonInput JSON request body
     * @param requestMethod POST and GET
     * @param uri service path appended after jderest/
     * @param defaultFeature feature used for the loading indicator; the default feature if empty
     * @return server response string
     * @throws Exception wrapped as JDERestServiceException on failure
     */
    private static String jdeRestServiceCall(String urlConfig, String jsonInput, String requestMethod,
                                             String uri,String defaultFeature) throws Exception {
        
        // Worker shared by every public overload; the indicator is shown before the try block and
        // hidden in finally, so it is cleared whether the call returns or throws.
        Trace.log(Utility.FrameworkLogger, Level.FINE, JDERestServiceProvider.class, "jdeRestServiceCall",
                          JDEmfUtilities.timestamp()+"defaultFeature "+defaultFeature);
        
        
        // A null or blank feature, such as "  ", is replaced by the globals' default feature, so
        // the show and hide calls always target the same feature.
        if( defaultFeature == null || defaultFeature.trim().length() == 0 ){
            defaultFeature = ApplicationGlobals.getInstance().getDefaultFeature();
        }
        
        AdfmfContainerUtilities.invokeContainerJavaScriptFunction(defaultFeature, 
        SHOW_LOADING_JS_FUNCTION, new Object[] { });
        
        
        Trace.log(Utility.FrameworkLogger, Level.FINE, JDERestServiceProvider.class, "jdeRestServiceCall",
                          JDEmfUtilities.timestamp()+"defaultFeature "+defaultFeature);
        
        
        
        Trace.log(Utility.FrameworkLogger, Level.FINE, JDERestServiceProvider.class, "jdeRestServiceCall",
                          JDEmfUtilities.timestamp()+"jsonInput length "+(jsonInput == null ? 0 : jsonInput.length()));
        Trace.log(Utility.FrameworkLogger, Level.FINE, JDERestServiceProvider.class, "jdeRestServiceCall",
                          JDEmfUtilities.timestamp()+"requestMethod "+requestMethod);
        Trace.log(Utility.FrameworkLogger, Level.FINE, JDERestServiceProvider.class, "jdeRestServiceCall",
                          JDEmfUtilities.timestamp()+"uri "+uri);
        Trace.log(Utility.FrameworkLogger, Level.FINE, JDERestServiceProvider.class, "jdeRestServiceCall",
                          JDEmfUtilities.timestamp()+"urlConfig "+urlConfig);
        
        
        // Two modes come from the globals: login-only, when a separate login URL is set, and
        // cloud, when a cloud instance ID is set; the two flags combine below to decide the URL
        // and the cloud setup.
        Boolean isLoginOnly = false;
        Boolean isCloud = false;
        String loginOnlyUrl = ApplicationGlobals.getInstance().getLoginOnlyURL();
        
        if(loginOnlyUrl != null && loginOnlyUrl.length() > 0){
            isLoginOnly = true;
        }
        
        if(ApplicationGlobals.getInstance().getCloudInstanceID() != null 
                        && ApplicationGlobals.getInstance().getCloudInstanceID().length() > 0){
            isCloud = true;
        }
        
        String jsonResponse = null;
        HttpConnection httpUrlConnection = null;
        InputStream responseStream = null;
        BufferedReader responseStreamReader = null;
        
        // In login-only mode, token requests go to the login URL instead of urlConfig; uri is
        // compared with == to the TOKEN_REQUEST_URI constant, so "tokenrequest/logout" does not
        // switch URLs.
        if( uri == TOKEN_REQUEST_URI && isLoginOnly){            
            urlConfig = loginOnlyUrl;
        }
        try {
           
            // A null or blank base URL skips the request entirely, so the method returns null
            // after showing and hiding the indicator, and no exception is raised.
            if (urlConfig != null && urlConfig.trim().length() > 0) {
                
                
                String fullURL = jdeURLBuilder(urlConfig, uri);
                  
                Trace.log(Utility.FrameworkLogger, Level.FINE, JDERestServiceProvider.class, "jdeRestServiceCall",
                                    JDEmfUtilities.timestamp()+"fullURL "+fullURL);
                
                // validates the URL format; throws MalformedURLException
                new URL(fullURL);
                // A new adapter is created per call and its request properties are cleared, so
                // headers from earlier calls are not carried over.
                RestServiceAdapter restServiceAdapter = RestServiceAdapterFactory.newFactory().createRestServiceAdapter();                
                restServiceAdapter.clearRequestProperties();
              
                // The method given here opens the connection; for GET nothing else sets it, and
                // for other methods it is set again below.
                httpUrlConnection = restServiceAdapter.getHttpConnection( requestMethod, fullURL, null);
                
                Trace.log(Utility.FrameworkLogger, 
                          Level.FINE, JDERestServiceProvider.class, "jdeRestServiceCall", 
                          JDEmfUtilities.timestamp()+"httpUrlConnection " + 
                          httpUrlConnection);  
                
                // Cloud setup goes on every request in cloud mode, except in login-only mode,
                // where it goes only on token requests to the login URL.
                if( isCloud ){
                    if( isLoginOnly ){
                        if( uri == TOKEN_REQUEST_URI ){
                            JDEmfUtilities.enableCloud(httpUrlConnection);   
                        }
                    }
                    else{
                        JDEmfUtilities.enableCloud(httpUrlConnection);   
                    }
                    
                }
                
                // Only non-GET requests get headers, a cookie and a body; a GET sends none of
                // these, and its jsonInput is ignored.
                if (!requestMethod.equalsIgnoreCase("GET")) {     
                    Trace.log(Utility.FrameworkLogger, 
                                                          Level.FINE, JDERestServiceProvider.class, "jdeRestServiceCall", 
                                                          JDEmfUtilities.timestamp()+"POST START ");
                    httpUrlConnection.setRequestProperty("Content-Type", "application/json");
                    httpUrlConnection.setRequestMethod(requestMethod);

                    httpUrlConnection.setRequestProperty("Connection", "Keep-Alive");
                    httpUrlConnection.setRequestProperty("Accept-Charset", "UTF-8");

                    Trace.log(Utility.FrameworkLogger, 
                                                          Level.FINE, JDERestServiceProvider.class, "jdeRestServiceCall", 
                                                          JDEmfUtilities.timestamp()+"check login response ");
                    
                    // The stored session cookie is attached only when a login response exists and
                    // a session string is held; the string is sent as-is, for example
                    // "JSESSIONID=abc;".
                    if( ApplicationGlobals.getInstance().getLoginResponse() != null ){
                                          
                                          
                        Trace.log(Utility.FrameworkLogger, 
                                                              Level.FINE, JDERestServiceProvider.class,JDEmfUtilities.timestamp()+"jdeRestServiceCall", 
                                                              "setting cookie in request ");
                        
                        if( ApplicationGlobals.getInstance().getJSessionId() != null ){
                            httpUrlConnection.setRequestProperty(COOKIE, 
                                                         ApplicationGlobals.getInstance().getJSessionId());  
                            Trace.log(Utility.FrameworkLogger, 
                                                              Level.FINE, JDERestServiceProvider.class, "jdeRestServiceCall", 
                                                              JDEmfUtilities.timestamp()+"session cookie set");  
                                          
                        }
                      
                    }                     

                       Trace.log(Utility.FrameworkLogger, 
                                          Level.FINE, JDERestServiceProvider.class, "jdeRestServiceCall", 
                                          "POST 1 ");  
            
                    // The body must be fully written and the stream closed before the response
                    // code is read below, because reading the status completes the request.
                    DataOutputStream dos = new DataOutputStream(restServiceAdapter.getOutputStream(httpUrlConnection));
                
                    // Encodes the body explicitly as UTF-8 to match the charset header; a null
                    // jsonInput fails here and reaches the caller as a JDERestServiceException
                    // from the generic catch.
                    byte[] utf8bytes = jsonInput.getBytes("UTF-8");
                    dos.write(utf8bytes); 
                    
                    Trace.log(Utility.FrameworkLogger, 
                                          Level.FINE, JDERestServiceProvider.class, "jdeRestServiceCall", 
                                          "POST 2 ");  
                   
                    dos.flush();
                    dos.close();
                    Trace.log(Utility.FrameworkLogger, 
                                          Level.FINE, JDERestServiceProvider.class, "jdeRestServiceCall", 
                                          JDEmfUtilities.timestamp()+"POST 3 ");
                                          
                    // Logout clears the held session string only after the request body is sent,
                    // so that request still carries the old cookie; because the string is then
                    // null, a Set-Cookie in the logout reply is stored as a new session.
                    if( uri != null && uri.trim().equals("tokenrequest/logout") ){
                        Trace.log(Utility.FrameworkLogger, 
                                              Level.FINE, JDERestServiceProvider.class, "jdeRestServiceCall", 
                                              JDEmfUtilities.timestamp()+"logout clear jsession");   
                        
                        ApplicationGlobals.getInstance().setJSessionId(null);                                                           
                    }   
                    
                    
                    
                    Trace.log(Utility.FrameworkLogger, 
                                          Level.FINE, JDERestServiceProvider.class, "jdeRestServiceCall", 
                                          JDEmfUtilities.timestamp()+"session cookie held "+
                                          (ApplicationGlobals.getInstance().getJSessionId() != null));
                    Trace.log(Utility.FrameworkLogger, 
                                          Level.FINE, JDERestServiceProvider.class, "jdeRestServiceCall", 
                                          JDEmfUtilities.timestamp()+JDEmfUtilities.timestamp()+"POST END ");
                }
                // getResponseCode is called several times; the code relies on each call returning
                // the same status for the connection.
                Trace.log(Utility.FrameworkLogger, 
                          Level.FINE, JDERestServiceProvider.class, "jdeRestServiceCall", 
                          "httpUrlConnection.getResponseCode()  " + httpUrlConnection.getResponseCode());
                                                                 
                // On any non-200 status the call fails either way: if the error body cannot be
                // opened, the message carries the status and cause; otherwise, it carries just the
                // status, for example "JDE Rest Service Call Failed: Status: 403".
                if (httpUrlConnection.getResponseCode() != HttpConnection.HTTP_OK) {
                    try {
                        responseStream = new BufferedInputStream(restServiceAdapter.getInputStream(httpUrlConnection));
                    } catch (Exception e) {
                            Trace.log(Utility.FrameworkLogger, 
                            Level.FINE, JDERestServiceProvider.class, "jdeRestServiceCall", 
                            JDEmfUtilities.timestamp()+"JDE Rest Service Call Failed: "
                                      + "Status: " +  httpUrlConnection.getResponseCode() 
                                      + "Cause: " +   e.getCause());
                        // Thrown inside the outer try, this exception is caught by the catch
                        // blocks below and wrapped again, so the status text ends up inside the
                        // final message that handleServiceException searches.
                        JDERestServiceException newException =
                            new JDERestServiceException("JDE Rest Service Call Failed: "
                                                        + "Status: " +
                                                        httpUrlConnection.getResponseCode() 
                                                        + "Cause: " + e.getCause());
                        throw newException;
                    }
                          Trace.log(Utility.FrameworkLogger, 
                          Level.FINE, JDERestServiceProvider.class, "jdeRestServiceCall", 
                          JDEmfUtilities.timestamp()+"httpUrlConnection.getResponseCode() != 200  " + httpUrlConnection.getResponseCode());
                          
                   
                    JDERestServiceException newException =
                        new JDERestServiceException("JDE Rest Service Call Failed: "+"Status: " +
                                                    httpUrlConnection.getResponseCode() );
                    throw newException;
                }
                
                // Reached only on HTTP 200; the body is read as UTF-8 text.
                responseStream =
                    new java.io.BufferedInputStream(restServiceAdapter.getInputStream(httpUrlConnection));
                InputStreamReader inputSr = null;

                inputSr = new InputStreamReader(responseStream, "UTF-8");

                responseStreamReader = new BufferedReader(inputSr);
                String line = "";
                StringBuffer stringBuilder = new StringBuffer();

                // readLine drops line endings and a "\n" is added after each line, so "a\r\nb"
                // comes back as "a\nb\n" and any non-empty body ends with a newline.
                while ((line = responseStreamReader.readLine()) != null) {
                    stringBuilder.append(line).append("\n");
                }


                jsonResponse = stringBuilder.toString();

                Trace.log(Utility.FrameworkLogger, 
                          Level.FINE, JDERestServiceProvider.class, "jdeRestServiceCall", 
                          JDEmfUtilities.timestamp()+"jsonResponse length " + jsonResponse.length() );

                /* Get the session cookie and store it in the Application Globals */
                if( ApplicationGlobals.getInstance().getJSessionId() == null  ){
                // A session cookie is captured only while none is held, so the first successful
                // response that sets one decides the session until logout clears it.
                String header = restServiceAdapter.getResponseHeader(RESPONSE_COOKIE);
                StringBuilder sb = new StringBuilder();
          
              if (header != null) {
                // Parses a header value such as "JSESSIONID=abc; Path=/, X=1; HttpOnly": the comma
                // split gives one entry per cookie and the semicolon split keeps only the
                // name=value part.
                String[] headerArr = header.split(",");
                for (int i = 0; i < headerArr.length; i++) {
                  String[] cookieArr = headerArr[i].split(";");
                    // Any '[' is removed from the name=value part; the traced example gives
                    // "JSESSIONID=abc; X=1;", since the second part keeps its leading space.
                    String cookie = cookieArr[0].replace("[", "");
                  sb.append(cookie + ";");
                }
              }
              String cookies = sb.toString();
              
                Trace.log(Utility.FrameworkLogger, 
                          Level.FINE, JDERestServiceProvider.class, "jdeRestServiceCall", 
                          JDEmfUtilities.timestamp()+"jSessionID from server "+(cookies.length() > 1));
              
              // The length test needs more than a lone ";": a null header gives "", and an empty
              // header gives ";", and neither one is stored.
              if (cookies.length() > 1) {
                ApplicationGlobals.getInstance().setJSessionId(cookies);
                        System.out.print("jSessionID received");
                  
                  
              }
                }
                
            }


        } catch (MalformedURLException murl) {
            // Every failure, whether a bad URL, I/O, a non-200 status, or a runtime error, is
            // re-thrown as a JDERestServiceException whose message starts with "JDE Rest Service
            // Call Failed: " followed by the caught exception's text.
            Trace.log(Utility.FrameworkLogger, 
                      Level.FINE, JDERestServiceProvider.class, "jdeRestServiceCall", 
                      JDEmfUtilities.timestamp()+"murl  " + murl.toString());
            
            JDERestServiceException newException =
                new JDERestServiceException("JDE Rest Service Call Failed: " + 
                                            murl.toString());
            
            throw newException;
        } catch (IOException ioe) {
            Trace.log(Utility.FrameworkLogger, 
                      Level.FINE, JDERestServiceProvider.class, "jdeRestServiceCall", 
                      JDEmfUtilities.timestamp()+"ioe  " + ioe.toString());
            
            JDERestServiceException newException =
                new JDERestServiceException("JDE Rest Service Call Failed: " + 
                                            ioe.toString());
            
            throw newException;
            
        } catch (Exception e) {
            Trace.log(Utility.FrameworkLogger, 
                      Level.FINE, JDERestServiceProvider.class, "jdeRestServiceCall", 
                      JDEmfUtilities.timestamp()+"e  " + e.toString());
            
            JDERestServiceException newException =
                new JDERestServiceException("JDE Rest Service Call Failed: " + 
                                            e.toString());
            
            throw newException;
            
        } finally {
            // Closes the reader, the stream and then the connection, each only if it was opened,
            // so an early failure does not touch unopened resources.
            Trace.log(Utility.FrameworkLogger, 
                      Level.FINE, JDERestServiceProvider.class, "jdeRestServiceCall", 
                      JDEmfUtilities.timestamp()+"Close the connection");
            if (responseStreamReader != null) {
                responseStreamReader.close();
            }
            if (responseStream != null) {
                responseStream.close();
            }
            if (httpUrlConnection != null) {
                httpUrlConnection.close();
            }
          // Runs in finally with the same feature used to show the indicator, so a failed call
          // also hides it.
          AdfmfContainerUtilities.invokeContainerJavaScriptFunction(defaultFeature, 
          HIDE_LOADING_JS_FUNCTION, new Object[] { });
        }

     
        Trace.log(Utility.FrameworkLogger, 
                  Level.FINE, JDERestServiceProvider.class, "jdeRestServiceCall", 
                  JDEmfUtilities.timestamp()+ "END jsonResponse length " + (jsonResponse == null ? 0 : jsonResponse.length()));
        
        // Null when the base URL was blank; otherwise, it is the full response text.
        return jsonResponse;
    }

    /**
     * Maps a service failure to an outcome by searching the exception message for status text in a
     * fixed order: 500, then 405, then 403, then 444. A message containing both "500" and "403" is
     * treated as 500.
     */
    public static void handleServiceException(JDERestServiceException  e)  {
        Trace.log(Utility.FrameworkLogger, 
                  Level.FINE, JDERestServiceProvider.class, "handleServiceException", 
                  "handleServiceException START e"+ e);  
        
        Trace.log(Utility.FrameworkLogger, 
                  Level.FINE, JDERestServiceProvider.class, "handleServiceException", 
                  e);  
        
        
        String errorString = null;
        // Looks up messages in the module's resource bundle for the device's default locale.
        ResourceBundle resourceBundle = BundleFactory.getBundle("com.oracle.e1.jdemf.bundle.jdemfResourceBundle", 
                                                                Locale.getDefault(), 
                                                                JDERestServiceProvider.class.getClassLoader());
        if (e != null && e.getMessage() != null) {
            // The match is a substring search anywhere in the message, so "500" inside another
            // number or in URL text also selects this branch.
            if (e.getMessage().indexOf("500") >= 0) {
                Trace.log(Utility.FrameworkLogger, 
                          Level.FINE, JDERestServiceProvider.class, "handleServiceException", 
                          "handleServiceException 500");
                errorString = resourceBundle.getString("SERVER_PROCESS_ERROR");
                throw new AdfException(errorString, AdfException.ERROR);
            } else if (e.getMessage().indexOf("405") >= 0) {
                Trace.log(Utility.FrameworkLogger, 
                          Level.FINE, JDERestServiceProvider.class, "handleServiceException", 
                          "handleServiceException 405");
                errorString = resourceBundle.getString("ADMIN_ERROR");
                // For 405, 403 and 444 the method logs the user out with the localized message and
                // returns normally instead of throwing; the other cases throw an AdfException.
                JDEmfUtilities.logout(errorString);
            } else if (e.getMessage().indexOf("403") >= 0) {
                Trace.log(Utility.FrameworkLogger, 
                          Level.FINE, JDERestServiceProvider.class, "handleServiceException", 
                          "handleServiceException 403");
                errorString = resourceBundle.getString("AUTH_ERROR");
                JDEmfUtilities.logout(errorString);

            } else if(e.getMessage().indexOf("444") >= 0){
                Trace.log(Utility.FrameworkLogger, 
                          Level.FINE, JDERestServiceProvider.class, "handleServiceException", 
                          "handleServiceException 444");
                errorString = resourceBundle.getString("TIMEOUT_ERROR");
                JDEmfUtilities.logout(errorString);
            }else{
                Trace.log(Utility.FrameworkLogger, 
                          Level.FINE, JDERestServiceProvider.class, "handleServiceException", 
                          "handleServiceException Default 1");
                errorString = resourceBundle.getString("DEFAULT_ERROR");
                throw new AdfException(errorString, AdfException.ERROR);
            }
            Trace.log(Utility.FrameworkLogger, 
                      Level.FINE, JDERestServiceProvider.class, "handleServiceException", 
                      "handleServiceException END errorString"+ errorString);  
            
            
        } else {
            // A null exception or null message also throws the DEFAULT_ERROR text as an
            // AdfException.
            Trace.log(Utility.FrameworkLogger, 
                      Level.FINE, JDERestServiceProvider.class, "handleServiceException", 
                      "handleServiceException Default 2");
            errorString = resourceBundle.getString("DEFAULT_ERROR");
            throw new AdfException(errorString, AdfException.ERROR);
        }
    

}
    /**
     * jdeURLBuilder is used to create the URL for calling the server.
     * @param jdePreferencesURL server base URL
     * @param uri service path appended after jderest/
     * @return built url from jdePreferencesURL and uri parameters
     */
     public static String jdeURLBuilder(String jdePreferencesURL, String uri) {
        String endPointWithURI = jdePreferencesURL;
        char chLast = endPointWithURI.charAt(endPointWithURI.length() - 1);
        if (chLast == '/') {
            endPointWithURI = endPointWithURI + "jderest/" + uri;
        } else {
            endPointWithURI = endPointWithURI + "/jderest/" + uri;
        }
        return endPointWithURI;
        }


    /**
     * Reads the connection URL from the login feature's preferences through an EL expression and
     * returns it ending in "jderest/"; it returns null when the preference is missing or blank.
     */
    public static String getJDEPreferencesURL() {
        ValueExpression ve = AdfmfJavaUtilities.getValueExpression("#{preferenceScope.feature.com.oracle.e1.jdemf.login.Connection.URL}",
                                                                   String.class);
        String prefURL = (String)ve.getValue(AdfmfJavaUtilities.getELContext());
        if (prefURL != null && prefURL.trim().length() > 0) {
            String endPointWithURI = prefURL;
            char chLast = endPointWithURI.charAt(endPointWithURI.length() - 1);
            if (chLast == '/') {
                endPointWithURI = prefURL + "jderest/";
            } else {
                endPointWithURI = prefURL + "/jderest/";
            }
            return endPointWithURI;
        }

        return null;
    }
    

    /**
     * Removes one pair of double quotes when the string both starts and ends with one, for example
     * "\"abc\"" becomes "abc"; other strings, including null, are returned unchanged.
     */
    private static String stripOffSurroundingQuote(String str) {
        if (str != null && str.length() > 0 && str.charAt(0) == '"' && str.charAt(str.length() - 1) == '"')
            return str.substring(1, str.length() - 1);
        return str;
    }
    

}
