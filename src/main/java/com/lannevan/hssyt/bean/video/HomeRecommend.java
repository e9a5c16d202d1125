/*
 * Carries one pager entry: ids for the entry, its owner and its shop, a type code, media and price
 * strings, three integer counters and the attached goods. Setters store values as given, so a null
 * sku value stays null in the field and is hidden only when read through its getter. The other
 * string getters do not do this and can return null.
 */
package com.lannevan.hssyt.bean.video;

/**
 * One short video of the video pager. type 1 is a live. The sku fields describe the goods shown
 * with the video; their getters return "" for a missing value, since callers call isEmpty on them.
 */
public class HomeRecommend {
    private int id;
    private int uid;
    private int shopId;
    /**
     * Reads 0 when never set, which is not the live value 1.
     */
    private int type;
    private String url;
    private String title;
    private String imgurl;
    private String icon;
    private String name;
    /**
     * Price is text, so it keeps whatever format it arrived in; arithmetic needs parsing first.
     */
    private String price;
    private int votes;
    /**
     * Unlike vcount in FirstLevelBean, this count is an int, so it reads 0 when absent instead of
     * null.
     */
    private int vcount;
    private int mcount;
    private String skuid;
    private String skuimgurl;
    private String skuname;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getVotes() {
        return votes;
    }

    public void setVotes(int votes) {
        this.votes = votes;
    }

    public int getVcount() {
        return vcount;
    }

    public void setVcount(int vcount) {
        this.vcount = vcount;
    }

    public int getMcount() {
        return mcount;
    }

    public void setMcount(int mcount) {
        this.mcount = mcount;
    }

    public void setSkuid(String skuid) {
        this.skuid = skuid;
    }

    public void setSkuimgurl(String skuimgurl) {
        this.skuimgurl = skuimgurl;
    }

    public void setSkuname(String skuname) {
        this.skuname = skuname;
    }

    /**
     * Example: after setSkuid(null) this returns "", so getSkuid().isEmpty() is true instead of
     * throwing; a real id comes back unchanged. The two getters below work the same way.
     */
    public String getSkuid() {
        return skuid == null ? "" : skuid;
    }

    public String getSkuimgurl() {
        return skuimgurl == null ? "" : skuimgurl;
    }

    public String getSkuname() {
        return skuname == null ? "" : skuname;
    }
}
