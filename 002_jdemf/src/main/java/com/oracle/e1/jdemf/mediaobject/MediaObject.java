package com.oracle.e1.jdemf.mediaobject;

import com.oracle.e1.jdemf.JASRequestBase;

import java.util.ArrayList;

import oracle.adfmf.framework.api.JSONBeanSerializationHelper;
import oracle.adfmf.framework.api.PostJSONSerializable;
import oracle.adfmf.json.JSONObject;

/**
 * This class provides the factors that are common across the media object requests
 */
public abstract class MediaObject extends JASRequestBase implements PostJSONSerializable {
    /**
     * Fields shared by every media object request subclass.
     */
    private String moStructure;
    private ArrayList moKey = new ArrayList();
    private String formName;
    private String version;
    
    public MediaObject() {
        super();
        // The device name is set on every construction, before subclasses set their own fields.
        setDeviceName();
    }

    /**
     * Removes all 'NULL' values from the JSON before it is sent.
     *
     * @param jsonObj - JSON object containing 'NULL' strings
     * @return JSONObject or null if jsonObject is null
     */    
     public JSONObject modifyJSON(JSONObject jsonObj) {
        if(null != jsonObj){
            String[] names = JSONObject.getNames(jsonObj);
            JSONBeanSerializationHelper.removeNullsFromJSON(jsonObj,names);
        }
        return jsonObj;
    }

     /**
      * Null values are skipped, so the key list never gains null entries by this path.
      */
     public void addMoKeyValue(String value) {
         if (value != null){
           moKey.add(value);
         }
     }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to it show up here, and
     * a null list makes addMoKeyValue throw.
     */
    public void setMoKey(ArrayList moKey) {
        this.moKey = moKey;
    }

    public ArrayList getMoKey() {
        return moKey;
    }

    public void setMoStructure(String moStructure) {
        this.moStructure = moStructure;
    }

    public String getMoStructure() {
        return moStructure;
    }
    
    public void setFormName(String formName) {
        this.formName = formName;
    }

    public String getFormName() {
        return formName;
    }
    
    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }

}
