package com.lannevan.hssyt.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.ui.video.HomeCircleFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/** Following a suggested author flips the label and the follow feed lists the author's video; its filters narrow the feed. */
@RunWith(RobolectricTestRunner.class)
public class FollowUserTest {

    @Test
    public void followedAuthorsVideoIsInFollowFeed() throws Exception {
        AppHost.startServer();
        VideoLogin.publish(VideoLogin.user("13800000521"), "大豆入库");
        VideoLogin.login("13800000522");

        AppHost host = new AppHost();
        Activity feed = followTab(host);
        // Other tests' authors may come first: the list is swiped on to the author.
        View author = VideoRows.row(host, feed.findViewById(R.id.user_list), "用户0521");
        TextView follow = author.findViewById(R.id.follow);
        assertEquals("关注", follow.getText().toString());
        host.click(follow);
        host.run(1000);
        assertEquals("已关注", follow.getText().toString());

        // Left and opened again from the home menu, the follow tab lists the followed author's video.
        feed.finish();
        Activity again = VideoLogin.feed(host);
        List<String> texts = AppHost.texts(again.findViewById(R.id.live_list));
        assertEquals("[视频, 大豆入库]", texts.toString());
    }

    @Test
    public void roleAndProductFiltersNarrowFollowFeed() throws Exception {
        AppHost.startServer();
        UserBean viewer = VideoLogin.user("13800000524");
        // 生产商 (role 1) and 贸易商 (role 2) post 玉米 (11) and 大豆 (21) videos; the viewer follows all.
        String[][] posts = {{"13800000525", "1", "11", "生产商玉米"}, {"13800000526", "2", "11", "贸易商玉米"},
                {"13800000527", "1", "21", "生产商大豆"}};
        for (String[] p : posts) {
            UserBean author = VideoLogin.user(p[0]);
            VideoLogin.call("setRole?token=" + author.getToken() + "&roles=" + p[1]);
            VideoLogin.call("createVideo?token=" + author.getToken() + "&videoUrl=files/clip.mp4&mainImg=files/cover.jpg&cid="
                    + p[2] + "&title=" + java.net.URLEncoder.encode(p[3], "UTF-8"));
            VideoLogin.call("putFollowData?token=" + viewer.getToken() + "&followId="
                    + AppHost.server().getStore().userByPhone(p[0]).getIntValue("id") + "&type=1");
        }
        VideoLogin.login("13800000524");

        AppHost host = new AppHost();
        Activity feed = followTab(host);
        View follows = null;
        for (Fragment f : ((FragmentActivity) feed).getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeCircleFragment) follows = f.getView();
        }
        assertEquals("[视频, 生产商大豆, 视频, 贸易商玉米, 视频, 生产商玉米]", grid(follows).toString());

        host.click(follows.findViewById(R.id.getRoleALL));
        host.run(1000);
        VideoRows.tap(host, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.mrv_filter), "生产商");
        host.run(1000);
        List<String> texts = grid(follows);
        assertEquals("[视频, 生产商大豆, 视频, 生产商玉米]", texts.toString());

        // The product class is added to the role: 生产商's 玉米 video alone.
        host.click(follows.findViewById(R.id.childType));
        host.run(1000);
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        VideoRows.tap(host, pop.findViewById(R.id.classification_one), "粮食");
        VideoRows.tap(host, pop.findViewById(R.id.classification_two), "玉米");
        host.run(1000);
        assertEquals("[视频, 生产商玉米]", grid(follows).toString());
    }

    /** The video screen, swiped to its 关注 tab. */
    private static Activity followTab(AppHost host) {
        Activity feed = VideoLogin.feed(host);
        ((ViewPager) feed.findViewById(R.id.viewPager)).setCurrentItem(0, false);
        host.run(500);
        return feed;
    }

    /** The follow grid's texts. */
    private static List<String> grid(View follows) {
        return AppHost.texts(follows.findViewById(R.id.live_list));
    }
}
