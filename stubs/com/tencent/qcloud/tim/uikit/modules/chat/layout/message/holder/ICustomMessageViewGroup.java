/*
 * Stand-in for Tencent's TUIKit interface
 * com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup (the
 * place a custom message is drawn into).
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

public interface ICustomMessageViewGroup {
}
