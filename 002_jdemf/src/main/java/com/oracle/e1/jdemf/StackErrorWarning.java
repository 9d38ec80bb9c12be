package com.oracle.e1.jdemf;

/**
 * A system error or warning sent with a UDO answer; it has the fields of a form's errors and
 * warnings.
 */
public class StackErrorWarning extends E1ErrorWarning {
    /**
     * Declares no fields of its own; all come from E1ErrorWarning.
     */
    public StackErrorWarning() {
        super();
    }
}
