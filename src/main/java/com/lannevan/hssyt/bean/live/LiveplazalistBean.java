/*
 * Holds one live room's ids, two pull stream urls, a title, a cover image, host details, counters
 * and goods. id, imGroupId, the pull urls, userId, createtime, recordViews, fans and hangPro have
 * setters but no getters, so they are read only through the by-name copy. Renaming any field
 * silently breaks its match with WatchLiveBean.
 */
package com.lannevan.hssyt.bean.live;

import java.util.ArrayList;

/**
 * One live room of the live list. HomeLiveListFragment copies it into a WatchLiveBean through Gson,
 * so the room fields the live screens read are kept here under the same names.
 */
public class LiveplazalistBean {
    /**
     * id and imGroupId are Strings while userId is an int, so the target fields must match both
     * the name and the kind of value.
     */
    private String id;
    private String imGroupId;
    /**
     * pullFlvUrl and pullM3u8Url are stored separately, and neither falls back to the other here.
     */
    private String pullFlvUrl;
    private String pullM3u8Url;
    private String title;
    private String mainImg;
    /**
     * userId, recordViews and fans are ints that read 0 when never set.
     */
    private int userId;
    private String nickName;
    private String userImgUrl;
    private String createtime;
    private int recordViews;
    private int fans;
    /**
     * proList is null until set, and setProList keeps the given list itself, so changes made
     * through getProList show in this bean.
     */
    private ArrayList<WatchLiveBean.Goods> proList;
    /**
     * hangPro holds a single WatchLiveBean.Goods apart from proList, and nothing here requires it
     * to be one of the list's entries.
     */
    private WatchLiveBean.Goods hangPro;

    public void setId(String id) {
        this.id = id;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public void setPullFlvUrl(String pullFlvUrl) {
        this.pullFlvUrl = pullFlvUrl;
    }

    public void setPullM3u8Url(String pullM3u8Url) {
        this.pullM3u8Url = pullM3u8Url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMainImg() {
        return mainImg;
    }

    public void setMainImg(String mainImg) {
        this.mainImg = mainImg;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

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

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setRecordViews(int recordViews) {
        this.recordViews = recordViews;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public ArrayList<WatchLiveBean.Goods> getProList() {
        return proList;
    }

    public void setProList(ArrayList<WatchLiveBean.Goods> proList) {
        this.proList = proList;
    }

    public void setHangPro(WatchLiveBean.Goods hangPro) {
        this.hangPro = hangPro;
    }
}
