/*
 * Two Robolectric flows against the local test server check buying from a goods detail. In the
 * first, a coupon stored straight into the store is received through the product page's JS bridge
 * and recorded as a receipt, and a bought spec opens the order screen with its sum. In the second,
 * a stored group buy is opened from the home tab's list and ordered at its own price instead of
 * the goods' price.
 */
package com.lannevan.hssyt.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.ui.main.goods.GoodsDetailsUI;
import com.lannevan.hssyt.ui.mall.order.OrderBuyUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.List;

import server.MallHandler;
import server.Store;

/** On the goods detail the user receives the shop's coupon, then buys a spec and confirms the order; a group buy sells at its price. */
@RunWith(RobolectricTestRunner.class)
public class GoodsCouponBuyTest {

    @Test
    public void couponIsReceivedAndBuyOpensOrder() throws Exception {
        AppHost.startServer();
        VideoLogin.login("13800000581");
        Store store = AppHost.server().getStore();
        JSONObject goods = VideoLogin.shopGoods("渭河粮站", 0, "红小麦", 3.2, 5);
        int shopId = goods.getIntValue("shopId");
        // JSONObject(true) keeps insertion order; the coupon goes straight into the server's
        // coupon table for the goods' shop, with a validity window around the run so it can be
        // received.
        JSONObject c = new JSONObject(true);
        c.put("shopId", shopId);
        c.put("type", 2);
        c.put("discount", "5");
        c.put("fullAmount", "20");
        c.put("startTime", "2000-01-01 00:00:00");
        c.put("endTime", "2099-12-31 23:59:59");
        c.put("useIntroduction", "全场通用");
        int couponId = store.add(MallHandler.COUPONS, c).getIntValue("id");

        AppHost host = new AppHost();
        int goodsId = goods.getIntValue("id");
        Activity detail = VideoLogin.goodsFromFeed(host, VideoLogin.user("13800000583"), goodsId, "视频" + goodsId);

        // The product page's 领券 button calls the app through its JS bridge.
        Object bridge = shadowOf((WebView) detail.findViewById(R.id.mWebView)).getJavascriptInterface("Android");
        // appCoupon is called by reflection as the page's script would call it; setAccessible lets
        // the call through when the bridge class itself is not public.
        Method appCoupon = bridge.getClass().getMethod("appCoupon", String.class);
        appCoupon.setAccessible(true);
        appCoupon.invoke(bridge, "");
        host.run(1000);
        RecyclerView coupons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.mrv_coupon);
        // The pop-up lists the shop's coupon by its 20 threshold.
        assertTrue(AppHost.texts(coupons).toString(), AppHost.texts(coupons).contains("满20可用"));
        host.click(coupons.getChildAt(0).findViewById(R.id.btn_receive));
        host.run(1000);
        assertEquals("优惠劵领取成功", ShadowToast.getTextOfLatestToast());
        // Exactly one receipt refers to the coupon, so the click stored it once.
        assertEquals(1, store.count("couponReceipts", r -> r.getIntValue("couponId") == couponId));

        // pickSpec returns the pop-up reached through tv_buy_together_now with a spec chosen,
        // ready for submit.
        View form = VideoLogin.pickSpec(host, detail, R.id.tv_buy_together_now);
        host.click(form.findViewById(R.id.submit));
        Activity order = host.run(1500);
        assertTrue(String.valueOf(order), order instanceof OrderBuyUI);
        // 16.00 is 3.2 × 5 from shopGoods with nothing taken off; it is below the coupon's
        // fullAmount of 20.
        assertEquals("16.00", ((TextView) order.findViewById(R.id.tv_sumPrice)).getText().toString());
        List<String> texts = AppHost.texts(order.findViewById(R.id.mrv_goods));
        assertTrue(texts.toString(), texts.contains("红小麦") && texts.contains("渭河粮站"));
    }

    @Test
    public void groupBuyIsOrderedAtItsPrice() throws Exception {
        AppHost.startServer();
        VideoLogin.login("13800000584");
        Store store = AppHost.server().getStore();
        JSONObject g = VideoLogin.shopGoods("岷江粮站", 0, "糯玉米", 2.5, 1);
        int shopId = g.getIntValue("shopId");
        // The group buy refers to the goods just created, at 2.2 instead of its 2.5 price.
        JSONObject s = new JSONObject(true);
        s.put("shopId", shopId);
        s.put("goodsId", g.getIntValue("id"));
        s.put("title", "糯玉米拼单");
        s.put("goodsImg", "");
        s.put("groupBuyPrice", "2.2");
        s.put("startAmount", 10);
        s.put("goodsAmount", 100);
        s.put("status", 1);
        s.put("endTime", "2099-01-01 00:00:00");
        store.add(Store.SYNDICATES, s);

        // The home tab's group buys → 更多 → the group buy's row opens its goods at the group price.
        AppHost host = new AppHost();
        host.click(host.home().findViewById(R.id.ll_crowdfunding_syndicate_more));
        Activity list = host.run(1500);
        VideoRows.tap(host, list.findViewById(R.id.rlv_synd), "糯玉米拼单");
        Activity detail = host.run(1500);
        assertTrue(String.valueOf(detail), detail instanceof GoodsDetailsUI);
        View form = VideoLogin.pickSpec(host, detail, R.id.tv_buy_together_now);
        // 22.0 is groupBuyPrice 2.2 × startAmount 10, although shopGoods gave the goods 2.5 and 1;
        // the order keeps the same sum as 22.00.
        assertEquals("22.0", ((TextView) form.findViewById(R.id.tv_all_price)).getText().toString());
        host.click(form.findViewById(R.id.submit));
        Activity order = host.run(1500);
        assertTrue(String.valueOf(order), order instanceof OrderBuyUI);
        assertEquals("22.00", ((TextView) order.findViewById(R.id.tv_sumPrice)).getText().toString());
    }
}
