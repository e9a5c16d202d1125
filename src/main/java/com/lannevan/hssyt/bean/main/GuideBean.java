/*
 * Serializable guide entry with numeric id, jump id and jump type plus image and jump URLs. Every
 * getter returns the stored value unchanged, so the String fields stay null when unset.
 */
package com.lannevan.hssyt.bean.main;

import java.io.Serializable;

public class GuideBean implements Serializable {
    private int id;
    private int jumpid;
    /**
     * A raw int; nothing here checks its range or ties it to jumpid or jumpurl.
     */
    private int jumptype;
    private String imgurl;
    private String jumpurl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getJumpid() {
        return jumpid;
    }

    public void setJumpid(int jumpid) {
        this.jumpid = jumpid;
    }

    public int getJumptype() {
        return jumptype;
    }

    public void setJumptype(int jumptype) {
        this.jumptype = jumptype;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getJumpurl() {
        return jumpurl;
    }

    public void setJumpurl(String jumpurl) {
        this.jumpurl = jumpurl;
    }
}
