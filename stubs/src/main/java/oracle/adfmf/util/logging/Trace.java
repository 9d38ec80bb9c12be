package oracle.adfmf.util.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Stand-in for the mobile container: logs a message or an exception through the given logger,
 * under the calling class and method.
 */
public class Trace {
    public static void log(Logger logger, Level level, Class<?> caller, String method, String message) {
        logger.logp(level, caller.getName(), method, message);
    }

    public static void log(Logger logger, Level level, Class<?> caller, String method, Throwable thrown) {
        logger.logp(level, caller.getName(), method, String.valueOf(thrown), thrown);
    }
}
