/*
 * Robolectric tests of shop pages seen as a buyer and as a seller. A buyer opens a shop from a
 * goods page found by search; the test checks the shop header and the visit row that the shop page
 * records, and a second test reaches the shop again through its own search. Other tests record
 * visits straight through the addShopBroweRecord call, then expect the seller's customer list and
 * data centre to count them.
 */
package com.lannevan.hssyt.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.ui.main.ClientMainUI;
import com.lannevan.hssyt.ui.mall.sycm.SycmMainUI;
import com.lannevan.hssyt.ui.mall.shop.ShopMainUI;
import com.lannevan.hssyt.utils.DataUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Shop home as a buyer sees it (ShopMainUI), the seller's customers (ClientMainUI) and the data centre (SycmMainUI). */
@RunWith(RobolectricTestRunner.class)
public class ShopHomeTest {

    private final AppHost host = new AppHost();

    @Before
    public void setUp() {
        AppHost.startServer();
    }

    /** A seller with a shop; returns the shop id. */
    private int seller(String phone) throws Exception {
        MallLogin.seller(MallLogin.login(phone));
        return DataUtil.getIntData(RuntimeEnvironment.getApplication(), "shopId", 0);
    }

    /**
     * Casts the view to TextView, so the id must name a text view.
     */
    private String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void buyerSeesTheShopAndTheVisitCounts() throws Exception {
        int shopId = seller("13800005311");
        MallLogin.goods(shopId, "豫东红花生", 8000);
        MallLogin.login("13800005312");
        // 首页 search → the shop's goods → 进入店铺.
        host.click(MallLogin.goodsDetails(host, "豫东红花生").findViewById(R.id.ll_shop));
        Activity shop = host.run(1500);
        assertTrue(shop instanceof ShopMainUI);

        assertEquals("李四商行", text(shop, R.id.tv_shopName));
        // The address line keeps its 所在地： prefix.
        assertEquals("所在地：郑州", text(shop, R.id.tv_shopAddress));
        // The shop page's visit (the goods page records its own).
        assertEquals(1, AppHost.server().getStore().count("browseRecords",
                r -> r.getIntValue("shopId") == shopId && r.get("goodsId") == null));
        host.click(shop.findViewById(R.id.btn_shopDdh));
        // The shop's phone (its owner's) arrived, so no message shows.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchFromTheShopListsItsGoodsAgain() throws Exception {
        int shopId = seller("13800005327");
        MallLogin.goods(shopId, "豫东红花生", 8000);
        MallLogin.login("13800005328");
        host.click(MallLogin.goodsDetails(host, "豫东红花生").findViewById(R.id.ll_shop));
        Activity shop = host.run(1500);
        // 搜索 while the first results screen is still open → the goods → 进入店铺 again.
        host.click(shop.findViewById(R.id.btn_search));
        // The search screen opened from the shop is the one with et_title; the IME search action
        // on it starts the search as the keyboard key would.
        EditText keyword = host.run(1000).findViewById(R.id.et_title);
        host.type(keyword, "豫东红花生");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The result row is found by its text anywhere in the results screen's window.
        host.click(MallLogin.row(host.run(2000).getWindow().getDecorView(), "豫东红花生"));
        host.click(host.run(2000).findViewById(R.id.ll_shop));
        Activity again = host.run(1500);
        assertTrue(again instanceof ShopMainUI);
        assertEquals("李四商行", text(again, R.id.tv_shopName));
    }

    @Test
    public void visitorsOfTheShopAreListed() throws Exception {
        int shopId = seller("13800005313");
        UserBean buyer = MallLogin.login("13800005314");
        // One visit is recorded straight through the call, with status=0 and no goods id, the same
        // as a shop-page visit.
        MallLogin.call("addShopBroweRecord?token=" + buyer.getToken() + "&shopId=" + shopId + "&status=0", null);
        MallLogin.seller(MallLogin.login("13800005313"));

        host.click(host.tab(R.id.btn_main_mall).findViewById(R.id.ll_mall_wdfk));
        Activity clients = host.run(1500);
        assertTrue(clients instanceof ClientMainUI);
        // A visit made today also falls in this month, so both counts read "1".
        assertEquals("1", text(clients, R.id.tv_todayNum));
        assertEquals("1", text(clients, R.id.tv_monthNum));
        View list = clients.findViewById(R.id.xrv_wdfk);
        List<String> texts = AppHost.texts(list);
        // The visitor is listed as 用户 followed by the last four digits of the phone: 13800005314
        // gives 用户5314.
        assertTrue(texts.toString(), texts.contains("用户5314"));
    }

    @Test
    public void dataCentreCountsTheShopVisits() throws Exception {
        int shopId = seller("13800005315");
        // Two buyers each record one visit to the shop.
        for (String phone : new String[]{"13800005316", "13800005317"}) {
            UserBean buyer = MallLogin.login(phone);
            MallLogin.call("addShopBroweRecord?token=" + buyer.getToken() + "&shopId=" + shopId + "&status=0", null);
        }
        MallLogin.seller(MallLogin.login("13800005315"));

        host.click(host.tab(R.id.btn_main_mall).findViewById(R.id.ll_mall_sycm));
        Activity sycm = host.run(1500);
        assertTrue(sycm instanceof SycmMainUI);
        // Two visits from two distinct visitors give 2 and 2; the paid total is 0.00 because no
        // order was made.
        assertEquals("2", text(sycm, R.id.tv_ljllcs));
        assertEquals("2", text(sycm, R.id.tv_llrs));
        assertEquals("0.00", text(sycm, R.id.tv_ljzfje));
    }
}
