/*
 * Holds one goods entry with its id, name, image, price, quantity, shop id, transaction code and
 * province, city and area strings. Each field has a plain getter and setter that store or return
 * the value unchanged. Ints read 0, price reads 0.0 and strings read null until set.
 */
package com.lannevan.hssyt.bean.home.market;

public class MarkerOfficerBean {
    private int goodsId;
    private String goodsName;
    private String image;
    /**
     * price is a double, so a value such as 0.1 is stored as the nearest binary fraction, and
     * exact decimal sums need conversion first.
     */
    private double price;
    private int measureCount;
    private int shopId;
    /**
     * transaction is a bare int, and no constants are defined for it here.
     */
    private int transaction;
    private String province;
    private String city;
    private String area;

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

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public int getTransaction() {
        return transaction;
    }

    public void setTransaction(int transaction) {
        this.transaction = transaction;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
