package com.lannevan.hssyt.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.ui.video.HomeLocationFragment;
import com.lannevan.hssyt.ui.video.MainVideoLiveUI;
import com.lannevan.hssyt.ui.video.MyVideoDetailUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Video job J4: a video tapped in the same-city grid opens its detail, played from that video on. */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailTest {

    @Test
    public void tappedVideoOpensFirst() throws Exception {
        AppHost.startServer();
        UserBean author = VideoLogin.user("13800000641");
        VideoLogin.publish(author, "高粱晾晒");
        VideoLogin.publish(author, "高粱入仓");
        VideoLogin.login("13800000642");

        AppHost host = new AppHost();
        Activity feed = host.start(new Intent(RuntimeEnvironment.getApplication(), MainVideoLiveUI.class));
        host.run(500);
        ((ViewPager) feed.findViewById(R.id.viewPager)).setCurrentItem(2);
        host.run(1500);
        ViewGroup grid = null;
        for (Fragment f : ((FragmentActivity) feed).getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeLocationFragment) grid = f.getView().findViewById(R.id.rl);
        }
        View older = null;
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (AppHost.texts(grid.getChildAt(i)).contains("高粱晾晒")) older = grid.getChildAt(i);
        }
        older.performClick();
        Activity detail = host.run(1500);
        assertTrue(String.valueOf(detail), detail instanceof MyVideoDetailUI);
        View page = detail.findViewById(R.id.vertical_view_pager);
        assertEquals("高粱晾晒", ((TextView) page.findViewById(R.id.tv_video_title)).getText().toString());
    }
}
