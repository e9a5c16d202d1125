/*
 * Checks the enterprise ranking reached from the home menu. Two shops are seeded, and only 乙油坊
 * gets a place and a paid order of 500. The screen must lay out its filter bar, show that shop's
 * category and place, and hold both shops in its adapter with 甲粮行 second.
 */
package com.lannevan.hssyt.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.home.ShopRankAdapter;
import com.lannevan.hssyt.bean.home.rank.ShopRankListBean;
import com.lannevan.hssyt.ui.home.ShopRankUI;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.Store;

/** The enterprise directory lists the shops by their paid sales, with the categories they sell. */
@RunWith(RobolectricTestRunner.class)
public class ShopRankTest {

    @AfterClass
    public static void stopServer() {
        AppHost.stopServer();
    }

    @Test
    public void shopsRankedBySalesWithTheirCategories() throws Exception {
        HomeLogin.fresh();
        int grain = HomeLogin.shop("甲粮行", 0);
        HomeLogin.goods(grain, "黄玉米", 2.5, 111);
        int oil = HomeLogin.shop("乙油坊", 0);
        // its place as ShopSetUI sends it: codes
        AppHost.server().getStore().get(Store.SHOPS, oil).fluentPut("province", "440000").fluentPut("city", "440100").fluentPut("area", "440106");
        HomeLogin.goods(oil, "东北大豆", 4.2, 211);
        // JSONObject(true) keeps insertion order. This paid order of 500 is the only sale, so 乙油坊
        // is expected before 甲粮行.
        JSONObject order = new JSONObject(true);
        order.put("shopId", oil);
        order.put("amount", 500);
        order.put("paid", true);
        AppHost.server().getStore().add(Store.ORDERS, order);

        AppHost host = new AppHost();
        Activity rank = SalesListTest.menu(host, R.string.str_home_menu_organization_chart);
        assertTrue(String.valueOf(rank), rank instanceof ShopRankUI);
        // isShown alone can pass for a view of zero size, so the height check makes sure the
        // filter is laid out.
        assertTrue("tv_filter1", rank.findViewById(R.id.tv_filter1).isShown() && rank.findViewById(R.id.tv_filter1).getHeight() > 0);
        List<String> texts = AppHost.texts(rank.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("乙油坊"));
        assertTrue(texts.toString(), texts.contains("经营品类：东北大豆"));
        assertTrue(texts.toString(), texts.contains("经营地：广东省广州市天河区"));
        // the list holds both shops, the one with sales first
        List<?> list = ((ShopRankAdapter<?>) ((RecyclerView) rank.findViewById(R.id.mrv_shop)).getAdapter()).getList();
        assertEquals(2, list.size());
        assertEquals("甲粮行", ((ShopRankListBean) list.get(1)).getShopName());
        assertEquals("黄玉米", ((ShopRankListBean) list.get(1)).getTypeName());
    }
}
