package com.lannevan.hssyt.bean.main;

/**
 * Phone number of a shop.
 */
public class ShopCallBean {
    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
