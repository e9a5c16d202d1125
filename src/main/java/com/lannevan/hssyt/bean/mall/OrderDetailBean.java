/*
 * Holds one order's full detail as a mutable bean: order fields, amounts, delivery fields, a list
 * of OrderGoodsListBean lines, a nested ShopInfoBean and an AddressBean. Every field is private
 * and has a plain getter and setter with no checks, so values stay exactly as set. A field that is
 * never set keeps its Java default of 0, 0.0 or null. The class and each of its reference-field
 * types implement Serializable, so a whole order graph can be written with Java serialization.
 * That holds only while every added reference field is Serializable too.
 */
package com.lannevan.hssyt.bean.mall;

import com.lannevan.hssyt.bean.mine.AddressBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes that id, and serialized forms written before the change then fail to
 * deserialize.
 */
public class OrderDetailBean implements Serializable {
    private int id;
    private String groupId;
    private String orderCode;
    /**
     * status is a plain int with no range check here; an unset status reads as 0.
     */
    private int status;
    private String createTime;
    private String remark;
    private int shopId;
    private String shopPhone;
    /**
     * shouldPay, goodsTotalAmount, discount and fareAmount are Strings, while couponAmount,
     * platformCouponDiscount and otherAmount are doubles. Combining them needs parsing first, and
     * Double.parseDouble throws on a null or non-numeric String.
     */
    private String shouldPay;
    private String goodsTotalAmount;
    private String discount;
    /**
     * The double amounts read 0.0 when never set, so an absent value cannot be told apart from a
     * real zero.
     */
    private double couponAmount;
    private double platformCouponDiscount;
    private String fareAmount;
    private double otherAmount;
    /**
     * deliveryModel is an int that reads 0 when unset. Nothing here ties the delivery String
     * fields below to its value.
     */
    private int deliveryModel;
    private String deliveryCompany;
    private String deliveryCode;
    private String deliveryPhone;
    private String deliveryCar;
    private String deliveryImages;
    /**
     * Serializing the order succeeds only if the List implementation stored here is itself
     * Serializable. The getter returns this same list, so changes made through it alter this bean.
     */
    private List<OrderGoodsListBean> orderGoodsList;
    private ShopInfoBean shopInfo;
    private AddressBean address;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getShopPhone() {
        return shopPhone;
    }

    public void setShopPhone(String shopPhone) {
        this.shopPhone = shopPhone;
    }

    public String getShouldPay() {
        return shouldPay;
    }

    public void setShouldPay(String shouldPay) {
        this.shouldPay = shouldPay;
    }

    public String getGoodsTotalAmount() {
        return goodsTotalAmount;
    }

    public void setGoodsTotalAmount(String goodsTotalAmount) {
        this.goodsTotalAmount = goodsTotalAmount;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public double getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(double couponAmount) {
        this.couponAmount = couponAmount;
    }

    public double getPlatformCouponDiscount() {
        return platformCouponDiscount;
    }

    public void setPlatformCouponDiscount(double platformCouponDiscount) {
        this.platformCouponDiscount = platformCouponDiscount;
    }

    public String getFareAmount() {
        return fareAmount;
    }

    public void setFareAmount(String fareAmount) {
        this.fareAmount = fareAmount;
    }

    public double getOtherAmount() {
        return otherAmount;
    }

    public void setOtherAmount(double otherAmount) {
        this.otherAmount = otherAmount;
    }

    public int getDeliveryModel() {
        return deliveryModel;
    }

    public void setDeliveryModel(int deliveryModel) {
        this.deliveryModel = deliveryModel;
    }

    public String getDeliveryCompany() {
        return deliveryCompany;
    }

    public void setDeliveryCompany(String deliveryCompany) {
        this.deliveryCompany = deliveryCompany;
    }

    public String getDeliveryCode() {
        return deliveryCode;
    }

    public void setDeliveryCode(String deliveryCode) {
        this.deliveryCode = deliveryCode;
    }

    public String getDeliveryPhone() {
        return deliveryPhone;
    }

    public void setDeliveryPhone(String deliveryPhone) {
        this.deliveryPhone = deliveryPhone;
    }

    public String getDeliveryCar() {
        return deliveryCar;
    }

    public void setDeliveryCar(String deliveryCar) {
        this.deliveryCar = deliveryCar;
    }

    public String getDeliveryImages() {
        return deliveryImages;
    }

    public void setDeliveryImages(String deliveryImages) {
        this.deliveryImages = deliveryImages;
    }

    public List<OrderGoodsListBean> getOrderGoodsList() {
        return orderGoodsList;
    }

    public void setOrderGoodsList(List<OrderGoodsListBean> orderGoodsList) {
        this.orderGoodsList = orderGoodsList;
    }

    public ShopInfoBean getShopInfo() {
        return shopInfo;
    }

    public void setShopInfo(ShopInfoBean shopInfo) {
        this.shopInfo = shopInfo;
    }

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    /**
     * This nested class is static, so it can be built without an OrderDetailBean. OrderListBean
     * reuses it for its shopInfo, so a field change here affects both beans. It must stay
     * Serializable because OrderDetailBean holds one.
     */
    public static class ShopInfoBean implements Serializable {
        private String shopName;
        private String contacts;

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getContacts() {
            return contacts;
        }

        public void setContacts(String contacts) {
            this.contacts = contacts;
        }
    }
}
