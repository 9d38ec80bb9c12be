package com.oracle.e1.formservicetypes;

import com.oracle.e1.jdemf.E1ErrorWarning;

/**
 * Base of every form returned by the form service: the errors and warnings the server reported
 * for it. Both are never null: they start empty, and setting null stores an empty array.
 */
public class Form {
    private E1ErrorWarning[] errors = new E1ErrorWarning[0];
    private E1ErrorWarning[] warnings = new E1ErrorWarning[0];

    public Form() {
    }

    public void setErrors(E1ErrorWarning[] errors) {
        // Null becomes an empty array, so callers can loop without a null check. A non-null array
        // is kept as given, not copied.
        this.errors = (errors == null) ? new E1ErrorWarning[0] : errors;
    }

    public E1ErrorWarning[] getErrors() {
        return errors;
    }

    public void setWarnings(E1ErrorWarning[] warnings) {
        // Same rule as the errors.
        this.warnings = (warnings == null) ? new E1ErrorWarning[0] : warnings;
    }

    public E1ErrorWarning[] getWarnings() {
        return warnings;
    }
}
