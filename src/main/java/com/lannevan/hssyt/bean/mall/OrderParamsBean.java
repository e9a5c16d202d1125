/*
 * Gathers what an order submission carries: shop, address, order type, coupons, activity, fees,
 * notes, one nested payment record and a list of goods lines. The outer class and both nested
 * classes are Serializable, so the whole graph can be written out together as long as the goods
 * list instance is itself serializable. Only liveId has logic: its setter and getter both turn
 * null into "", and every other accessor stores and returns values as given.
 */
package com.lannevan.hssyt.bean.mall;

import java.io.Serializable;
import java.util.List;

/**
 * The sample in the block comment leaves out liveId. Fee amounts, couponIds, activityId and
 * isModify are Strings even where the sample shows 0, so callers pass their text form.
 */
public class OrderParamsBean implements Serializable{
    /**
     * shopId : 0
     * fareAmount : 0
     * otherAmount : 0
     * userAddressId : 0
     * orderType : 0
     * couponIds : string
     * activityId : 0
     * isModify : 0
     * description : string
     * remark : string
     * goodsReqList : [{"goodsId":0,"goodsSpecId":0,"goodsAmount":"string"}]
     * paymentInfo : {"payAmount":"string","payStatus":0,"payTime":"string"}
     */

	/*
	直播ID (下单获取商品详情时)
	 */
	private String liveId;
    /**
     * 店铺ID
     */
    private int shopId;
    /**
     * 运费
     */
    private String fareAmount;
    /**
     * 其它费用
     */
    private String otherAmount;
    /**
     * 用户收货地址id
     */
    private int userAddressId;
    /**
     * 订单类型
     */
    private int orderType;
    /**
     * 优惠券id
     */
    private String couponIds;
    /**
     * 活动id
     */
    private String activityId;
    /**
     * 修改状态
     */
    private String isModify;
    /**
     * 订单描述
     */
    private String description;
    /**
     * 备注
     */
    private String remark;
    /**
     * 支付信息实体类
     */
    private PaymentInfoBean paymentInfo;
    /**
     * 商品清单信息
     */
    private List<GoodsListBean> goodsReqList;

	/**
	 * Returns "" rather than null. A new instance, or one whose field was filled directly, still
	 * holds null here, so this guard is what keeps callers from ever seeing null.
	 */
	public String getLiveId() {
		if(liveId==null){
			return  "";
		}
		return liveId;
	}

	/**
	 * Stores "" in place of null, so a value set through here never needs the getter's guard.
	 */
	public void setLiveId(String liveId) {
		if(liveId==null){
			this.liveId = "";
		}else{
			this.liveId = liveId;
		}
	}

	/**
	 * shopId, userAddressId and orderType are primitive ints, so an unset value reads as 0 and
	 * cannot be told apart from an explicit 0.
	 */
	public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getFareAmount() {
        return fareAmount;
    }

    public void setFareAmount(String fareAmount) {
        this.fareAmount = fareAmount;
    }

    public String getOtherAmount() {
        return otherAmount;
    }

    public void setOtherAmount(String otherAmount) {
        this.otherAmount = otherAmount;
    }

    public int getUserAddressId() {
        return userAddressId;
    }

    public void setUserAddressId(int userAddressId) {
        this.userAddressId = userAddressId;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getCouponIds() {
        return couponIds;
    }

    public void setCouponIds(String couponIds) {
        this.couponIds = couponIds;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getIsModify() {
        return isModify;
    }

    public void setIsModify(String isModify) {
        this.isModify = isModify;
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

    /**
     * Returns null until setPaymentInfo is called, because no default PaymentInfoBean is built.
     */
    public PaymentInfoBean getPaymentInfo() {
        return paymentInfo;
    }

    public void setPaymentInfo(PaymentInfoBean paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public List<GoodsListBean> getGoodsReqList() {
        return goodsReqList;
    }

    /**
     * Assigns the caller's list reference itself, so later changes to that list show up through
     * getGoodsReqList.
     */
    public void setGoodsReqList(List<GoodsListBean> goodsReqList) {
        this.goodsReqList = goodsReqList;
    }

    /**
     * Holds the order's payment details: amount and time as Strings, and status as an int that
     * reads 0 when unset.
     */
    public static class PaymentInfoBean implements Serializable{
        /**
         * payAmount : string
         * payStatus : 0
         * payTime : string
         */

        private String payAmount;
        private int payStatus;
        private String payTime;

        public String getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }
    }

    /**
     * Holds one goods line of the order: goods id and spec id as ints that default to 0, and the
     * amount as a String kept exactly as given.
     */
    public static class GoodsListBean implements Serializable{
        /**
         * goodsId : 0
         * goodsSpecId : 0
         * goodsAmount : string
         */

        private int goodsId;
        private int goodsSpecId;
        private String goodsAmount;

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public int getGoodsSpecId() {
            return goodsSpecId;
        }

        public void setGoodsSpecId(int goodsSpecId) {
            this.goodsSpecId = goodsSpecId;
        }

        public String getGoodsAmount() {
            return goodsAmount;
        }

        public void setGoodsAmount(String goodsAmount) {
            this.goodsAmount = goodsAmount;
        }
    }
}
