package com.oracle.e1.jdemf;

/**
 * A form request sent inside a BatchFormRequest; it is a FormRequest.
 */
public class SingleFormRequest extends FormRequest {
    /**
     * Adds nothing to FormRequest; only the type name differs inside a batch.
     */
    public SingleFormRequest() {
        super();
    }
}
