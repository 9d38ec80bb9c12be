package com.oracle.e1.formservicetypes;

/**
 * Base of every grid row type; each subclass holds its own columns as Field objects, so the
 * grid data can keep rows of any form in one list.
 */
public class GridRow {
    /**
     * Has no fields or behavior of its own. Rows are told apart only by their subclass.
     */
    public GridRow() {
    }
}
