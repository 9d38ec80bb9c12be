/*
 * Drives a server-side application stack through POST calls to the "appstack" endpoint with the
 * actions "open", "execute" and "close". open copies the connection fields (environment, role,
 * server, token, SSO flag and SSO id) from the FormRequest into a private JASRequestBase holder.
 * executeActions and close copy those fields back out of the holder, so open must run first for
 * them to carry the right credentials. Each call serializes an ApplicationStackRequest to JSON,
 * posts it with the optional feature override, parses the reply into lastAppStackResponse and
 * returns the raw JSON text. executeActions and close reuse the stack id, state id and rid from
 * the previous reply, so calls on one instance form a chain.
 */
package com.oracle.e1.jdemf;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;

import oracle.adfmf.framework.api.JSONBeanSerializationHelper;
import oracle.adfmf.json.JSONObject;
import oracle.adfmf.util.BundleFactory;
import oracle.adfmf.util.Utility;
import oracle.adfmf.util.logging.Trace;

/**
 * Method Class for Executing Application Stack Requests
 */
public class ApplicationStack {
    /**
     * Starts as a new response object, not null, so executeActions or close called before open
     * read their ids from it instead of failing on null. Those ids are whatever a fresh response
     * holds, not a real stack.
     */
    private ApplicationStackResponse lastAppStackResponse = new ApplicationStackResponse();
    /**
     * Passed as the last argument of every REST call in this class, and stays null until
     * setOverrideDefaultFeature is called.
     */
    private String overrideDefaultFeature = null;    
    /**
     * Connection settings captured by the most recent open, shared by every later request built on
     * this instance.
     */
    private InternalJASRequestBase internalJASRequestBase = new InternalJASRequestBase();
              


    /**
     * Empty subclass that gives this class its own JASRequestBase instance to hold the copied
     * connection fields.
     */
    private class InternalJASRequestBase extends JASRequestBase {
    }

    /**
     * Only open calls this, so a second open replaces the credentials that later executeActions
     * and close calls send.
     */
    private void copyToInternalJASRequestBase(FormRequest formRequest){
        internalJASRequestBase.setEnvironment(formRequest.getEnvironment());
        internalJASRequestBase.setRole(formRequest.getRole());
        internalJASRequestBase.setJasserver(formRequest.getJasserver());
        internalJASRequestBase.setToken(formRequest.getToken());
        internalJASRequestBase.setSsoEnabled(formRequest.isSsoEnabled());
        internalJASRequestBase.setSsoUniqueId(formRequest.getSsoUniqueId());
    }

    /**
     * Copies the same six fields as copyToInternalJASRequestBase in the other direction. Both
     * lists must be kept in step, or a field captured at open would never reach later requests.
     */
    private void copyFromInternalJASRequestBase(ApplicationStackRequest appStackRequest){
        appStackRequest.setEnvironment(internalJASRequestBase.getEnvironment());
        appStackRequest.setRole(internalJASRequestBase.getRole());
        appStackRequest.setJasserver(internalJASRequestBase.getJasserver());
        appStackRequest.setToken(internalJASRequestBase.getToken());
        appStackRequest.setSsoEnabled(internalJASRequestBase.isSsoEnabled());
        appStackRequest.setSsoUniqueId(internalJASRequestBase.getSsoUniqueId());
    }

    /**
     * Runs two checks in order, each throwing CapabilityException. The first fails when the
     * "applicationStack" capability is missing. The second fails when the default config does not
     * keep JAS sessions open, and its message comes from the resource bundle key
     * APP_STACK_KEEP_JAS_OPEN.
     */
    private void capabilityCheck() throws CapabilityException{
        if(!JDEmfCapability.isCapabilityAvailable("applicationStack")){
            Trace.log(Utility.FrameworkLogger, Level.FINE,ProcessingOptionsSet.class, "Application Stack","applicationStack Not Available");
            throw new CapabilityException("applicationStack -- Capability Not Specified, you must include the usedCapabilities in the about.properties");
        }
        if(ApplicationGlobals.getInstance().getDefaultConfig().isKeepJasSessionOpen() != true){
            Trace.log(Utility.FrameworkLogger, Level.FINE,ProcessingOptionsSet.class, "Application Stack","Keep JAS Sessions Open false");
            ResourceBundle resourceBundle = BundleFactory.getBundle("com.oracle.e1.jdemf.bundle.jdemfResourceBundle",Locale.getDefault(), JDERestServiceProvider.class.getClassLoader());
            String errorString = resourceBundle.getString("APP_STACK_KEEP_JAS_OPEN");
            throw new CapabilityException(errorString);
        }
    }    

    /**
     * Method to invoke a new application stack for a form request
     * @param formRequest
     * @return String JSON objects representing the application stack response
     * @throws Exception
     */
    public String open(FormRequest formRequest) throws Exception {
        Trace.log(Utility.FrameworkLogger, Level.FINE,ApplicationStack.class, "open","formReqeust " + formRequest.getFormName());
        // The check runs before any state changes, so a failure leaves the stored credentials and
        // lastAppStackResponse as they were.
        capabilityCheck();
        copyToInternalJASRequestBase(formRequest);
        ApplicationStackRequest appStackRequest = new ApplicationStackRequest();
        // open fills the request through the holder it just filled, so it follows the same copy
        // path as executeActions and close.
        copyFromInternalJASRequestBase(appStackRequest);
        appStackRequest.setAction("open");
        appStackRequest.setFormRequest(formRequest);
        JSONObject jsonObject =(JSONObject)JSONBeanSerializationHelper.toJSON(appStackRequest);
        String postData = jsonObject.toString();
        Trace.log(Utility.FrameworkLogger, Level.FINE,ApplicationStack.class, "open","postData " + postData);
        String response = JDERestServiceProvider.jdeRestServiceCall(postData,"POST","appstack",overrideDefaultFeature);
        // The reply is parsed before it is returned. If parsing throws, the exception propagates
        // and lastAppStackResponse keeps its previous value.
        lastAppStackResponse = (ApplicationStackResponse)JSONBeanSerializationHelper.fromJSON(ApplicationStackResponse.class,response);
        Trace.log(Utility.FrameworkLogger, Level.FINE,ApplicationStack.class, "open","response " + response);
        return response;
    }

    /**
     * Method to execute actions on the last application stack invoked
     * @param actionRequest
     * @return String JSON objects representing the application stack response
     * @throws Exception
     */
    public String executeActions(ActionRequest actionRequest) throws Exception {
        Trace.log(Utility.FrameworkLogger, Level.FINE,ApplicationStack.class, "execute","actionRequest " + actionRequest.getFormOID());
        capabilityCheck();
        ApplicationStackRequest appStackRequest = new ApplicationStackRequest();
        copyFromInternalJASRequestBase(appStackRequest);
        appStackRequest.setAction("execute");
        appStackRequest.setActionRequest(actionRequest);
        // These three ids tie the action to the stack that the previous reply described.
        appStackRequest.setStackId(lastAppStackResponse.getStackId());
        appStackRequest.setStateId(lastAppStackResponse.getStateId());
        appStackRequest.setRid(lastAppStackResponse.getRID());
        JSONObject jsonObject =(JSONObject) JSONBeanSerializationHelper.toJSON(appStackRequest);
        String postData = jsonObject.toString();
        Trace.log(Utility.FrameworkLogger, Level.FINE,ApplicationStack.class, "execute","postData " + postData);
        String response = JDERestServiceProvider.jdeRestServiceCall(postData,"POST","appstack",overrideDefaultFeature);
        lastAppStackResponse = (ApplicationStackResponse)JSONBeanSerializationHelper.fromJSON(ApplicationStackResponse.class,response);
        Trace.log(Utility.FrameworkLogger, Level.FINE,ApplicationStack.class, "execute","response " + response);
        return response;
    }

    /**
     * Method to close the last application stack session
     * @return String JSON objects representing the application stack response
     * @throws Exception
     */
    public String close() throws Exception {
        Trace.log(Utility.FrameworkLogger, Level.FINE,ApplicationStack.class, "close no action","actionRequest ");
        capabilityCheck();
        // Delegates with a null action, so capabilityCheck runs twice: once above and again inside
        // close(ActionRequest).
        String response = close(null);
        Trace.log(Utility.FrameworkLogger, Level.FINE,ApplicationStack.class, "close", "response " + response);
        return response;
    }
    
    /**
     * Method to close the last application stack session
     * @param actionRequest
     * @return String JSON objects representing the application stack response
     * @throws Exception
     */
    public String close(ActionRequest actionRequest) throws Exception {
        Trace.log(Utility.FrameworkLogger, Level.FINE,ApplicationStack.class, "close","actionRequest " + actionRequest);
        capabilityCheck();
        ApplicationStackRequest appStackRequest = new ApplicationStackRequest();
        copyFromInternalJASRequestBase(appStackRequest);
        appStackRequest.setAction("close");
        // When reached from close(), this passes null through unchanged.
        appStackRequest.setActionRequest(actionRequest);
        appStackRequest.setStackId(lastAppStackResponse.getStackId());
        appStackRequest.setStateId(lastAppStackResponse.getStateId());
        appStackRequest.setRid(lastAppStackResponse.getRID());
        JSONObject jsonObject =(JSONObject)JSONBeanSerializationHelper.toJSON(appStackRequest);
        String postData = jsonObject.toString();
        Trace.log(Utility.FrameworkLogger, Level.FINE,ApplicationStack.class, "close","postData " + postData);
        String response = JDERestServiceProvider.jdeRestServiceCall(postData,"POST","appstack",overrideDefaultFeature);
        // After close, lastAppStackResponse holds the close reply, so any later executeActions
        // call sends that reply's ids.
        lastAppStackResponse = (ApplicationStackResponse)JSONBeanSerializationHelper.fromJSON(ApplicationStackResponse.class,response);
        Trace.log(Utility.FrameworkLogger, Level.FINE,ApplicationStack.class, "close","response " + response);
        return response;
    }

    /**
     * Method to Override the default feature to be executed
     * @param overrideDefaultFeature
     */
    public void setOverrideDefaultFeature(String overrideDefaultFeature) {
        this.overrideDefaultFeature = overrideDefaultFeature;
    }

    /**
     * Method to get the overriden default feature
     * @return
     */
    public String getOverrideDefaultFeature() {
        return overrideDefaultFeature;
    }

    /**
     * Package-private, so classes in this package can seed the stack ids without calling open.
     * Credentials still come from whatever the holder last received.
     */
    void setLastAppStackResponse(ApplicationStackResponse appStackResponse) {
        lastAppStackResponse = appStackResponse;
    }

    /**
     * Method to get the last application stack response
     * @return ApplicationStackResponse
     */
    public ApplicationStackResponse getLastAppStackResponse() {
        return lastAppStackResponse;
    }
}
