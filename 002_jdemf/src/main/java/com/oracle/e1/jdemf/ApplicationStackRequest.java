package com.oracle.e1.jdemf;

/**
 * Body of an appstack call: the action ("open", "execute" or "close"), the form request to open or
 * the actions to run, and the stack, state and rid of the stack that is already open.
 */
public class ApplicationStackRequest extends JASRequestBase {
    private String action;
    private FormRequest formRequest;
    /**
     * Left null for an open call, which uses formRequest instead.
     */
    private ActionRequest actionRequest;
    /**
     * Both ids are 0 and rid is null until set; for execute and close, copy all three from the
     * last ApplicationStackResponse of the same stack.
     */
    private int stackId;
    private int stateId;
    private String rid;

    public ApplicationStackRequest() {
        super();
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    public void setFormRequest(FormRequest formRequest) {
        this.formRequest = formRequest;
    }

    public FormRequest getFormRequest() {
        return formRequest;
    }

    public void setActionRequest(ActionRequest actionRequest) {
        this.actionRequest = actionRequest;
    }

    public ActionRequest getActionRequest() {
        return actionRequest;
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

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getRid() {
        return rid;
    }
}
