/*
 * Checks the seller's visitor and old-customer pages reached from the mall tab, with a local
 * server running for the class. Setup mixes direct writes to the server's Store with real HTTP
 * requests sent through call(). The seller authenticates this way, its type is copied into the
 * authenType preference, and its shop id is read from getShopMainInfo. The UI part opens
 * ClientMainUI and checks the day and month counts, the visit list and the old-customer list. It
 * also checks how pulling the list down undoes a date filter.
 */
package com.lannevan.hssyt.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.ui.main.ClientMainUI;
import com.lannevan.hssyt.ui.main.MallUI;
import com.lannevan.hssyt.utils.DataUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import server.Store;

/** The seller's visitors and old customers (ClientMainUI and its pages). */
@RunWith(RobolectricTestRunner.class)
public class ClientsTest {

    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @AfterClass
    public static void stop() {
        AppHost.stopServer();
    }

    static JSONObject call(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + AppHost.PORT + "/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void visitorsAndOldCustomersOfTheShop() throws Exception {
        Store store = AppHost.server().getStore();
        JSONObject visitor = store.createUser("13600017118");
        // The visitor gets a token straight from the store, without going through the login
        // screen.
        String visitorToken = store.login(visitor.getIntValue("id"));
        // WeChatInviteBillReportTest's helper logs the seller in and gives the token used in the
        // calls below.
        UserBean seller = WeChatInviteBillReportTest.login("13600007018");
        // The seller authenticates as a small business; MainUI then keeps the user's type.
        call("putXwAuthenData?token=" + seller.getToken(), "corpName=" + URLEncoder.encode("王五", "UTF-8")
                + "&idNum=410102199001011234&bankCode=ICBC&bankCardNo=6222020200001234567&idCardFront=a.png&idCardBack=b.png&shortName="
                + URLEncoder.encode("王五粮行", "UTF-8") + "&address=" + URLEncoder.encode("郑州", "UTF-8"));
        // The type is taken from getUserInfoData's data and saved as authenType before any screen
        // opens.
        DataUtil.setIntData("authenType", call("getUserInfoData?token=" + seller.getToken(), "").getJSONObject("data").getIntValue("type"));
        // The shop id comes from data.shopCard.shopId in the shop's main info.
        int shopId = call("getShopMainInfo?token=" + seller.getToken(), "").getJSONObject("data").getJSONObject("shopCard").getIntValue("shopId");
        JSONObject goods = new JSONObject(true);
        goods.put("shopId", shopId);
        goods.put("goodsName", "新季花生米");
        goods.put("typeId", 221);
        int goodsId = store.add(Store.GOODS, goods).getIntValue("id");
        // A buyer looks at the goods and orders from the shop.
        call("addShopBroweRecord?token=" + visitorToken, "shopId=" + shopId + "&status=0&goodId=" + goodsId);
        JSONObject order = new JSONObject(true);
        order.put("shopId", shopId);
        order.put("userId", visitor.getIntValue("id"));
        // An order from the visitor to this shop is what puts the visitor in the old-customer list
        // checked below.
        store.add(Store.ORDERS, order);

        AppHost host = StartTest.home();
        Activity mall = AccountTest.tab(host, R.id.btn_main_mall);
        assertTrue(String.valueOf(mall), mall instanceof MallUI);
        Activity clients = WeChatInviteBillReportTest.click(host, mall.findViewById(R.id.ll_mall_wdfk), 1500);
        assertTrue(clients instanceof ClientMainUI);
        // Both counts are 1 because the single visit recorded today also falls in this month.
        assertEquals("1", ((TextView) clients.findViewById(R.id.tv_todayNum)).getText().toString());
        assertEquals("1", ((TextView) clients.findViewById(R.id.tv_monthNum)).getText().toString());
        android.view.View visits = clients.findViewById(R.id.xrv_wdfk);
        assertTrue(AppHost.texts(visits).containsAll(java.util.Arrays.asList("用户7118", "新季花生米")));

        // The list switch happens inside ClientMainUI, so the old-customer list is read from the
        // same clients activity.
        WeChatInviteBillReportTest.click(host, clients.findViewById(R.id.tv_typeLkh), 1500);
        android.view.View buyers = clients.findViewById(R.id.xrv_lkh);
        assertTrue(AppHost.texts(buyers).toString(), AppHost.texts(buyers).contains("用户7118"));
    }

    /** After a date is picked, pulling the visits down lists all days again and the date label no longer shows that date. */
    @Test
    public void pullAfterDateFilterResetsTheLabel() throws Exception {
        Store store = AppHost.server().getStore();
        JSONObject visitor = store.createUser("13600017119");
        UserBean seller = WeChatInviteBillReportTest.login("13600007019");
        call("putXwAuthenData?token=" + seller.getToken(), "corpName=" + URLEncoder.encode("赵六", "UTF-8")
                + "&idNum=410102199001011235&bankCode=ICBC&bankCardNo=6222020200001234568&idCardFront=a.png&idCardBack=b.png&shortName="
                + URLEncoder.encode("赵六粮行", "UTF-8") + "&address=" + URLEncoder.encode("郑州", "UTF-8"));
        DataUtil.setIntData("authenType", call("getUserInfoData?token=" + seller.getToken(), "").getJSONObject("data").getIntValue("type"));
        int shopId = call("getShopMainInfo?token=" + seller.getToken(), "").getJSONObject("data").getJSONObject("shopCard").getIntValue("shopId");
        // This records a visit now through the API, with no goods attached.
        call("addShopBroweRecord?token=" + store.login(visitor.getIntValue("id")), "shopId=" + shopId + "&status=0");
        JSONObject old = new JSONObject(true);
        old.put("shopId", shopId);
        old.put("userId", store.createUser("13600017120").getIntValue("id"));
        old.put("status", "0");
        // The second visit is written straight to the store with a fixed createTime in the past,
        // so it sits outside the date picked below.
        old.put("createTime", "2020-01-05 10:00:00");
        store.add(Store.BROWSE_RECORDS, old);

        AppHost host = StartTest.home();
        Activity mall = AccountTest.tab(host, R.id.btn_main_mall);
        Activity clients = WeChatInviteBillReportTest.click(host, mall.findViewById(R.id.ll_mall_wdfk), 1500);
        host.click(clients.findViewById(R.id.ll_screen));
        // The date picker is a dialog taken from Robolectric's record of the latest dialog;
        // confirming it accepts the date it opened with.
        android.app.DatePickerDialog date = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        host.click(date.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        host.run(1500);
        android.view.View visits = clients.findViewById(R.id.xrv_wdfk);
        // The picked date filters out the older visit.
        assertFalse(AppHost.texts(visits).contains("用户7120"));
        // The pull goes down by half the list's height to trigger a refresh.
        host.pull(visits, visits.getHeight() / 2);
        host.run(1500);
        assertTrue(AppHost.texts(visits).contains("用户7120"));
        // After the refresh the label reads 筛选 again.
        assertEquals("筛选", ((TextView) clients.findViewById(R.id.tv_screen)).getText().toString());
    }
}
