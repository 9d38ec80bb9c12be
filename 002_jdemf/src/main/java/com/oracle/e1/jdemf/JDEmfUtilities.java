package com.oracle.e1.jdemf;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.el.ValueExpression;
import javax.microedition.io.HttpConnection;

import oracle.adfmf.framework.api.AdfmfContainerUtilities;
import oracle.adfmf.framework.api.AdfmfJavaUtilities;
import oracle.adfmf.util.BundleFactory;
import oracle.adfmf.util.Utility;
import oracle.adfmf.util.logging.Trace;

/**
 * Static helpers shared by the library and the applications: log prefixes, dates, the
 * application properties, cloud headers, navigation, logout and popup placement.
 */
public abstract class JDEmfUtilities {
    /**
     * The application properties file, read from the class path.
     */
    public static final String APPLICATION_PROPERTIES = "about.properties";
    /**
     * The feature that logout always goes to.
     */
    public static final String LOGIN_FEATURE = "com.oracle.e1.jdemf.login";
    /**
     * The connection URL setting that logoutOnURLConfigChange compares with the server URL in use.
     */
    public static final String CONNECTION_URL_EL =
        "#{preferenceScope.feature.com.oracle.e1.jdemf.login.Connection.URL}";
    /**
     * Headers that carry the cloud instance id and key when a cloud instance id is set.
     */
    public static final String CLOUD_INSTANCE_ID_HEADER = "cloudInstanceID";
    public static final String CLOUD_INSTANCE_KEY_HEADER = "cloudInstanceKey";
    private static final String MAP_URL = "https://maps.google.com/maps?q=";
    /**
     * Posted by logout with an empty LoginRequest.
     */
    private static final String LOGOUT_URI = "tokenrequest/logout";

    /**
     * Prefix for log messages: the time of day with milliseconds, e.g. "[10:15:02.123] ".
     */
    public static String timestamp() {
        // A new SimpleDateFormat per call because one instance is not thread-safe; the time is in
        // the device's default time zone.
        return "[" + new SimpleDateFormat("HH:mm:ss.SSS").format(new Date()) + "] ";
    }

    /**
     * The date as year, month and day digits, e.g. "20240131"; null gives null.
     */
    public static String convertDateToYMDString(Date date) {
        if (date == null) {
            return null;
        }
        // Uses the default time zone, so 23:30 UTC on 31 January gives "20240201" on a device at
        // UTC+1.
        return new SimpleDateFormat("yyyyMMdd").format(date);
    }

    /**
     * Reads about.properties into ApplicationGlobals: about_ApplicationName,
     * about_ApplicationVersion, about_MobileAppID, usedCapabilities, requiredCapabilities
     * (comma separated) and aliasNaming (true unless "false"). Capability lists that are absent,
     * or a file that is absent, give empty lists, so they count as read.
     */
    public static void readApplicationProperties() {
        Properties properties = new Properties();
        // Returns null when the file is not on the class path; that case is only logged.
        InputStream in = JDEmfUtilities.class.getClassLoader().getResourceAsStream(APPLICATION_PROPERTIES);
        if (in != null) {
            try {
                // On a read error, whatever was loaded before it, possibly nothing, is used below.
                properties.load(in);
            } catch (IOException e) {
                Trace.log(Utility.FrameworkLogger, Level.SEVERE, JDEmfUtilities.class,
                          "readApplicationProperties", e);
            } finally {
                try {
                    // Closed in finally even after a read error; a close error is only logged.
                    in.close();
                } catch (IOException e) {
                    Trace.log(Utility.FrameworkLogger, Level.FINE, JDEmfUtilities.class,
                              "readApplicationProperties", e);
                }
            }
        } else {
            Trace.log(Utility.FrameworkLogger, Level.FINE, JDEmfUtilities.class,
                      "readApplicationProperties", APPLICATION_PROPERTIES + " not found");
        }
        // The globals are set even when the file is absent or unreadable, so a call always
        // replaces the earlier values.
        ApplicationGlobals globals = ApplicationGlobals.getInstance();
        // The three about_ values have no default and are null when their key is absent.
        globals.setAbout_ApplicationName(properties.getProperty("about_ApplicationName"));
        globals.setAbout_ApplicationVersion(properties.getProperty("about_ApplicationVersion"));
        globals.setAbout_MobileAppID(properties.getProperty("about_MobileAppID"));
        // trim only removes blanks around the whole list, so "grid, chart" keeps the space before
        // "chart".
        globals.setUsedCapabilities(properties.getProperty("usedCapabilities", "").trim());
        globals.setRequiredCapabilities(properties.getProperty("requiredCapabilities", "").trim());
        // Only "false" in any case, blanks around it ignored, turns alias naming off; an empty
        // value, "no" or "0" leave it on.
        globals.setAliasNaming(!"false".equalsIgnoreCase(properties.getProperty("aliasNaming", "true").trim()));
        Trace.log(Utility.FrameworkLogger, Level.FINE, JDEmfUtilities.class, "readApplicationProperties",
                  "used " + globals.getUsedCapabilities() + " required " + globals.getRequiredCapabilities());
    }

    /**
     * Adds the cloud instance id and key headers to the connection when a cloud instance id is
     * set in ApplicationGlobals.
     */
    public static void enableCloud(HttpConnection httpConnection) throws IOException {
        String instanceId = ApplicationGlobals.getInstance().getCloudInstanceID();
        // An empty id counts as not set; the key is not checked and is sent as globals hold it.
        if (instanceId != null && instanceId.length() > 0) {
            // HttpConnection allows request properties only before the request is sent; later,
            // setRequestProperty throws IOException.
            httpConnection.setRequestProperty(CLOUD_INSTANCE_ID_HEADER, instanceId);
            httpConnection.setRequestProperty(CLOUD_INSTANCE_KEY_HEADER,
                                              ApplicationGlobals.getInstance().getCloudInstanceKey());
        }
    }

    public static void goToDefaultFeature() {
        // Needs LoginConfiguration.setDefaultFeature to have run; no feature is checked here.
        AdfmfContainerUtilities.gotoFeature(ApplicationGlobals.getInstance().getDefaultFeature());
    }

    /**
     * Ends the session on the server, clears the login, puts the message in
     * applicationScope.serviceError for the login page and goes to the login feature. A failure
     * of the logout call is only logged, so handleServiceException, which calls this, is not
     * entered again.
     */
    public static void logout(String message) {
        Trace.log(Utility.FrameworkLogger, Level.FINE, JDEmfUtilities.class, "logout", "START " + message);
        ApplicationGlobals globals = ApplicationGlobals.getInstance();
        // Without a stored login there is no token, so the server call is skipped and only the
        // local state is cleared.
        if (globals.getLoginResponse() != null) {
            try {
                // The request carries the token of the stored login.
                JDERestServiceProvider.jdeRestServiceCall(new LoginRequest(), JDERestServiceProvider.POST,
                                                          LOGOUT_URI);
            } catch (Exception e) {
                // Any exception is swallowed here, so the local logout below always runs.
                Trace.log(Utility.FrameworkLogger, Level.FINE, JDEmfUtilities.class, "logout", e);
            }
        }
        // Cleared only after the call above, which needs the stored login.
        globals.setLoginResponse(null);
        globals.setLoginSuccess(false);
        // Set before going to the login feature so the login page finds the message when it opens.
        AdfmfJavaUtilities.setELValue("#{applicationScope.serviceError}", message);
        AdfmfContainerUtilities.gotoFeature(LOGIN_FEATURE);
    }

    /**
     * Logs out when a user is logged in and the connection URL setting no longer matches the
     * server URL in use.
     */
    public static void logoutOnURLConfigChange() {
        ApplicationGlobals globals = ApplicationGlobals.getInstance();
        if (globals.isLoginSuccess()) {
            // The preference reads null when it was never set; that counts as a change and logs
            // out.
            ValueExpression ve = AdfmfJavaUtilities.getValueExpression(CONNECTION_URL_EL, String.class);
            String urlConfig = (String)ve.getValue(AdfmfJavaUtilities.getELContext());
            // An exact string comparison: a URL that differs only by a trailing slash or letter
            // case counts as changed.
            if (urlConfig == null || !urlConfig.equals(globals.getServerURL())) {
                Trace.log(Utility.FrameworkLogger, Level.FINE, JDEmfUtilities.class, "logoutOnURLConfigChange",
                          "URL changed from " + globals.getServerURL() + " to " + urlConfig);
                // ResourceBundle.getString throws MissingResourceException when URL_CHANGED is not
                // in the bundle.
                logout(getBundle().getString("URL_CHANGED"));
            }
        }
    }

    /**
     * Records the logged-in user as the one who accepted the licence agreement.
     */
    public static void recordEulaUser() {
        LoginResponse loginResponse = ApplicationGlobals.getInstance().getLoginResponse();
        if (loginResponse != null) {
            // Stores the user name; without a stored login nothing is recorded.
            ApplicationGlobals.getInstance().setDisableEulaPrompt(loginResponse.getUsername());
        }
    }

    /**
     * A map link that searches for the address, e.g. "Acme+12 Main St" gives
     * "https://maps.google.com/maps?q=Acme+12+Main+St". The "+" between the parts is kept;
     * nothing is requested. Null gives null.
     */
    public static String buildAddressMapURL(String address) {
        if (address == null) {
            return null;
        }
        try {
            // URLEncoder turns blanks into "+" and a "+" of the text into "%2B"; putting the "+"
            // back makes it read as a blank in the query.
            return MAP_URL + URLEncoder.encode(address, "UTF-8").replace("%2B", "+");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this is not reached in practice.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Centres a popup of the given height and width on the device screen, whose size is read
     * from deviceScope.hardware.screen.availableHeight and availableWidth, and sets the top and
     * left positions (never below 0) into the two EL expressions.
     */
    public static void setPopupTopandLeftPositions(String featureId, String pageId, String popupId,
                                                   String topPositionEL, String leftPositionEL,
                                                   String popupHeight, String popupWidth) {
        // The EL values may come back as numbers or as text; toInt takes both, and a missing value
        // gives 0.
        int screenHeight = toInt(AdfmfJavaUtilities.getELValue("#{deviceScope.hardware.screen.availableHeight}"));
        int screenWidth = toInt(AdfmfJavaUtilities.getELValue("#{deviceScope.hardware.screen.availableWidth}"));
        // Integer division drops the half pixel: a 600 high screen and a 301 high popup give 149.
        // A popup taller than the screen gives 0, not a negative top.
        int top = Math.max(0, (screenHeight - toInt(popupHeight)) / 2);
        int left = Math.max(0, (screenWidth - toInt(popupWidth)) / 2);
        Trace.log(Utility.FrameworkLogger, Level.FINE, JDEmfUtilities.class, "setPopupTopandLeftPositions",
                  featureId + " " + pageId + " " + popupId + " top " + top + " left " + left);
        // Written as a bare number in text, with no unit.
        AdfmfJavaUtilities.setELValue(topPositionEL, String.valueOf(top));
        AdfmfJavaUtilities.setELValue(leftPositionEL, String.valueOf(left));
    }

    /**
     * A number or its text as a whole number; null counts as 0.
     */
    private static int toInt(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Number) {
            // intValue drops the fraction, e.g. 12.9 gives 12.
            return ((Number)value).intValue();
        }
        // Parsed as a double so "320.5" gives 320; empty text or text with a unit such as "300px"
        // throws NumberFormatException.
        return (int)Double.parseDouble(value.toString().trim());
    }

    private static ResourceBundle getBundle() {
        // The bundle is looked up on each call, in the device's default locale.
        return BundleFactory.getBundle("com.oracle.e1.jdemf.bundle.jdemfResourceBundle", Locale.getDefault(),
                                       JDEmfUtilities.class.getClassLoader());
    }
}
