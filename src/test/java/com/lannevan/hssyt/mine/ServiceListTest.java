package com.lannevan.hssyt.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.im.ChatUI;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import com.lannevan.hssyt.ui.mine.ServiceMainUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceListTest extends Mine3TestBase {

    /** 客服 lists the service accounts; tapping one opens the chat with that account (ChatUI titled with its name). */
    @Test
    public void openServiceChat() {
        login("13800031008");
        Activity ui = tap(mineTab(), R.id.ll_mine_zxkf);
        assertTrue(ui instanceof ServiceMainUI);
        assertTrue(texts(ui).toString(), texts(ui).contains("平台客服"));

        View row = AppHost.find(ui.getWindow().getDecorView(), "平台客服");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        host.click(row);
        host.run(1000);
        // The chat opens on the service account; without an IM login it puts LoginUI on top.
        Activity chat = null;
        for (org.robolectric.android.controller.ActivityController<? extends Activity> c : host.stack) {
            if (c.get() instanceof ChatUI) {
                chat = c.get();
            }
        }
        assertEquals("平台客服", ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("平台客服", ((ChatInfo) chat.getIntent().getSerializableExtra("chatInfo")).getChatName());
    }
}
