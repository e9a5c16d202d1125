/*
 * Stand-in for Tencent's TUIKit class com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo: who
 * a chat is with. Serializable, since it travels as an Intent extra.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import java.io.Serializable;

public class ChatInfo implements Serializable {
    private String id;
    private String chatName;
    private int type;

    public ChatInfo() {
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public String getChatName() {
        return chatName;
    }

    public void setType(int type) {
        this.type = type;
    }
}
