package com.lannevan.hssyt.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.ui.video.MainVideoLiveUI;
import com.lannevan.hssyt.ui.video.VideoPublisherActivity;
import com.lannevan.hssyt.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** Video jobs J14, J1, J2: a published video is listed by the feed, and liking it counts. */
@RunWith(RobolectricTestRunner.class)
public class PublishVideoTest {

    @Test
    public void publishedVideoIsInFeedAndLikeCounts() throws Exception {
        AppHost.startServer();
        VideoLogin.login("13800000501");
        // What MainVideoLiveUI keeps after picking a local video and saving its first frame.
        File dir = Files.createTempDirectory("video").toFile();
        File video = new File(dir, "clip.mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        File cover = new File(dir, "cover.jpg");
        Files.write(cover.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9});
        SPUtils.setString("video_info", "videoPath", video.getPath());
        SPUtils.setString("video_info", "coverPath", cover.getPath());

        AppHost host = new AppHost();
        Activity publisher = host.start(new Intent(RuntimeEnvironment.getApplication(), VideoPublisherActivity.class));
        host.run(500);
        ((EditText) publisher.findViewById(R.id.et_content)).setText("  新粮上市  ");
        publisher.findViewById(R.id.btn_goto).performClick();
        host.run(2000);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(publisher.isFinishing());

        Activity feed = host.start(new Intent(RuntimeEnvironment.getApplication(), MainVideoLiveUI.class));
        host.run(2000);
        List<String> texts = AppHost.texts(feed.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("新粮上市"));

        View page = feed.findViewById(R.id.vertical_view_pager);
        TextView likeCount = page.findViewById(R.id.tv_like_count);
        assertEquals("0", likeCount.getText().toString());
        page.findViewById(R.id.iv_like).performClick();
        host.run(1000);
        assertEquals("1", likeCount.getText().toString());
    }

    @Test
    public void blankTitleIsRejected() {
        AppHost.startServer();
        AppHost host = new AppHost();
        Activity publisher = host.start(new Intent(RuntimeEnvironment.getApplication(), VideoPublisherActivity.class));
        host.run(500);
        ((EditText) publisher.findViewById(R.id.et_content)).setText("   ");
        publisher.findViewById(R.id.btn_goto).performClick();
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
    }
}
