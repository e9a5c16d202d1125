/*
 * Holds one cart or order line with its ids, quantities, check state and nested goods. The line is
 * passed whole between screens by Java serialization, and the nested GoodsBean is Serializable so
 * that it travels too.
 */
package com.lannevan.hssyt.bean.main;

import java.io.Serializable;

/**
 * One cart or order line. goodsId is 0 for the line built for a single purchase, then the id is
 * in goods. isCheck is 1 when the line is checked.
 */
public class PurchaseOrderDosBean implements Serializable {
    private int id;
    /**
     * To get the goods id of any line, read goodsId and fall back to goods.getId() when it is 0.
     * For example, goodsId 0 with a goods id of 57 gives 57.
     */
    private int goodsId;
    private int shopId;
    private int goodsSpecId;
    /**
     * goodsAmount and measureCount are ints, so they cannot hold fractional quantities.
     */
    private int goodsAmount;
    private int measureCount;
    private String measureUnitDesc;
    /**
     * An int, not a boolean; any value other than 1 counts as unchecked.
     */
    private int isCheck;
    /**
     * Must be non-null for the single-purchase line, because that line's goods id lives only here.
     */
    private GoodsBean goods;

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

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public int getGoodsSpecId() {
        return goodsSpecId;
    }

    public void setGoodsSpecId(int goodsSpecId) {
        this.goodsSpecId = goodsSpecId;
    }

    public int getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(int goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public int getMeasureCount() {
        return measureCount;
    }

    public void setMeasureCount(int measureCount) {
        this.measureCount = measureCount;
    }

    public String getMeasureUnitDesc() {
        return measureUnitDesc;
    }

    public void setMeasureUnitDesc(String measureUnitDesc) {
        this.measureUnitDesc = measureUnitDesc;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }
}
