/*
 * One list entry with ids, a status code, text for the title, description and image, amounts, a
 * price, a sold percentage and a time window, passed through plain accessors. It is Serializable,
 * and every field is an int or a String, so Java serialization writes an instance with nothing
 * further.
 */
package com.lannevan.hssyt.bean.mall;

import java.io.Serializable;

public class CrowdListBean implements Serializable {
    private int id;
    private int goodsId;
    private int shopId;
    /**
     * An int code; the bean does not interpret it, and it reads 0 until set.
     */
    private int status;
    private String title;
    private String description;
    private String goodsImg;
    /**
     * goodsAmount and startAmount are independent ints; no relation between them is enforced.
     */
    private int goodsAmount;
    private int startAmount;
    /**
     * groupBuyPrice and hasSoldPercentage are text, so a value such as "45.5" must be parsed
     * before any arithmetic or comparison.
     */
    private String groupBuyPrice;
    private String hasSoldPercentage;
    /**
     * startTime and endTime are plain text with no parsing or order check.
     */
    private String startTime;
    private String endTime;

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public int getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(int goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public int getStartAmount() {
        return startAmount;
    }

    public void setStartAmount(int startAmount) {
        this.startAmount = startAmount;
    }

    public String getGroupBuyPrice() {
        return groupBuyPrice;
    }

    public void setGroupBuyPrice(String groupBuyPrice) {
        this.groupBuyPrice = groupBuyPrice;
    }

    public String getHasSoldPercentage() {
        return hasSoldPercentage;
    }

    public void setHasSoldPercentage(String hasSoldPercentage) {
        this.hasSoldPercentage = hasSoldPercentage;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
