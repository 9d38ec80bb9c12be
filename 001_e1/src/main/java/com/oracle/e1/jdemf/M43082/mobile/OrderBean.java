/*
 * Copies the selected index of the order button bar from a value change event into the page flow
 * scope value orderButtonBarValue.
 */
package com.oracle.e1.jdemf.M43082.mobile;

import oracle.adfmf.amx.event.ValueChangeEvent;
import oracle.adfmf.framework.api.AdfmfJavaUtilities;

public class OrderBean {
        
    public void orderButtonBarValueChange(ValueChangeEvent valueChangeEvent) {
        String newstr = "";
        Object value = null;
        value = valueChangeEvent.getNewValue();
        // Only the strings 0, 1 and 2 are written. A null new value or any other string, such as
        // 3, leaves the stored value unchanged.
        if (value != null) {
            newstr = value.toString();
            if (newstr.equals("0"))
                AdfmfJavaUtilities.setELValue("#{pageFlowScope.orderButtonBarValue}", "0");
            if (newstr.equals("1"))
                AdfmfJavaUtilities.setELValue("#{pageFlowScope.orderButtonBarValue}", "1");
            if (newstr.equals("2"))
                AdfmfJavaUtilities.setELValue("#{pageFlowScope.orderButtonBarValue}", "2");
        }
    }
    
}
