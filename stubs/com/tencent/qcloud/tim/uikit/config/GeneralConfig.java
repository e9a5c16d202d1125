/*
 * Stand-in for Tencent's TUIKit class com.tencent.qcloud.tim.uikit.config.GeneralConfig: keeps the
 * user's name and face for the chat UI.
 */
package com.tencent.qcloud.tim.uikit.config;

public class GeneralConfig {
    private String userFaceUrl;
    private String userNickname;

    GeneralConfig() {
    }

    public void setUserFaceUrl(String userFaceUrl) {
        this.userFaceUrl = userFaceUrl;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }
}
