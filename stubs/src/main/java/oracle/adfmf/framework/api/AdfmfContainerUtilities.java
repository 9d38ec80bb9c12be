package oracle.adfmf.framework.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Stand-in for the mobile container: feature navigation and calls into a feature's page
 * JavaScript. There are no pages here, so gotoFeature records the current feature and each
 * JavaScript call is logged and recorded; a host or test reads them back through
 * getCurrentFeature and getInvokedFunctions.
 */
public class AdfmfContainerUtilities {
    private static final Logger logger = Logger.getLogger(AdfmfContainerUtilities.class.getName());

    private static String currentFeature;
    private static final List<JavaScriptCall> invokedFunctions = new ArrayList<JavaScriptCall>();

    public static synchronized void gotoFeature(String featureId) {
        logger.log(Level.INFO, "gotoFeature {0}", featureId);
        currentFeature = featureId;
    }

    public static synchronized String getCurrentFeature() {
        return currentFeature;
    }

    /**
     * Records the call; there is no page to run it, so nothing is returned.
     */
    public static synchronized Object invokeContainerJavaScriptFunction(String featureId, String methodName,
                                                                        Object[] args) {
        JavaScriptCall call = new JavaScriptCall(featureId, methodName, args);
        logger.log(Level.INFO, "invokeContainerJavaScriptFunction {0}", call);
        invokedFunctions.add(call);
        // The container would return the JavaScript function's result; this stub gives null for
        // every call.
        return null;
    }

    /**
     * The JavaScript calls made so far, oldest first.
     */
    public static synchronized List<JavaScriptCall> getInvokedFunctions() {
        return new ArrayList<JavaScriptCall>(invokedFunctions);
    }

    /**
     * One recorded JavaScript call: the feature, the function and its arguments.
     */
    public static class JavaScriptCall {
        private final String featureId;
        private final String methodName;
        private final Object[] args;

        JavaScriptCall(String featureId, String methodName, Object[] args) {
            this.featureId = featureId;
            this.methodName = methodName;
            this.args = args == null ? new Object[0] : args.clone();
        }

        public String getMethodName() {
            return methodName;
        }

        public Object[] getArgs() {
            return args.clone();
        }

        public String toString() {
            return featureId + " " + methodName + Arrays.toString(args);
        }
    }
}
