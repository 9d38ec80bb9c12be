/*
 * Handles the three buttons on a license screen. Done and accept both navigate to the default
 * feature, and accept first records the user through JDEmfUtilities. The privacy button opens a
 * separate feature by id.
 */
package com.oracle.e1.jdemf.M43082.EULA;

import com.oracle.e1.jdemf.JDEmfUtilities;

import oracle.adfmf.amx.event.ActionEvent;
import oracle.adfmf.framework.api.AdfmfContainerUtilities;

public class EulaBean
{
    public EulaBean()
    {
    }
    
    public void doneButton(ActionEvent actionEvent){
         JDEmfUtilities.goToDefaultFeature();
        }
    
    /**
     * Recording runs before navigation, so it completes before the screen is left.
     */
    public void acceptButton(ActionEvent actionEvent){

        JDEmfUtilities.recordEulaUser();
        JDEmfUtilities.goToDefaultFeature();

    }
    public void privacyPolicy(ActionEvent actionEvent){
        AdfmfContainerUtilities.gotoFeature("com.oracle.e1.jdemf.M43082.privacy");
    }
    

}
