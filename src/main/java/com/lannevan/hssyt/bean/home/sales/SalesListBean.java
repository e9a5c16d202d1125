/*
 * Holds one sold goods row: a name, an image reference, a unit price, a measure count and a
 * goodsDealt figure, each stored and returned as given.
 */
package com.lannevan.hssyt.bean.home.sales;

public class SalesListBean {
    private String goodsName;
    private String goodsImg;
    /**
     * price and goodsDealt are doubles, so money values carry binary rounding and should be
     * formatted before display; for example, 0.1 + 0.2 yields 0.30000000000000004.
     */
    private double price;
    private int measureCount;
    private double goodsDealt;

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

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getMeasureCount() {
        return measureCount;
    }

    public void setMeasureCount(int measureCount) {
        this.measureCount = measureCount;
    }

    public double getGoodsDealt() {
        return goodsDealt;
    }

    public void setGoodsDealt(double goodsDealt) {
        this.goodsDealt = goodsDealt;
    }
}
