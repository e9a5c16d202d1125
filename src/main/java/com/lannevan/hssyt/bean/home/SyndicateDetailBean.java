/*
 * Pairs a group-buy price string and an int startAmount with a nested GoodsDetailsBean. goods is
 * null until set, and getGoods returns that same instance, so edits made through it change this
 * bean.
 */
package com.lannevan.hssyt.bean.home;

public class SyndicateDetailBean {
    private String groupBuyPrice;
    private int startAmount;
    private GoodsDetailsBean goods;

    public String getGroupBuyPrice() {
        return groupBuyPrice;
    }

    public void setGroupBuyPrice(String groupBuyPrice) {
        this.groupBuyPrice = groupBuyPrice;
    }

    public int getStartAmount() {
        return startAmount;
    }

    public void setStartAmount(int startAmount) {
        this.startAmount = startAmount;
    }

    public GoodsDetailsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsDetailsBean goods) {
        this.goods = goods;
    }
}
