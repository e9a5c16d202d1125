/*
 * Holds one goods line of an order: an id, the goods id, name, image, spec, unit price and amount,
 * each with a plain getter and setter. It implements Serializable because OrderDetailBean holds a
 * list of these and is serialized with them. OrderListBean holds the same type.
 */
package com.lannevan.hssyt.bean.mall;

import java.io.Serializable;

public class OrderGoodsListBean implements Serializable {
    private int id;
    private int goodsId;
    private String goodsName;
    private String goodsImg;
    /**
     * goodsPrice is a double and amount an int. No line total is kept here, so callers compute it,
     * e.g. 12.5 × 3 = 37.5.
     */
    private double goodsPrice;
    private String goodsSpec;
    private int amount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsSpec() {
        return goodsSpec;
    }

    public void setGoodsSpec(String goodsSpec) {
        this.goodsSpec = goodsSpec;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
