/*
 * Holds one order as a summary row: ids, code, status, time, the amount due, a remark, orderNum,
 * the shop info and the goods lines. It reuses OrderDetailBean.ShopInfoBean and
 * OrderGoodsListBean, so both order beans share those shapes. Unlike OrderDetailBean, it does not
 * implement Serializable, so an instance cannot be written with Java serialization even though the
 * nested types it holds can.
 */
package com.lannevan.hssyt.bean.mall;

import java.util.List;

public class OrderListBean {
    private int id;
    private int shopId;
    private String groupId;
    private String orderCode;
    private int status;
    private String createTime;
    /**
     * shouldPay is a String, as in OrderDetailBean, so any arithmetic on it needs parsing first.
     */
    private String shouldPay;
    private String remark;
    /**
     * orderNum is a separate int and is not derived from orderGoodsList. Nothing here keeps the
     * two in step, and an unset value reads as 0.
     */
    private int orderNum;
    private OrderDetailBean.ShopInfoBean shopInfo;
    private List<OrderGoodsListBean> orderGoodsList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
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

    public String getShouldPay() {
        return shouldPay;
    }

    public void setShouldPay(String shouldPay) {
        this.shouldPay = shouldPay;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public OrderDetailBean.ShopInfoBean getShopInfo() {
        return shopInfo;
    }

    public void setShopInfo(OrderDetailBean.ShopInfoBean shopInfo) {
        this.shopInfo = shopInfo;
    }

    public List<OrderGoodsListBean> getOrderGoodsList() {
        return orderGoodsList;
    }

    public void setOrderGoodsList(List<OrderGoodsListBean> orderGoodsList) {
        this.orderGoodsList = orderGoodsList;
    }
}
