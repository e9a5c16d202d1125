/*
 * Holds one coupon's data as private fields, each with a plain getter and setter, plus a nested
 * UseRangeEntity that carries a single remark string. No method checks or converts anything. Int
 * fields start at 0, and the String and entity fields start as null until set. Both classes
 * implement Serializable, so a coupon and its range entity can pass through Java serialization as
 * one object graph.
 */
package com.lannevan.hssyt.bean.home;

import java.io.Serializable;

public class GoodsCouponBean implements Serializable {
    private int id;
    private int type;
    private int status;
    private int couponUseStatus;
    /**
     * Amounts are kept as text, so callers must parse discount and fullAmount before doing
     * arithmetic. A null or non-numeric value is stored and returned unchanged.
     */
    private String discount;
    private String fullAmount;
    private String startTime;
    private String endTime;
    private String useIntroduction;
    /**
     * Null until setUseRangeEntity is called. After that, getUseRangeEntity returns that same
     * instance, so edits made through it show up on this coupon.
     */
    private UseRangeEntity useRangeEntity;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCouponUseStatus() {
        return couponUseStatus;
    }

    public void setCouponUseStatus(int couponUseStatus) {
        this.couponUseStatus = couponUseStatus;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getFullAmount() {
        return fullAmount;
    }

    public void setFullAmount(String fullAmount) {
        this.fullAmount = fullAmount;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getUseIntroduction() {
        return useIntroduction;
    }

    public void setUseIntroduction(String useIntroduction) {
        this.useIntroduction = useIntroduction;
    }

    public UseRangeEntity getUseRangeEntity() {
        return useRangeEntity;
    }

    public void setUseRangeEntity(UseRangeEntity useRangeEntity) {
        this.useRangeEntity = useRangeEntity;
    }

    /**
     * Static nested, so it can be built without a GoodsCouponBean instance. It must stay
     * Serializable for the outer coupon to serialize.
     */
    public static class UseRangeEntity implements Serializable {
        private String remark;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
