package oracle.adfmf.framework.exception;

/**
 * Stand-in for the mobile container: the unchecked exception that the container shows to the
 * user, with its severity (ERROR or WARNING).
 */
public class AdfException extends RuntimeException {
    public static final String ERROR = "ERROR";
    public static final String WARNING = "WARNING";

    private final String severity;

    public AdfException(String message, String severity) {
        super(message);
        this.severity = severity;
    }

    public AdfException(Throwable cause, String severity) {
        super(cause);
        this.severity = severity;
    }

    public String getSeverity() {
        return severity;
    }
}
