/*
 * Tests the coupon list under the mine tab. Two coupons of one shop are stored and received by the
 * user, one still valid and one whose end time is past. The main list must show only the valid
 * one, and its explanation dialog shows the usage text. The history screen's expired tab must show
 * only the expired one. The private helpers write straight into the server store: coupon makes the
 * coupon row and receive ties it to the user.
 */
package com.lannevan.hssyt.mine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.ui.mine.MyCouponUI;
import com.lannevan.hssyt.ui.mine.UseDiscountUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.MallHandler;

@RunWith(RobolectricTestRunner.class)
public class CouponMineTest extends Mine3TestBase {

    /** 优惠券 lists a received coupon still valid (amount, threshold, kind); an expired one stays out. */
    @Test
    public void listUsableCoupons() {
        UserBean me = login("13800031005");
        JSONObject shop = shopOf("13900031005", "优惠券测试店");
        // Its end time lies far ahead, so it must appear in the main list.
        receive(me, coupon(shop, "8", "88", "2020-01-01 00:00:00", "2099-12-31 23:59:59"));
        // Its end time is already past, so the main list must leave it out and the expired tab
        // must show it.
        receive(me, coupon(shop, "7", "77", "2020-01-01 00:00:00", "2021-01-01 00:00:00"));

        Activity ui = tap(mineTab(), R.id.ll_mine_yhj);
        assertTrue(ui instanceof MyCouponUI);
        assertTrue(texts(ui).toString(), texts(ui).contains("满88可使用"));
        assertTrue(texts(ui).contains("8"));
        assertTrue(texts(ui).contains("店铺券"));
        assertFalse(texts(ui).contains("满77可使用"));
        // 说明 shows the coupon's usage text.
        host.click(ui.findViewById(R.id.discount_dialog));
        host.run(300);
        assertTrue(AppHost.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("全场可用"));

        // 历史记录 → 已失效 lists the expired one.
        Activity history = tap(ui, R.id.btn_goto);
        assertTrue(history instanceof UseDiscountUI);
        // The tab label itself is found by text; its parent view is tapped, since that is the one
        // clicked here.
        host.click(((android.view.View) AppHost.find(history.getWindow().getDecorView(), "已失效").getParent()));
        host.run(1500);
        assertTrue(texts(history).toString(), texts(history).contains("满77可使用"));
        assertFalse(texts(history).contains("满88可使用"));
    }

    /**
     * Builds an ordered fastjson object with the given amount, threshold and validity window, plus
     * the usage text the dialog check expects. It returns the record as the store keeps it, so
     * callers can read its id.
     */
    private static JSONObject coupon(JSONObject shop, String discount, String full, String start, String end) {
        JSONObject c = new JSONObject(true);
        c.put("shopId", shop.getIntValue("id"));
        c.put("type", 2);
        c.put("discount", discount);
        c.put("fullAmount", full);
        c.put("startTime", start);
        c.put("endTime", end);
        c.put("useIntroduction", "全场可用");
        return AppHost.server().getStore().add(MallHandler.COUPONS, c);
    }

    /**
     * Stores a receipt row linking the coupon id to the user id, which is what makes the coupon
     * the user's own in this test.
     */
    private static void receive(UserBean me, JSONObject coupon) {
        JSONObject r = new JSONObject(true);
        r.put("couponId", coupon.getIntValue("id"));
        r.put("userId", me.getUser().getId());
        AppHost.server().getStore().add("couponReceipts", r);
    }
}
