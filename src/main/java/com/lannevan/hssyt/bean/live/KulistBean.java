package com.lannevan.hssyt.bean.live;

import java.io.Serializable;

/**
 * One goods that can be added to a live room or a video. imgurl may hold several urls separated by
 * commas. Serializable because GetskuliveBeanList carries it in extras.
 */
public class KulistBean implements Serializable {
    private String id;
    private String name;
    private String imgurl;
    private String price;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
