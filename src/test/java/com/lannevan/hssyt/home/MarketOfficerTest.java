/*
 * Opens the market officer screen from the home item ll_quotation and checks it against goods put
 * straight into the store. One test reads a row's name, price and batch. The other applies the 一周内
 * filter through its popup and expects only goods with a recent time to stay. The server is
 * stopped once, after both tests.
 */
package com.lannevan.hssyt.home;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.ui.home.MarketOfficerUI;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The market officer screen lists the goods with price and minimum batch. */
@RunWith(RobolectricTestRunner.class)
public class MarketOfficerTest {

    @AfterClass
    public static void stopServer() {
        AppHost.stopServer();
    }

    @Test
    public void listsGoodsWithPriceAndBatch() throws Exception {
        HomeLogin.fresh();
        int goods = HomeLogin.goods(HomeLogin.shop("行情粮行", 0), "强筋小麦", 3.1, 121);
        // HomeLogin.goods stores measureCount 1, so it is raised to 5 here so that the row shows
        // 起批5.
        AppHost.server().getStore().get(server.Store.GOODS, goods).put("measureCount", 5);

        AppHost host = new AppHost();
        Activity market = SalesListTest.open(host, R.id.ll_quotation);
        assertTrue(String.valueOf(market), market instanceof MarketOfficerUI);
        List<String> texts = AppHost.texts(market.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("强筋小麦"));
        assertTrue(texts.toString(), texts.contains("¥3.1"));
        assertTrue(texts.toString(), texts.contains("起批5"));
    }

    /** 筛选's 一周内 leaves out the goods not published or refreshed in the last 7 days. */
    @Test
    public void updateTimeFilterNarrowsGoods() throws Exception {
        HomeLogin.fresh();
        int shop = HomeLogin.shop("行情粮行", 0);
        HomeLogin.goods(shop, "新麦", 3.1, 121);
        // Only 陈麦 gets an explicit old createTime; 新麦 keeps whatever the store gives it.
        AppHost.server().getStore().get(server.Store.GOODS, HomeLogin.goods(shop, "陈麦", 2.9, 121)).put("createTime", "2020-01-01 08:00:00");

        AppHost host = new AppHost();
        Activity market = SalesListTest.open(host, R.id.ll_quotation);
        // Checking that 陈麦 is listed before filtering shows that its later absence comes from the
        // filter.
        assertTrue(AppHost.texts(market.getWindow().getDecorView()).contains("陈麦"));
        host.click(market.findViewById(R.id.ll_filter5));
        // The filter's range choices live in the popup window shown last.
        android.view.View range = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        host.click(range.findViewById(R.id.tv_week));
        host.click(range.findViewById(R.id.tv_ok));
        // Waits for the list to reload after the range is confirmed.
        host.run(1500);
        List<String> texts = AppHost.texts(market.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("新麦") && !texts.contains("陈麦"));
    }
}
