/*
 * Holds an id, name, icon and isCare flag, each with a plain getter and setter.
 */
package com.lannevan.hssyt.bean.mine;

public class FollowBean {
    private int id;
    private String name;
    private String icon;
    /**
     * isCare is an int with no enforced values; unset, it reads as 0.
     */
    private int isCare;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getIsCare() {
        return isCare;
    }

    public void setIsCare(int isCare) {
        this.isCare = isCare;
    }
}
