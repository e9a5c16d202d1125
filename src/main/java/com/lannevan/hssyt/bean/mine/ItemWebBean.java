/*
 * Holds a name and a context String, each with a plain getter and setter; both start null until
 * set.
 */
package com.lannevan.hssyt.bean.mine;

public class ItemWebBean {
    private String name;
    private String context;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }
}
