/*
 * Holds an order-creation result: a group id and an amount to pay, both as strings.
 */
package com.lannevan.hssyt.bean.home;

public class CreateOrderBean {
    private String groupId;
    /**
     * Stored as text, so callers must parse it before doing arithmetic.
     */
    private String shouldPay;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getShouldPay() {
        return shouldPay;
    }

    public void setShouldPay(String shouldPay) {
        this.shouldPay = shouldPay;
    }
}
