/*
 * Pairs a goodsBooking text with an int type. Both are fixed in the constructor, since the class
 * has no setters.
 */
package com.lannevan.hssyt.bean.mall;

public class DeliverListBean {
    private String goodsBooking;
    private int type;

    public DeliverListBean(String goodsBooking, int type) {
        this.goodsBooking = goodsBooking;
        this.type = type;
    }

    public String getGoodsBooking() {
        return goodsBooking;
    }

    public int getType() {
        return type;
    }
}
