/*
 * Holds a suggested user's id, name and icon string, each returned as set; id reads 0 and the
 * strings read null until filled.
 */
package com.lannevan.hssyt.bean.video;

/**
 * One user suggested to follow.
 */
public class InterestedpeopleBean {
    private int id;
    private String name;
    private String icon;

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
}
