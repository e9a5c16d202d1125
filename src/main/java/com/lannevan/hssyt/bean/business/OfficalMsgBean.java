/*
 * Plain holder for one message: title, content, creation time, goods name and image URL as
 * strings, plus an int relateId. Each field has a getter and setter that store and return the
 * value unchanged.
 */
package com.lannevan.hssyt.bean.business;

/**
 * One official, system or trade message. relateId is the order the trade message refers to.
 */
public class OfficalMsgBean {
    private String title;
    private String content;
    private String createTime;
    private String goodName;
    private String imgUrl;
    /**
     * A primitive int, so it stays 0 until setRelateId is called.
     */
    private int relateId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getRelateId() {
        return relateId;
    }

    public void setRelateId(int relateId) {
        this.relateId = relateId;
    }
}
