/*
 * Holds one quotation record as parsed JSON: category id, goods name, lowest price and unit as
 * text, a speed code and a creation time, each behind a getter and setter.
 */
package com.lannevan.hssyt.bean.main;

/**
 * Latest quotation record of an origin or oil mill. goodsType is the category id, speed the
 * selling speed code.
 */
public class MarketCdYcRecordBean {
    private int goodsType;
    private String goodsName;
    /**
     * Text, so a price like "3.50" keeps its formatting as sent and needs parsing before any
     * arithmetic.
     */
    private String minPrice;
    private String measure;
    /**
     * A missing key gives 0, and the meaning of each code is not defined here.
     */
    private int speed;
    private String createTime;

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getMeasure() {
        return measure;
    }

    public void setMeasure(String measure) {
        this.measure = measure;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
