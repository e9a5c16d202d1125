package com.lannevan.hssyt.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.ui.main.ClientMainUI;
import com.lannevan.hssyt.ui.main.MallUI;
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

/** J18 shop home as a buyer sees it (ShopMainUI), J23 the seller's customers (ClientMainUI) and J22 the data centre (SycmMainUI). */
@RunWith(RobolectricTestRunner.class)
public class ShopHomeTest {

    private final AppHost host = new AppHost();

    @Before
    public void setUp() {
        AppHost.startServer();
    }

    private void click(View view) {
        view.performClick();
        host.run(50);
    }

    /** A seller with a shop; returns the shop id. */
    private int seller(String phone) throws Exception {
        MallLogin.seller(MallLogin.login(phone));
        return DataUtil.getIntData(RuntimeEnvironment.getApplication(), "shopId", 0);
    }

    private String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void buyerSeesTheShopAndTheVisitCounts() throws Exception {
        int shopId = seller("13800005311");
        MallLogin.login("13800005312");
        // Goods, home and search screens open the shop page with its id.
        host.start(new Intent(RuntimeEnvironment.getApplication(), ShopMainUI.class).putExtra("shopId", shopId));
        Activity shop = host.run(1500);

        assertEquals("李四商行", text(shop, R.id.tv_shopName));
        assertEquals("所在地：郑州", text(shop, R.id.tv_shopAddress));
        assertEquals(1, AppHost.server().getStore().count("browseRecords",
                r -> r.getIntValue("shopId") == shopId));
        click(shop.findViewById(R.id.btn_shopDdh));
        // The shop's phone (its owner's) arrived, so no message shows.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void visitorsOfTheShopAreListed() throws Exception {
        int shopId = seller("13800005313");
        UserBean buyer = MallLogin.login("13800005314");
        MallLogin.call("addShopBroweRecord?token=" + buyer.getToken() + "&shopId=" + shopId + "&status=0", null);
        MallLogin.seller(MallLogin.login("13800005313"));

        host.start(new Intent(RuntimeEnvironment.getApplication(), MallUI.class));
        click(host.run(1000).findViewById(R.id.ll_mall_wdfk));
        Activity clients = host.run(1500);
        assertTrue(clients instanceof ClientMainUI);
        assertEquals("1", text(clients, R.id.tv_todayNum));
        assertEquals("1", text(clients, R.id.tv_monthNum));
        View list = MallLogin.layout(clients.findViewById(R.id.xrv_wdfk));
        List<String> texts = AppHost.texts(list);
        assertTrue(texts.toString(), texts.contains("用户5314"));
    }

    @Test
    public void dataCentreCountsTheShopVisits() throws Exception {
        int shopId = seller("13800005315");
        for (String phone : new String[]{"13800005316", "13800005317"}) {
            UserBean buyer = MallLogin.login(phone);
            MallLogin.call("addShopBroweRecord?token=" + buyer.getToken() + "&shopId=" + shopId + "&status=0", null);
        }
        MallLogin.seller(MallLogin.login("13800005315"));

        host.start(new Intent(RuntimeEnvironment.getApplication(), MallUI.class));
        click(host.run(1000).findViewById(R.id.ll_mall_sycm));
        Activity sycm = host.run(1500);
        assertTrue(sycm instanceof SycmMainUI);
        assertEquals("2", text(sycm, R.id.tv_ljllcs));
        assertEquals("2", text(sycm, R.id.tv_llrs));
        assertEquals("0.00", text(sycm, R.id.tv_ljzfje));
    }
}
