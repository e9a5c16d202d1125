/*
 * Holds one item with an id, title, cover, content and a province, city and area, each behind a
 * plain getter and setter with no checks. It implements Serializable and has only int and String
 * fields, so it serializes as it stands. Strings are null and id is 0 until set.
 */
package com.lannevan.hssyt.bean.home;

import java.io.Serializable;

public class SuperCdBean implements Serializable {
    private int id;
    private String title;
    /**
     * cover and content are plain strings, and this class does not load or parse them.
     */
    private String cover;
    private String content;
    private String province;
    private String city;
    private String area;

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

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
