/*
 * Holds one chat record as a plain serializable value: a record id, the message text, a creation
 * time kept as a string, the ids and avatar image strings of sender and receiver, and an integer
 * type. Each field has a matching getter and setter that read or write it directly with no checks,
 * and toString prints all eight fields in one line.
 */
package com.lannevan.hssyt.bean.business;

import java.io.Serializable;

/**
 * Implements Serializable without declaring a serialVersionUID, so Java computes one from the
 * class shape and adding or removing a field changes it.
 */
public class GetChatRecordBean implements Serializable {
    //聊天记录主键
    private int  chatId;

//聊天内容
    private String content;
  //创建时间
    private String createTime;

    /**
     * Id of the receiving user; it pairs with receiveUserImg, as sendUserId pairs with
     * sendUserImg, and nothing here keeps either pair consistent.
     */
    private int receiveUserId;

    //接受方用户头像
    private String  receiveUserImg;

    private int  sendUserId;
      //发送方用户头像
    private String  sendUserImg;
  //聊天类型
    private int type;

    /**
     * String fields are wrapped in single quotes and ints are printed bare, so a null content
     * appears as content='null'.
     */
    @Override
    public String toString() {
        return "GetChatRecordBean{" +
                "chatId=" + chatId +
                ", content='" + content + '\'' +
                ", createTime='" + createTime + '\'' +
                ", receiveUserId=" + receiveUserId +
                ", receiveUserImg='" + receiveUserImg + '\'' +
                ", sendUserId=" + sendUserId +
                ", sendUserImg='" + sendUserImg + '\'' +
                ", type=" + type +
                '}';
    }

    public int getChatId() {
        return chatId;
    }

    public void setChatId(int chatId) {
        this.chatId = chatId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getReceiveUserId() {
        return receiveUserId;
    }

    public void setReceiveUserId(int receiveUserId) {
        this.receiveUserId = receiveUserId;
    }

    public String getReceiveUserImg() {
        return receiveUserImg;
    }

    public void setReceiveUserImg(String receiveUserImg) {
        this.receiveUserImg = receiveUserImg;
    }

    public int getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(int sendUserId) {
        this.sendUserId = sendUserId;
    }

    public String getSendUserImg() {
        return sendUserImg;
    }

    public void setSendUserImg(String sendUserImg) {
        this.sendUserImg = sendUserImg;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
