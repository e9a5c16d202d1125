/*
 * Holds what one live broadcast shows: four pull-stream URLs, title, cover image, host identity,
 * group id, playback, status, view and fan counts, plus product data as two Goods lists and a
 * single Goods in hangPro. Every String accessor maps null to "", both in the getter and in the
 * setter, so String values read through getters are never null. Numeric fields and the Goods
 * references are stored and returned unchanged, so goods, proList and hangPro may still be null.
 * The nested Goods type applies the same null-to-empty rule to all seven of its String fields.
 */
package com.lannevan.hssyt.bean.live;

import java.util.ArrayList;

public class WatchLiveBean {

    /**
     * The four pull URLs are independent of each other; an unset one reads as "", so a caller
     * choosing a stream must test for empty rather than null.
     */
    private String pullRtmpUrl;
    private String pullM3u8Url;
    private String pullUdpUrl;
    private String pullFlvUrl;
    private int recordViews;
    private String title;
    private String mainImg;
    private int userId;
    private String nickName;
    private String userImgUrl;
    /**
     * Separate from the long createTime field below: getCreatetime and getCreateTime differ only
     * in letter case, and setting one leaves the other untouched.
     */
    private String createtime;
    private String id;
    private String imGroupId;
    private String playback;
    private int status;
    private int fans;//关注的人数
    /**
     * goods and proList are distinct lists, and the getters return the stored reference itself, so
     * changes made by a caller show up in this bean; a null list stays null.
     */
    private ArrayList<Goods> goods;
    private ArrayList<Goods> proList;
    /**
     * A single Goods kept apart from both lists; setting it does not add it to goods or proList.
     */
    private Goods hangPro;

    /**
     * Package-private and unrelated to fans; setFansContent never changes fans, and the reverse
     * holds too.
     */
    int fansContent;
    /**
     * Raw long with no conversion to or from the String createtime.
     */
    long createTime;

    public int getFansContent() {
        return fansContent;
    }

    public void setFansContent(int fansContent) {
        this.fansContent = fansContent;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public Goods getHangPro() {
        return hangPro;
    }

    public void setHangPro(Goods hangPro) {
        this.hangPro = hangPro;
    }

    public ArrayList<Goods> getGoods() {
        return goods;
    }

    public void setGoods(ArrayList<Goods> goods) {
        this.goods = goods;
    }

    public ArrayList<Goods> getProList() {
        return proList;
    }

    public void setProList(ArrayList<Goods> proList) {
        this.proList = proList;
    }

    /**
     * Declared between methods with package access, so same-package code can write null directly;
     * getPushurl still returns "" in that case.
     */
    String pushurl;

    /**
     * The setter stores "" for null, so the getter's own check matters only when the field was
     * never set or was written directly.
     */
    public String getCreatetime() {
        return createtime == null ? "" : createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime == null ? "" : createtime;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public String getMainImg() {
        return mainImg == null ? "" : mainImg;
    }

    public void setMainImg(String mainImg) {
        this.mainImg = mainImg == null ? "" : mainImg;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName == null ? "" : nickName;
    }

    public String getUserImgUrl() {
        return userImgUrl == null ? "" : userImgUrl;
    }

    public void setUserImgUrl(String userImgUrl) {
        this.userImgUrl = userImgUrl == null ? "" : userImgUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getRecordViews() {
        return recordViews;
    }

    public void setRecordViews(int recordViews) {
        this.recordViews = recordViews;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public String getPullRtmpUrl() {
        return pullRtmpUrl == null ? "" : pullRtmpUrl;
    }

    public void setPullRtmpUrl(String pullRtmpUrl) {
        this.pullRtmpUrl = pullRtmpUrl == null ? "" : pullRtmpUrl;
    }

    public String getPullM3u8Url() {
        return pullM3u8Url == null ? "" : pullM3u8Url;
    }

    public void setPullM3u8Url(String pullM3u8Url) {
        this.pullM3u8Url = pullM3u8Url == null ? "" : pullM3u8Url;
    }

    public String getPullUdpUrl() {
        return pullUdpUrl == null ? "" : pullUdpUrl;
    }

    public void setPullUdpUrl(String pullUdpUrl) {
        this.pullUdpUrl = pullUdpUrl == null ? "" : pullUdpUrl;
    }

    public String getPullFlvUrl() {
        return pullFlvUrl == null ? "" : pullFlvUrl;
    }

    public void setPullFlvUrl(String pullFlvUrl) {
        this.pullFlvUrl = pullFlvUrl == null ? "" : pullFlvUrl;
    }

    public String getPlayback() {
        return playback == null ? "" : playback;
    }

    public void setPlayback(String playback) {
        this.playback = playback == null ? "" : playback;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getImGroupId() {
        return imGroupId == null ? "" : imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId == null ? "" : imGroupId;
    }

    public String getPushurl() {
        return pushurl == null ? "" : pushurl;
    }

    public void setPushurl(String pushurl) {
        this.pushurl = pushurl == null ? "" : pushurl;
    }

    /**
     * Extends IMBusType, so it carries whatever that type declares. All of its fields are Strings
     * with the null-to-empty rule, so an unset field reads as "".
     */
    public static class Goods extends IMBusType{
        String goodsId;
        String id;
        String imgurl;
        /**
         * isShelves and ishang are held as text, not booleans; a check on them must compare string
         * values, and an unset one is "", not null.
         */
        String isShelves;
        String ishang;
        String name;
        /**
         * Price is kept as text with no parsing or rounding, so it is returned exactly as it was
         * set.
         */
        String price;

        public String getGoodsId() {
            return goodsId == null ? "" : goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId == null ? "" : goodsId;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id == null ? "" : id;
        }

        public String getImgurl() {
            return imgurl == null ? "" : imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl == null ? "" : imgurl;
        }

        public String getIsShelves() {
            return isShelves == null ? "" : isShelves;
        }

        public void setIsShelves(String isShelves) {
            this.isShelves = isShelves == null ? "" : isShelves;
        }

        public String getIshang() {
            return ishang == null ? "" : ishang;
        }

        public void setIshang(String ishang) {
            this.ishang = ishang == null ? "" : ishang;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name == null ? "" : name;
        }

        public String getPrice() {
            return price == null ? "" : price;
        }

        public void setPrice(String price) {
            this.price = price == null ? "" : price;
        }
    }

}
