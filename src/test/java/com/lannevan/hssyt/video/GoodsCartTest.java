/*
 * Drives the app under Robolectric against the local test server. A logged-in user opens a shop's
 * goods from the video feed, sees the call refused because the shop has no phone, and adds a spec
 * to the purchase list through the order pop-up. The same goods then shows in the cart reached
 * from the home tab. Each host.run advances the app and returns the activity then in front.
 */
package com.lannevan.hssyt.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.ui.home.CartUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The goods detail loads the goods (no phone: call refused), its spec goes to the cart, and the cart lists it. */
@RunWith(RobolectricTestRunner.class)
public class GoodsCartTest {

    @Test
    public void addedSpecIsInCart() throws Exception {
        AppHost.startServer();
        VideoLogin.login("13800000531");
        int goodsId = VideoLogin.shopGoods("黄河粮站", 0, "白玉米", 2.5, 10).getIntValue("id");
        AppHost host = new AppHost();
        // goodsFromFeed reaches the detail through the video feed, with the video under a second
        // account and titled with the goods id.
        Activity detail = VideoLogin.goodsFromFeed(host, VideoLogin.user("13800000533"), goodsId, "视频" + goodsId);
        // The shop has no phone and no owner.
        host.click(detail.findViewById(R.id.ll_mobile_call));
        assertEquals("该商家暂无联系电话", ShadowToast.getTextOfLatestToast());
        host.run(50);
        host.click(detail.findViewById(R.id.ll_add_order_form));
        View form = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Submitting before a spec is picked is refused with a toast, and the pop-up stays open
        // for the next steps.
        host.click(form.findViewById(R.id.submit));
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast());
        RecyclerView specs = form.findViewById(R.id.rv);
        host.click(specs.getChildAt(0));
        // The total rises by 2.5, the price given to shopGoods, for each tv_add click: 25.0 once
        // the spec is picked, 27.5 after one more.
        assertEquals("25.0", ((TextView) form.findViewById(R.id.tv_all_price)).getText().toString());
        host.click(form.findViewById(R.id.tv_add));
        assertEquals("27.5", ((TextView) form.findViewById(R.id.tv_all_price)).getText().toString());
        host.click(form.findViewById(R.id.submit));
        host.run(1000);
        assertEquals("加入进货单成功", ShadowToast.getTextOfLatestToast());

        // Back on the home tab, its cart button opens the cart.
        detail.finish();
        // Finishing the detail and then the screen in front after it brings the home tab up, whose
        // iv_right is clicked next.
        host.run(100).finish();
        host.click(host.run(100).findViewById(R.id.iv_right));
        Activity cart = host.run(1500);
        assertTrue(String.valueOf(cart), cart instanceof CartUI);
        List<String> texts = AppHost.texts(cart.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("黄河粮站"));
        assertTrue(texts.toString(), texts.contains("白玉米"));
    }
}
