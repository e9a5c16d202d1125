/*
 * Carries one appeal linked to an order by orderId. It holds a creation time, a status, an isFirst
 * marker, the reason both as an id and as a nested NameValueBean, a description and image urls.
 * All accessors are plain field reads and writes.
 */
package com.lannevan.hssyt.bean.main;

/**
 * One appeal. appealReason is the id of the reason entry, appealReasonEntity the entry itself.
 * images is a comma separated list of image urls.
 */
public class AppeaBean {
    private int id;
    private int orderId;
    /**
     * createTime is kept as unparsed text.
     */
    private String createTime;
    private int status;
    private int isFirst;
    /**
     * appealReason and appealReasonEntity are set independently, so nothing keeps the id equal to
     * the entry it names, and both should be updated together.
     */
    private int appealReason;
    private String appealDescription;
    /**
     * To get separate urls, split images on commas, so "a.jpg,b.jpg" gives two entries. A null
     * value needs a check first, because calling split on null throws.
     */
    private String images;
    private NameValueBean appealReasonEntity;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsFirst() {
        return isFirst;
    }

    public void setIsFirst(int isFirst) {
        this.isFirst = isFirst;
    }

    public int getAppealReason() {
        return appealReason;
    }

    public void setAppealReason(int appealReason) {
        this.appealReason = appealReason;
    }

    public String getAppealDescription() {
        return appealDescription;
    }

    public void setAppealDescription(String appealDescription) {
        this.appealDescription = appealDescription;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public NameValueBean getAppealReasonEntity() {
        return appealReasonEntity;
    }

    public void setAppealReasonEntity(NameValueBean appealReasonEntity) {
        this.appealReasonEntity = appealReasonEntity;
    }
}
