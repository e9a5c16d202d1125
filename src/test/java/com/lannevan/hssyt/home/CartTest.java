/*
 * Checks the cart screen against lines seeded by raw server calls. It covers grouping by shop,
 * merging repeated adds of the same goods, the total, the switch between the pay and delete bars,
 * and the refusal to check out goods marked as under negotiation. Each test logs in its own user
 * and builds its own shop and goods through HomeLogin before it opens the cart from the top-right
 * icon.
 */
package com.lannevan.hssyt.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.ui.home.CartUI;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The cart lists what the goods detail put in it, grouped by shop, and deletes the checked lines. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    @AfterClass
    public static void stopServer() {
        AppHost.stopServer();
    }

    @Test
    public void cartListsAddedGoodsAndDeletesChecked() throws Exception {
        HomeLogin.fresh();
        UserBean user = HomeLogin.login("13800000401");
        int shop = HomeLogin.shop("丰收粮行", 0);
        int corn = HomeLogin.goods(shop, "黄玉米", 2.5, 111);
        int wheat = HomeLogin.goods(shop, "强筋小麦", 3.0, 121);
        // Corn is added twice, 2 then 1, with wheat in between, so the merge must join adds that
        // are not adjacent into one line of 3.
        HomeLogin.call("putAddCartData?token=" + user.getToken() + "&goodsId=" + corn + "&goodsAmount=2&shopId=" + shop);
        HomeLogin.call("putAddCartData?token=" + user.getToken() + "&goodsId=" + wheat + "&goodsAmount=1&shopId=" + shop);
        HomeLogin.call("putAddCartData?token=" + user.getToken() + "&goodsId=" + corn + "&goodsAmount=1&shopId=" + shop);

        AppHost host = new AppHost();
        Activity cart = SalesListTest.open(host, R.id.iv_right);
        assertTrue(String.valueOf(cart), cart instanceof CartUI);
        List<String> texts = AppHost.texts(cart.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("丰收粮行"));
        assertTrue(texts.toString(), texts.contains("黄玉米"));
        // the two adds of the corn make one line of 3; total 3 x 2.5 + 1 x 3.0 (wheat)
        assertTrue(texts.toString(), texts.contains("3"));
        assertTrue(texts.toString(), texts.contains("¥10.50"));
        // out of 管理 the 去结算 bar shows, in 管理 the 删除 bar instead
        View pay = cart.findViewById(R.id.btn_goPay), delete = cart.findViewById(R.id.btn_deleteCart);
        assertTrue(pay.isShown() && !delete.isShown());

        host.click(cart.findViewById(R.id.tv_goto));
        host.run(100);
        assertTrue(delete.isShown() && !pay.isShown());
        // The test ticks no line before deleting; the empty view showing afterwards means every
        // line was removed.
        host.click(cart.findViewById(R.id.btn_deleteCart));
        host.run(1500);
        assertEquals("商品删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, cart.findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void checkoutWithGoodsUnderNegotiationIsRefused() throws Exception {
        HomeLogin.fresh();
        UserBean user = HomeLogin.login("13800000405");
        int goods = HomeLogin.goods(HomeLogin.shop("议价粮行", 0), "白玉米", 2.6, 112);
        // negotiation is set to 1 in the store before the goods enter the cart, so the cart line
        // carries the flag when it loads.
        AppHost.server().getStore().get(server.Store.GOODS, goods).put("negotiation", 1);
        HomeLogin.call("putAddCartData?token=" + user.getToken() + "&goodsId=" + goods + "&goodsAmount=1");

        AppHost host = new AppHost();
        Activity cart = SalesListTest.open(host, R.id.iv_right);
        assertTrue(String.valueOf(cart), cart instanceof CartUI);
        host.click(cart.findViewById(R.id.btn_goPay));
        host.run(200);
        assertEquals("商品中有待协商商品，不能结算，请先去掉待协商商品", ShadowToast.getTextOfLatestToast());
        // The refusal keeps the cart as the current screen, so no checkout screen opens.
        assertEquals(cart, host.current());
    }
}
