/*
 * Holds one entry with goods fields, shop fields, purchase fields and two sets of location fields,
 * each a private value behind a plain getter and setter. No method derives one field from another.
 * Related pairs such as goodsImg and image, or purchaseProvince and province, therefore stay
 * independent, and a reader must pick whichever one the caller filled. Coordinates are doubles
 * that default to 0.0 when unset, and 0.0 is also a valid coordinate, so a 0.0 value alone does
 * not show whether a position was given.
 */
package com.lannevan.hssyt.bean.home;

public class MapListBean {
    private int id;
    /**
     * id and goodsId are separate ints that both default to 0, so a value of 0 cannot be told
     * apart from one that was never set.
     */
    private int goodsId;
    private String goodsName;
    private String goodsImg;
    private String image;
    private String title;
    private int shopId;
    private String shopName;
    /**
     * transaction is a bare int with no constants defined here, and it reads 0 until set.
     */
    private int transaction;
    /**
     * latitude and the two longitude fields are separate doubles. setLongitude does not touch
     * longtitude and setLongtitude does not touch longitude, so code reading one must use the same
     * field the data was written into.
     */
    private double latitude;
    private double longitude;
    private double longtitude;
    private String purchaseName;
    private String roleInfo;
    /**
     * frequency is an int while measureCount is a double, so fractional quantities fit in
     * measureCount but not in frequency.
     */
    private int frequency;
    private double measureCount;
    private String measureUnit;
    /**
     * The purchase-prefixed location strings and the plain province, city and area strings are
     * separate fields, and nothing copies one set into the other.
     */
    private String purchaseProvince;
    private String purchaseCity;
    private String purchaseArea;
    private String province;
    private String city;
    private String area;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getTransaction() {
        return transaction;
    }

    public void setTransaction(int transaction) {
        this.transaction = transaction;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLongtitude() {
        return longtitude;
    }

    public void setLongtitude(double longtitude) {
        this.longtitude = longtitude;
    }

    public String getPurchaseName() {
        return purchaseName;
    }

    public void setPurchaseName(String purchaseName) {
        this.purchaseName = purchaseName;
    }

    public String getRoleInfo() {
        return roleInfo;
    }

    public void setRoleInfo(String roleInfo) {
        this.roleInfo = roleInfo;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public double getMeasureCount() {
        return measureCount;
    }

    public void setMeasureCount(double measureCount) {
        this.measureCount = measureCount;
    }

    public String getMeasureUnit() {
        return measureUnit;
    }

    public void setMeasureUnit(String measureUnit) {
        this.measureUnit = measureUnit;
    }

    public String getPurchaseProvince() {
        return purchaseProvince;
    }

    public void setPurchaseProvince(String purchaseProvince) {
        this.purchaseProvince = purchaseProvince;
    }

    public String getPurchaseCity() {
        return purchaseCity;
    }

    public void setPurchaseCity(String purchaseCity) {
        this.purchaseCity = purchaseCity;
    }

    public String getPurchaseArea() {
        return purchaseArea;
    }

    public void setPurchaseArea(String purchaseArea) {
        this.purchaseArea = purchaseArea;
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
