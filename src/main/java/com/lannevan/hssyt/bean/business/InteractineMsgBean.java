/*
 * Plain holder for one interaction message: the user's image URL, the user's name and the creation
 * time, all kept as strings with a getter and setter each and no checks.
 */
package com.lannevan.hssyt.bean.business;

/**
 * One interaction message (like, follow or comment) shown by DzAdapter, GzAdapter and PlAdapter.
 */
public class InteractineMsgBean {
    private String userImgUrl;
    private String userName;
    private String createTime;

    public String getUserImgUrl() {
        return userImgUrl;
    }

    public void setUserImgUrl(String userImgUrl) {
        this.userImgUrl = userImgUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
