/*
 * Describes one supplied goods found by a search and links the goods to the shop offering it
 * through shopId. It also holds the price, distance, a goodsDealt figure, an hours count, a
 * province, city and area address, and four int markers. Each accessor reads or writes one field
 * with no conversion or checks.
 */
package com.lannevan.hssyt.bean.home.search;

public class SearchSupplyBean {
    /**
     * goodsId identifies the goods and shopId the shop. Both are ints that read 0 when never set,
     * which cannot be told apart from a real id of 0.
     */
    private int goodsId;
    private String goodsName;
    private String image;
    private int shopId;
    private double price;
    /**
     * distance is a plain double with no unit kept here, so callers must agree on the unit when
     * comparing or formatting it.
     */
    private double distance;
    private double goodsDealt;
    private int hours;
    private String province;
    private String city;
    private String area;
    /**
     * ensure, company, personal and transaction are separate int markers, each 0 until set, and no
     * field combines them.
     */
    private int ensure;
    private int company;
    private int personal;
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

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public double getGoodsDealt() {
        return goodsDealt;
    }

    public void setGoodsDealt(double goodsDealt) {
        this.goodsDealt = goodsDealt;
    }

    public int getHours() {
        return hours;
    }

    public void setHours(int hours) {
        this.hours = hours;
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

    public int getEnsure() {
        return ensure;
    }

    public void setEnsure(int ensure) {
        this.ensure = ensure;
    }

    public int getCompany() {
        return company;
    }

    public void setCompany(int company) {
        this.company = company;
    }

    public int getPersonal() {
        return personal;
    }

    public void setPersonal(int personal) {
        this.personal = personal;
    }

    public int getTransaction() {
        return transaction;
    }

    public void setTransaction(int transaction) {
        this.transaction = transaction;
    }
}
