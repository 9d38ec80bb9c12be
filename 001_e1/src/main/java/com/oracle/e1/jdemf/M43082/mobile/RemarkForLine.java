package com.oracle.e1.jdemf.M43082.mobile;

import oracle.adfmf.amx.event.ValueChangeEvent;

public class RemarkForLine {
    public RemarkForLine() {
        super();
    }
    /**
     * Reads the new remark text from the event; a null new value leaves sRemark null.
     */
    public void setRemarkForLine(ValueChangeEvent valueChangeEvent) {
        //get the current value when the event is fired
        String sRemark=null;
        Object value = null;
        value = valueChangeEvent.getNewValue();
        if (value != null) {
            sRemark = value.toString();
        }
    }

    

}
