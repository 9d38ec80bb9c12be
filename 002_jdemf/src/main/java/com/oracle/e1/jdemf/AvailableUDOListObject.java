/*
 * Bean that pairs a group name with an array of AvailableUDOItem entries. It has no logic, and the
 * array is stored and returned by reference as given.
 */
package com.oracle.e1.jdemf;

public class AvailableUDOListObject {
                private String group;
                private AvailableUDOItem[] items;

                public AvailableUDOListObject() {
                }

                public void setGroup(String group) {
                    this.group = group;
                }

                public String getGroup() {
                    return group;
                }

                public void setItems(AvailableUDOItem[] items) {
                    this.items = items;
                }

                public AvailableUDOItem[] getItems() {
                    return items;
                }
}
