/*
 * Bundles an order's details with its appeal record into one Serializable object. Serialization
 * succeeds only if the referenced OrderDetailBean and AppeaBean are serializable or null.
 */
package com.lannevan.hssyt.bean.main;

import com.lannevan.hssyt.bean.mall.OrderDetailBean;

import java.io.Serializable;

public class AppealDetailBean implements Serializable {
    private OrderDetailBean orderInfo;
    private AppeaBean appeal;

    public OrderDetailBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderDetailBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    public AppeaBean getAppeal() {
        return appeal;
    }

    public void setAppeal(AppeaBean appeal) {
        this.appeal = appeal;
    }
}
