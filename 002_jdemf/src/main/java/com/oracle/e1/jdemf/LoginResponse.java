/*
 * Stores the token request answer: the outer class holds the session settings and processing
 * options, and the nested UserInfo holds the user's data. JDEmfUtilities.logout calls the logout
 * service only while a LoginResponse is stored and then clears it, and recordEulaUser takes
 * getUsername from it.
 */
package com.oracle.e1.jdemf;

/**
 * The answer of a token request, kept in ApplicationGlobals after login. poStringJSON holds the
 * processing options of the requested application as JSON text.
 */
public class LoginResponse {
    /**
     * recordEulaUser passes this to ApplicationGlobals as the user who accepted the licence, so
     * null goes there if it was never set.
     */
    private String username;
    /**
     * The environment, role and server of the session as the answer gives them; null until set.
     */
    private String environment;
    private String role;
    private String jasserver;
    private String version;
    /**
     * Kept as raw JSON text and not parsed here; a caller parses it to read the options.
     */
    private String poStringJSON;
    /**
     * Null until set, so code reaching the token or date pattern through it must check it first.
     */
    private UserInfo userInfo;

    /**
     * The logged-in user: the token sent with later requests, the user's date pattern (a
     * SimpleDateFormat pattern), name, address number and the applications release.
     */
    public static class UserInfo {
        /**
         * Kept as given; the LoginRequest built in logout sends the token of the stored login.
         */
        private String token;
        /**
         * Pattern text such as "MM/dd/yyyy" for SimpleDateFormat; it is not checked here, so a bad
         * pattern fails only where it is used.
         */
        private String simpleDateFormat;
        private String alphaName;
        private String addressNumber;
        private String appsRelease;

        public UserInfo() {
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getToken() {
            return token;
        }

        public void setSimpleDateFormat(String simpleDateFormat) {
            this.simpleDateFormat = simpleDateFormat;
        }

        public String getSimpleDateFormat() {
            return simpleDateFormat;
        }

        public void setAlphaName(String alphaName) {
            this.alphaName = alphaName;
        }

        public String getAlphaName() {
            return alphaName;
        }

        public void setAddressNumber(String addressNumber) {
            this.addressNumber = addressNumber;
        }

        public String getAddressNumber() {
            return addressNumber;
        }

        public void setAppsRelease(String appsRelease) {
            this.appsRelease = appsRelease;
        }

        public String getAppsRelease() {
            return appsRelease;
        }
    }

    public LoginResponse() {
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public String getEnvironment() {
        return environment;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getRole() {
        return role;
    }

    public void setJasserver(String jasserver) {
        this.jasserver = jasserver;
    }

    public String getJasserver() {
        return jasserver;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }

    public void setPoStringJSON(String poStringJSON) {
        this.poStringJSON = poStringJSON;
    }

    public String getPoStringJSON() {
        return poStringJSON;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
