/*
 * One list row with two money amounts, a reasons text and a nested goods object, all moved through
 * plain accessors. The outer class is not Serializable, while its nested GoodBean is, so a
 * GoodBean can be serialized on its own.
 */
package com.lannevan.hssyt.bean.mall;

import java.io.Serializable;
import java.util.List;

public class GoodListBean {
    /**
     * amountMoney and price are doubles held as set; nothing here computes one from the other.
     */
    private double amountMoney;
    private double price;
    private String reasons;
    /**
     * Null until set, so chained calls such as getGoods().getId() need a null check first.
     */
    private GoodBean goods;

    public double getAmountMoney() {
        return amountMoney;
    }

    public void setAmountMoney(double amountMoney) {
        this.amountMoney = amountMoney;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getReasons() {
        return reasons;
    }

    public void setReasons(String reasons) {
        this.reasons = reasons;
    }

    public GoodBean getGoods() {
        return goods;
    }

    public void setGoods(GoodBean goods) {
        this.goods = goods;
    }

    /**
     * Static nested and Serializable. All its fields are primitives or Strings except prices, so
     * serializing a GoodBean also requires that list and its PricesBean elements to be
     * serializable.
     */
    public static class GoodBean implements Serializable {
        private int id;
        private String goodsName;
        private String goodsImg;
        /**
         * A second price, separate from the outer GoodListBean price; the two are not kept in
         * step.
         */
        private double price;
        /**
         * specsId is text rather than an int, unlike id, and the class does no parsing of it.
         */
        private String specsId;
        private List<PricesBean> prices;
        private String goodsSpec;
        private int goodsDealt;
        /**
         * An int here, so fractional counts cannot be stored; a value such as 2.5 would not fit
         * this field.
         */
        private int measureCount;
        private double distance;
        private int transactionType;
        /**
         * deleted and isActive are int codes, not booleans. Both read 0 until set, and the class
         * does not interpret them.
         */
        private int deleted;
        private int isActive;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getSpecsId() {
            return specsId;
        }

        public void setSpecsId(String specsId) {
            this.specsId = specsId;
        }

        public List<PricesBean> getPrices() {
            return prices;
        }

        public void setPrices(List<PricesBean> prices) {
            this.prices = prices;
        }

        public String getGoodsSpec() {
            return goodsSpec;
        }

        public void setGoodsSpec(String goodsSpec) {
            this.goodsSpec = goodsSpec;
        }

        public int getGoodsDealt() {
            return goodsDealt;
        }

        public void setGoodsDealt(int goodsDealt) {
            this.goodsDealt = goodsDealt;
        }

        public int getMeasureCount() {
            return measureCount;
        }

        public void setMeasureCount(int measureCount) {
            this.measureCount = measureCount;
        }

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public int getTransactionType() {
            return transactionType;
        }

        public void setTransactionType(int transactionType) {
            this.transactionType = transactionType;
        }

        public int getDeleted() {
            return deleted;
        }

        public void setDeleted(int deleted) {
            this.deleted = deleted;
        }

        public int getIsActive() {
            return isActive;
        }

        public void setIsActive(int isActive) {
            this.isActive = isActive;
        }
    }
}
