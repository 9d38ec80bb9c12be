package com.oracle.e1.jdemf;

import java.util.ArrayList;

/**
 * Several form requests sent in one batchformservice call; the answer holds each form under
 * fs_&lt;index&gt;_&lt;formName&gt;, in the order of the list.
 */
public class BatchFormRequest extends JASRequestBase {
    /**
     * Starts empty; the position in this list gives the index in the fs_<index>_<formName> keys of
     * the answer.
     */
    private ArrayList<SingleFormRequest> formRequests = new ArrayList<SingleFormRequest>();

    public BatchFormRequest() {
        super();
    }

    /**
     * Keeps the caller's list itself, so later changes to it change this request.
     */
    public void setFormRequests(ArrayList<SingleFormRequest> formRequests) {
        this.formRequests = formRequests;
    }

    public ArrayList<SingleFormRequest> getFormRequests() {
        return formRequests;
    }
}
