/*
 * Holds one goods of a list as parsed JSON: ids, name, image, display texts, a deal figure and a
 * trade mode, each with a getter and setter.
 */
package com.lannevan.hssyt.bean.main;

/**
 * One goods of the home product list. transactionType 0 is online, 1 offline. Price, measure count
 * and distance are shown as sent.
 */
public class GoodsListBean {
    private int id;
    /**
     * shopId is text while id is an int, so comparing it with an int shop id needs a conversion.
     */
    private String shopId;
    private String goodsName;
    private String goodsImg;
    /**
     * price, measureCount and distance are strings, so any unit or formatting in them comes from
     * the server, and no sum or comparison works without parsing.
     */
    private String price;
    private String measureCount;
    /**
     * Apart from the ids, this is the only numeric value, and it arrives as a double.
     */
    private double goodsDealt;
    private String distance;
    /**
     * A missing key gives 0, which reads as online.
     */
    private int transactionType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMeasureCount() {
        return measureCount;
    }

    public void setMeasureCount(String measureCount) {
        this.measureCount = measureCount;
    }

    public double getGoodsDealt() {
        return goodsDealt;
    }

    public void setGoodsDealt(double goodsDealt) {
        this.goodsDealt = goodsDealt;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(int transactionType) {
        this.transactionType = transactionType;
    }
}
