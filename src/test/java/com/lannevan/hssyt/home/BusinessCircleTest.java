package com.lannevan.hssyt.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.ui.home.business.RealeaseBusinessUI;
import com.lannevan.hssyt.ui.home.business.RealeaseVideoUI;
import com.lannevan.hssyt.ui.home.business.TopicListUI;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** A post published under a topic shows in that topic's feed of the business circle, and takes a like. */
@RunWith(RobolectricTestRunner.class)
public class BusinessCircleTest {

    @AfterClass
    public static void stopServer() {
        AppHost.stopServer();
    }

    @Test
    public void postShowsInItsTopicFeedAndTakesLike() throws Exception {
        HomeLogin.fresh();
        HomeLogin.login("13800000601");
        String text = "新季小麦上市 13800000601";

        AppHost host = new AppHost();
        Activity publish = publisher(host, R.id.ll_pop_business_image);
        assertTrue(String.valueOf(publish), publish instanceof RealeaseBusinessUI);
        host.type(publish.findViewById(R.id.et_content), text);
        host.click(publish.findViewById(R.id.btn_enter));
        host.run(50);
        assertEquals("请选择对应的话题类型", ShadowToast.getTextOfLatestToast());

        host.click(publish.findViewById(R.id.rt_topic));
        Activity topics = host.run(1000);
        assertEquals(TopicListUI.class, topics.getClass());
        RecyclerView list = topics.findViewById(R.id.rlv_topic);
        // the topics of the stand-in: 推荐, 粮食, 油料
        assertEquals("粮食", ((TextView) list.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        host.click(list.getChildAt(1));
        host.run(300);
        assertEquals(publish, host.current());
        assertEquals("粮食", ((TextView) publish.findViewById(R.id.tv_topic)).getText().toString());
        host.click(publish.findViewById(R.id.btn_enter));
        host.run(1000);
        assertEquals("发布成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(publish.isFinishing());

        // the business circle: the lower pager of the home feed, at the next launch of the app
        Activity home = host.home();
        ViewPager pager = home.findViewById(R.id.businessVp);
        // logged in: 关注, 推荐, 粮食, 油料; the user swipes to 粮食
        assertEquals(4, pager.getAdapter().getCount());
        pager.setCurrentItem(2, false);
        host.run(1500);
        View grain = ((FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView();
        View recommend = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
        assertTrue(AppHost.texts(grain).toString(), AppHost.texts(grain).contains(text));
        assertFalse(AppHost.texts(recommend).contains(text));

        host.click(grain.findViewById(R.id.rt_zan));
        host.run(1500);
        assertEquals("点赞成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("1", ((TextView) grain.findViewById(R.id.tv_zancount)).getText().toString());
        assertEquals(1, Collections.frequency(AppHost.texts(grain), text));
    }

    /** The 关注 page of the business pager at the foot of the home tab: its add button, then the pop's entry. */
    private static Activity publisher(AppHost host, int entry) {
        Activity home = host.home();
        View followed = ((FragmentPagerAdapter) ((ViewPager) home.findViewById(R.id.businessVp)).getAdapter()).getItem(0).getView();
        host.click(followed.findViewById(R.id.btn_businessAdd));
        host.run(300);
        host.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(entry));
        return host.run(1000);
    }

    /** A post with a video from the gallery keeps the uploaded video under its topic. */
    @Test
    public void videoPostKeepsUploadedVideo() throws Exception {
        HomeLogin.fresh();
        HomeLogin.login("13800000602");
        String text = "新油上市视频 13800000602";
        AppHost host = new AppHost();
        Activity publish = publisher(host, R.id.ll_pop_business_video);
        assertTrue(String.valueOf(publish), publish instanceof RealeaseVideoUI);

        // the gallery holds the video; the user taps the add tile, then 本地
        ContentValues row = new ContentValues();
        row.put(MediaStore.Video.Media.DISPLAY_NAME, "oil.mp4");
        Uri picked = publish.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
        try (Cursor c = publish.getContentResolver().query(picked, new String[]{MediaStore.Video.Media.DATA}, null, null, null)) {
            c.moveToFirst();
            java.io.File video = new java.io.File(c.getString(0));
            video.getParentFile().mkdirs();
            java.nio.file.Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        GridView grid = publish.findViewById(R.id.gv_photos);
        host.click(grid.getChildAt(0));
        host.run(300);
        host.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_pop_photo_local));
        // the gallery the screen asked (AppHost brings up the app's own screens only) hands back the video
        shadowOf(publish).receiveResult(new Intent(Intent.ACTION_PICK).setType("video/*"), Activity.RESULT_OK, new Intent().setData(picked));
        host.run(1500);
        // one video only: the add tile beside the uploaded video refuses a second
        host.click(grid.getChildAt(1));
        host.run(300);
        assertEquals("最多只能上传1个视频！", ShadowToast.getTextOfLatestToast());

        host.type(publish.findViewById(R.id.et_content), text);
        host.click(publish.findViewById(R.id.rt_topic));
        Activity topics = host.run(1000);
        SalesListTest.tap(host, topics.findViewById(R.id.rlv_topic), "油料", 300);
        host.click(publish.findViewById(R.id.btn_enter));
        host.run(1000);
        assertEquals("发布成功！", ShadowToast.getTextOfLatestToast());
        com.alibaba.fastjson.JSONObject post = AppHost.server().getStore().find(server.HomeHandler.TOPICS, p -> text.equals(p.getString("content"))).get(0);
        assertEquals(3, post.getIntValue("bType"));
        assertTrue(post.getString("images"), post.getString("images").endsWith(".mp4"));
    }
}
