package com.lannevan.hssyt.bean.img;

/**
 * One entry of an image picker grid. imgType 0 is a picked image; the "add" entry carries the
 * text "add" as img.
 */
public class ImgBean {
    private String img;
    private int imgType;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getImgType() {
        return imgType;
    }

    public void setImgType(int imgType) {
        this.imgType = imgType;
    }
}
