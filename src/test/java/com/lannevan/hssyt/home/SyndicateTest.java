package com.lannevan.hssyt.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.ui.home.SyndicateUI;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.Store;

/** The group buy list shows the running group buys with their prices and amounts, not the others. */
@RunWith(RobolectricTestRunner.class)
public class SyndicateTest {

    @AfterClass
    public static void stopServer() {
        AppHost.stopServer();
    }

    @Test
    public void listsRunningGroupBuys() throws Exception {
        HomeLogin.fresh();
        int shop = HomeLogin.shop("合买粮行", 0);
        int goods = HomeLogin.goods(shop, "黄玉米", 2.5, 111);
        syndicate(shop, goods, "玉米拼单", 1);
        syndicate(shop, goods, "已结束的拼单", 2);

        AppHost host = new AppHost();
        // 更多 of the group buy card of the home feed
        Activity list = SalesListTest.open(host, R.id.ll_crowdfunding_syndicate_more);
        assertTrue(String.valueOf(list), list instanceof SyndicateUI);
        assertTrue("tv_filter1", list.findViewById(R.id.tv_filter1).isShown() && list.findViewById(R.id.tv_filter1).getHeight() > 0);
        List<String> texts = AppHost.texts(list.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("玉米拼单"));
        assertTrue(texts.toString(), texts.contains("¥2.2"));
        assertTrue(texts.toString(), texts.contains("10件起购    共100件"));
        assertFalse(texts.toString(), texts.contains("已结束的拼单"));
    }

    /** A sold share with a decimal, as the backend may send it, is listed with the share as sent. */
    @Test
    public void listsGroupBuyWithDecimalSoldShare() throws Exception {
        HomeLogin.fresh();
        int shop = HomeLogin.shop("拼单粮行", 0);
        int goods = HomeLogin.goods(shop, "红小麦", 2.5, 111);
        syndicate(shop, goods, "小麦拼单", 1).put("hasSoldPercentage", "12.5%");
        // the newest one, which the home feed's card shows
        syndicate(shop, goods, "大豆拼单", 1);

        Activity list = SalesListTest.open(new AppHost(), R.id.ll_crowdfunding_syndicate_more);
        assertTrue(String.valueOf(list), list instanceof SyndicateUI);
        List<String> texts = AppHost.texts(list.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("小麦拼单") && texts.contains("已售12.5%"));
    }

    /** Closing the list stops it taking the filter events of other screens. */
    @Test
    public void closedListLeavesTheEventBus() throws Exception {
        HomeLogin.fresh();
        AppHost host = new AppHost();
        Activity list = SalesListTest.open(host, R.id.ll_crowdfunding_syndicate_more);
        host.click(list.findViewById(R.id.btn_back));
        host.run(50);
        // the system destroys the finished screen
        for (org.robolectric.android.controller.ActivityController<?> c : host.stack) if (c.get() == list) c.pause().stop().destroy();
        assertFalse(org.greenrobot.eventbus.EventBus.getDefault().isRegistered(list));
    }

    /** A category picked after a pull-up for the next page lists the first page of the category. */
    @Test
    public void categoryAfterLoadMoreListsFirstPage() throws Exception {
        HomeLogin.fresh();
        int shop = HomeLogin.shop("翻页粮行", 0);
        int goods = HomeLogin.goods(shop, "白玉米", 2.5, 111);
        for (int i = 1; i <= 35; i++) syndicate(shop, goods, "拼单" + i, 1);
        AppHost host = new AppHost();
        Activity list = SalesListTest.open(host, R.id.ll_crowdfunding_syndicate_more);
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(R.id.rlv_synd);
        List<?> shown = ((com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter<?>) rows.getAdapter()).getList();
        // the finger scrolls to the end of the list, then pulls up
        rows.scrollToPosition(29);
        host.run(50);
        host.pull(rows, -rows.getHeight() * 3 / 4);
        host.run(1500);
        assertEquals(35, shown.size());
        host.click(list.findViewById(R.id.ll_filter1));
        host.run(1000);
        android.view.View sort = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        SalesListTest.tap(host, sort.findViewById(R.id.mrv_filter1), "粮食", 500);
        SalesListTest.tap(host, sort.findViewById(R.id.mrv_filter2), "玉米", 500);
        host.click(sort.findViewById(R.id.tv_submit));
        host.run(1500);
        assertEquals(30, shown.size());
        assertEquals("拼单35", ((com.lannevan.hssyt.bean.home.SyndicateListBean) shown.get(0)).getTitle());
    }

    private static JSONObject syndicate(int shop, int goods, String title, int status) {
        JSONObject s = new JSONObject(true);
        s.put("shopId", shop);
        s.put("goodsId", goods);
        s.put("title", title);
        s.put("goodsImg", "");
        s.put("groupBuyPrice", "2.2");
        s.put("originPrice", "2.5");
        s.put("startAmount", 10);
        s.put("goodsAmount", 100);
        s.put("status", status);
        s.put("endTime", "2099-01-01 00:00:00");
        s.put("typeId", 111);
        return AppHost.server().getStore().add(Store.SYNDICATES, s);
    }
}
