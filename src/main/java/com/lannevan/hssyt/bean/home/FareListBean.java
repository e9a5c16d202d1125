/*
 * Holds one fare entry for display: an int id and a title and subtitle as strings, each with a
 * plain getter and setter.
 */
package com.lannevan.hssyt.bean.home;

public class FareListBean {
    /**
     * Primitive, so it is 0 when never set.
     */
    private int id;
    private String title;
    private String subTitle;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}
