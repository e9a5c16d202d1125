package com.lannevan.hssyt.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** A video recorded (拍摄) and published is listed by the feed; a double tap likes it, the heart toggles the like. */
@RunWith(RobolectricTestRunner.class)
public class PublishVideoTest {

    @Test
    public void publishedVideoIsInFeedAndLikeCounts() throws Exception {
        AppHost.startServer();
        VideoLogin.login("13800000501");
        AppHost host = new AppHost();
        Activity publisher = VideoLogin.recorded(host, VideoLogin.feed(host));
        host.type(publisher.findViewById(R.id.et_content), "  新粮上市  ");
        host.click(publisher.findViewById(R.id.btn_goto));
        host.run(2000);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(publisher.isFinishing());

        // Back on the video screen, the user leaves it and opens it again from the home menu.
        host.current().finish();
        Activity feed = VideoLogin.feed(host);
        host.run(500);
        List<String> texts = AppHost.texts(feed.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("新粮上市"));

        View page = feed.findViewById(R.id.vertical_view_pager);
        TextView likeCount = page.findViewById(R.id.tv_like_count);
        assertEquals("0", likeCount.getText().toString());
        // A double tap on the video likes it, and never takes the like back; the heart toggles.
        View video = page.findViewById(R.id.cl_layout);
        host.click(video);
        host.click(video);
        host.run(1000);
        assertEquals("1", likeCount.getText().toString());
        host.click(video);
        host.click(video);
        host.run(1000);
        assertEquals("1", likeCount.getText().toString());
        host.click(page.findViewById(R.id.iv_like));
        host.run(1000);
        assertEquals("0", likeCount.getText().toString());
    }

    @Test
    public void blankTitleIsRejected() throws Exception {
        AppHost.startServer();
        VideoLogin.login("13800000502");
        AppHost host = new AppHost();
        Activity publisher = VideoLogin.publisher(host, VideoLogin.feed(host));
        host.type(publisher.findViewById(R.id.et_content), "   ");
        host.click(publisher.findViewById(R.id.btn_goto));
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
    }
}
