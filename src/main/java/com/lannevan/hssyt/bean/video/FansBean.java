package com.lannevan.hssyt.bean.video;

/**
 * One fan who may be picked when publishing a video. select is only set on the client.
 */
public class FansBean {
    private int id;
    private String nickname;
    private boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
