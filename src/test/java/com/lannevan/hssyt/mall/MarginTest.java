/*
 * Covers the deposit screens reached from MallUI's 保证金 entry, where the screen that opens depends
 * on whether the seller's margin is paid. One test walks the unpaid screens to MarginPayUI and
 * checks that the margin record the server stored stays unpaid. Another marks a margin paid
 * directly in the store, takes it back through the refund screens, and checks balance and state
 * through the API. The last shows that the agreement box must be ticked first.
 */
package com.lannevan.hssyt.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.ui.main.MallUI;
import com.lannevan.hssyt.ui.mall.margin.MarginJnbzjUI;
import com.lannevan.hssyt.ui.mall.margin.MarginPayUI;
import com.lannevan.hssyt.ui.mall.margin.MarginTkbzjUI;
import com.lannevan.hssyt.ui.mall.margin.MarginWjnUI;
import com.lannevan.hssyt.ui.mall.margin.MarginYemxUI;
import com.lannevan.hssyt.ui.mall.margin.MarginYjnUI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Deposit (保证金): MallUI → not paid (MarginWjnUI) → pay screen, the payment stays unpaid; a paid margin is taken back. */
@RunWith(RobolectricTestRunner.class)
public class MarginTest {

    private final AppHost host = new AppHost();

    @Before
    public void setUp() {
        AppHost.startServer();
    }

    /**
     * Taps the deposit entry on the mall tab and returns the next screen: MarginWjnUI when the
     * margin is unpaid, MarginYjnUI once it is paid.
     */
    private Activity openMargin() {
        Activity mall = host.tab(R.id.btn_main_mall);
        host.click(mall.findViewById(R.id.ll_mall_bzj));
        return host.run(1500);
    }

    @Test
    public void sellerStartsPayingTheMargin() throws Exception {
        UserBean user = MallLogin.login("13800005501");
        MallLogin.seller(user);
        Activity wjn = openMargin();
        assertTrue(wjn instanceof MarginWjnUI);
        // Texts are gathered from the whole window, so any view showing them counts.
        assertTrue(AppHost.texts(wjn.getWindow().getDecorView()).contains("1000.00元加入诚信保障"));
        assertTrue(AppHost.texts(wjn.getWindow().getDecorView()).contains("0.00元"));

        // The agreement box is ticked on each screen before its button is pressed; without it
        // marginNeedsTheAgreement gets a refusal toast.
        host.click(wjn.findViewById(R.id.cb_protocol));
        host.click(wjn.findViewById(R.id.btn_margin));
        Activity jnbzj = host.run(1500);
        assertTrue(jnbzj instanceof MarginJnbzjUI);
        host.click(jnbzj.findViewById(R.id.cb_protocol));
        host.click(jnbzj.findViewById(R.id.btn_marginAdd));
        Activity pay = host.run(1500);
        assertTrue(pay instanceof MarginPayUI);
        assertTrue(AppHost.texts(pay.getWindow().getDecorView()).contains("￥1000.00"));
        host.click(pay.findViewById(R.id.btn_pay));
        // A short run, since only the order that the pay tap makes on the server is checked.
        host.run(300);

        // The margin order is made; the mini program is not here, so it stays unpaid and the state "not paid".
        JSONObject margin = AppHost.server().getStore().first(server.MallHandler.MARGINS, "userId",
                AppHost.server().getStore().userByPhone("13800005501").get("id"));
        // The order holds 1000.0, the sum the pay screen showed as ￥1000.00.
        assertEquals(1000.0, margin.getDoubleValue("money"), 0.001);
        assertFalse(margin.getBooleanValue("paid"));
        // The state reply is matched as raw JSON text; the same "3" is expected after the refund
        // in the next test.
        assertTrue(MallLogin.call("getMarginStateData?token=" + user.getToken(), null).contains("\"data\":\"3\""));
    }

    @Test
    public void sellerTakesAPaidMarginBack() throws Exception {
        UserBean user = MallLogin.login("13800005503");
        MallLogin.seller(user);
        // putAddMarginData with no body makes the margin order without going through the pay
        // screens.
        MallLogin.call("putAddMarginData?token=" + user.getToken(), null);
        int userId = AppHost.server().getStore().userByPhone("13800005503").getIntValue("id");
        JSONObject margin = AppHost.server().getStore().first(server.MallHandler.MARGINS, "userId", userId);
        // What the pay host would report back: the margin is paid.
        java.util.Map<String, Object> paid = new java.util.HashMap<>();
        paid.put("paid", true);
        // Marks the record paid in the store directly; the map changes only the paid field.
        AppHost.server().getStore().update(server.MallHandler.MARGINS, margin.getIntValue("id"), paid);

        Activity yjn = openMargin();
        assertTrue(yjn instanceof MarginYjnUI);
        assertTrue(AppHost.texts(yjn.getWindow().getDecorView()).contains("审核通过"));
        assertTrue(AppHost.texts(yjn.getWindow().getDecorView()).contains("1000.00元"));
        host.click(yjn.findViewById(R.id.btn_yemx));
        Activity yemx = host.run(1500);
        assertTrue(yemx instanceof MarginYemxUI);
        host.click(yemx.findViewById(R.id.btn_goto));
        Activity back = host.run(1500);
        assertTrue(back instanceof MarginTkbzjUI);
        host.click(back.findViewById(R.id.btn_marginBack));
        // The refund asks for confirmation in a dialog, and its enter button sends the request.
        host.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialogEnterBtn));
        host.run(1500);
        // showedToast matches any toast shown so far, not only the latest one.
        assertTrue(ShadowToast.showedToast("保证金退款成功"));
        // After the refund the balance reads 0.00 and the state reads "3" again.
        assertTrue(MallLogin.call("getMarginBalanceData?token=" + user.getToken(), null).contains("\"data\":\"0.00\""));
        assertTrue(MallLogin.call("getMarginStateData?token=" + user.getToken(), null).contains("\"data\":\"3\""));
    }

    @Test
    public void marginNeedsTheAgreement() throws Exception {
        MallLogin.seller(MallLogin.login("13800005502"));
        Activity wjn = openMargin();
        host.click(wjn.findViewById(R.id.btn_margin));
        // Without cb_protocol ticked, the tap stops at this toast.
        assertEquals("请同意相关协议", ShadowToast.getTextOfLatestToast());
    }
}
