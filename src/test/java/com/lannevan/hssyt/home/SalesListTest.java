package com.lannevan.hssyt.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.ui.home.SalesListUI;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A sales card of the home feed opens the ranking of its channel by sales; a channel tab switches it. */
@RunWith(RobolectricTestRunner.class)
public class SalesListTest {

    @AfterClass
    public static void stopServer() {
        AppHost.stopServer();
    }

    /** Launches to the home tab and taps its view with the id (search bar, cart, 关注, 附近, ...). */
    static Activity open(AppHost host, int id) {
        host.click(host.home().findViewById(id));
        return host.run(1500);
    }

    /** Launches to the home tab and taps the entry of its menu grid with the title. */
    static Activity menu(AppHost host, int title) {
        Activity home = host.home();
        tap(host, home.findViewById(R.id.mrv_menu), home.getString(title), 1500);
        return host.current();
    }

    /** Taps the row of the list that shows the text. */
    static void tap(AppHost host, RecyclerView list, String text, long millis) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (AppHost.texts(row).contains(text)) {
                host.click(row);
                host.run(millis);
                return;
            }
        }
        throw new AssertionError(text + " not in " + AppHost.texts(list));
    }

    @Test
    public void rankingListsChannelGoodsBySales() throws Exception {
        HomeLogin.fresh();
        int shop = HomeLogin.shop("销量榜粮油0621", 0);
        int peanut = HomeLogin.goods(shop, "大花生0621", 8.0, 221);
        int soy = HomeLogin.goods(shop, "东北大豆0621", 4.0, 211);
        int corn = HomeLogin.goods(shop, "黄玉米0621", 2.5, 111);
        AppHost.server().getStore().get(server.Store.GOODS, peanut).put("goodsDealt", 9000000);
        AppHost.server().getStore().get(server.Store.GOODS, soy).put("goodsDealt", 9100000);
        AppHost.server().getStore().get(server.Store.GOODS, corn).put("goodsDealt", 800);

        AppHost host = new AppHost();
        Activity home = host.home();
        // the user scrolls down to the sales cards of the home feed (粮食, 油料, 饲料) and taps 油料
        tap(host, home.findViewById(R.id.mrv_sales_list), "油料", 1500);
        Activity sales = host.current();
        assertEquals(SalesListUI.class, sales.getClass());
        RecyclerView list = sales.findViewById(R.id.rv_sales_list);
        assertEquals("东北大豆0621", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("成交额：910.00万元", ((TextView) list.getChildAt(0).findViewById(R.id.tv_payMoney)).getText().toString());
        assertEquals("大花生0621", ((TextView) list.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
        assertFalse(AppHost.texts(list).contains("黄玉米0621"));

        // the channel row opens scrolled to 油料; the user swipes it back and picks 粮食
        RecyclerView tabs = sales.findViewById(R.id.rv_sales_tab);
        tabs.scrollToPosition(0);
        host.run(100);
        tap(host, tabs, "粮食", 1500);
        List<String> grain = AppHost.texts(list);
        assertTrue(grain.toString(), grain.contains("黄玉米0621"));
        assertTrue(grain.toString(), grain.contains("成交额：800.00元"));
        assertFalse(grain.contains("东北大豆0621"));
    }
}
