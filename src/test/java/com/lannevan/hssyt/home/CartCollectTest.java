/*
 * Checks that a cart line's collect button stores a collection record for its goods, after the
 * line's plus button has raised its amount. The goods and the cart line are seeded through
 * HomeLogin and a raw server call. The checks count the matching records in the store's CARTS and
 * COLLECTS tables by user id.
 */
package com.lannevan.hssyt.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.ui.home.CartUI;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A cart line's collect button keeps the goods among the user's collections. */
@RunWith(RobolectricTestRunner.class)
public class CartCollectTest {

    @AfterClass
    public static void stopServer() {
        AppHost.stopServer();
    }

    @Test
    public void collectKeepsCartGoods() throws Exception {
        HomeLogin.fresh();
        UserBean user = HomeLogin.login("13800000631");
        int goods = HomeLogin.goods(HomeLogin.shop("收藏粮行0631", 0), "白玉米0631", 2.6, 112);
        HomeLogin.call("putAddCartData?token=" + user.getToken() + "&goodsId=" + goods + "&goodsAmount=1");

        AppHost host = new AppHost();
        Activity cart = SalesListTest.open(host, R.id.iv_right);
        assertTrue(String.valueOf(cart), cart instanceof CartUI);
        RecyclerView shops = cart.findViewById(R.id.mrv_cart);
        // the + of the line makes it 2: the cart keeps 2 and totals 2 x 2.6
        host.click(shops.getChildAt(0).findViewById(R.id.tv_numAdd));
        host.run(1500);
        // The count must be exactly 1: the plus updates the one line to amount 2 instead of adding
        // a second line.
        assertEquals(1, AppHost.server().getStore().count(server.HomeHandler.CARTS,
                c -> c.getIntValue("userId") == user.getUser().getId() && c.getIntValue("goodsAmount") == 2));
        assertTrue(AppHost.texts(cart.getWindow().getDecorView()).contains("¥5.20"));
        View collect = shops.getChildAt(0).findViewById(R.id.btn_collect);
        host.click(collect);
        host.run(1000);
        assertEquals("商品添加收藏成功", ShadowToast.getTextOfLatestToast());
        int userId = user.getUser().getId();
        // followId holds the goods id; a count of exactly 1 means the collect stored a single
        // record for this goods.
        assertEquals(1, AppHost.server().getStore().count(server.HomeHandler.COLLECTS,
                c -> c.getIntValue("userId") == userId && c.getIntValue("followId") == goods));
    }
}
