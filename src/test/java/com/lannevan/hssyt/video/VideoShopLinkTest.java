/*
 * Runs the app against the in-process test server as two users: the first owns a shop with one
 * goods item and publishes a video linked to it, the second opens the feed. From the video page
 * the test taps the product card, checks the goods page, and checks that dialling the owner both
 * starts a tel: intent and stores one call record. It then taps the author avatar and checks that
 * the shop page opens for the seeded shop.
 */
package com.lannevan.hssyt.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.ui.main.goods.GoodsDetailsUI;
import com.lannevan.hssyt.ui.mall.shop.ShopMainUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;

import server.Store;

/** From a feed video the viewer opens its linked goods (and calls the owner) and the author's shop. */
@RunWith(RobolectricTestRunner.class)
public class VideoShopLinkTest {

    @Test
    public void productCardAndAvatarOpenGoodsAndShop() throws Exception {
        AppHost.startServer();
        UserBean author = VideoLogin.user("13800000621");
        Store store = AppHost.server().getStore();
        JSONObject shop = new JSONObject(true);
        shop.put("shopName", "洮河粮站");
        // The shop's userId ties it to the author's account, so the avatar tap at the end is
        // expected to open this shop.
        shop.put("userId", store.userByPhone("13800000621").getIntValue("id"));
        int shopId = store.add(Store.SHOPS, shop).getIntValue("id");
        JSONObject g = new JSONObject(true);
        g.put("shopId", shopId);
        g.put("goodsName", "高原青稞");
        g.put("goodsImg", "");
        g.put("price", 4.8);
        int goodsId = store.add(Store.GOODS, g).getIntValue("id");
        // skuid links the video to the seeded goods, and the non-ASCII title is URL-encoded
        // because it goes into a query string.
        VideoLogin.call("createVideo?token=" + author.getToken() + "&videoUrl=files/clip.mp4&mainImg=files/cover.jpg&skuid="
                + goodsId + "&title=" + URLEncoder.encode("青稞开镰", "UTF-8"));
        // A second account watches the feed, so the owner is someone other than the viewer.
        VideoLogin.login("13800000622");

        AppHost host = new AppHost();
        Activity feed = VideoLogin.feed(host);
        View page = feed.findViewById(R.id.vertical_view_pager);
        assertEquals("高原青稞", ((TextView) page.findViewById(R.id.iv_product_desc)).getText().toString());
        host.click(page.findViewById(R.id.cv_product));
        // String.valueOf puts the returned activity, or null, into the failure message.
        Activity goods = host.run(1000);
        assertTrue(String.valueOf(goods), goods instanceof GoodsDetailsUI);
        assertEquals(String.valueOf(goodsId), goods.getIntent().getStringExtra("id"));
        // 拨打电话 dials the owner and keeps the call.
        host.click(goods.findViewById(R.id.ll_mobile_call));
        // Robolectric records started intents rather than launching a dialer, so the tel: URI can
        // be read back here.
        assertEquals("tel:13800000621", shadowOf(goods).getNextStartedActivity().getDataString());
        host.run(1000);
        // The count must be exactly 1, so a missing record or a duplicate both fail.
        assertEquals(1, store.count(Store.CALL_RECORDS, c -> "13800000621".equals(c.getString("mobile"))));
        goods.finish();

        host.click(page.findViewById(R.id.civ_header));
        Activity shopPage = host.run(1000);
        assertTrue(String.valueOf(shopPage), shopPage instanceof ShopMainUI);
        // A missing extra reads as 0 and so fails here.
        assertEquals(shopId, shopPage.getIntent().getIntExtra("shopId", 0));
    }
}
