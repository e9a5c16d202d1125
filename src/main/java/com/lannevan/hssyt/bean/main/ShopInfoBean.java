/*
 * Carries a shop's id, name and image text through plain accessors. It is Serializable, and
 * because its fields are an int and Strings, Java serialization can write an instance whole.
 */
package com.lannevan.hssyt.bean.main;

import java.io.Serializable;

/**
 * Shop of one cart group (CartShopBean.getShopInfo).
 */
public class ShopInfoBean implements Serializable {
    private int id;
    private String name;
    private String image;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
