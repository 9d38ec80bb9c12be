/*
 * Handles tab changes on the about page. It evaluates the getAboutProperties binding, then records
 * the selected tab in application scope as aboutTab.
 */
package com.oracle.e1.jdemf.about;

import oracle.adfmf.amx.event.ValueChangeEvent;
import oracle.adfmf.framework.api.AdfmfJavaUtilities;

public class AboutPageBean {
    public AboutPageBean() {
        super();
    }

    public void tabSelctionChange(ValueChangeEvent valueChangeEvent) {
        String newstr = "";
        Object value = null;
        value = valueChangeEvent.getNewValue();
        // Runs before the null check, so the properties are refreshed even when the event carries
        // no new value.
        AdfmfJavaUtilities.getELValue("#{bindings.getAboutProperties.execute}"); 
        if (value != null) {
            newstr = value.toString();
            // Any value other than 0, for example 2, is stored as 1.
            if (newstr.equals("0"))
                AdfmfJavaUtilities.setELValue("#{applicationScope.aboutTab}", "0");
            else
                AdfmfJavaUtilities.setELValue("#{applicationScope.aboutTab}", "1");
        }
    }


}
