/*
 * Holds one goods entry for a shop: id, name, image, price, freightFee and goodsDealt, each with a
 * plain getter and setter. It is not Serializable.
 */
package com.lannevan.hssyt.bean.mall;

public class ShopGoodBean {
    private int id;
    private String goodsName;
    private String goodsImg;
    private double price;
    /**
     * price is a double but freightFee is an int, so a fee with a fractional part cannot be stored
     * here. Adding them widens the fee, e.g. 9.9 + 5 gives 14.9.
     */
    private int freightFee;
    private int goodsDealt;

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

    public int getFreightFee() {
        return freightFee;
    }

    public void setFreightFee(int freightFee) {
        this.freightFee = freightFee;
    }

    public int getGoodsDealt() {
        return goodsDealt;
    }

    public void setGoodsDealt(int goodsDealt) {
        this.goodsDealt = goodsDealt;
    }
}
