/*
 * One video list entry: an id, an image URL string and an integer type, each returned exactly as
 * set; the id and type read 0 until set.
 */
package com.lannevan.hssyt.bean.mine;

public class VideoListBean {
    private int id;
    private String imgurl;
    private int type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
