package com.lannevan.hssyt.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.ui.video.HomeLiveListFragment;
import com.lannevan.hssyt.ui.video.MainVideoLiveUI;
import com.lannevan.hssyt.ui.video.live.LiveWatchUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Video jobs J11, J12: a room an anchor opened is in the live tab, and tapping it opens the watch screen, counted as a view. */
@RunWith(RobolectricTestRunner.class)
public class LiveListTest {

    @Test
    public void openedRoomIsListedAndWatched() throws Exception {
        AppHost.startServer();
        UserBean anchor = VideoLogin.user("13800000551");
        VideoLogin.call("createLive?token=" + anchor.getToken() + "&mainImg=files/cover.jpg&title="
                + java.net.URLEncoder.encode("小麦开镰直播", "UTF-8"));
        VideoLogin.login("13800000552");

        AppHost host = new AppHost();
        Activity feed = host.start(new Intent(RuntimeEnvironment.getApplication(), MainVideoLiveUI.class));
        host.run(500);
        ((ViewPager) feed.findViewById(R.id.viewPager)).setCurrentItem(3);
        host.run(1500);
        ViewGroup rooms = null;
        for (Fragment f : ((FragmentActivity) feed).getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeLiveListFragment) rooms = f.getView().findViewById(R.id.rl);
        }
        List<String> texts = AppHost.texts(rooms);
        assertTrue(texts.toString(), texts.contains("小麦开镰直播"));
        assertTrue(texts.toString(), texts.contains("用户0551"));
        assertTrue(texts.toString(), texts.contains("直播中"));

        rooms.getChildAt(0).performClick();
        Activity watch = host.run(1500);
        assertTrue(String.valueOf(watch), watch instanceof LiveWatchUI);
        assertEquals(1, AppHost.server().getStore().first("lives", "title", "小麦开镰直播").getIntValue("views"));
    }
}
