/*
 * Holds the defaultconfig answer as a plain bean: each setter stores its value as given and each
 * getter returns it, with no checks or conversion. Nothing here contacts the server or compares
 * the lists; the object only carries what was read.
 */
package com.oracle.e1.jdemf;

/**
 * The server configuration answered by defaultconfig: its version, capabilities and the login
 * defaults. The timeouts are text as the server sends them: sessionTimeout in minutes,
 * disconnectedTimeout in hours.
 */
public class DefaultConfig {
    private String aisVersion;
    /**
     * Each entry is a Capability holding one name such as "grid". The array may be null until set.
     */
    private Capability[] capabilityList;
    /**
     * Starts false and changes only through its setter; nothing in this class works it out from
     * capabilityList or about.properties.
     */
    private boolean requiredCapabilityMissing;
    /**
     * Starts false, like ssoAllowed, until the answer sets it.
     */
    private boolean keepJasSessionOpen;
    /**
     * Null until set; environment, role and server are kept as separate texts with no link checked
     * between them.
     */
    private String defaultEnvironment;
    private String defaultRole;
    private String defaultJasServer;
    private boolean ssoAllowed;
    /**
     * Kept as text, so a caller that needs a number must parse it, e.g. "30" for 30 minutes here
     * and "24" for 24 hours in disconnectedTimeout; text that is not a number fails there, not
     * here.
     */
    private String sessionTimeout;
    private String disconnectedTimeout;

    public DefaultConfig() {
    }

    public void setAisVersion(String aisVersion) {
        this.aisVersion = aisVersion;
    }

    public String getAisVersion() {
        return aisVersion;
    }

    /**
     * Stores the array itself, not a copy, so later changes to it by the caller show through
     * getCapabilityList.
     */
    public void setCapabilityList(Capability[] capabilityList) {
        this.capabilityList = capabilityList;
    }

    public Capability[] getCapabilityList() {
        return capabilityList;
    }

    public void setRequiredCapabilityMissing(boolean requiredCapabilityMissing) {
        this.requiredCapabilityMissing = requiredCapabilityMissing;
    }

    public boolean isRequiredCapabilityMissing() {
        return requiredCapabilityMissing;
    }

    public void setKeepJasSessionOpen(boolean keepJasSessionOpen) {
        this.keepJasSessionOpen = keepJasSessionOpen;
    }

    public boolean isKeepJasSessionOpen() {
        return keepJasSessionOpen;
    }

    public void setDefaultEnvironment(String defaultEnvironment) {
        this.defaultEnvironment = defaultEnvironment;
    }

    public String getDefaultEnvironment() {
        return defaultEnvironment;
    }

    public void setDefaultRole(String defaultRole) {
        this.defaultRole = defaultRole;
    }

    public String getDefaultRole() {
        return defaultRole;
    }

    public void setDefaultJasServer(String defaultJasServer) {
        this.defaultJasServer = defaultJasServer;
    }

    public String getDefaultJasServer() {
        return defaultJasServer;
    }

    public void setSsoAllowed(boolean ssoAllowed) {
        this.ssoAllowed = ssoAllowed;
    }

    public boolean isSsoAllowed() {
        return ssoAllowed;
    }

    public void setSessionTimeout(String sessionTimeout) {
        this.sessionTimeout = sessionTimeout;
    }

    public String getSessionTimeout() {
        return sessionTimeout;
    }

    public void setDisconnectedTimeout(String disconnectedTimeout) {
        this.disconnectedTimeout = disconnectedTimeout;
    }

    public String getDisconnectedTimeout() {
        return disconnectedTimeout;
    }
}
