/*
 * Checks that a video tapped in a grid opens the detail screen at that video rather than at the
 * start of the list. One test publishes two videos by one author, opens the feed's third pager
 * page, where HomeLocationFragment shows a grid, and taps the older video's cell. The other test
 * publishes as the logged-in user and reaches the video through the mine tab and the dynamics
 * screen. Both read the title on the detail pager to see which video is shown.
 */
package com.lannevan.hssyt.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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
import com.lannevan.hssyt.ui.main.MainUI;
import com.lannevan.hssyt.ui.mine.MyDynamicUI;
import com.lannevan.hssyt.ui.video.MyVideoDetailOneUI;
import com.lannevan.hssyt.ui.video.MyVideoDetailUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A video tapped in the same-city grid, or in 我的动态, opens its detail, played from that video on. */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailTest {

    /**
     * Both grids open a video only past the tap gate (Utils.isFastClick), which keeps the last tap of an
     * earlier test, taken on that test's clock: as in a new process, no tap lies behind it.
     */
    @Test
    public void tappedVideoOpensFirst() throws Exception {
        AppHost.startServer();
        UserBean author = VideoLogin.user("13800000641");
        // Published in this order, 高粱晾晒 is the older video, so seeing its title shows that the
        // detail starts from the tapped video and not the newest.
        VideoLogin.publish(author, "高粱晾晒");
        VideoLogin.publish(author, "高粱入仓");
        VideoLogin.login("13800000642");

        AppHost host = new AppHost();
        Activity feed = VideoLogin.feed(host);
        ((ViewPager) feed.findViewById(R.id.viewPager)).setCurrentItem(2, false);
        host.run(1500);
        ViewGroup grid = null;
        for (Fragment f : ((FragmentActivity) feed).getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeLocationFragment) grid = f.getView().findViewById(R.id.rl);
        }
        // The last cell whose texts include the title is kept. If none does, older stays null and
        // the click fails.
        View older = null;
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (AppHost.texts(grid.getChildAt(i)).contains("高粱晾晒")) older = grid.getChildAt(i);
        }
        host.click(older);
        Activity detail = host.run(1500);
        assertTrue(String.valueOf(detail), detail instanceof MyVideoDetailUI);
        View page = detail.findViewById(R.id.vertical_view_pager);
        assertEquals("高粱晾晒", ((TextView) page.findViewById(R.id.tv_video_title)).getText().toString());
    }

    @Test
    public void ownVideoOpensFromMyDynamics() throws Exception {
        AppHost.startServer();
        // login returns the saved user, so this video belongs to the app's own user.
        VideoLogin.publish(VideoLogin.login("13800000643"), "糜子扬场");

        // 我的 → 我的动态 → 视频 tab → the video's cell.
        AppHost host = new AppHost();
        host.home();
        // MainUI.getTabUI is reached statically, and host.run returns the mine screen whose
        // dynamics entry is clicked next.
        host.click(MainUI.getTabUI().findViewById(R.id.btn_main_mine));
        host.click(host.run(1500).findViewById(R.id.ll_mine_wddt));
        Activity dynamics = host.run(1500);
        assertTrue(String.valueOf(dynamics), dynamics instanceof MyDynamicUI);
        host.click(dynamics.findViewById(R.id.tv_typeDsp));
        host.run(1000);
        ViewGroup grid = dynamics.findViewById(R.id.xrv_video);
        // Every cell that holds a cover is clicked; with the single video published here, that is
        // one click.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (grid.getChildAt(i).findViewById(R.id.iv_cover) != null) host.click(grid.getChildAt(i));
        }
        Activity detail = host.run(1500);
        assertTrue(String.valueOf(detail), detail instanceof MyVideoDetailOneUI);
        assertEquals("糜子扬场", ((TextView) detail.findViewById(R.id.vertical_view_pager).findViewById(R.id.tv_video_title)).getText().toString());
    }
}
