/*
 * Describes one shop found by a search: an id, a name, an image reference, a transaction amount,
 * and an address in province, city and area parts. Accessors only read or write fields.
 */
package com.lannevan.hssyt.bean.home.search;

public class SearchShopBean {
    private int id;
    private String shopName;
    private String image;
    /**
     * transactionAmount is a String, not a number, so it is shown as received and must be parsed
     * before any arithmetic or sorting.
     */
    private String transactionAmount;
    /**
     * The three address parts are stored apart, and each may be null.
     */
    private String province;
    private String city;
    private String area;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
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
