/*
 * Holds one record of eight values as plain fields, each read and written through a matching
 * getter and setter with no checks or conversion. Every field is a primitive or a String, so the
 * whole object can be serialized and, for example, put into a Bundle as a Serializable.
 */
package com.lannevan.hssyt.bean.mine;

import java.io.Serializable;

public class AdvRecordBean implements Serializable {
    private int promotion_type;
    /**
     * Start and end times are plain strings; nothing here parses or orders them, so a start after
     * the end is accepted as is.
     */
    private String start_time;
    /**
     * Kept as a double, so sums such as 0.1 + 0.2 give 0.30000000000000004; format the amount
     * before display.
     */
    private double money;
    private int promotion_link;
    private String img_url;
    private String end_time;
    private int is_check;
    private String shop_name;

    public int getPromotion_type() {
        return promotion_type;
    }

    public void setPromotion_type(int promotion_type) {
        this.promotion_type = promotion_type;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public int getPromotion_link() {
        return promotion_link;
    }

    public void setPromotion_link(int promotion_link) {
        this.promotion_link = promotion_link;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getIs_check() {
        return is_check;
    }

    public void setIs_check(int is_check) {
        this.is_check = is_check;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }
}
