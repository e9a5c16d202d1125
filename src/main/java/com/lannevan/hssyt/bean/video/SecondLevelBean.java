package com.lannevan.hssyt.bean.video;

/**
 * One reply to a video comment, shown as name and content. vcount is the like count as text;
 * position and childPosition are the indexes of the comment and of this reply, set on the client.
 */
public class SecondLevelBean {
    private int id;
    private String name;
    private String content;
    private int votes;
    private String vcount;
    private int position;
    private int childPosition;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getVotes() {
        return votes;
    }

    public void setVotes(int votes) {
        this.votes = votes;
    }

    public String getVcount() {
        return vcount;
    }

    public void setVcount(String vcount) {
        this.vcount = vcount;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getChildPosition() {
        return childPosition;
    }

    public void setChildPosition(int childPosition) {
        this.childPosition = childPosition;
    }
}
