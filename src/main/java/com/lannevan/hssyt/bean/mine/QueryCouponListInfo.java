/*
 * Holds one record of mostly text values, all kept as String except type. Every String setter
 * stores an empty string in place of null. Every String getter also returns an empty string if the
 * field is still null, so fields filled without their setter are covered too. Callers never get
 * null back from a String getter, but they also cannot tell an absent value from an empty one. The
 * class is not Serializable, and nothing here validates or parses any value.
 */
package com.lannevan.hssyt.bean.mine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class QueryCouponListInfo {

    private String remark;
    private String activity;
    private String forecast;
    private String reason;
    private String goodsAttribute;
    private String listing;
    /**
     * The only numeric field; it defaults to 0 when never set, and any int is accepted.
     */
    private int type;
    private String marketId;
    private String dynamic;
    private String goodsType;
    private String goodsName;
    private String localtionCode;
    private String localtion;
    private String measure;
    /**
     * Prices are kept as text, so ordering them means parsing; an absent price reads as an empty
     * string, which Double.parseDouble rejects with NumberFormatException.
     */
    private String minPrice;
    private String maxPrice;
    private String speed;
    private String hot;
    /**
     * id, userId and quotationId are Strings here, so comparisons must use equals, and a missing
     * id reads as empty rather than null.
     */
    private String id;
    private String userId;
    private String source;
    private String quotationId;
    private String createTime;
    private String weather;

    /**
     * Checking getId().isEmpty() is how a caller detects an unset id, since null never comes back.
     */
    @NonNull
    public String getId() {
        return id==null?"":id;
    }

    /**
     * Passing null stores an empty string, so a later setId(null) overwrites an earlier id rather
     * than being ignored.
     */
    public void setId(@Nullable String id) {
        this.id = id==null?"":id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @NonNull
    public String getMarketId() {
        return marketId==null?"":marketId;
    }

    public void setMarketId(@Nullable String marketId) {
        this.marketId = marketId==null?"":marketId;
    }

    @NonNull
    public String getDynamic() {
        return dynamic==null?"":dynamic;
    }

    public void setDynamic(@Nullable String dynamic) {
        this.dynamic = dynamic==null?"":dynamic;
    }

    @NonNull
    public String getGoodsType() {
        return goodsType==null?"":goodsType;
    }

    public void setGoodsType(@Nullable String goodsType) {
        this.goodsType = goodsType==null?"":goodsType;
    }

    @NonNull
    public String getGoodsName() {
        return goodsName==null?"":goodsName;
    }

    public void setGoodsName(@Nullable String goodsName) {
        this.goodsName = goodsName==null?"":goodsName;
    }

    @NonNull
    public String getGoodsAttribute() {
        return goodsAttribute==null?"":goodsAttribute;
    }

    public void setGoodsAttribute(@Nullable String goodsAttribute) {
        this.goodsAttribute = goodsAttribute==null?"":goodsAttribute;
    }

    /**
     * localtionCode and localtion are separate fields with separate accessors; setting one leaves
     * the other unchanged.
     */
    @NonNull
    public String getLocaltionCode() {
        return localtionCode==null?"":localtionCode;
    }

    public void setLocaltionCode(@Nullable String localtionCode) {
        this.localtionCode = localtionCode==null?"":localtionCode;
    }

    @NonNull
    public String getLocaltion() {
        return localtion==null?"":localtion;
    }

    public void setLocaltion(@Nullable String localtion) {
        this.localtion = localtion==null?"":localtion;
    }

    @NonNull
    public String getMeasure() {
        return measure==null?"":measure;
    }

    public void setMeasure(@Nullable String measure) {
        this.measure = measure==null?"":measure;
    }

    @NonNull
    public String getMinPrice() {
        return minPrice==null?"":minPrice;
    }

    public void setMinPrice(@Nullable String minPrice) {
        this.minPrice = minPrice==null?"":minPrice;
    }

    /**
     * Min and max are independent; nothing keeps minPrice at or below maxPrice, and either may be
     * empty while the other is set.
     */
    @NonNull
    public String getMaxPrice() {
        return maxPrice==null?"":maxPrice;
    }

    public void setMaxPrice(@Nullable String maxPrice) {
        this.maxPrice = maxPrice==null?"":maxPrice;
    }

    @NonNull
    public String getSpeed() {
        return speed==null?"":speed;
    }

    public void setSpeed(@Nullable String speed) {
        this.speed = speed==null?"":speed;
    }

    @NonNull
    public String getHot() {
        return hot==null?"":hot;
    }

    public void setHot(@Nullable String hot) {
        this.hot = hot==null?"":hot;
    }

    @NonNull
    public String getUserId() {
        return userId==null?"":userId;
    }

    public void setUserId(@Nullable String userId) {
        this.userId = userId==null?"":userId;
    }

    @NonNull
    public String getQuotationId() {
        return quotationId==null?"":quotationId;
    }

    public void setQuotationId(@Nullable String quotationId) {
        this.quotationId = quotationId==null?"":quotationId;
    }

    /**
     * createTime is returned as the raw stored text, with no date parsing or formatting.
     */
    @NonNull
    public String getCreateTime() {
        return createTime==null?"":createTime;
    }

    public void setCreateTime(@Nullable String createTime) {
        this.createTime = createTime==null?"":createTime;
    }

    @NonNull
    public String getWeather() {
        return weather==null?"":weather;
    }

    public void setWeather(@Nullable String weather) {
        this.weather = weather==null?"":weather;
    }

    @NonNull
    public String getListing() {
        return listing==null?"":listing;
    }

    public void setListing(@Nullable String listing) {
        this.listing = listing==null?"":listing;
    }

    @NonNull
    public String getSource() {
        return source==null?"":source;
    }

    public void setSource(@Nullable String source) {
        this.source = source==null?"":source;
    }

    @NonNull
    public String getActivity() {
        return activity==null?"":activity;
    }

    public void setActivity(@Nullable String activity) {
        this.activity = activity==null?"":activity;
    }

    @NonNull
    public String getReason() {
        return reason==null?"":reason;
    }

    public void setReason(@Nullable String reason) {
        this.reason = reason==null?"":reason;
    }

    @NonNull
    public String getForecast() {
        return forecast==null?"":forecast;
    }

    public void setForecast(@Nullable String forecast) {
        this.forecast = forecast==null?"":forecast;
    }

    @NonNull
    public String getRemark() {
        return remark==null?"":remark;
    }

    public void setRemark(@Nullable String remark) {
        this.remark = remark==null?"":remark;
    }
}
