/*
 * Pairs a child name with a checked flag, both given to the constructor and changeable later
 * through setters.
 */
package com.lannevan.hssyt.bean.home;

public class TypeAttrRealChildBean {

    private String childName;

    /**
     * Primitive boolean, so it can never be null.
     */
    private boolean checkd;

    public TypeAttrRealChildBean(String childName, boolean checkd) {
        this.childName = childName;
        this.checkd = checkd;
    }

    public String getChildName() {
        return childName;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    public boolean isCheckd() {
        return checkd;
    }

    public void setCheckd(boolean checkd) {
        this.checkd = checkd;
    }
}
