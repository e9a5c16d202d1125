/*
 * Shows one conversation: initData loads the ChatInfo passed in the fragment arguments under
 * Constants.CHAT_INFO into the bound ChatLayout. On each resume, a ChatLayoutHelper then installs
 * the custom message draw listener on that layout.
 */
package com.lannevan.hssyt.im;

import android.os.Bundle;

import butterknife.BindView;

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperFragment;

/**
 * 聊天界面
 */
public class ChatFragment extends SuperFragment {

    @BindView(R.id.chat_layout)
    ChatLayout mChatLayout;

    private ChatInfo mChatInfo;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat;
    }

    @Override
    protected void initData() {
        super.initData();

        //从bundle中拿到聊天需要的数据
        Bundle bundle = getArguments();
        mChatInfo = (ChatInfo) bundle.getSerializable(Constants.CHAT_INFO);

        //初始化聊天面板
        mChatLayout.initDefault();
        mChatLayout.setChatInfo(mChatInfo);

    }

    @Override
    public void onResume() {
        super.onResume();
        //设置自定义的消息渲染时使用到的资源
        ChatLayoutHelper helper = new ChatLayoutHelper(getActivity());
        helper.customizeChatLayout(mChatLayout);
    }
}
