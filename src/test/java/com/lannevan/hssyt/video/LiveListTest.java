/*
 * Runs the app's live-room flows under Robolectric against the local server that AppHost starts.
 * Rooms and goods are seeded through the server's API or put straight into its store, a second
 * phone is logged in as the app's user, and the feed is then driven by clicks, typing and pulls.
 * The first test takes one room from its list row through the report menu, the watch screen,
 * following, chat and the room's goods, checking the screens and the store's records after each
 * step. The second test loads a second page of rooms, leaves the list and resumes it, then checks
 * that no title repeats.
 */
package com.lannevan.hssyt.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.BaseRecyclerAdapter;
import com.lannevan.hssyt.bean.live.LiveplazalistBean;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.ui.main.goods.GoodsDetailsUI;
import com.lannevan.hssyt.ui.video.HomeLiveListFragment;
import com.lannevan.hssyt.ui.video.live.LiveWatchUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.List;

import server.Store;

/**
 * A room an anchor opened is in the live tab, and tapping it opens the watch screen, counted as a
 * view; the viewer follows the anchor, chats in the room and opens a goods of the room.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveListTest {

    /**
     * Each click is followed by host.run before the check, and the activity host.run returns is
     * taken as the screen now on top.
     */
    @Test
    public void openedRoomIsListedAndWatched() throws Exception {
        AppHost.startServer();
        // user() only signs the anchor in on the server. Unlike login(), it does not save the
        // account, so the app's user is whoever login() stores later.
        UserBean anchor = VideoLogin.user("13800000551");
        // The title is URL-encoded because it goes in the query string, and the room id is read
        // from the reply's data.id.
        String liveId = JSON.parseObject(VideoLogin.call("createLive?token=" + anchor.getToken() + "&mainImg=files/cover.jpg&title="
                + java.net.URLEncoder.encode("小麦开镰直播", "UTF-8"))).getJSONObject("data").getString("id");
        JSONObject g = new JSONObject(true);
        g.put("goodsName", "开镰新麦");
        g.put("goodsImg", "");
        g.put("price", 3.1);
        // The goods goes straight into the store, not through the API, and the store assigns its
        // id.
        int goodsId = AppHost.server().getStore().add(Store.GOODS, g).getIntValue("id");
        // skuids is a percent-encoded JSON array: for goodsId 7 it decodes to [{"id":7}], which
        // links that one goods to the room.
        VideoLogin.call("addLiveGoods?token=" + anchor.getToken() + "&liveId=" + liveId + "&skuids=%5B%7B%22id%22%3A" + goodsId + "%7D%5D");
        // The viewer is logged in last, so the saved account and the reset network singletons
        // belong to the viewer and not to the anchor.
        VideoLogin.login("13800000552");

        AppHost host = new AppHost();
        Activity feed = VideoLogin.feed(host);
        ((ViewPager) feed.findViewById(R.id.viewPager)).setCurrentItem(3, false);
        host.run(1500);
        ViewGroup rooms = null;
        // If several HomeLiveListFragment instances are attached, the last one wins. If none is,
        // rooms stays null and the texts lookup throws.
        for (Fragment f : ((FragmentActivity) feed).getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeLiveListFragment) rooms = f.getView().findViewById(R.id.rl);
        }
        List<String> texts = AppHost.texts(rooms);
        assertTrue(texts.toString(), texts.contains("小麦开镰直播"));
        // The expected author name pairs 用户 with the last four digits of the anchor's phone, so
        // 13800000551 gives 用户0551.
        assertTrue(texts.toString(), texts.contains("用户0551"));
        assertTrue(texts.toString(), texts.contains("直播中"));

        // The row's menu (LiveReportDialog): 举报 reports the room.
        host.click(rooms.getChildAt(0).findViewById(R.id.live_tool));
        host.run(300);
        // The latest dialog is the menu the row's tool button just opened, and its report entry
        // starts the report screen.
        host.click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.live_report));
        Activity report = host.run(1000);
        assertTrue(String.valueOf(report), report instanceof com.lannevan.hssyt.bean.live.ReportSubmitUI);
        // The report screen receives the room id as rid and the source code 4, both as strings.
        assertEquals(liveId, report.getIntent().getStringExtra("rid"));
        assertEquals("4", report.getIntent().getStringExtra("source"));
        report.finish();
        host.run(300);

        host.click(rooms.getChildAt(0));
        Activity watch = host.run(1500);
        assertTrue(String.valueOf(watch), watch instanceof LiveWatchUI);
        // Opening the room once leaves the stored views of that title at 1.
        assertEquals(1, AppHost.server().getStore().first("lives", "title", "小麦开镰直播").getIntValue("views"));

        // The viewer follows the anchor from the room's top bar.
        TextView fans = watch.findViewById(R.id.fans);
        host.click(fans);
        host.run(1000);
        assertEquals("已关注", fans.getText().toString());
        // The store must hold exactly one follow whose followId is the anchor's user id.
        assertEquals(1, AppHost.server().getStore().count("userFollows", f -> f.getIntValue("followId") == anchor.getUser().getId()));

        // A line typed in the room goes to its chat group on Enter and is listed.
        EditText say = watch.findViewById(R.id.send_im);
        host.type(say, "新麦几时到货");
        // Only an ACTION_DOWN Enter is dispatched, through the window's root view, and that alone
        // must send the line.
        say.getRootView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        host.run(500);
        assertEquals("", say.getText().toString());
        RecyclerView chat = watch.findViewById(R.id.chat_rl);
        texts = AppHost.texts(chat);
        // A chat row shows the sender name and the text joined by a full-width colon.
        assertTrue(texts.toString(), texts.contains("用户0552：新麦几时到货"));

        // The viewer opens the room's goods and buys one: its detail opens and the browse is kept for the room.
        host.click(watch.findViewById(R.id.commodity));
        // The goods list opens inside the watch screen, so its rows are read from watch and no new
        // activity is expected.
        host.run(1000);
        RecyclerView goods = watch.findViewById(R.id.commodity_rl);
        assertEquals("开镰新麦", ((TextView) goods.getChildAt(0).findViewById(R.id.name)).getText().toString());
        host.click(goods.getChildAt(0).findViewById(R.id.watch));
        Activity detail = host.run(1000);
        assertTrue(String.valueOf(detail), detail instanceof GoodsDetailsUI);
        // Opening the detail from the room stores a browse record keyed by the room id that holds
        // the goods' id.
        assertEquals(goodsId, AppHost.server().getStore().first("browseRecords", "liveId", liveId).getIntValue("goodsId"));
    }

    @Test
    public void roomsAreListedOnceWhenLiveTabComesBack() throws Exception {
        AppHost.startServer();
        UserBean anchor = VideoLogin.user("13800000553");
        // Eleven rooms are created, one more than the ten items the pull loop waits to exceed.
        for (int i = 1; i <= 11; i++) {
            VideoLogin.call("createLive?token=" + anchor.getToken() + "&mainImg=files/cover.jpg&title="
                    + java.net.URLEncoder.encode("夏粮直播" + i, "UTF-8"));
        }
        VideoLogin.login("13800000554");

        AppHost host = new AppHost();
        Activity feed = VideoLogin.feed(host);
        ((ViewPager) feed.findViewById(R.id.viewPager)).setCurrentItem(3, false);
        host.run(1500);
        RecyclerView rooms = null;
        for (Fragment f : ((FragmentActivity) feed).getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeLiveListFragment) rooms = f.getView().findViewById(R.id.rl);
        }
        // The finger pulls up at the end of the list until the second page is in.
        for (int i = 0; i < 20 && rooms.getAdapter().getItemCount() <= 10; i++) {
            // A negative distance drags the finger upward by three quarters of the list's height,
            // for example -600 on an 800-pixel list. At most 20 pulls are tried, each followed by
            // 1500 ms.
            host.pull(rooms, -rooms.getHeight() * 3 / 4);
            host.run(1500);
        }
        assertTrue(String.valueOf(rooms.getAdapter().getItemCount()), rooms.getAdapter().getItemCount() > 10);

        // A room is watched; back on the live tab, each room is listed once.
        host.click(rooms.getChildAt(0));
        Activity watch = host.run(1500);
        assertTrue(String.valueOf(watch), watch instanceof LiveWatchUI);
        watch.finish();
        // The feed's controller in host.stack is paused and resumed, replaying what returning from
        // the watch screen does to the feed and its tab.
        for (org.robolectric.android.controller.ActivityController<? extends Activity> c : host.stack) {
            if (c.get() == feed) c.pause().resume();
        }
        host.run(1500);
        List<String> titles = new java.util.ArrayList<>();
        // The adapter's backing list is read instead of the laid-out rows, so rooms scrolled out
        // of view are counted too.
        for (Object room : ((BaseRecyclerAdapter<?>) rooms.getAdapter()).getList()) {
            titles.add(((LiveplazalistBean) room).getTitle());
        }
        // The sizes match only when no title repeats. A page appended twice would give, for
        // example, 22 titles but only 11 distinct ones.
        assertEquals(titles.toString(), new HashSet<>(titles).size(), titles.size());
    }
}
