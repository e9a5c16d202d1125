/*
 * Opens the 优选报名 screen from the mall tab as a newly made seller and checks its price rows and the
 * order it stores. The purchase test picks the second price row, ticks the agreement and pays,
 * then reads the order as the last advert in the server store; the refusal test presses pay
 * without ticking the agreement.
 */
package com.lannevan.hssyt.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.ui.mall.advert.AdvertPayUI;
import com.lannevan.hssyt.ui.mall.advert.YxbmUI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Buying an advert slot (优选报名, YxbmUI) from the seller tab; the order goes to AdvertPayUI unpaid. */
@RunWith(RobolectricTestRunner.class)
public class AdvertTest {

    private final AppHost host = new AppHost();

    @Before
    public void setUp() {
        AppHost.startServer();
    }

    /**
     * Each test logs in with its own phone number and makes that user a seller before the mall tab
     * entry is clicked.
     */
    private Activity openYxbm(String phone) throws Exception {
        MallLogin.seller(MallLogin.login(phone));
        host.click(host.tab(R.id.btn_main_mall).findViewById(R.id.ll_mall_yxbm));
        return host.run(1500);
    }

    @Test
    public void boughtSlotIsAnUnpaidOrderToPay() throws Exception {
        Activity yxbm = openYxbm("13800005331");
        assertTrue(yxbm instanceof YxbmUI);
        ViewGroup prices = yxbm.findViewById(R.id.mrv_pay);
        // 30 days of a 99-a-week slot, 10% off.
        assertEquals("[￥原价424.29, ￥381.86, 30天]", AppHost.texts(prices.getChildAt(1)).toString());
        host.click(prices.getChildAt(1));
        host.click(yxbm.findViewById(R.id.cb_protocol));
        host.click(yxbm.findViewById(R.id.btn_pay));
        Activity pay = host.run(1500);

        assertTrue(pay instanceof AdvertPayUI);
        assertEquals("￥381.86", ((TextView) pay.findViewById(R.id.tv_payMoney)).getText().toString());
        List<JSONObject> orders = AppHost.server().getStore().list("adverts");
        JSONObject order = orders.get(orders.size() - 1);
        // The chosen row's id, 12, is recorded on the order, and the order stays unpaid until
        // AdvertPayUI completes the payment.
        assertEquals(12, order.getIntValue("promotionMoneyId"));
        assertEquals(false, order.getBooleanValue("paid"));
    }

    @Test
    public void buyingWithoutTheAgreementIsRefused() throws Exception {
        Activity yxbm = openYxbm("13800005332");
        // The agreement box is left unticked, so pay only shows a toast and no pay screen is
        // awaited.
        host.click(yxbm.findViewById(R.id.btn_pay));
        assertEquals("请选择对应的协议", ShadowToast.getTextOfLatestToast());
    }
}
