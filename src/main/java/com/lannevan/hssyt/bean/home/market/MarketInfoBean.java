/*
 * Carries one price record of goods at a market: an id, a numeric type, market and goods names, a
 * min and max price, a measure text, a dynamic text and a creation time kept as a string. Every
 * accessor reads or writes one field directly, with no conversion.
 */
package com.lannevan.hssyt.bean.home.market;

public class MarketInfoBean {
    private int id;
    private int type;
    private String marketName;
    private String goodsName;
    /**
     * minPrice and maxPrice are independent doubles that start at 0.0, and no setter compares
     * them, so a record can hold a min above its max.
     */
    private double minPrice;
    private double maxPrice;
    private String measure;
    private String dynamic;
    /**
     * createTime stays unparsed text, so any date handling must parse it first.
     */
    private String createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMarketName() {
        return marketName;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getMeasure() {
        return measure;
    }

    public void setMeasure(String measure) {
        this.measure = measure;
    }

    public String getDynamic() {
        return dynamic;
    }

    public void setDynamic(String dynamic) {
        this.dynamic = dynamic;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
