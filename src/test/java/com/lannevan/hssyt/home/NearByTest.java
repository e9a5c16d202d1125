/*
 * Tests the nearby supply screen using goods that place gives coordinates (and for one goods,
 * region codes) in the store. Each test grants fine location and sets the isPersimmions preference
 * before creating the host, then opens the screen from ll_nearby and reads the adapter's list, so
 * order and size are checked directly. The tests cover distance order with row texts, sorting by
 * 销量 with paging, and a category filter that leaves nothing. Unlike the other home tests, the
 * server is stopped after each test.
 */
package com.lannevan.hssyt.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.main.GoodsTypeDetailsListAdapter;
import com.lannevan.hssyt.bean.home.GoodDetailsTypeBean;
import com.lannevan.hssyt.ui.home.NearByUI;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.Store;

/** The nearby supply lists the goods that have a place, nearest to the user's location first. */
@RunWith(RobolectricTestRunner.class)
public class NearByTest {

    /**
     * Runs after each test, not once per class, so every test starts its own server through fresh.
     */
    @After
    public void stopServer() {
        AppHost.stopServer();
    }

    @Test
    public void nearestSupplyFirst() throws Exception {
        HomeLogin.fresh();
        int shop = HomeLogin.shop("附近粮行", 0);
        // place returns the stored goods record, which lets the next call chain more fields onto
        // it.
        place(HomeLogin.goods(shop, "济南玉米", 2.4, 111), 36.65, 117.00);
        place(HomeLogin.goods(shop, "北京玉米", 2.5, 111), 39.90, 116.40)
                .fluentPut("goodsProvince", "110000").fluentPut("goodsCity", "110100").fluentPut("goodsArea", "110101");
        // This goods has no coordinates, and the list is expected to leave it out, which is why
        // the size is 2.
        HomeLogin.goods(shop, "无地点玉米", 2.3, 111);

        // location was granted on an earlier start: the app locates the device (the location stand-in's default)
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        // The preference is set before the host is created so that the screen reads it when it
        // starts.
        com.lannevan.hssyt.utils.DataUtil.setBooleanData("isPersimmions", true);
        AppHost host = new AppHost();
        Activity nearby = SalesListTest.open(host, R.id.ll_nearby);
        assertTrue(String.valueOf(nearby), nearby instanceof NearByUI);
        // The filter bar must be both shown and laid out with a non-zero height.
        assertTrue("tv_filter1", nearby.findViewById(R.id.tv_filter1).isShown() && nearby.findViewById(R.id.tv_filter1).getHeight() > 0);
        List<?> list = ((GoodsTypeDetailsListAdapter<?>) ((RecyclerView) nearby.findViewById(R.id.rlv_supply)).getAdapter()).getList();
        // the device is in Beijing (the location stand-in's default): Beijing first, then Jinan
        assertEquals(2, list.size());
        assertEquals("北京玉米", ((GoodDetailsTypeBean) list.get(0)).getGoodsName());
        assertEquals("济南玉米", ((GoodDetailsTypeBean) list.get(1)).getGoodsName());
        assertEquals("附近粮行", ((GoodDetailsTypeBean) list.get(1)).getShopName());
        // The rows show the distance in km and the place by name.
        List<String> texts = AppHost.texts(nearby.findViewById(R.id.rlv_supply));
        // The Beijing row is expected to show 1.0公里 and the Jinan row 366.1公里.
        assertTrue(texts.toString(), texts.contains("1.0公里") && texts.contains("366.1公里"));
        assertTrue(texts.toString(), texts.contains("北京市北京市东城区"));
    }

    /** 排序's 销量 lists the most dealt first, ten a page; pulling up at the end adds the next page once. */
    @Test
    public void supplySortedAndPaged() throws Exception {
        HomeLogin.fresh();
        int shop = HomeLogin.shop("附近粮行", 0);
        // Goods i sits at latitude 39.90 + 0.1·i with goodsDealt i, so 玉米1 is the nearest and the
        // least dealt, and 玉米12 is the farthest and the most dealt.
        for (int i = 1; i <= 12; i++) {
            // the nearest goods dealt least
            place(HomeLogin.goods(shop, "玉米" + i, 2.4, 111), 39.90 + i * 0.1, 116.40).put("goodsDealt", i);
        }
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        com.lannevan.hssyt.utils.DataUtil.setBooleanData("isPersimmions", true);
        AppHost host = new AppHost();
        Activity nearby = SalesListTest.open(host, R.id.ll_nearby);
        RecyclerView rows = nearby.findViewById(R.id.rlv_supply);
        List<?> list = ((GoodsTypeDetailsListAdapter<?>) rows.getAdapter()).getList();
        // Before any sort is chosen the list follows distance, so 玉米1 comes first.
        assertEquals("玉米1", ((GoodDetailsTypeBean) list.get(0)).getGoodsName());
        host.click(nearby.findViewById(R.id.ll_filter3));
        SalesListTest.tap(host, org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView().findViewById(R.id.mrv_filter), "销量", 1500);
        list = ((GoodsTypeDetailsListAdapter<?>) rows.getAdapter()).getList();
        // With ten rows a page, sorting by goodsDealt from high to low gives 玉米12 down to 玉米3,
        // which is ten goods.
        assertEquals(10, list.size());
        assertEquals("玉米12", ((GoodDetailsTypeBean) list.get(0)).getGoodsName());
        assertEquals("玉米3", ((GoodDetailsTypeBean) list.get(9)).getGoodsName());
        // the finger scrolls to the end of the list, then pulls up
        for (int i = 0; i < 20 && list.size() == 10; i++) {
            // A negative distance drags upward. The loop tries up to 20 times and stops once the
            // list no longer has 10 rows.
            host.pull(rows, -rows.getHeight() * 3 / 4);
            host.run(1500);
            list = ((GoodsTypeDetailsListAdapter<?>) rows.getAdapter()).getList();
        }
        // Exactly 12 rows means the second page added only 玉米2 and 玉米1, and added them once.
        assertEquals(12, list.size());
        assertEquals("玉米1", ((GoodDetailsTypeBean) list.get(11)).getGoodsName());
    }

    /** A category without supply nearby empties the list. */
    @Test
    public void categoryWithoutSupplyEmptiesList() throws Exception {
        HomeLogin.fresh();
        // The only goods has typeId 111, and the list must start with that one row.
        place(HomeLogin.goods(HomeLogin.shop("附近粮行", 0), "济南玉米", 2.4, 111), 36.65, 117.00);
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        com.lannevan.hssyt.utils.DataUtil.setBooleanData("isPersimmions", true);
        AppHost host = new AppHost();
        Activity nearby = SalesListTest.open(host, R.id.ll_nearby);
        RecyclerView rows = nearby.findViewById(R.id.rlv_supply);
        assertEquals(1, ((GoodsTypeDetailsListAdapter<?>) rows.getAdapter()).getList().size());
        // ll_filter1 opens the category popup that has two lists, mrv_filter1 and mrv_filter2.
        host.click(nearby.findViewById(R.id.ll_filter1));
        host.run(1000);
        android.view.View sort = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView();
        SalesListTest.tap(host, sort.findViewById(R.id.mrv_filter1), "粮食", 300);
        SalesListTest.tap(host, sort.findViewById(R.id.mrv_filter2), "小麦", 300);
        host.click(sort.findViewById(R.id.tv_submit));
        host.run(1500);
        // After 粮食/小麦 is submitted, the typeId 111 goods is expected not to match, so the list
        // empties.
        assertEquals(0, ((GoodsTypeDetailsListAdapter<?>) rows.getAdapter()).getList().size());
    }

    /**
     * Writes the coordinates onto the goods record fetched from the store and returns that record
     * so callers can add more fields.
     */
    private static JSONObject place(int goods, double lat, double lng) {
        JSONObject g = AppHost.server().getStore().get(Store.GOODS, goods);
        g.put("latitude", lat);
        g.put("longitude", lng);
        return g;
    }
}
