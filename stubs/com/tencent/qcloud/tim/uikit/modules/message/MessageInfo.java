/*
 * Stand-in for Tencent's TUIKit class com.tencent.qcloud.tim.uikit.modules.message.MessageInfo: a
 * chat message wrapping the IM SDK message.
 */
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class MessageInfo {
    private V2TIMMessage timMessage;

    public V2TIMMessage getTimMessage() {
        return timMessage;
    }
}
