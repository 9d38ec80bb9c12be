/*
 * Application lifecycle hooks. On start, it registers the default feature, the application name
 * and the EULA feature with the shared login configuration. On each activation, it calls the
 * utility that logs out on a URL configuration change.
 */
package com.oracle.e1.jdemf.M43082.application;

import com.oracle.e1.jdemf.JDEmfUtilities;
import com.oracle.e1.jdemf.LoginConfiguration;

import oracle.adfmf.application.LifeCycleListener;

public class LifeCycleListenerImpl implements LifeCycleListener {

    public void start() {
        LoginConfiguration.setDefaultFeature("com.oracle.e1.jdemf.M43082.OrderCounts");
        LoginConfiguration.setApplicationName("M43082");
        LoginConfiguration.setEULAFeature("com.oracle.e1.jdemf.M43082.EULA");
    }

    public void stop() {
    }
    
    public void activate() {
        JDEmfUtilities.logoutOnURLConfigChange();
    }

    public void deactivate() {
    }
}
