/*
 * Holds a title, an image url and a content body as Strings, each read and written directly with
 * no escaping or checks.
 */
package com.lannevan.hssyt.bean.main;

/**
 * Detail of a local advert (AdvertisUI). content is HTML.
 */
public class AdvDetailBean {
    private String title;
    private String imgUrl;
    /**
     * content is stored raw, so whatever renders it must do its own handling.
     */
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
