/*
 * Tests the feedback screen reached from the mine tab. A send with both text and contact must
 * toast success, close the screen and store one feedback record with the text and contact. A send
 * without a contact must be refused with a toast and store nothing.
 */
package com.lannevan.hssyt.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.ui.mine.FeedbackUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest extends MineTestBase {

    /** 发送 stores the text and the contact with the user. */
    @Test
    public void sendFeedback() {
        login("13800004444");
        Activity ui = tap(mineTab(), R.id.ll_mine_yjfk);
        assertTrue(ui instanceof FeedbackUI);
        host.type(ui.findViewById(R.id.content), "报价页打不开");
        host.type(ui.findViewById(R.id.phone), "13800004444");
        host.click(ui.findViewById(R.id.btn_goto));
        host.run(1000);
        assertEquals("提交成功", toast());
        assertTrue(ui.isFinishing());
        // The store keeps the text under feedbackContext and the contact under contact, and only
        // one record may exist.
        List<JSONObject> saved = AppHost.server().getStore().list("feedbacks");
        assertEquals(1, saved.size());
        assertEquals("报价页打不开", saved.get(0).getString("feedbackContext"));
        assertEquals("13800004444", saved.get(0).getString("contact"));
    }

    /**
     * Only the content is typed, so the empty contact field is what the screen must refuse.
     */
    @Test
    public void missingContactIsRefused() {
        login("13800004445");
        Activity ui = tap(mineTab(), R.id.ll_mine_yjfk);
        host.type(ui.findViewById(R.id.content), "报价页打不开");
        host.click(ui.findViewById(R.id.btn_goto));
        host.run(300);
        assertEquals("联系方式不能为空", toast());
        assertTrue(AppHost.server().getStore().list("feedbacks").isEmpty());
    }
}
