/*
 * Stand-in for the Tencent IM SDK (v2 API) class com.tencent.imsdk.v2.V2TIMMessage: a message the
 * stand-in V2TIMManager sent, with the sender's profile.
 */
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;

    public static final int V2TIM_PRIORITY_HIGH = 1;
    public static final int V2TIM_PRIORITY_NORMAL = 2;

    private final String userID;
    private final String nickName;
    private final String faceUrl;
    private final int elemType;
    private final String text;
    private final V2TIMCustomElem customElem;

    V2TIMMessage(String userID, String nickName, String faceUrl, String text, V2TIMCustomElem customElem) {
        this.userID = userID;
        this.nickName = nickName;
        this.faceUrl = faceUrl;
        this.text = text;
        this.customElem = customElem;
        // Only text or custom messages arise here, unlike the SDK's other element types, and the
        // text has no getter such as the SDK's getTextElem().
        this.elemType = customElem != null ? V2TIM_ELEM_TYPE_CUSTOM : V2TIM_ELEM_TYPE_TEXT;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserID() {
        return userID;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }
}
