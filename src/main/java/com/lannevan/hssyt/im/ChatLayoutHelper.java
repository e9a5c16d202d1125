/*
 * Connects a custom-message draw callback to a ChatLayout's message list: customizeChatLayout sets
 * a new CustomMessageDraw as that list's listener. For each custom element, onDraw decodes the
 * bytes as JSON into CustomHelloMessage and checks version and businessID. Non-custom elements,
 * undecodable JSON and unsupported versions end the call early, with the last two logged.
 */
package com.lannevan.hssyt.im;

import android.content.Context;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.yuyh.library.imgsel.utils.LogUtils;

/**
 * 自定义的如何使用customizeChatLayout()去设置ChatLayout
 */
public class ChatLayoutHelper {
    private static final String TAG = ChatLayoutHelper.class.getSimpleName();

    private Context mContext;

    public ChatLayoutHelper(Context context) {
        mContext = context;
    }

    /**
     * 客户化聊天面板，定制聊天面板属性和事件处理
     */
    public void customizeChatLayout(ChatLayout layout) {
        layout.getMessageLayout().setOnCustomMessageDrawListener(new CustomMessageDraw());

    }

    /**
     * 自定义会话消息绘制
     */
    public class CustomMessageDraw implements IOnCustomMessageDrawListener {
        @Override
        public void onDraw(ICustomMessageViewGroup parent, MessageInfo messageInfo) {
            // 获取TUIKit状态自定义消息的元数据
            if (messageInfo.getTimMessage().getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                return;
            }
            V2TIMCustomElem customElem = messageInfo.getTimMessage().getCustomElem();

            CustomHelloMessage data = null;
            try {
                Gson gson = new Gson();
                // The bytes are decoded with the platform default charset. A parse failure is
                // caught and logged and leaves data null, so the null check below ends the call.
                data = gson.fromJson(new String(customElem.getData()), CustomHelloMessage.class);
            } catch (Exception e) {
                LogUtils.w(TAG, "invalid json: " + new String(customElem.getData()) + " " +e.getMessage());
            }
            if (data == null) {
                LogUtils.e(TAG, "No Custom Data: " + new String(customElem.getData()));
                return;
            }

            // Accepts version 1 with any businessID, or version 4 only with businessID
            // "text_link". Gson builds the object through its no-arg constructor, so field
            // defaults survive: {"version":4} keeps "text_link" and passes, while {} keeps version
            // 0 and is rejected.
            if (data.version != 1 && !(data.version == 4 && "text_link".equals(data.businessID))) {
                LogUtils.w(TAG, "unsupported version: " + data);
                return;
            }
        }
    }
}
