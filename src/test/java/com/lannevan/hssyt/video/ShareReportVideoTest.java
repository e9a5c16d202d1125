/*
 * Checks the share and report actions of a feed video, driving the app under Robolectric against
 * the local server. feedPage seeds one video from a first phone, logs a second phone in and opens
 * the feed, whose pager both tests tap. Sharing is checked through the popup's state and the last
 * log entry under the tag throw. Reporting is checked through the form's toasts and the record the
 * store keeps.
 */
package com.lannevan.hssyt.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.live.ReportSubmitUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** A video of the feed is shared to WeChat through the share stand-in, and reported. */
@RunWith(RobolectricTestRunner.class)
public class ShareReportVideoTest {

    /**
     * JUnit builds a new instance for each test method, so every test gets its own AppHost.
     */
    private final AppHost host = new AppHost();

    /**
     * Must run first in each test: it starts the server and leaves the just-published video on the
     * feed's pager, which it returns.
     */
    private View feedPage(String title) throws Exception {
        AppHost.startServer();
        VideoLogin.publish(VideoLogin.user("13800000561"), title);
        VideoLogin.login("13800000562");
        Activity feed = VideoLogin.feed(host);
        return feed.findViewById(R.id.vertical_view_pager);
    }

    @Test
    public void sharedVideoReachesPlatform() throws Exception {
        View page = feedPage("晒场翻晒");
        host.click(page.findViewById(R.id.iv_forward));
        host.run(50);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        host.click(pop.getContentView().findViewById(R.id.rl_wx));
        host.run(200);
        assertFalse(pop.isShowing());
        // No WeChat here: the stand-in answers the app's share listener with an error for that platform.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("throw");
        // logs.get fails with an index error if nothing was logged under the tag.
        assertTrue(logs.get(logs.size() - 1).msg.contains("WEIXIN is not available here"));
    }

    @Test
    public void reportIsKeptWithItsTitle() throws Exception {
        View page = feedPage("陈粮冒充新粮");
        List<JSONObject> videos = AppHost.server().getStore().list("videos");
        // The last stored video is the one feedPage just published, so its id is the rid the
        // report must carry.
        String vid = videos.get(videos.size() - 1).getString("id");
        host.click(page.findViewById(R.id.iv_report));
        Activity report = host.run(1000);
        assertTrue(String.valueOf(report), report instanceof ReportSubmitUI);

        host.click(report.findViewById(R.id.btn_submit));
        host.run(50);
        assertEquals("请选择对应的类别", ShadowToast.getTextOfLatestToast());

        host.click(report.findViewById(R.id.ll_jbTitle));
        host.run(50);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // VideoRows.tap picks the category row in the popup's list by its text.
        VideoRows.tap(host, pop.getContentView().findViewById(R.id.mrv_value), "虚假信息");
        host.type(report.findViewById(R.id.et_content), " 标题党 ");
        host.click(report.findViewById(R.id.btn_submit));
        host.run(1000);
        assertEquals("提交举报数据成功", ShadowToast.getTextOfLatestToast());
        assertTrue(report.isFinishing());

        List<JSONObject> reports = AppHost.server().getStore().list("reports");
        JSONObject kept = reports.get(reports.size() - 1);
        // The kept title joins 小视频 and the chosen type with a space. The source is 3, and the
        // content is stored without the padding typed above.
        assertEquals("小视频 虚假信息举报", kept.getString("title"));
        assertEquals("虚假信息", kept.getString("type"));
        assertEquals("3", kept.getString("source"));
        assertEquals(vid, kept.getString("rid"));
        assertEquals("标题党", kept.getString("content"));
    }
}
