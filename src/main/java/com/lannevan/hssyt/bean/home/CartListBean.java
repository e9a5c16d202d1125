/*
 * Holds cart contents: an overall amount as a double and a list of CartShopBean entries, with
 * plain getters and setters.
 */
package com.lannevan.hssyt.bean.home;

import java.util.List;

public class CartListBean {
    private double allAmount;
    /**
     * Null until set; there is no empty-list default.
     */
    private List<CartShopBean> shopList;

    public double getAllAmount() {
        return allAmount;
    }

    public void setAllAmount(double allAmount) {
        this.allAmount = allAmount;
    }

    public List<CartShopBean> getShopList() {
        return shopList;
    }

    public void setShopList(List<CartShopBean> shopList) {
        this.shopList = shopList;
    }
}
