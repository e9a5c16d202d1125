package com.lannevan.hssyt.bean.main;

/**
 * Latest quotation record of a market. goodsType is the category id.
 */
public class MarketScRecordBean {
    private int goodsType;
    private String goodsName;

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }
}
