/*
 * Holds one evaluation row as parsed JSON: order reference, goods image, name, price and amount,
 * creation date, rating and status, each behind a getter and setter. Unlike EvaluateDetailBean, it
 * has no content, no images, and no nested follow-up or reply.
 */
package com.lannevan.hssyt.bean.main;

/**
 * One row of the evaluation lists.
 */
public class EvaluateListBean {
    /**
     * id and orderId are separate ints, and both default to 0 when missing.
     */
    private int id;
    private int orderId;
    private String orderCode;
    private String goodsImg;
    private String goodsName;
    /**
     * price and goodsAmount are text, shown as sent, so any arithmetic on them needs parsing
     * first.
     */
    private String price;
    private String goodsAmount;
    /**
     * Kept as the server's text, not a date type, so sorting by it follows string order.
     */
    private String createDate;
    private int rating;
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(String goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
