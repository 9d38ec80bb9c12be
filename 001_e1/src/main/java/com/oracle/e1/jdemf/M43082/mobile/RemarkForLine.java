package com.oracle.e1.jdemf.M43082.mobile;

import oracle.adfmf.amx.event.ValueChangeEvent;
import oracle.adfmf.framework.api.AdfmfJavaUtilities;

public class RemarkForLine {
    public RemarkForLine() {
        super();
    }
    /**
     * Stores the new remark text from the event where the line remark update reads it; a null
     * new value stores null.
     */
    public void setRemarkForLine(ValueChangeEvent valueChangeEvent) {
        //get the current value when the event is fired
        String sRemark=null;
        Object value = null;
        value = valueChangeEvent.getNewValue();
        if (value != null) {
            sRemark = value.toString();
        }
        AdfmfJavaUtilities.setELValue("#{applicationScope.LineLevelRemark}", sRemark);
    }

    

}
