/*
 * Carries the full record of one goods item: names, media, text sections, location, user and shop
 * identifiers, a phone string and a list of PricesBean entries. Each field is private, with a
 * getter and setter that store or return the value unchanged, with no checks or copies. Because
 * the class implements Serializable, serializing it also serializes the prices list and each
 * PricesBean in it, and those must be serializable too. Unset ints read 0 and unset references
 * read null.
 */
package com.lannevan.hssyt.bean.home;

import com.lannevan.hssyt.bean.mall.PricesBean;

import java.io.Serializable;
import java.util.List;

public class GoodsDetailsBean implements Serializable {
    private int id;
    private String goodsName;
    private String goodsImg;
    private String videoUrl;
    private String goodsAttribute;
    private String goodsDes;
    /**
     * goodsBooking and goodsBuyinfo are plain strings with no format enforced here. Code that
     * displays them gets null until they are set.
     */
    private String goodsBooking;
    private String goodsBuyinfo;
    private int goodsStatus;
    /**
     * Location is split into three independent strings, and nothing keeps province, city and area
     * consistent with each other.
     */
    private String goodsProvince;
    private String goodsCity;
    private String goodsArea;
    private String goodsUserRole;
    /**
     * freightFee holds whole numbers only, so a caller with a fractional amount must round it
     * before calling the setter.
     */
    private int freightFee;
    /**
     * negotiation, transactionType and goodsStatus are bare int codes. No constants are defined
     * for them here, so each holds whatever the caller set, or 0 by default.
     */
    private int negotiation;
    private int transactionType;
    private int typeId;
    private int shopId;
    private String shopName;
    private int userId;
    private String userRole;
    private String phone;
    /**
     * Null until set. getPrices returns the stored list itself, so adding or removing entries
     * through it changes this bean's data.
     */
    private List<PricesBean> prices;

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

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getGoodsAttribute() {
        return goodsAttribute;
    }

    public void setGoodsAttribute(String goodsAttribute) {
        this.goodsAttribute = goodsAttribute;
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

    public String getGoodsBuyinfo() {
        return goodsBuyinfo;
    }

    public void setGoodsBuyinfo(String goodsBuyinfo) {
        this.goodsBuyinfo = goodsBuyinfo;
    }

    public int getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(int goodsStatus) {
        this.goodsStatus = goodsStatus;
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

    public String getGoodsUserRole() {
        return goodsUserRole;
    }

    public void setGoodsUserRole(String goodsUserRole) {
        this.goodsUserRole = goodsUserRole;
    }

    public int getFreightFee() {
        return freightFee;
    }

    public void setFreightFee(int freightFee) {
        this.freightFee = freightFee;
    }

    public int getNegotiation() {
        return negotiation;
    }

    public void setNegotiation(int negotiation) {
        this.negotiation = negotiation;
    }

    public int getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(int transactionType) {
        this.transactionType = transactionType;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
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

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public List<PricesBean> getPrices() {
        return prices;
    }

    /**
     * Stores the passed list by reference without copying, so later changes the caller makes to
     * that list show up here.
     */
    public void setPrices(List<PricesBean> prices) {
        this.prices = prices;
    }
}
