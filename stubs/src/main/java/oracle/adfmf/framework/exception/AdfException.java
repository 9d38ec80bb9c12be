package oracle.adfmf.framework.exception;

/**
 * Stand-in for the mobile container: the unchecked exception that the container shows to the
 * user. The callers give its severity (ERROR); nothing here reads it.
 */
public class AdfException extends RuntimeException {
    public static final String ERROR = "ERROR";

    public AdfException(String message, String severity) {
        super(message);
    }

    public AdfException(Throwable cause, String severity) {
        super(cause);
    }
}
