/*
 * Holds one listing row: ids for the entry, goods and shop, a title and image, two prices, two
 * amounts, a sold percentage, an end time, a recommendation flag and a status. Each field is a
 * private value with a plain getter and setter, and none is computed from another.
 */
package com.lannevan.hssyt.bean.home;

public class SyndicateListBean {
    private int id;
    private int goodsId;
    private int shopId;
    private String title;
    private String goodsImg;
    /**
     * Both prices are kept as strings. Arithmetic between originPrice and groupBuyPrice needs
     * parsing first, and a null or non-numeric value fails at that point rather than here.
     */
    private String groupBuyPrice;
    private String originPrice;
    private int startAmount;
    private int goodsAmount;
    /**
     * hasSoldPercentage is stored as text and is not calculated from startAmount or goodsAmount.
     * Changing those counts leaves it unchanged.
     */
    private String hasSoldPercentage;
    private String endTime;
    /**
     * isRecommend and status are ints rather than booleans or enums. No constants are defined for
     * them here, and both read 0 until set.
     */
    private int isRecommend;
    private int status;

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

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getGroupBuyPrice() {
        return groupBuyPrice;
    }

    public void setGroupBuyPrice(String groupBuyPrice) {
        this.groupBuyPrice = groupBuyPrice;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    public int getStartAmount() {
        return startAmount;
    }

    public void setStartAmount(int startAmount) {
        this.startAmount = startAmount;
    }

    public int getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(int goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public String getHasSoldPercentage() {
        return hasSoldPercentage;
    }

    public void setHasSoldPercentage(String hasSoldPercentage) {
        this.hasSoldPercentage = hasSoldPercentage;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
