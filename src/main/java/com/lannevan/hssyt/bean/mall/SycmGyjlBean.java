/*
 * Holds one row of per-goods figures: goodName, three int counts (exNumber, brNumber, orderNumber)
 * and a double amount, each with a plain getter and setter. Unset counts read as 0 and the amount
 * as 0.0. Nothing here relates the amount to the counts.
 */
package com.lannevan.hssyt.bean.mall;

public class SycmGyjlBean {
    private String goodName;
    private int exNumber;
    private int brNumber;
    private int orderNumber;
    private double amount;

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public int getExNumber() {
        return exNumber;
    }

    public void setExNumber(int exNumber) {
        this.exNumber = exNumber;
    }

    public int getBrNumber() {
        return brNumber;
    }

    public void setBrNumber(int brNumber) {
        this.brNumber = brNumber;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
