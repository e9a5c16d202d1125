/*
 * Wraps a single image url so that each element of an evaluation's image list parses from a JSON
 * object.
 */
package com.lannevan.hssyt.bean.main;

/**
 * One image of an evaluation.
 */
public class CommentImageBean {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
