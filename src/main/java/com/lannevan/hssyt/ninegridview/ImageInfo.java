package com.lannevan.hssyt.ninegridview;

/**
 * One picture of a NineGridView: thumbnail and full-size url, plus the on-screen bounds of its cell
 * (filled in when it is tapped).
 */
public class ImageInfo {
    private String thumbnailUrl;
    private String bigImageUrl;
    private int imageViewWidth;
    private int imageViewHeight;
    private int imageViewX;
    private int imageViewY;

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getBigImageUrl() {
        return bigImageUrl;
    }

    public void setBigImageUrl(String bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }

    public void setImageViewWidth(int imageViewWidth) {
        this.imageViewWidth = imageViewWidth;
    }

    public void setImageViewHeight(int imageViewHeight) {
        this.imageViewHeight = imageViewHeight;
    }

    public void setImageViewX(int imageViewX) {
        this.imageViewX = imageViewX;
    }

    public void setImageViewY(int imageViewY) {
        this.imageViewY = imageViewY;
    }
}
