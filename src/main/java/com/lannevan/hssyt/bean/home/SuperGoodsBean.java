/*
 * Wraps a list of GoodsBean entries. Each entry holds an id, name, image, price, quantity, a
 * goodsDealt value, a distance and a transaction code. The outer class only stores and returns the
 * list. The list is null until setGoods is called, and getGoods hands back the same list object
 * rather than a copy.
 */
package com.lannevan.hssyt.bean.home;

import java.util.List;

public class SuperGoodsBean {
    private List<GoodsBean> goods;

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    /**
     * Static nested, so entries can be created without a SuperGoodsBean. Each field is a plain
     * value defaulting to 0, 0.0 or null.
     */
    public static class GoodsBean {
        private int goodsId;
        private String goodsName;
        private String image;
        private double price;
        /**
         * measureCount is an int here, so it holds whole quantities only, unlike the double
         * measureCount in MapListBean.
         */
        private int measureCount;
        private double goodsDealt;
        private double distance;
        private int transaction;

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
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

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public int getTransaction() {
            return transaction;
        }

        public void setTransaction(int transaction) {
            this.transaction = transaction;
        }
    }
}
