package com.oracle.e1.jdemf;

/**
 * The body of a token request: the user's credentials and the application whose processing
 * options the login answer carries. Environment, role, server and device name come from
 * JASRequestBase.
 */
public class LoginRequest extends JASRequestBase {
    /**
     * The logout call sends this request with all three fields left null.
     */
    private String username;
    private String password;
    /**
     * Names the application whose processing options come back in LoginResponse.poStringJSON.
     */
    private String applicationName;

    public LoginRequest() {
        super();
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public String getApplicationName() {
        return applicationName;
    }
}
