package com.lannevan.hssyt.bean.video;

/**
 * One circle of the user that may be picked when publishing a video. select is only set on the
 * client.
 */
public class MineCircleListBean {
    private int id;
    private String name;
    private boolean select;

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

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
