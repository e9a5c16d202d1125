/*
 * Data holder that ChatLayoutHelper fills from custom message JSON through Gson. Every String
 * getter and setter turns null into an empty string. This also covers fields Gson sets to null
 * from a JSON null, because Gson writes fields directly. version defaults to 0, which onDraw
 * rejects.
 */
package com.lannevan.hssyt.im;

public class CustomHelloMessage {
    String businessID = "text_link"; // 用于区分自定义消息类型
    String text = "";
    String groupId = "";
    String sendUserId = "";

    public String getSendUserId() {
        return sendUserId != null ? sendUserId : "";
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId != null ? sendUserId : "";
    }

    public String getBusinessID() {
        return businessID != null ? businessID : "";
    }

    public void setBusinessID(String businessID) {
        this.businessID = businessID != null ? businessID : "";
    }

    public String getText() {
        return text != null ? text : "";
    }

    public void setText(String text) {
        this.text = text != null ? text : "";
    }

    public String getGroupId() {
        return groupId != null ? groupId : "";
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId != null ? groupId : "";
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    int version = 0;
}
