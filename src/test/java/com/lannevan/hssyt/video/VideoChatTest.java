package com.lannevan.hssyt.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.im.ChatUI;
import com.lannevan.hssyt.ui.main.MainUI;
import com.lannevan.hssyt.ui.video.MainVideoLiveUI;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Video job J8: from a feed video the viewer opens a chat with its author. */
@RunWith(RobolectricTestRunner.class)
public class VideoChatTest {

    @Test
    public void chatOpensWithAuthor() throws Exception {
        AppHost.startServer();
        VideoLogin.publish(VideoLogin.user("13800000631"), "荞麦脱粒");
        VideoLogin.login("13800000632");

        // MainUI as SplashUI opens it logs in to IM.
        AppHost host = new AppHost();
        host.start(new Intent(RuntimeEnvironment.getApplication(), MainUI.class));
        for (int i = 0; i < 20 && V2TIMManager.getInstance().getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGINED; i++) {
            host.run(500);
        }
        Activity feed = host.start(new Intent(RuntimeEnvironment.getApplication(), MainVideoLiveUI.class));
        host.run(1500);
        View page = feed.findViewById(R.id.vertical_view_pager);
        page.findViewById(R.id.iv_more_categroy).performClick();
        Activity chat = host.run(1000);
        assertTrue(String.valueOf(chat), chat instanceof ChatUI);
        ChatInfo info = (ChatInfo) chat.getIntent().getSerializableExtra("chatInfo");
        assertEquals("用户0631", info.getChatName());
        assertTrue(chat.findViewById(R.id.chat_layout) != null);
    }
}
