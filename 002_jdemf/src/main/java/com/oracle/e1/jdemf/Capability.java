package com.oracle.e1.jdemf;

/**
 * One entry of the server's capability list, e.g. "grid".
 */
public class Capability {
    /**
     * The only field; null until set.
     */
    private String name;

    public Capability() {
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
