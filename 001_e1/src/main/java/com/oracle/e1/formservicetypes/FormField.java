package com.oracle.e1.formservicetypes;

/**
 * A field of a form's header, as opposed to a grid cell; it reads and writes its value like any
 * Field.
 */
public class FormField extends Field {
    /**
     * Adds nothing to Field. The separate type only marks header fields.
     */
    public FormField() {
        super();
    }
}
