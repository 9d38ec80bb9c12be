package com.oracle.e1.jdemf;

/**
 * Called by the application at start to register its features and name in ApplicationGlobals.
 */
public abstract class LoginConfiguration {

    /**
     * The feature shown after login and by JDEmfUtilities.goToDefaultFeature.
     */
    public static void setDefaultFeature(String defaultFeature) {
        // Call before login; the value is stored as given, with no check.
        ApplicationGlobals.getInstance().setDefaultFeature(defaultFeature);
    }

    /**
     * The application name sent with the token request, e.g. "M43082".
     */
    public static void setApplicationName(String applicationName) {
        // Stored as given; the token request takes it from the globals.
        ApplicationGlobals.getInstance().setApplicationName(applicationName);
    }

    /**
     * The feature holding the licence agreement page.
     */
    public static void setEULAFeature(String eulaFeature) {
        // Stored as given, with no check that the feature exists.
        ApplicationGlobals.getInstance().setEulaFeature(eulaFeature);
    }
}
