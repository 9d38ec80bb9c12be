package com.oracle.e1.jdemf;

import com.oracle.e1.jdemf.udo.UDOListObjectItem;

/**
 * One available UDO within a group of a list of available UDOs; the same item the UDO manager
 * lists in its groups.
 */
public class AvailableUDOItem extends UDOListObjectItem {
    /**
     * Adds no members; only the type name differs from UDOListObjectItem.
     */
    public AvailableUDOItem() {
        super();
    }
}
