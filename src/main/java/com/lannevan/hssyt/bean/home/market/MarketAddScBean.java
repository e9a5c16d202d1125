/*
 * Collects the values of one market entry: market id, goods type, name and attribute, a dynamic
 * text, location and location code, a price range, a measure and two boxed counters. Prices and
 * codes are all strings, and each field is set and read directly through its accessor with no
 * checks or conversions.
 */
package com.lannevan.hssyt.bean.home.market;

import java.io.Serializable;

public class MarketAddScBean implements Serializable {

    private String marketId;
    private String goodsType;
    private String goodsName;
    private String goodsAttribute;
    private String dynamic;
    /**
     * localtion and localtionCode sit side by side but are not linked, so setting one leaves the
     * other unchanged.
     */
    private String localtion;
    private String localtionCode;
    /**
     * Prices are strings, so comparing them as text gives wrong order: "9" compares greater than
     * "10"; parse both before checking that minPrice is not above maxPrice.
     */
    private String maxPrice;
    private String minPrice;
    private String measure;
    /**
     * speed and hot are boxed Integers that stay null until set, so reading them into an int
     * without a null check throws NullPointerException.
     */
    private Integer speed;
    private Integer hot;


    public String getMarketId() {
        return marketId;
    }

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    public String getDynamic() {
        return dynamic;
    }

    public void setDynamic(String dynamic) {
        this.dynamic = dynamic;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsAttribute() {
        return goodsAttribute;
    }

    public void setGoodsAttribute(String goodsAttribute) {
        this.goodsAttribute = goodsAttribute;
    }

    public String getLocaltion() {
        return localtion;
    }

    public void setLocaltion(String localtion) {
        this.localtion = localtion;
    }

    public String getLocaltionCode() {
        return localtionCode;
    }

    public void setLocaltionCode(String localtionCode) {
        this.localtionCode = localtionCode;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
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

    public Integer getSpeed() {
        return speed;
    }

    public void setSpeed(Integer speed) {
        this.speed = speed;
    }

    public Integer getHot() {
        return hot;
    }

    public void setHot(Integer hot) {
        this.hot = hot;
    }
}
