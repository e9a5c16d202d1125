/*
 * Stand-in for Tencent's TUIKit view com.tencent.qcloud.tim.uikit.modules.chat.layout.message.
 * MessageLayout: the message list of a ChatLayout, here a vertical list of TextViews. The stand-in
 * chat only has the user's own text messages, so the custom-message draw listener is kept but has
 * nothing to draw.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;

public class MessageLayout extends LinearLayout {
    private IOnCustomMessageDrawListener onCustomMessageDrawListener;

    public MessageLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public MessageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        onCustomMessageDrawListener = listener;
    }
}
