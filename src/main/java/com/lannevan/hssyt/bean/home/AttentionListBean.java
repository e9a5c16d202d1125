/*
 * Carries one goods listing as a flat serializable record: ids, name, province, city and area
 * strings, trade counters, image, distance, price, several integer markers and a creation time.
 * Each field is read and written only through its own getter and setter; no method derives or
 * checks a value, so any range or consistency rule must be kept by whoever fills the object.
 */
package com.lannevan.hssyt.bean.home;

import java.io.Serializable;

public class AttentionListBean implements Serializable {

    /**
     * Numeric listing id, while shopId just below is held as a string.
     */
    private int id;
    private String shopId;
    private String goodsName;
    private String goodsProvince;              //省
    private String goodsCity;            //市
    private String goodsArea;            //县/区
    /**
     * Status held as an int code; it is separate from the transaction field at the end, and the
     * two are set and read independently.
     */
    private int transactionType;              //状态
    private String goodsAttribute;
    /**
     * goodsDealt and measureCount carry the same existing note but are distinct fields with their
     * own accessors, so setting one never changes the other.
     */
    private int goodsDealt;                //成交数量
    private String goodsImg;              //商品图片
    private int goodsSeen;
    /**
     * Distance and price are doubles, so sums are not exact: 0.1 + 0.2 gives 0.30000000000000004,
     * and values should be rounded before display or comparison.
     */
    private double distance;                 //距离
    private int measureCount;                 //成交数量
    private double price;                  //价格
    /**
     * isCompany, ensure, isGreen and isHat are ints rather than booleans; the class defines no
     * allowed values, and an unset one reads as 0.
     */
    private int isCompany;                  //企业认证
    private int ensure;                      //金牌承兑
    private int isGreen;                     //绿色发展
    private int isHat;                       //顶帽经营
    /**
     * Plain int with no checks; it reads as 0 when never set.
     */
    private int minutes;
    /**
     * Creation time is kept as raw text and is never parsed here.
     */
    private String created;                       //创建时间
    /**
     * Integer code, not a boolean; it defaults to 0 when not set.
     */
    private int deleted;                     //删除类型
    private int transaction;

    public int getTransaction() {
        return transaction;
    }

    public void setTransaction(int transaction) {
        this.transaction = transaction;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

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

    public String getGoodsProvince() {
        return goodsProvince;
    }

    public void setGoodsProvince(String goodsProvince) {
        this.goodsProvince = goodsProvince;
    }

    public String getGoodsCity() {
        return goodsCity;
    }

    public void setGoodsCity(String goodsCity) {
        this.goodsCity = goodsCity;
    }

    public String getGoodsArea() {
        return goodsArea;
    }

    public void setGoodsArea(String goodsArea) {
        this.goodsArea = goodsArea;
    }

    public int getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(int transactionType) {
        this.transactionType = transactionType;
    }

    public String getGoodsAttribute() {
        return goodsAttribute;
    }

    public void setGoodsAttribute(String goodsAttribute) {
        this.goodsAttribute = goodsAttribute;
    }

    public int getGoodsDealt() {
        return goodsDealt;
    }

    public void setGoodsDealt(int goodsDealt) {
        this.goodsDealt = goodsDealt;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public int getGoodsSeen() {
        return goodsSeen;
    }

    public void setGoodsSeen(int goodsSeen) {
        this.goodsSeen = goodsSeen;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public int getMeasureCount() {
        return measureCount;
    }

    public void setMeasureCount(int measureCount) {
        this.measureCount = measureCount;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getIsCompany() {
        return isCompany;
    }

    public void setIsCompany(int isCompany) {
        this.isCompany = isCompany;
    }

    public int getEnsure() {
        return ensure;
    }

    public void setEnsure(int ensure) {
        this.ensure = ensure;
    }

    public int getIsGreen() {
        return isGreen;
    }

    public void setIsGreen(int isGreen) {
        this.isGreen = isGreen;
    }

    public int getIsHat() {
        return isHat;
    }

    public void setIsHat(int isHat) {
        this.isHat = isHat;
    }

    public int getMinutes() {
        return minutes;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }
}
