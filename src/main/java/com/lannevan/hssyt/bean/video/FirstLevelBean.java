/*
 * Models a top-level video comment together with its replies. Most fields are filled from the data
 * as received, while currentPage and position are kept only on the client for paging and
 * placement. Replies sit in childs as SecondLevelBean objects, whose own position fields index
 * back into this structure.
 */
package com.lannevan.hssyt.bean.video;

import java.util.List;

/**
 * One comment of a video with the replies loaded so far in childs. vcount is the like count as
 * text, votes 1 when the user liked it. currentPage and position are set on the client.
 */
public class FirstLevelBean {
    private int id;
    private int uid;
    private String name;
    private String icon;
    private String content;
    private String createTime;
    private String vcount;
    private int votes;
    /**
     * This is a boxed Integer, unlike the other counts, so it is null when never set, and unboxing
     * it into an int then throws NullPointerException; check it before comparing or doing
     * arithmetic.
     */
    private Integer replyNum;
    /**
     * Null until set, so a caller adding replies must create the list first.
     */
    private List<SecondLevelBean> childs;
    /**
     * Starts at 0 as an int default, and nothing here advances it, so whichever code loads more
     * replies must update it.
     */
    private int currentPage;
    /**
     * Matches the list index only while whoever sets it keeps it current; inserting or removing
     * comments leaves it stale until it is set again.
     */
    private int position;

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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getVcount() {
        return vcount;
    }

    public void setVcount(String vcount) {
        this.vcount = vcount;
    }

    public int getVotes() {
        return votes;
    }

    public void setVotes(int votes) {
        this.votes = votes;
    }

    public Integer getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(Integer replyNum) {
        this.replyNum = replyNum;
    }

    public List<SecondLevelBean> getChilds() {
        return childs;
    }

    public void setChilds(List<SecondLevelBean> childs) {
        this.childs = childs;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
