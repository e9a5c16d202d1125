/*
 * Stand-in for the Tencent IM SDK (v2 API) class com.tencent.imsdk.v2.V2TIMUserFullInfo: the
 * profile the app sets for the logged-in user.
 */
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {
    String nickname;
    String faceUrl;

    public V2TIMUserFullInfo() {
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }
}
