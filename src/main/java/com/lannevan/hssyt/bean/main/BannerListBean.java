/*
 * Carries one banner as parsed JSON: an image url, a promotionLink code, and the ids or link that
 * code needs. Each field is filled by a setter and read by a getter.
 */
package com.lannevan.hssyt.bean.main;

/**
 * One banner. promotionLink tells what a tap opens: 1 shop, 2 goods, 4 H5 link, 5 local advert.
 */
public class BannerListBean {
    private int id;
    private String imgUrl;
    /**
     * An int, so a missing key leaves 0, which matches none of the listed codes.
     */
    private int promotionLink;
    /**
     * shopId and goodsId are 0 when the server sends none, so 0 cannot be told apart from an
     * absent id.
     */
    private int shopId;
    private int goodsId;
    private String link;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getPromotionLink() {
        return promotionLink;
    }

    public void setPromotionLink(int promotionLink) {
        this.promotionLink = promotionLink;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
