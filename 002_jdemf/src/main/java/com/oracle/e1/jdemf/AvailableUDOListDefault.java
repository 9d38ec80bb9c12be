package com.oracle.e1.jdemf;

/**
 * The active object of a list of available UDOs (the udomanager/getallobjects answer), with its
 * metaData left generic.
 */
public class AvailableUDOListDefault extends GetUDOActiveObject {
    /**
     * Adds no members; only the type name differs from GetUDOActiveObject.
     */
    public AvailableUDOListDefault() {
        super();
    }
}
