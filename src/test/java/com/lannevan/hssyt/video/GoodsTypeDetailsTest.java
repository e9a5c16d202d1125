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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.Store;

/** Video job J18: the supply list of a category, sorted through the 排序 pop; a row opens its goods detail. */
@RunWith(RobolectricTestRunner.class)
public class GoodsTypeDetailsTest {

    private final AppHost host = new AppHost();

    @Test
    public void categoryListIsSortedNewestFirst() {
        AppHost.startServer();
        Store store = AppHost.server().getStore();
        addGoods(store, "甲等黄玉米", 111, 50);
        addGoods(store, "乙等白玉米", 112, 10);
        addGoods(store, "甲等东北大豆", 211, 90);

        // The home menu's supply item, then the category picked in the 分类 pop (the home type pager that would
        // open it with the category is never filled by HomeOneUI).
        Activity home = VideoLogin.home(host);
        VideoRows.tap(home.findViewById(R.id.mrv_menu), home.getString(R.string.str_home_menu_supply));
        Activity list = host.run(1500);
        assertTrue(String.valueOf(list), list instanceof GoodsTypeDetailsOneUI);
        list.findViewById(R.id.llFilter1).performClick();
        host.run(1000);
        View sort = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        VideoRows.tap(sort.findViewById(R.id.mrv_filter1), "粮食");
        VideoRows.tap(sort.findViewById(R.id.mrv_filter2), "玉米");
        sort.findViewById(R.id.tv_submit).performClick();
        host.run(1500);
        List<String> texts = AppHost.texts(list.findViewById(R.id.mrv_good));
        assertFalse(texts.toString(), texts.contains("甲等东北大豆"));
        // 综合: most dealt first.
        assertTrue(texts.toString(), texts.indexOf("甲等黄玉米") >= 0 && texts.indexOf("甲等黄玉米") < texts.indexOf("乙等白玉米"));

        list.findViewById(R.id.llFilter3).performClick();
        host.run(50);
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        VideoRows.tap(pop.findViewById(R.id.mrv_filter), "最新");
        host.run(1000);
        assertEquals("最新", ((TextView) list.findViewById(R.id.tvFilter3)).getText().toString());
        texts = AppHost.texts(list.findViewById(R.id.mrv_good));
        assertTrue(texts.toString(), texts.indexOf("乙等白玉米") >= 0 && texts.indexOf("乙等白玉米") < texts.indexOf("甲等黄玉米"));

        // An online supply's row opens its goods detail.
        VideoRows.tap(list.findViewById(R.id.mrv_good), "乙等白玉米");
        Activity detail = host.run(1000);
        assertTrue(String.valueOf(detail), detail instanceof GoodsDetailsUI);
        assertEquals(store.first(Store.GOODS, "goodsName", "乙等白玉米").getString("id"), detail.getIntent().getStringExtra("id"));
    }

    @Test
    public void attributesNeedCategory() {
        AppHost.startServer();
        // The home menu's supply item opens the list with no category yet.
        Activity home = VideoLogin.home(host);
        VideoRows.tap(home.findViewById(R.id.mrv_menu), home.getString(R.string.str_home_menu_supply));
        Activity list = host.run(500);
        assertTrue(String.valueOf(list), list instanceof GoodsTypeDetailsOneUI);
        list.findViewById(R.id.llFilter7).performClick();
        assertEquals("请先选择对应的商品分类", ShadowToast.getTextOfLatestToast());
    }

    private static void addGoods(Store store, String name, int typeId, double dealt) {
        JSONObject g = new JSONObject(true);
        g.put("shopId", 0);
        g.put("goodsName", name);
        g.put("goodsImg", "");
        g.put("typeId", typeId);
        g.put("price", 2.5);
        g.put("measureCount", 10);
        g.put("goodsDealt", dealt);
        store.add(Store.GOODS, g);
    }
}
