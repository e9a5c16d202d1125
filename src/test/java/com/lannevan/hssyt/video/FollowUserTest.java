package com.lannevan.hssyt.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Video job J9: following a suggested author flips the label and the follow feed lists the author's video. */
@RunWith(RobolectricTestRunner.class)
public class FollowUserTest {

    @Test
    public void followedAuthorsVideoIsInFollowFeed() throws Exception {
        AppHost.startServer();
        VideoLogin.publish(VideoLogin.user("13800000521"), "大豆入库");
        VideoLogin.login("13800000522");

        AppHost host = new AppHost();
        Activity feed = VideoLogin.feed(host);
        ViewGroup people = feed.findViewById(R.id.user_list);
        // Other tests' authors may come first: lay the whole row out.
        people.measure(0, 0);
        people.layout(0, 0, 20000, 1000);
        View author = null;
        for (int i = 0; i < people.getChildCount(); i++) {
            if (AppHost.texts(people.getChildAt(i)).contains("用户0521")) author = people.getChildAt(i);
        }
        assertTrue(AppHost.texts(people).toString(), author != null);
        TextView follow = author.findViewById(R.id.follow);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        host.run(1000);
        assertEquals("已关注", follow.getText().toString());

        // Left and opened again from the home menu, the follow tab lists the followed author's video.
        feed.finish();
        Activity again = VideoLogin.feed(host);
        List<String> texts = AppHost.texts(again.findViewById(R.id.live_list));
        assertEquals("[视频, 大豆入库]", texts.toString());
    }
}
