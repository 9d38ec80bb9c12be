package com.oracle.e1.jdemf;

/**
 * The identifiers of an application stack read from an appstack answer; the next call on the stack
 * sends them back. The form data of the answer is left to the caller's own types.
 */
public class ApplicationStackResponse {
    private int stackId;
    /**
     * An int, so it reads 0 when the answer gave none.
     */
    private int stateId;
    /**
     * Spelled RID here but rid in ApplicationStackRequest, so copy it by hand from getRID to
     * setRid.
     */
    private String RID;

    public ApplicationStackResponse() {
        super();
    }

    public void setStackId(int stackId) {
        this.stackId = stackId;
    }

    public int getStackId() {
        return stackId;
    }

    public void setStateId(int stateId) {
        this.stateId = stateId;
    }

    public int getStateId() {
        return stateId;
    }

    public void setRID(String RID) {
        this.RID = RID;
    }

    public String getRID() {
        return RID;
    }
}
