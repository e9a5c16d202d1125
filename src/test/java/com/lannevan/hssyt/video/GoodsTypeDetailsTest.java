package com.lannevan.hssyt.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.ui.main.goods.GoodsDetailsUI;
import com.lannevan.hssyt.ui.main.goods.GoodsTypeDetailsOneUI;
import com.lannevan.hssyt.ui.mall.shop.ShopMainUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.Store;

/**
 * The supply list of a category, sorted through the 排序 pop; a row opens its goods detail.
 * 同城 needs the place chosen on the home screen and narrows the list to its city; 重置 brings all back.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsTypeDetailsTest {

    private final AppHost host = new AppHost();

    @Test
    public void categoryListIsSortedNewestFirst() {
        AppHost.startServer();
        Store store = AppHost.server().getStore();
        // a place as the supply form sends it (codes), 7 km from the device (the location stand-in's default)
        addGoods(store, "甲等黄玉米", 111, 50).fluentPut("goodsProvince", "440000").fluentPut("goodsCity", "440100")
                .fluentPut("goodsArea", "440106").fluentPut("latitude", 39.95).fluentPut("longitude", 116.46);
        addGoods(store, "乙等白玉米", 112, 10);
        addGoods(store, "甲等东北大豆", 211, 90);
        // location was granted on an earlier start: the app locates the device (the location stand-in's default)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        com.lannevan.hssyt.utils.DataUtil.setBooleanData("isPersimmions", true);

        // The home menu's supply item, then the category picked in the 分类 pop (the home type pager that would
        // open it with the category is never filled by HomeOneUI).
        Activity home = host.home();
        VideoRows.tap(host, home.findViewById(R.id.mrv_menu), home.getString(R.string.str_home_menu_supply));
        Activity list = host.run(1500);
        assertTrue(String.valueOf(list), list instanceof GoodsTypeDetailsOneUI);
        host.click(list.findViewById(R.id.llFilter1));
        host.run(1000);
        View sort = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        VideoRows.tap(host, sort.findViewById(R.id.mrv_filter1), "粮食");
        VideoRows.tap(host, sort.findViewById(R.id.mrv_filter2), "玉米");
        host.click(sort.findViewById(R.id.tv_submit));
        host.run(1500);
        List<String> texts = rows(list);
        assertFalse(texts.toString(), texts.contains("甲等东北大豆"));
        // 综合: most dealt first.
        assertTrue(texts.toString(), texts.indexOf("甲等黄玉米") >= 0 && texts.indexOf("甲等黄玉米") < texts.indexOf("乙等白玉米"));
        // The row names its place and its distance in km.
        assertTrue(texts.toString(), texts.contains("广东省广州市天河区") && texts.contains("7.0公里"));

        host.click(list.findViewById(R.id.llFilter3));
        host.run(50);
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        VideoRows.tap(host, pop.findViewById(R.id.mrv_filter), "最新");
        host.run(1000);
        assertEquals("最新", ((TextView) list.findViewById(R.id.tvFilter3)).getText().toString());
        texts = rows(list);
        assertTrue(texts.toString(), texts.indexOf("乙等白玉米") >= 0 && texts.indexOf("乙等白玉米") < texts.indexOf("甲等黄玉米"));

        // An online supply's row opens its goods detail.
        VideoRows.tap(host, list.findViewById(R.id.mrv_good), "乙等白玉米");
        Activity detail = host.run(1000);
        assertTrue(String.valueOf(detail), detail instanceof GoodsDetailsUI);
        assertEquals(store.first(Store.GOODS, "goodsName", "乙等白玉米").getString("id"), detail.getIntent().getStringExtra("id"));
    }

    @Test
    public void attributesNeedCategory() {
        AppHost.startServer();
        // The home menu's supply item opens the list with no category yet.
        Activity home = host.home();
        VideoRows.tap(host, home.findViewById(R.id.mrv_menu), home.getString(R.string.str_home_menu_supply));
        Activity list = host.run(500);
        assertTrue(String.valueOf(list), list instanceof GoodsTypeDetailsOneUI);
        host.click(list.findViewById(R.id.llFilter7));
        assertEquals("请先选择对应的商品分类", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sameCityNeedsLocationAndResetRestores() {
        AppHost.startServer();
        Store store = AppHost.server().getStore();
        addGoods(store, "京城黄玉米", 111, 50).put("goodsCity", "110100");
        addGoods(store, "沪上黄玉米", 111, 40).put("goodsCity", "310100");
        Activity home = host.home();
        VideoRows.tap(host, home.findViewById(R.id.mrv_menu), home.getString(R.string.str_home_menu_supply));
        Activity list = host.run(1500);
        host.click(list.findViewById(R.id.radioBtnTongcheng));
        assertEquals("请先开启获取定位权限", ShadowToast.getTextOfLatestToast());

        // The place is chosen on the home screen (the stand-in's location is in 北京市).
        list.finish();
        host.run(50);
        host.click(home.findViewById(R.id.iv_back));
        Activity choose = host.run(500);
        host.type(choose.findViewById(R.id.et_search), "天安门");
        host.click(choose.findViewById(R.id.tv_search));
        host.run(500);
        VideoRows.tap(host, choose.findViewById(R.id.mrv_location), "天安门");
        host.run(500);
        VideoRows.tap(host, home.findViewById(R.id.mrv_menu), home.getString(R.string.str_home_menu_supply));
        list = host.run(1500);
        host.click(list.findViewById(R.id.radioBtnTongcheng));
        host.run(1000);
        List<String> texts = rows(list);
        assertTrue(texts.toString(), texts.contains("京城黄玉米") && !texts.contains("沪上黄玉米"));

        host.click(list.findViewById(R.id.btn_goto));
        host.run(1000);
        texts = rows(list);
        assertTrue(texts.toString(), texts.contains("京城黄玉米") && texts.contains("沪上黄玉米"));
    }

    @Test
    public void transactionFilterOutlivesAShopVisit() throws Exception {
        AppHost.startServer();
        VideoLogin.login("13800000595");
        VideoLogin.shopGoods("淮河粮站", 0, "线上黄玉米", 2.5, 10).fluentPut("typeId", 111).put("goodsDealt", 9000);
        addGoods(AppHost.server().getStore(), "线下黄玉米", 111, 9000).put("transactionType", 1);
        Activity home = host.home();
        VideoRows.tap(host, home.findViewById(R.id.mrv_menu), home.getString(R.string.str_home_menu_supply));
        Activity list = host.run(1500);
        host.click(list.findViewById(R.id.llFilter6));
        host.run(50);
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        VideoRows.tap(host, pop.findViewById(R.id.mrv_filter), "线上交易");
        host.run(1000);
        // A row → its goods detail → its shop, whose tabs post their counts on the bus; then back to the list.
        VideoRows.tap(host, list.findViewById(R.id.mrv_good), "线上黄玉米");
        Activity detail = host.run(1000);
        host.click(detail.findViewById(R.id.ll_shop));
        Activity shop = host.run(1500);
        assertTrue(String.valueOf(shop), shop instanceof ShopMainUI);
        host.click(shop.findViewById(R.id.btn_back));
        host.run(500);
        host.click(detail.findViewById(R.id.iv_back));
        host.run(500);
        View rows = list.findViewById(R.id.mrv_good);
        host.pull(rows, rows.getHeight() / 2);
        host.run(1000);
        assertEquals("线上交易", ((TextView) list.findViewById(R.id.tvFilter6)).getText().toString());
        List<String> texts = rows(list);
        assertTrue(texts.toString(), texts.contains("线上黄玉米") && !texts.contains("线下黄玉米"));
    }

    private static List<String> rows(Activity list) {
        View rows = list.findViewById(R.id.mrv_good);
        return AppHost.texts(rows);
    }

    private static JSONObject addGoods(Store store, String name, int typeId, double dealt) {
        JSONObject g = new JSONObject(true);
        g.put("shopId", 0);
        g.put("goodsName", name);
        g.put("goodsImg", "");
        g.put("typeId", typeId);
        g.put("price", 2.5);
        g.put("measureCount", 10);
        g.put("goodsDealt", dealt);
        return store.add(Store.GOODS, g);
    }
}
