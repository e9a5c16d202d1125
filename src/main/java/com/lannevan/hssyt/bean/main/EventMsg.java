/*
 * Carries one string as a message; the constructor sets it, the setter can replace it, and null is
 * kept as is.
 */
package com.lannevan.hssyt.bean.main;

public class EventMsg {
    private String attributesStr1;

    public EventMsg(String attributesStr1) {
        this.attributesStr1 = attributesStr1;
    }
    public String getAttributesStr1() {
        return attributesStr1;
    }

    public void setAttributesStr1(String attributesStr1) {
        this.attributesStr1 = attributesStr1;
    }
}
