package com.lannevan.hssyt.bean.main;

/**
 * Oil mill of a quotation.
 */
public class OilRefineryBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
