/*
 * Groups one shop's part of a cart: the shop info, a selection flag, a goods total, freight and
 * other amounts, coupon ids and coupon money, description and remark text, and the list of order
 * lines. Fields are set and read through plain accessors; nothing here sums the lines into
 * goodsAmountShop, so that total stays whatever the caller last set.
 */
package com.lannevan.hssyt.bean.home;

import com.lannevan.hssyt.bean.main.PurchaseOrderDosBean;
import com.lannevan.hssyt.bean.main.ShopInfoBean;

import java.io.Serializable;
import java.util.List;

public class CartShopBean implements Serializable {

    /**
     * Selection is held as an int rather than a boolean and starts at 0.
     */
    private int isCheck;
    private ShopInfoBean shopInfo;
    /**
     * Boxed Integer, so unlike the int amounts below it can be null, and unboxing a null value
     * into an int throws NullPointerException.
     */
    private Integer goodsAmountShop;
    private int fareAmount;//运费
    private int otherAmount;//其他
    /**
     * Coupon ids share one string, and coupon money is also a string, so both must be parsed
     * before any arithmetic.
     */
    private String couponIds;//优惠券id
    private String couponMoney;//优惠券 钱
    private String description;
    private String remark;
    /**
     * Null until set; the getter returns the stored list itself, so changes made through it show
     * up in this object.
     */
    private List<PurchaseOrderDosBean> purchaseOrderDos;//商品列表

    public int getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public ShopInfoBean getShopInfo() {
        return shopInfo;
    }

    public void setShopInfo(ShopInfoBean shopInfo) {
        this.shopInfo = shopInfo;
    }

    public Integer getGoodsAmountShop() {
        return goodsAmountShop;
    }

    public void setGoodsAmountShop(Integer goodsAmountShop) {
        this.goodsAmountShop = goodsAmountShop;
    }

    public List<PurchaseOrderDosBean> getPurchaseOrderDos() {
        return purchaseOrderDos;
    }

    public void setPurchaseOrderDos(List<PurchaseOrderDosBean> purchaseOrderDos) {
        this.purchaseOrderDos = purchaseOrderDos;
    }

    public int getFareAmount() {
        return fareAmount;
    }

    public void setFareAmount(int fareAmount) {
        this.fareAmount = fareAmount;
    }

    public int getOtherAmount() {
        return otherAmount;
    }

    public void setOtherAmount(int otherAmount) {
        this.otherAmount = otherAmount;
    }

    public String getCouponIds() {
        return couponIds;
    }

    public void setCouponIds(String couponIds) {
        this.couponIds = couponIds;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }
}
