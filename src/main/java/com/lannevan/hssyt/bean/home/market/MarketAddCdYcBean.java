/*
 * Holds the fields of one record: a type and two ids, a location with its code, goods name, type
 * and attribute, a price range, a measure, seven int codes and a remark. Each field is private,
 * with a plain getter and setter that perform no checks. The object can be filled in any order and
 * holds whatever was set last. Unset ints read 0 and unset strings read null.
 */
package com.lannevan.hssyt.bean.home.market;

public class MarketAddCdYcBean {
    private int type;
    /**
     * originId and oilId are separate ints that are both 0 until set, so a value of 0 cannot be
     * told apart from an unset id.
     */
    private int originId;
    private int oilId;
    /**
     * The location text and its code are set independently, and nothing keeps them matching.
     */
    private String localtion;
    private String localtionCode;
    private String goodsName;
    private String goodsType;
    private String goodsAttribute;
    /**
     * minPrice and maxPrice are strings stored as given. This class does not parse them or check
     * that the minimum is not above the maximum.
     */
    private String minPrice;
    private String maxPrice;
    private String measure;
    /**
     * weather through forecast are bare int codes with no constants defined here, and each reads 0
     * until set.
     */
    private int weather;
    private int listing;
    private int source;
    private int activity;
    private int speed;
    private int reason;
    private int forecast;
    /**
     * remark is free text with no length or format check here.
     */
    private String remark;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOriginId() {
        return originId;
    }

    public void setOriginId(int originId) {
        this.originId = originId;
    }

    public int getOilId() {
        return oilId;
    }

    public void setOilId(int oilId) {
        this.oilId = oilId;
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

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getMeasure() {
        return measure;
    }

    public void setMeasure(String measure) {
        this.measure = measure;
    }

    public int getWeather() {
        return weather;
    }

    public void setWeather(int weather) {
        this.weather = weather;
    }

    public int getListing() {
        return listing;
    }

    public void setListing(int listing) {
        this.listing = listing;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getActivity() {
        return activity;
    }

    public void setActivity(int activity) {
        this.activity = activity;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getReason() {
        return reason;
    }

    public void setReason(int reason) {
        this.reason = reason;
    }

    public int getForecast() {
        return forecast;
    }

    public void setForecast(int forecast) {
        this.forecast = forecast;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
