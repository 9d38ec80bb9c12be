/*
 * Carries one log entry as a plain bean; the fields it shares with other calls come from
 * JASRequestBase, and each setter stores its value as given.
 */
package com.oracle.e1.jdemf;

/**
 * A message sent to the server log by JDEmfLogger, with its level and the exception text.
 */
public class LogRequest extends JASRequestBase {
    private String application;
    private String applicationVersion;
    private String message;
    /**
     * An int that is 0 until set; no range is checked here.
     */
    private int level;
    /**
     * The exception as text rather than a Throwable; null until set.
     */
    private String stringException;

    public LogRequest() {
        super();
    }

    public void setApplication(String application) {
        this.application = application;
    }

    public String getApplication() {
        return application;
    }

    public void setApplicationVersion(String applicationVersion) {
        this.applicationVersion = applicationVersion;
    }

    public String getApplicationVersion() {
        return applicationVersion;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    public void setStringException(String stringException) {
        this.stringException = stringException;
    }

    public String getStringException() {
        return stringException;
    }
}
