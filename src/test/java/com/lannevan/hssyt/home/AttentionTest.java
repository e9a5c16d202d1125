/*
 * Seeds the backend store with a seller, a followed shop, goods and purchase demands, and a second
 * account that follows the shop. It then opens the attention screen and reads the texts it shows.
 * The supply list is read first. After tapping the purchase tab and running the pager's slide, the
 * demand list is read. The second test also applies the minimum-count filter from a popup. Both
 * tests share one server, which is stopped after the class.
 */
package com.lannevan.hssyt.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.ui.home.AttentionUI;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.Store;

/** The attention screen lists the goods and the purchase demands of the shops the user follows. */
@RunWith(RobolectricTestRunner.class)
public class AttentionTest {

    @AfterClass
    public static void stopServer() {
        // The server is shared by both tests and stopped only once they have all run.
        AppHost.stopServer();
    }

    @Test
    public void listsSupplyAndDemandsOfFollowedShops() throws Exception {
        HomeLogin.fresh();
        UserBean seller = HomeLogin.login("13800000403");
        // The shop is owned by the seller; its id is kept so the follow below can point at it.
        int followed = HomeLogin.shop("大豆之家", seller.getUser().getId());
        // the goods' place as the supply form sends it (codes); the demand goes to an address of the seller
        AppHost.server().getStore().get(Store.GOODS, HomeLogin.goods(followed, "东北大豆", 4.2, 211))
                .fluentPut("goodsProvince", "440000").fluentPut("goodsCity", "440100").fluentPut("goodsArea", "440106");
        // These goods belong to a shop nobody follows, so the list must leave them out.
        HomeLogin.goods(HomeLogin.shop("别家", 0), "进口大豆", 4.0, 212);
        // The address is written straight into the store. Its id becomes the demand's toAddressId.
        int address = AppHost.server().getStore().add("addresses", new JSONObject(true).fluentPut("userId", seller.getUser().getId())
                .fluentPut("province", "云南省").fluentPut("city", "玉溪市").fluentPut("area", "通海县")).getIntValue("id");
        // These fields are what the purchase tab is checked for later: frequency=2 shows as 每周采购,
        // and the receiving address shows as its three names joined.
        HomeLogin.call("putAddPurchaseData?token=" + seller.getToken() + "&purchaseType=31&frequency=2"
                + "&measureUnit=t&measureCount=5&toAddressId=" + address + "&purchaseUserRole=3");

        UserBean user = HomeLogin.login("13800000404");
        JSONObject follow = new JSONObject(true);
        follow.put("userId", user.getUser().getId());
        follow.put("shopId", followed);
        AppHost.server().getStore().add(Store.FOLLOWS, follow);

        // The host is built only after seeding, so the app's static state is reset just before the
        // screen opens.
        AppHost host = new AppHost();
        Activity attention = SalesListTest.open(host, R.id.ll_attention);
        assertTrue(String.valueOf(attention), attention instanceof AttentionUI);
        host.run(500);
        List<String> texts = AppHost.texts(attention.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("东北大豆"));
        assertFalse(texts.toString(), texts.contains("进口大豆"));
        // The goods carry place codes, and the list must show them as province, city and area
        // names separated by spaces.
        assertTrue(texts.toString(), texts.contains("广东省 广州市 天河区"));
        // the 采购 tab: the demand of the followed shop's owner: category 豆粕, weekly, 5t, posted today
        host.click(attention.findViewById(R.id.tv_typecg));
        host.run(500);
        // Robolectric draws no frames, so without this the pager would not reach the tapped page
        // and its texts would not be the ones read.
        AppHost.slide(attention, R.id.viewpager);
        texts = AppHost.texts(attention.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("豆粕"));
        assertTrue(texts.toString(), texts.contains("每周采购"));
        // The demand was posted moments earlier in this test, so its age reads as 0 days.
        assertTrue(texts.toString(), texts.contains("0天前"));
        assertTrue(texts.toString(), texts.contains("采购商收货地:云南省玉溪市通海县"));
    }

    /** 筛选's minimum count narrows both the followed supply and the followed demands. */
    @Test
    public void countFilterNarrowsFollowedLists() throws Exception {
        HomeLogin.fresh();
        UserBean seller = HomeLogin.login("13800000405");
        int followed = HomeLogin.shop("粮豆之家", seller.getUser().getId());
        // the lists show the newest first: the small ones head them
        AppHost.server().getStore().get(Store.GOODS, HomeLogin.goods(followed, "进口大豆", 4.0, 212)).put("measureCount", 50);
        HomeLogin.goods(followed, "东北大豆", 4.2, 211);
        // Two demands: one with count 50 and one with count 5. After the filter the test expects
        // the count-50 one (黄玉米) and not the count-5 one (豆粕).
        for (String demand : new String[]{"111&measureCount=50", "31&measureCount=5"}) {
            HomeLogin.call("putAddPurchaseData?token=" + seller.getToken() + "&frequency=2&measureUnit=t&purchaseUserRole=3&purchaseType=" + demand);
        }
        UserBean user = HomeLogin.login("13800000406");
        AppHost.server().getStore().add(Store.FOLLOWS, new JSONObject(true).fluentPut("userId", user.getUser().getId()).fluentPut("shopId", followed));

        AppHost host = new AppHost();
        Activity attention = SalesListTest.open(host, R.id.ll_attention);
        host.run(500);
        host.click(attention.findViewById(R.id.ll_filter5));
        // The filter range form opens in a PopupWindow, so its fields are found from the latest
        // popup's content view and not from the screen.
        android.view.View range = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        host.type(range.findViewById(R.id.et_minCount), "10");
        host.click(range.findViewById(R.id.tv_ok));
        // 1500 ms gives both filtered lists time to reload with the server's replies.
        host.run(1500);
        List<String> texts = AppHost.texts(attention.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("进口大豆"));
        assertFalse(texts.toString(), texts.contains("东北大豆"));
        host.click(attention.findViewById(R.id.tv_typecg));
        host.run(500);
        AppHost.slide(attention, R.id.viewpager);
        texts = AppHost.texts(attention.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("黄玉米"));
        assertFalse(texts.toString(), texts.contains("豆粕"));
    }
}
