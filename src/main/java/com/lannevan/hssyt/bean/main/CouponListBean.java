/*
 * Carries one coupon, filled by setters from JSON and passed whole between screens by Java
 * serialization. Serialization also walks useRangeEntity, which works because NameValueBean is
 * Serializable too.
 */
package com.lannevan.hssyt.bean.main;

import java.io.Serializable;

/**
 * One coupon. Amounts and dates are kept as text. Serializable because CouponUseInfoUI gets it as an
 * extra.
 */
public class CouponListBean implements Serializable {
    /**
     * No serialVersionUID is declared, so the runtime computes one from the class shape. Adding or
     * removing a field changes that value and stops instances written earlier from being read.
     */
    private int id;
    private int type;
    /**
     * discount and fullAmount are text, so a reader must parse them before comparing. For example,
     * "10" and "100" compare as numbers only after conversion.
     */
    private String discount;
    private String fullAmount;
    /**
     * startTime and endTime are plain strings, and nothing here checks that the start comes before
     * the end.
     */
    private String startTime;
    private String endTime;
    private String useIntroduction;
    private NameValueBean useRangeEntity;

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

    public NameValueBean getUseRangeEntity() {
        return useRangeEntity;
    }

    public void setUseRangeEntity(NameValueBean useRangeEntity) {
        this.useRangeEntity = useRangeEntity;
    }
}
