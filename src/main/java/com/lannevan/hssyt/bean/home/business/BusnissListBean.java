/*
 * Holds one entry: user id and name, icon, text content, an image list, creation time, location,
 * comment and vote counts, follow and vote markers, and a click flag. Each field is a plain
 * private value with a getter and setter, and nothing keeps the counts in step with the markers.
 * Because the class implements Serializable, serializing it also serializes the imgs list, so the
 * list implementation stored there must be serializable.
 */
package com.lannevan.hssyt.bean.home.business;

import java.io.Serializable;
import java.util.List;

public class BusnissListBean implements Serializable {
    private int id;
    private int userId;
    private String name;
    private String icon;
    private String content;
    /**
     * Null until set. getImgs returns the stored list itself, so adding images through it changes
     * this entry.
     */
    private List<String> imgs;
    private String created;
    private String province;
    private String city;
    private String area;
    private int commentCount;
    private int votes;
    /**
     * isFollow and isVote are strings, not booleans, so checks on them must compare text, and a
     * null value matches no string.
     */
    private String isFollow;
    private String isVote;
    /**
     * A plain boolean that defaults to false. Its getter uses the JavaBeans boolean form, isClick,
     * rather than getClick.
     */
    private boolean click;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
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

    public String getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    public String getIsVote() {
        return isVote;
    }

    public void setIsVote(String isVote) {
        this.isVote = isVote;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
