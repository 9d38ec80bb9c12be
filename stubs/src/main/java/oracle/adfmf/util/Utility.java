package oracle.adfmf.util;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Stand-in for the mobile container: the framework and application loggers (java.util.logging).
 * Each has a level set, as on the device, so getLevel() is never null; a host may change it.
 */
public class Utility {
    public static final Logger FrameworkLogger = Logger.getLogger("oracle.adfmf.framework");
    public static final Logger ApplicationLogger = Logger.getLogger("oracle.adfmf.application");

    static {
        FrameworkLogger.setLevel(Level.INFO);
        ApplicationLogger.setLevel(Level.INFO);
    }
}
