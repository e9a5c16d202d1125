/*
 * Drives the supply list's category, price-range and attribute popups against goods seeded
 * straight into the server's store, and checks which rows survive each filter. The server starts
 * once before the class and stops after it, so records added here stay in the store for every test
 * of the class. Each step clicks a filter header, takes the newest popup from Robolectric, taps
 * choices in its lists, confirms, and then reads the list by scrolling it. The filters stack: the
 * price range and week limit apply on top of the wheat category, and the attribute choice applies
 * on top of both.
 */
package com.lannevan.hssyt.start;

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
import com.lannevan.hssyt.ui.main.goods.GoodsTypeDetailsOneUI;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.Store;

/** The popups of the supply list: SortPopUtil (category), SortFilterPop (price range), TypeAttrPopUtil. */
@RunWith(RobolectricTestRunner.class)
public class ListFiltersTest {

    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @AfterClass
    public static void stop() {
        AppHost.stopServer();
    }

    /**
     * Fills the fields the list needs, with shop 0, an empty image and a measure count of 10. It
     * returns the object from the store's add so that callers can put extra fields on it, such as
     * goodsAttribute or createTime.
     */
    private static JSONObject goods(String name, int typeId, double price) {
        // The true flag makes the fastjson object keep its keys in insertion order.
        JSONObject g = new JSONObject(true);
        g.put("shopId", 0);
        g.put("goodsName", name);
        g.put("goodsImg", "");
        g.put("typeId", typeId);
        g.put("price", price);
        g.put("measureCount", 10);
        return AppHost.server().getStore().add(Store.GOODS, g);
    }

    /**
     * Robolectric only tracks the latest popup, so call this right after the click that opens the
     * wanted popup and before any other popup shows.
     */
    private static View pop() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void categoryPriceAndAttributeFilters() {
        // Worked trace of the five goods. The category 小麦 keeps the four with typeId 121 and drops
        // 丙 (111). The price range 3–4 then drops 甲 (2.8), and the week limit drops 丁, whose
        // createTime is set in the past. Ticking 770g/L finally keeps 乙 and drops 戊 (750g/L).
        goods("筛选强筋麦甲", 121, 2.8);
        goods("筛选强筋麦乙", 121, 3.6).put("goodsAttribute", "{\"容重\":\"770g/L\"}");
        goods("筛选黄玉米丙", 111, 2.9);
        goods("筛选强筋麦丁", 121, 3.3).put("createTime", "2020-01-01 08:00:00");
        goods("筛选强筋麦戊", 121, 3.4).put("goodsAttribute", "{\"容重\":\"750g/L\"}");
        AppHost host = StartTest.home();
        // Menu 0 of the home tab is the supply list.
        android.view.ViewGroup menu = host.current().findViewById(R.id.mrv_menu);
        Activity list = WeChatInviteBillReportTest.click(host, menu.getChildAt(0), 1000);
        assertTrue(list instanceof GoodsTypeDetailsOneUI);

        WeChatInviteBillReportTest.click(host, list.findViewById(R.id.llFilter1), 1000);
        View sort = pop();
        // The first-level row is tapped before the second-level one, in the order a user would
        // take.
        PickersTest.tap(host, sort.findViewById(R.id.mrv_filter1), "粮食");
        PickersTest.tap(host, sort.findViewById(R.id.mrv_filter2), "小麦");
        WeChatInviteBillReportTest.click(host, sort.findViewById(R.id.tv_submit), 1500);
        // After confirming, the header shows the chosen second-level name rather than the
        // first-level one.
        assertEquals("小麦", ((TextView) list.findViewById(R.id.tvFilter1)).getText().toString());
        List<String> shown = PickersTest.rows(host, list.findViewById(R.id.mrv_good));
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("筛选强筋麦甲", "筛选强筋麦乙")));
        assertFalse(shown.contains("筛选黄玉米丙"));

        WeChatInviteBillReportTest.click(host, list.findViewById(R.id.llFilter5), 300);
        View range = pop();
        // Bounds 3 and 4 keep 3.3, 3.4 and 3.6 and drop 2.8.
        host.type(range.findViewById(R.id.et_minPrice), "3");
        host.type(range.findViewById(R.id.et_maxPrice), "4");
        host.click(range.findViewById(R.id.tv_week));
        WeChatInviteBillReportTest.click(host, range.findViewById(R.id.tv_ok), 1500);
        shown = PickersTest.rows(host, list.findViewById(R.id.mrv_good));
        assertTrue(shown.toString(), shown.contains("筛选强筋麦乙"));
        assertFalse(shown.contains("筛选强筋麦甲"));
        // 一周内: a supply not published or refreshed in the last 7 days is left out.
        assertTrue(shown.toString(), shown.contains("筛选强筋麦戊") && !shown.contains("筛选强筋麦丁"));

        // The attribute popup of the chosen category: confirming with nothing ticked is refused.
        WeChatInviteBillReportTest.click(host, list.findViewById(R.id.llFilter7), 1000);
        View attrs = pop();
        // The attribute popup must offer 容重, the key carried by the goodsAttribute JSON of 乙 and
        // 戊.
        assertTrue(AppHost.texts(attrs).toString(), AppHost.texts(attrs).contains("容重"));
        WeChatInviteBillReportTest.click(host, attrs.findViewById(R.id.tv_enter), 300);
        assertEquals("至少选择一个属性", ShadowToast.getTextOfLatestToast());
        // Ticking 770g/L keeps the supplies whose 容重 is 770g/L (确定 takes a tap 2 s after the last).
        WeChatInviteBillReportTest.click(host, list.findViewById(R.id.llFilter7), 2000);
        attrs = pop();
        // Ticks one value under 容重 before confirming, so the refusal toast seen above does not
        // come back.
        PickersTest.tap(host, attrs.findViewById(R.id.mrv_attr), "770g/L");
        WeChatInviteBillReportTest.click(host, attrs.findViewById(R.id.tv_enter), 1500);
        shown = PickersTest.rows(host, list.findViewById(R.id.mrv_good));
        assertTrue(shown.toString(), shown.contains("筛选强筋麦乙") && !shown.contains("筛选强筋麦戊"));
    }
}
