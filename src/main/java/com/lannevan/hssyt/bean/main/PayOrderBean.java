package com.lannevan.hssyt.bean.main;

/**
 * One order of a payment request. The list is sent as JSON, so the getters are what fastjson writes.
 */
public class PayOrderBean {
    private String orderId;
    private String orderAmount;
    private String goodsName;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }
}
