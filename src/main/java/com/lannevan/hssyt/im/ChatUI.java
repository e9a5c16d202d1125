/*
 * Hosts the chat screen. initData reads the ChatInfo from the intent extras and titles the screen
 * with its chat name. Only when the IM SDK reports a logged-in status does it put a ChatFragment,
 * built from the same extras, into R.id.empty_view; otherwise it opens LoginUI. The goto button
 * opens the report screen.
 */
package com.lannevan.hssyt.im;

import android.os.Bundle;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivitys;
import com.lannevan.hssyt.bean.live.ReportSubmitUI;
import com.lannevan.hssyt.ui.login.LoginUI;

public class ChatUI extends SuperActivitys {

    private ChatInfo mChatInfo;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initData() {
        super.initData();
        //从bundle中拿到聊天需要的数据

        //为聊天界面配置所需的数据
        Bundle bundle = getIntent().getExtras();
        mChatInfo = (ChatInfo) bundle.getSerializable(Constants.CHAT_INFO);

        //标题
        setTitle(mChatInfo.getChatName());

        //内部返回按钮
        setBackBtn();

        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
            //聊天界面
            ChatFragment chatFragment = new ChatFragment();
            // The whole extras bundle is forwarded, so ChatFragment finds the ChatInfo under the
            // same Constants.CHAT_INFO key.
            chatFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(R.id.empty_view, chatFragment).commitAllowingStateLoss();
        }else{
            startActivity(LoginUI.class,null);

        }

    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setGotoBtn("举报");
    }

    @Override
    protected void gotoClick() {
        Bundle bundle = new Bundle();
        // The report screen gets an empty rid and source "5"; no chat identifiers are passed.
        bundle.putString("rid", "");
        bundle.putString("source", "5");
        startActivity(ReportSubmitUI.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat;
    }
}
