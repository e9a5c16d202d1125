package com.lannevan.hssyt.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.ui.main.goods.GoodsTypeDetailsOneUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.Store;

/** Video job J18: the supply list of a category, sorted through the 排序 pop. */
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

        // As a cell of the home type pager opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsTypeDetailsOneUI.class);
        Bundle bundle = new Bundle();
        bundle.putString("typeId", "11");
        bundle.putString("typeName", "玉米");
        bundle.putBoolean("isType", true);
        intent.putExtras(bundle);
        Activity list = host.start(intent);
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
    }

    @Test
    public void attributesNeedCategory() {
        AppHost.startServer();
        // As the home menu opens it: no category yet.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsTypeDetailsOneUI.class);
        intent.putExtra("isType", false);
        Activity list = host.start(intent);
        host.run(500);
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
