/*
 * Holds one entry: its id, a userId, name and icon, an isFollow flag, commentCount and votes, the
 * content, sendTime, province, city, area, and a list of image strings. Each field has a plain
 * getter and setter with no checks. The class is not Serializable.
 */
package com.lannevan.hssyt.bean.mine;

import java.util.List;

public class LikeListBean {
    private int id;
    private int userId;
    private String name;
    private String icon;
    /**
     * isFollow is an int flag with no enforced values. commentCount and votes are ints that start
     * at 0, and nothing here keeps them in step with anything else.
     */
    private int isFollow;
    private int commentCount;
    private int votes;
    private String content;
    private String sendTime;
    private String province;
    private String city;
    private String area;
    /**
     * imgs is null until set, so callers must check it before iterating. The getter returns the
     * stored list itself, so edits made through it change this bean.
     */
    private List<String> imgs;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getVotes() {
        return votes;
    }

    public void setVotes(int votes) {
        this.votes = votes;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }
}
