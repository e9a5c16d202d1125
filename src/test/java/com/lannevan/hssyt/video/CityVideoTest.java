/*
 * Two videos are created by one author over the server API with the same province and city codes
 * but different area codes, then a second user logs in and opens the video feed. Paging the
 * vertical feed raises a video's view count in the store. Moving the outer pager to the same-city
 * page shows HomeLocationFragment's grid, which at first lists both videos and, after a province,
 * city and district are chosen in the region popup, lists only the video whose area code is that
 * district's.
 */
package com.lannevan.hssyt.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.ui.video.HomeLocationFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLEncoder;
import java.util.List;

/** A page change of the feed counts a view; the same-city grid, narrowed to the district picked in the area pop. */
@RunWith(RobolectricTestRunner.class)
public class CityVideoTest {

    @Test
    public void pickedDistrictNarrowsGrid() throws Exception {
        AppHost.startServer();
        UserBean author = VideoLogin.user("13800000571");
        // The two area codes differ only in the district, so both videos share the city 110100 and
        // only the district pick can tell them apart.
        for (String[] v : new String[][]{{"东城粮店开业", "110101"}, {"西城粮店开业", "110102"}}) {
            VideoLogin.call("createVideo?token=" + author.getToken() + "&videoUrl=files/clip.mp4&mainImg=files/cover.jpg"
                    + "&procode=110000&citycode=110100&areacode=" + v[1] + "&title=" + URLEncoder.encode(v[0], "UTF-8"));
        }
        VideoLogin.login("13800000572");

        AppHost host = new AppHost();
        Activity feed = VideoLogin.feed(host);
        // Paging the 发现 feed (newest first) to the next video counts a view of it.
        ((ViewPager) feed.findViewById(R.id.vertical_view_pager)).setCurrentItem(1);
        host.run(500);
        assertEquals(1, AppHost.server().getStore().first("videos", "title", "东城粮店开业").getIntValue("viewcount"));
        ((ViewPager) feed.findViewById(R.id.viewPager)).setCurrentItem(2, false);
        host.run(1500);
        View grid = null;
        // The grid is found by scanning the activity's fragments for HomeLocationFragment and
        // taking its view.
        for (Fragment f : ((FragmentActivity) feed).getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeLocationFragment) grid = f.getView();
        }
        List<String> texts = AppHost.texts(grid.findViewById(R.id.rl));
        assertTrue(texts.toString(), texts.contains("东城粮店开业") && texts.contains("西城粮店开业"));

        host.click(grid.findViewById(R.id.region));
        host.run(50);
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The province, city and district lists are tapped in that order.
        VideoRows.tap(host, pop.findViewById(R.id.mrv_provice), "北京市");
        VideoRows.tap(host, pop.findViewById(R.id.mrv_city), "北京市");
        VideoRows.tap(host, pop.findViewById(R.id.mrv_area), "东城区");
        host.run(1000);
        assertEquals("东城区", ((TextView) grid.findViewById(R.id.region)).getText().toString());
        texts = AppHost.texts(grid.findViewById(R.id.rl));
        assertTrue(texts.toString(), texts.contains("东城粮店开业"));
        assertFalse(texts.toString(), texts.contains("西城粮店开业"));
    }
}
