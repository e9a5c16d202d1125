package com.lannevan.hssyt.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.live.ReportSubmitUI;
import com.lannevan.hssyt.im.ChatUI;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From a feed video the viewer opens a chat with its author; the chat's 举报 opens the report. */
@RunWith(RobolectricTestRunner.class)
public class VideoChatTest {

    @Test
    public void chatOpensWithAuthor() throws Exception {
        AppHost.startServer();
        VideoLogin.publish(VideoLogin.user("13800000631"), "荞麦脱粒");
        VideoLogin.login("13800000632");

        // MainUI, as SplashUI opens it, logs in to IM.
        AppHost host = new AppHost();
        Activity feed = VideoLogin.feed(host);
        View page = feed.findViewById(R.id.vertical_view_pager);
        host.click(page.findViewById(R.id.iv_more_categroy));
        Activity chat = host.run(1000);
        assertTrue(String.valueOf(chat), chat instanceof ChatUI);
        ChatInfo info = (ChatInfo) chat.getIntent().getSerializableExtra("chatInfo");
        assertEquals("用户0631", info.getChatName());
        assertTrue(chat.findViewById(R.id.chat_layout) != null);

        // 举报 opens the report screen for a chat (source 5).
        host.click(chat.findViewById(R.id.btn_goto));
        Activity report = host.run(1000);
        assertTrue(String.valueOf(report), report instanceof ReportSubmitUI);
        assertEquals("5", report.getIntent().getStringExtra("source"));
    }
}
