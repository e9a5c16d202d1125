/*
 * Holds a name, a list of ItemWebBean entries in userPacts and an integer showFlage; the list
 * reads null until set.
 */
package com.lannevan.hssyt.bean.mine;

import java.util.List;

public class SuperWebBean {
    private String name;
    private List<ItemWebBean> userPacts;
    /**
     * An int that reads 0 when never set, so a 0 and a missing value look the same.
     */
    private int showFlage;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ItemWebBean> getUserPacts() {
        return userPacts;
    }

    public void setUserPacts(List<ItemWebBean> userPacts) {
        this.userPacts = userPacts;
    }

    public int getShowFlage() {
        return showFlage;
    }

    public void setShowFlage(int showFlage) {
        this.showFlage = showFlage;
    }
}
