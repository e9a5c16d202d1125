/*
 * Carries a nickname, an avatar url and four counters for a live session, all as Strings, with a
 * getter and a setter for each.
 */
package com.lannevan.hssyt.bean.live;

/**
 * Settlement figures of a finished live, shown as sent.
 */
public class GetLiveInfoBean {
    private String nickName;
    private String userImgUrl;
    /**
     * The counters are Strings, not numbers, so arithmetic or comparison needs parsing first, and
     * a non-numeric value makes that parse fail.
     */
    private String fanscount;
    private String ordercount;
    /**
     * zviewcount and viewprocount are two separate view counters, and nothing here relates one to
     * the other.
     */
    private String zviewcount;
    private String viewprocount;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserImgUrl() {
        return userImgUrl;
    }

    public void setUserImgUrl(String userImgUrl) {
        this.userImgUrl = userImgUrl;
    }

    public String getFanscount() {
        return fanscount;
    }

    public void setFanscount(String fanscount) {
        this.fanscount = fanscount;
    }

    public String getOrdercount() {
        return ordercount;
    }

    public void setOrdercount(String ordercount) {
        this.ordercount = ordercount;
    }

    public String getZviewcount() {
        return zviewcount;
    }

    public void setZviewcount(String zviewcount) {
        this.zviewcount = zviewcount;
    }

    public String getViewprocount() {
        return viewprocount;
    }

    public void setViewprocount(String viewprocount) {
        this.viewprocount = viewprocount;
    }
}
