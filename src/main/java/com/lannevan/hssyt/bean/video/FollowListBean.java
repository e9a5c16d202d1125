/*
 * Holds one list entry's id, name, icon, image URL and type, each stored and read back unchanged.
 */
package com.lannevan.hssyt.bean.video;

/**
 * One short video or live of a list (followed, nearby, city). type 0 is a video.
 */
public class FollowListBean {
    private int id;
    private String name;
    private String icon;
    private String imgurl;
    /**
     * Reads 0 both for a video and for a value that was never set, since an int defaults to 0.
     */
    private int type;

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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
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
