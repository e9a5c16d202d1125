/*
 * Three Robolectric tests drive the home screen against the local test server, whose store each
 * test seeds directly before building an AppHost. Each test calls HomeLogin.fresh first, then adds
 * shops, goods or group buys, then opens the home activity, so the first load already sees that
 * data. The server is stopped only once, after the whole class. The pull test changes global
 * ShadowView flags and the server's navigate data, and it restores all three in a finally block so
 * that later tests in the same run start from the normal setup.
 */
package com.lannevan.hssyt.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.ui.main.goods.GoodsDetailsUI;
import com.lannevan.hssyt.ui.main.goods.GoodsTypeDetailsOneUI;
import com.lannevan.hssyt.ui.mine.SignWebUI;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowView;

import java.util.List;

import server.Store;

/** The home feed shows the recommended group buy as its card; a category of the goods filter lists only its goods; a banner opens its link; an entry of the category pager opens its goods. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    /**
     * Runs once after every test of the class has run, so the tests share one server between them.
     */
    @AfterClass
    public static void stopServer() {
        AppHost.stopServer();
    }

    @Test
    public void groupBuyCardAndCategoryFilter() throws Exception {
        // Must come before any store access: fresh starts the server and clears the static fields
        // that NetworkUtils and AccountManager held from an earlier test.
        HomeLogin.fresh();
        int shop = HomeLogin.shop("首页粮行0651", 0);
        int corn = HomeLogin.goods(shop, "首页黄玉米0651", 2.5, 111);
        int soy = HomeLogin.goods(shop, "首页大豆0651", 4.0, 211);
        // The ten filler goods added next keep goodsDealt 0, so these large values set corn and
        // soy apart from them; the first list assertion expects both on the page that loads.
        AppHost.server().getStore().get(Store.GOODS, corn).put("goodsDealt", 99000000);
        AppHost.server().getStore().get(Store.GOODS, soy).put("goodsDealt", 98000000);
        // more goods than one page holds
        for (int i = 0; i < 10; i++) HomeLogin.goods(shop, "首页杂粮0651", 1.0, 122);
        // fastjson's JSONObject(true) keeps insertion order. The record has status 1, isRecommend
        // 1 and a far endTime, and the card assertions below read its title, price and amounts.
        JSONObject s = new JSONObject(true);
        s.put("shopId", shop);
        s.put("goodsId", corn);
        s.put("title", "首页拼单0651");
        s.put("groupBuyPrice", "2.2");
        s.put("originPrice", "2.5");
        s.put("startAmount", 10);
        s.put("goodsAmount", 100);
        s.put("status", 1);
        s.put("isRecommend", 1);
        s.put("endTime", "2099-01-01 00:00:00");
        AppHost.server().getStore().add(Store.SYNDICATES, s);

        // The host is created only after seeding, so the home's first request returns this group
        // buy and these goods.
        AppHost host = new AppHost();
        Activity home = host.home();
        assertEquals("首页拼单0651", ((TextView) home.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("￥2.2", ((TextView) home.findViewById(R.id.tv_xj)).getText().toString());
        // startAmount 10 and goodsAmount 100 are expected to render as "10件起购    共100件", with four
        // spaces between the parts.
        assertEquals("10件起购    共100件", ((TextView) home.findViewById(R.id.tv_spec)).getText().toString());
        RecyclerView list = home.findViewById(R.id.mrv_product_list);
        List<String> texts = AppHost.texts(list);
        // The texts are passed as the failure message, so a failed check prints what the list
        // actually showed.
        assertTrue(texts.toString(), texts.contains("首页黄玉米0651") && texts.contains("首页大豆0651"));

        // the user taps 粮食 in the goods filter of the feed
        SalesListTest.tap(host, home.findViewById(R.id.rv_grid_type), "粮食", 1500);
        // The same RecyclerView is read again because the filter reloads it in place rather than
        // replacing it.
        texts = AppHost.texts(list);
        assertTrue(texts.toString(), texts.contains("首页黄玉米0651"));
        // The test expects 粮食 to keep the typeId 111 goods and to drop the typeId 211 goods.
        assertFalse(texts.toString(), texts.contains("首页大豆0651"));

        // the second banner links a web page: the user swipes to it and taps it
        ViewPager banners = (ViewPager) ((ViewGroup) home.findViewById(R.id.xbanner)).getChildAt(0);
        // Passing false jumps to the page without a smooth scroll, and the short run lets the page
        // settle before the click.
        banners.setCurrentItem(1, false);
        host.run(100);
        host.click(banners.getChildAt(1));
        // run returns the activity in front after the wait, which must be the web screen the
        // banner opened.
        Activity web = host.run(1000);
        assertEquals(SignWebUI.class, web.getClass());
        // The loaded address is expected to be the banner2 file that the local server serves on
        // AppHost.PORT.
        assertEquals("http://127.0.0.1:" + AppHost.PORT + "/files/banner2.png",
                shadowOf((WebView) web.findViewById(R.id.mWebView)).getLastLoadedUrl());

        // the category pager shows 关注 and the goods categories; 玉米 on the 粮食 page opens its goods
        assertTrue(AppHost.texts(home.findViewById(R.id.mSlidingTabLayout)).containsAll(List.of("关注", "粮食", "油料", "饲料")));
        // Page 0 is 关注, so page 1 is the 粮食 page.
        ViewPager pager = home.findViewById(R.id.mViewPager);
        pager.setCurrentItem(1, false);
        host.run(300);
        // find returns the view that holds the text; the loop below climbs to the row that is a
        // direct child of the RecyclerView, which is the view that takes the click.
        View entry = AppHost.find(pager, "玉米");
        while (!(entry.getParent() instanceof RecyclerView)) entry = (View) entry.getParent();
        host.click(entry);
        Activity goods = host.run(1000);
        assertEquals(GoodsTypeDetailsOneUI.class, goods.getClass());
        // The category id arrives as the string extra "11", not as an int.
        assertEquals("11", goods.getIntent().getStringExtra("typeId"));
    }

    /**
     * NATIVE graphics mode lets the real draw traversals enabled below render frames.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pullWithoutBusinessTabsKeepsTheHome() throws Exception {
        HomeLogin.fresh();
        // the server has no business tabs
        Object tabs = AppHost.server().data().put("navigate", new com.alibaba.fastjson.JSONArray());
        // the spinner's animation ends in a drawn frame, as on a phone
        ShadowView.setUseRealDrawTraversals(true);
        ShadowView.setUseRealViewAnimations(true);
        // The server's earlier navigate value, returned by put, and the global ShadowView flags
        // are restored even when an assertion fails, so later tests are not affected.
        try {
            AppHost host = new AppHost();
            Activity home = host.home();
            SwipeRefreshLayout swipe = home.findViewById(R.id.mSwipeRefreshLayout);
            // Dragging the layout down by its full height starts a refresh.
            host.pull(swipe, swipe.getHeight());
            host.run(1000);
            // The spinner must stop even though the server returns an empty navigate array.
            assertFalse(swipe.isRefreshing());
        } finally {
            ShadowView.setUseRealDrawTraversals(false);
            ShadowView.setUseRealViewAnimations(false);
            AppHost.server().data().put("navigate", tabs);
        }
    }

    @Test
    public void groupBuyWithDecimalShareOpensItsGoods() throws Exception {
        HomeLogin.fresh();
        int shop = HomeLogin.shop("首页粮行0652", 0);
        int corn = HomeLogin.goods(shop, "首页黄玉米0652", 2.5, 111);
        // Existing group buys are removed by id (the find predicate matches all of them), so the
        // grid and the card can only show the one added here.
        Store store = AppHost.server().getStore();
        // this group buy is the only one, so the card shows it
        store.find(Store.SYNDICATES, g -> true).forEach(g -> store.remove(Store.SYNDICATES, g.getIntValue("id")));
        // This record has no isRecommend and no startAmount; its hasSoldPercentage is a decimal
        // percentage string.
        JSONObject s = new JSONObject(true);
        s.put("shopId", shop);
        s.put("goodsId", corn);
        s.put("title", "首页拼单0652");
        s.put("groupBuyPrice", "2.2");
        s.put("originPrice", "2.5");
        s.put("hasSoldPercentage", "12.5%");
        s.put("status", 1);
        s.put("endTime", "2099-01-01 00:00:00");
        // The id assigned by the store is kept to compare with the activityId extra.
        int id = store.add(Store.SYNDICATES, s).getIntValue("id");

        AppHost host = new AppHost();
        Activity home = host.home();
        // The label puts 已售 in front of the server's string as it is, so "12.5%" becomes
        // "已售12.5%".
        assertEquals("已售12.5%", ((TextView) home.findViewById(R.id.tv_sord_per)).getText().toString());
        // the user taps the group buy in the grid under the card
        SalesListTest.tap(host, home.findViewById(R.id.rv_crowdfunding_syndicate), "首页拼单0652", 1000);
        // current() is used instead of run because tap has already waited 1000 ms.
        Activity goods = host.current();
        assertEquals(GoodsDetailsUI.class, goods.getClass());
        // Both extras are strings, so the int ids are turned into strings before comparing.
        assertEquals(corn + "", goods.getIntent().getStringExtra("id"));
        assertEquals(id + "", goods.getIntent().getStringExtra("activityId"));
    }
}
