/*
 * Saves and loads a client's preference map through the JDE REST "preference" service, once the
 * "preferenceService" capability is confirmed at construction. Both the set and get paths build a
 * PreferenceRequest holding the client id as objectName, a PUT or GET action and a sequence
 * number. They turn the map into a JSON string stored in preferenceData, serialize the whole
 * request, and POST it. The reply is parsed into a PreferenceResponse, whose preferenceData string
 * is parsed back into a PreferenceMap. The one-argument overloads use sequence 0, and every
 * failure reaches the caller as a JDERestServiceException.
 */
package com.oracle.e1.jdemf.preference;

import com.oracle.e1.jdemf.CapabilityException;
import com.oracle.e1.jdemf.JASRequestBase;
import com.oracle.e1.jdemf.JDERestServiceException;
import com.oracle.e1.jdemf.JDERestServiceProvider;
import com.oracle.e1.jdemf.JDEmfCapability;
import com.oracle.e1.jdemf.ProcessingOptionsSet;

import java.util.HashMap;
import java.util.logging.Level;

import oracle.adfmf.framework.api.JSONBeanSerializationHelper;
import oracle.adfmf.json.JSONObject;
import oracle.adfmf.util.Utility;
import oracle.adfmf.util.logging.Trace;

/**
 * The user interface to perform a preference operation.
 *
 */
public class PreferenceService {

    /**
     * @throws CapabilityException if the preferenceService capability is not available
     */
    public PreferenceService() throws CapabilityException {
        // Checked once in the constructor, so any PreferenceService instance was created with the
        // capability present; neither request method checks it again.
        if (!JDEmfCapability.isCapabilityAvailable("preferenceService")) {
            Trace.log(Utility.FrameworkLogger, Level.FINE, ProcessingOptionsSet.class, "PreferenceService Constructor ",
                  "preferenceService Not Available");
            throw new CapabilityException("preferenceService -- Capability Not Specified, you must include the " +
                                          "usedCapabilities in the about.properties");
        }
    }

    /**
     * Sets preference data for a specific application, using sequence 0.
     * 
     * @param clientId
     * @param data
     * @throws JDERestServiceException
     */
    public void setPreferences(String clientId, HashMap<String,Object> data) throws JDERestServiceException {
        // Sequence 0 is the default slot, so setPreferences("app", m) and setPreferences("app", 0,
        // m) send identical requests.
        setPreferences(clientId, 0, data);
    }
    
    /**
     * Sets preference data for the given client and sequence.
     * @param clientId
     * @param seq
     * @param data
     * @throws JDERestServiceException
     */
    public void setPreferences(String clientId, int seq, HashMap<String,Object> data) throws JDERestServiceException {
        // The PreferenceRequest constructor fills the device name before the service sets
        // objectName, action and sequence.
        PreferenceRequest prefReq = new PreferenceRequest();
        prefReq.setObjectName(clientId);
        // The action field is the only thing that tells the service this is a write; the HTTP verb
        // is POST for both set and get.
        prefReq.setAction("PUT");
        prefReq.setSequence(seq);
        String output = null;
        Trace.log(Utility.FrameworkLogger, Level.FINE, PreferenceService.class, "setPreferences", "objectName " + prefReq.getObjectName());
        Trace.log(Utility.FrameworkLogger, Level.FINE, PreferenceService.class, "setPreferences", "action " + prefReq.getAction());
        Trace.log(Utility.FrameworkLogger, Level.FINE, PreferenceService.class, "setPreferences", "seq " + prefReq.getSequence());
        try {
            // The map is encoded to its own JSON text first, so it travels as a string field
            // nested inside the request JSON rather than as a JSON object.
            JSONObject jsonObject = (JSONObject) JSONBeanSerializationHelper.toJSON(data);
            prefReq.setPreferenceData(jsonObject.toString());
           
            // Serializing the request bean picks up preferenceData, action, objectName, sequence
            // and whatever JASRequestBase contributes, such as the device name.
            JSONObject preferenceReqOb = (JSONObject) JSONBeanSerializationHelper.toJSON(prefReq);
           
            Trace.log(Utility.FrameworkLogger, Level.FINE, PreferenceService.class, "setPreferences", "preferenceReqOb " + preferenceReqOb.toString());

            // output is declared outside the try so the catch block can append the raw service
            // reply to its message; it is still null if the call itself threw.
            output =
                JDERestServiceProvider.jdeRestServiceCall(preferenceReqOb.toString(), "POST", "preference");
            PreferenceResponse response =
                (PreferenceResponse)JSONBeanSerializationHelper.fromJSON(PreferenceResponse.class, output);
            // A non-null error field marks a failure reported by the service even though the HTTP
            // call returned a body.
            if (response.getError() != null) {
                throw new JDERestServiceException("setPreferences failed " + response.getError());
            }
            String stringData = response.getPreferenceData();
            data = (PreferenceMap) JSONBeanSerializationHelper.fromJSON(PreferenceMap.class, stringData);
        } catch (Exception e) {
            // This catch also catches the JDERestServiceException thrown just above, so the caller
            // sees it rewrapped as "setPreference failed", followed by the exception class, its
            // message and " Output: " with the raw reply.
            throw new JDERestServiceException("setPreference failed " + e.getClass()+" "+e.getMessage() + " Output: " + output);
        }
    }
    
    /**
     * Serialized class for setting preference information.
     */
    public static class PreferenceMap extends HashMap<String,Object> {
    }

    
    /**
     * Retrieves preferences for a specific application, using sequence 0.
     * @param clientId
     * @return the preference data
     * @throws JDERestServiceException
     */
    public HashMap<String,Object> getPreferences(String clientId) throws JDERestServiceException  {
        // Reads the same sequence 0 slot that the two-argument setPreferences writes.
        return getPreferences(clientId, 0);
    }

    /**
     * Retrieve preferences for a given application and sequence number.
     * @param clientId
     * @param seq
     * @return the preference data
     * @throws JDERestServiceException
     */
    public HashMap<String,Object> getPreferences(String clientId, int seq) throws JDERestServiceException  {
        // The request has the same shape as in setPreferences, differing only in the "GET" action.
        PreferenceRequest prefReq = new PreferenceRequest();
        Object value = null;
        prefReq.setObjectName(clientId);
        prefReq.setAction("GET");
        prefReq.setSequence(seq);
        HashMap<String,Object> data = null;
        String output = null;
        Trace.log(Utility.FrameworkLogger, Level.FINE, PreferenceService.class, "getPreferences", "objectName " + prefReq.getObjectName());
        Trace.log(Utility.FrameworkLogger, Level.FINE, PreferenceService.class, "getPreferences", "action " + prefReq.getAction());
        Trace.log(Utility.FrameworkLogger, Level.FINE, PreferenceService.class, "getPreferences", "seq " + prefReq.getSequence());

        if (value == null ) {
            try {
            JSONObject jsonObject = (JSONObject) JSONBeanSerializationHelper.toJSON(data);
            prefReq.setPreferenceData(jsonObject.toString());
            
            JSONObject preferenceReqOb = (JSONObject) JSONBeanSerializationHelper.toJSON(prefReq);
            Trace.log(Utility.FrameworkLogger, Level.FINE, PreferenceService.class, "getPreferences", "preferenceReqOb.toString() " + preferenceReqOb.toString());

            // Same endpoint and POST verb as setPreferences; the service tells read from write by
            // the action field in the body.
            output = JDERestServiceProvider.jdeRestServiceCall(preferenceReqOb.toString(), "POST", "preference");
            PreferenceResponse response =
                (PreferenceResponse)JSONBeanSerializationHelper.fromJSON(PreferenceResponse.class, output);
            if (response.getError() != null) {
                throw new JDERestServiceException("getPreferences failed " + response.getError());
            }
            String stringData = response.getPreferenceData();
            // PreferenceMap gives fromJSON a concrete HashMap subclass to build; this parsed map
            // is what the method returns.
            data = (PreferenceMap) JSONBeanSerializationHelper.fromJSON(PreferenceMap.class, stringData);
            }
            catch (Exception e) {
               // As in setPreferences, an error reported by the service is caught here and
               // rewrapped, with the raw output appended for diagnosis.
               throw new JDERestServiceException("getPreferences failed " + e.getClass()+" "+e.getMessage()+" Output: "+output);              
            }
        }
        return data;
    }
    
    /**
     * Class used for serialization of preference requests.
     */
    public static class PreferenceRequest extends JASRequestBase {
        /**
         * Each field is exposed through a getter/setter pair, which the bean serializer reads when
         * the service turns the request into JSON.
         */
        private int sequence;
        private String preferenceData;
        private String action;
        private String objectName;
        
        /**
         * Creates a request with the device name set.
         */
        public PreferenceRequest( ) {
            // Done in the constructor, so every request the service builds carries the device name
            // before it is serialized.
            setDeviceName();
        }

        public void setAction(String action) {
            this.action = action;
        }

        public String getAction() {
            return action;
        }

        public void setObjectName(String objectName) {
            this.objectName = objectName;
        }

        public String getObjectName() {
            return objectName;
        }

        public void setSequence(int sequence) {
            this.sequence = sequence;
        }

        public int getSequence() {
            return sequence;
        }

        public void setPreferenceData(String preferenceData) {
            this.preferenceData = preferenceData;
        }

        public String getPreferenceData() {
            return preferenceData;
        }

    }
    
    /**
     * Class used for serialization of preferences.
     */
    public static class PreferenceResponse {
        /**
         * These fields are filled from the reply JSON through the setters below; error stays null
         * on success, which is what the service checks.
         */
        String objectName;
        String type;
        private String preferenceData;
        String error;
        
        /**
         * The public no-argument constructor lets fromJSON create the object before calling its
         * setters.
         */
        public PreferenceResponse() {
            
        }

        public void setObjectName(String objectName) {
            this.objectName = objectName;
        }

        public String getObjectName() {
            return objectName;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public void setError(String error) {
            this.error = error;
        }

        public String getError() {
            return error;
        }

        public void setPreferenceData(String preferenceData) {
            this.preferenceData = preferenceData;
        }

        public String getPreferenceData() {
            return preferenceData;
        }
        
    }

}
