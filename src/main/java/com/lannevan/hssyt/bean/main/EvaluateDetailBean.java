/*
 * Holds one evaluation detail and nests two more instances of the same type for the follow-up and
 * the reply, so the JSON parses recursively into one tree. Fields are filled by setters and read
 * back through plain getters.
 */
package com.lannevan.hssyt.bean.main;

import java.util.List;

/**
 * Detail of one evaluation. appendComment (the follow-up) and reCommentAppend (the reply) have the
 * same shape, only content and commentImages are read from them.
 */
public class EvaluateDetailBean {
    private int orderId;
    private String orderCode;
    private String goodsImg;
    private String goodsName;
    private String price;
    private String goodsAmount;
    /**
     * An int score; a missing key leaves 0, the same as an explicit 0.
     */
    private int rating;
    private String content;
    /**
     * Null when the JSON has no images key, so display code must check before iterating.
     */
    private List<CommentImageBean> commentImages;
    /**
     * Null when there is no follow-up. The nested instance reuses the whole type, so any field the
     * JSON does not send stays at its default.
     */
    private EvaluateDetailBean appendComment;
    /**
     * Likewise null when absent. The type itself allows nesting to any depth.
     */
    private EvaluateDetailBean reCommentAppend;
    /**
     * An int whose codes are not defined in this class.
     */
    private int status;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(String goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<CommentImageBean> getCommentImages() {
        return commentImages;
    }

    public void setCommentImages(List<CommentImageBean> commentImages) {
        this.commentImages = commentImages;
    }

    public EvaluateDetailBean getAppendComment() {
        return appendComment;
    }

    public void setAppendComment(EvaluateDetailBean appendComment) {
        this.appendComment = appendComment;
    }

    public EvaluateDetailBean getReCommentAppend() {
        return reCommentAppend;
    }

    public void setReCommentAppend(EvaluateDetailBean reCommentAppend) {
        this.reCommentAppend = reCommentAppend;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
