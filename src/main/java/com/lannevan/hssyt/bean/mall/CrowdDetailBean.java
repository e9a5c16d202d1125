/*
 * Detail of one record with a title, description, time window, supply data, two prices and a list
 * of goods, all as plain data with accessors and no logic. The nested GoodsBean rows are reached
 * through getGoods. The outer ids goodsId and goodsLaderpriceId sit beside that list, and nothing
 * here links them to its rows.
 */
package com.lannevan.hssyt.bean.mall;

import java.util.List;

public class CrowdDetailBean {
    private int id;
    private int goodsId;
    private int goodsLaderpriceId;
    private String title;
    private String description;
    /**
     * startTime, endTime and supplyTime are text. No parsing or ordering check runs here, so an
     * endTime before startTime is stored as given.
     */
    private String startTime;
    private String endTime;
    private String supplyTime;
    private String supplyAddress;
    /**
     * Both prices are Strings, so arithmetic on them needs parsing first; for example, "12.50"
     * becomes 12.5 only after a call such as Double.parseDouble.
     */
    private String originPrice;
    private String groupBuyPrice;
    /**
     * goodsAmount and startAmount are separate ints; nothing here checks that one is at least the
     * other.
     */
    private int goodsAmount;
    private int startAmount;
    /**
     * Kept as an int value only; no lookup of what it refers to happens here.
     */
    private int fareTemplate;
    /**
     * Null until set. An empty list and a missing list are different states, and callers have to
     * handle each one.
     */
    private List<GoodsBean> goods;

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

    public int getGoodsLaderpriceId() {
        return goodsLaderpriceId;
    }

    public void setGoodsLaderpriceId(int goodsLaderpriceId) {
        this.goodsLaderpriceId = goodsLaderpriceId;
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

    public String getSupplyTime() {
        return supplyTime;
    }

    public void setSupplyTime(String supplyTime) {
        this.supplyTime = supplyTime;
    }

    public String getSupplyAddress() {
        return supplyAddress;
    }

    public void setSupplyAddress(String supplyAddress) {
        this.supplyAddress = supplyAddress;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    public String getGroupBuyPrice() {
        return groupBuyPrice;
    }

    public void setGroupBuyPrice(String groupBuyPrice) {
        this.groupBuyPrice = groupBuyPrice;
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

    public int getFareTemplate() {
        return fareTemplate;
    }

    public void setFareTemplate(int fareTemplate) {
        this.fareTemplate = fareTemplate;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    /**
     * Static nested row type for the goods list; all four of its fields are text, including
     * goodsBooking.
     */
    public static class GoodsBean {
        private String goodsName;
        private String goodsImg;
        private String goodsDes;
        private String goodsBooking;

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

        public String getGoodsDes() {
            return goodsDes;
        }

        public void setGoodsDes(String goodsDes) {
            this.goodsDes = goodsDes;
        }

        public String getGoodsBooking() {
            return goodsBooking;
        }

        public void setGoodsBooking(String goodsBooking) {
            this.goodsBooking = goodsBooking;
        }
    }
}
