/*
 * Checks flows reached from the mine tab and the goods detail page against the local AppHost
 * server: WeChat login with an openid bound to a stored user, the invite page and its share popup,
 * goods-page bridge calls made from a background thread, the bill filter by expenditure amount,
 * and a goods report with a content limit and an uploaded picture. Users and goods are written
 * straight into the server's Store. Some tests log in over HTTP with login(String) before
 * StartTest.home() launches the app; others log in through ShellTest.login after launch. A page's
 * JavaScript bridge is taken from Robolectric's WebView shadow and its methods are invoked by
 * reflection.
 */
package com.lannevan.hssyt.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.live.ReportSubmitUI;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.bean.mine.BillScreenUI;
import com.lannevan.hssyt.ui.main.HomeOneUI;
import com.lannevan.hssyt.ui.main.MineUI;
import com.lannevan.hssyt.ui.main.MyWebViewUI;
import com.lannevan.hssyt.ui.mine.MinBillUI;
import com.lannevan.hssyt.utils.AccountManager;
import com.lannevan.hssyt.utils.DataUtil;
import com.umeng.socialize.UMShareAPI;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import server.Store;

/** WeChat login of a bound account, the invite page, a report with a picture, the bill filter. */
@RunWith(RobolectricTestRunner.class)
public class WeChatInviteBillReportTest {

    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @AfterClass
    public static void stop() {
        AppHost.stopServer();
    }

    /** Logs a new user in by password through the server's API and keeps it as LoginUI does. */
    static UserBean login(String mobile) throws Exception {
        Store store = AppHost.server().getStore();
        // createUser returns the stored user record, whose "id" is needed to give it the known
        // password.
        JSONObject user = store.createUser(mobile);
        store.setPassword(user.getIntValue("id"), "pass1234");
        // The mobile goes into the query unencoded, which only works because callers pass digits;
        // the request is a POST with no body.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + AppHost.PORT
                + "/putPwdLoginData?phone=" + mobile + "&password=pass1234").openConnection();
        c.setRequestMethod("POST");
        try (InputStream in = c.getInputStream()) {
            // The whole response is read, parsed as JSON, and its "data" field is mapped to a
            // UserBean.
            UserBean bean = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getObject("data", UserBean.class);
            AccountManager.getInstance().saveUser(bean);
            return bean;
        }
    }

    /**
     * Clicks the view, then runs the host for ms milliseconds and returns the Activity that
     * host.run reports.
     */
    static Activity click(AppHost host, View v, long ms) {
        host.click(v);
        return host.run(ms);
    }

    @Test
    public void weChatLoginOfBoundAccount() {
        // The stored user gets the same openid that is put under the UMShareAPI.WECHAT_OPENID
        // system property, so the WeChat login resolves to this already bound account.
        JSONObject user = AppHost.server().getStore().createUser("13600007007");
        user.put("wechatOpenid", "wx-openid-7007");
        System.setProperty(UMShareAPI.WECHAT_OPENID, "wx-openid-7007");
        try {
            AppHost host = StartTest.home();
            // With nobody logged in, the mine tab shows the login screen, where the WeChat button
            // sits.
            Activity login = AccountTest.tab(host, R.id.btn_main_mine);
            assertTrue(click(host, login.findViewById(R.id.btn_wechat), 1500) instanceof HomeOneUI);
            assertTrue(ShadowToast.showedToast("登录成功"));
            // The saved userId must be the stored user's id, which shows the login picked the
            // bound account.
            assertEquals(user.getString("id"), DataUtil.getStringData("userId", ""));
        } finally {
            // Cleared even on failure, so no other test sees a WeChat openid.
            System.clearProperty(UMShareAPI.WECHAT_OPENID);
        }
    }

    @Test
    public void inviteFriendsPageSharesOnInvite() throws Exception {
        AppHost host = StartTest.home();
        ShellTest.login(host, "13600007020");
        Activity mine = AccountTest.tab(host, R.id.btn_main_mine);
        assertTrue(mine instanceof MineUI);
        // The invite row opens the shared web view screen rather than a native page.
        Activity web = click(host, mine.findViewById(R.id.ll_mine_yqhy), 1000);
        assertTrue(web instanceof MyWebViewUI);
        assertTrue(AppHost.texts(web.getWindow().getDecorView()).contains("邀请好友"));
        android.webkit.WebView view = web.findViewById(R.id.mWebView);
        // The page itself is loaded with isshare=0 and the current session token.
        assertEquals("http://127.0.0.1:" + AppHost.PORT + "/h5/invitfriend.html?isshare=0&token=" + DataUtil.getStringData("token", ""),
                shadowOf(view).getLastLoadedUrl());
        // The shared link names the inviter by id, not by the session token.
        assertEquals("http://127.0.0.1:" + AppHost.PORT + "/h5/invitfriend.html?isshare=1&userId=" + DataUtil.getStringData("userId", ""),
                web.getIntent().getStringExtra("shareUrl"));
        // The page's invite button calls Android.toinvite, which offers the share choices.
        Object js = shadowOf(view).getJavascriptInterface("Android");
        // getMethod finds the public toinvite(String) on the bridge's runtime class;
        // setAccessible(true) lets invoke work even when that class is not public.
        java.lang.reflect.Method invite = js.getClass().getMethod("toinvite", String.class);
        invite.setAccessible(true);
        // Called on the test thread with an empty argument; the next test makes the same call from
        // another thread.
        invite.invoke(js, "");
        host.run(100);
        // The latest popup of the whole application is the share choice popup that toinvite
        // opened.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
    }

    /** The WebView calls the page's bridge on its own thread, not the main one. */
    static void callFromBridgeThread(Object js, String name) throws Exception {
        java.lang.reflect.Method m = js.getClass().getMethod(name, String.class);
        m.setAccessible(true);
        // A one-element array lets the lambda hand back a failure, since it cannot assign a local
        // variable.
        Throwable[] failed = new Throwable[1];
        Thread bridge = new Thread(() -> {
            try {
                m.invoke(js, "");
            } catch (Throwable e) {
                failed[0] = e;
            }
        });
        bridge.start();
        // join waits for the call to end and makes the thread's write to failed visible here
        // before it is checked.
        bridge.join();
        if (failed[0] != null) {
            // An exception thrown inside the bridge method arrives wrapped in an
            // InvocationTargetException and is kept as the cause.
            throw new AssertionError(name + " failed on the bridge thread", failed[0]);
        }
    }

    @Test
    public void inviteFromBridgeThreadOffersShare() throws Exception {
        AppHost host = StartTest.home();
        ShellTest.login(host, "13600007021");
        Activity web = click(host, AccountTest.tab(host, R.id.btn_main_mine).findViewById(R.id.ll_mine_yqhy), 1000);
        callFromBridgeThread(shadowOf((android.webkit.WebView) web.findViewById(R.id.mWebView)).getJavascriptInterface("Android"), "toinvite");
        // Gives the main looper time to handle whatever the off-thread call left for it before the
        // popup is checked.
        host.run(100);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void goodsPopupsFromBridgeThreadShow() throws Exception {
        // Logged in over HTTP before launch, unlike the tests that log in through ShellTest after
        // home().
        login("13600007027");
        // new JSONObject(true) keeps the fields in insertion order.
        JSONObject goods = new JSONObject(true);
        goods.put("goodsName", "桥接小麦7027");
        goods.put("goodsImg", "");
        goods.put("shopId", 0);
        goods.put("goodsDealt", 99999);
        AppHost.server().getStore().add(Store.GOODS, goods);
        AppHost host = StartTest.home();
        // The first entry of the home tab's menu opens the goods list.
        Activity list = click(host, ((ViewGroup) host.current().findViewById(R.id.mrv_menu)).getChildAt(0), 1500);
        PickersTest.tap(host, list.findViewById(R.id.mrv_good), "桥接小麦7027");
        // The detail screen reached 1200 ms after tapping the goods row holds the page whose
        // bridge is called.
        Object page = shadowOf((android.webkit.WebView) host.run(1200).findViewById(R.id.mWebView)).getJavascriptInterface("Android");
        // 分享, 服务 and 参数 each open their popup.
        for (String name : new String[]{"appShare", "appService", "appParameter"}) {
            callFromBridgeThread(page, name);
            host.run(100);
            PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(name, pop.isShowing());
            // Dismissing each popup means that if the next call opened nothing, the latest popup
            // would be this closed one and its check would fail.
            pop.dismiss();
        }
    }

    @Test
    public void billFilterShowsMatchingRows() throws Exception {
        UserBean user = login("13600007026");
        Store store = AppHost.server().getStore();
        // The account center opens for an authenticated user.
        store.update(Store.USERS, user.getUser().getId(), java.util.Collections.singletonMap("type", 1));
        // Three paid orders of 5, 50 and 500; the filter below keeps 10 to 100, so only the 50
        // order should remain, shown as "50.00元".
        for (double amount : new double[]{5, 50, 500}) {
            JSONObject order = new JSONObject(true);
            order.put("userId", user.getUser().getId());
            order.put("shopId", -1);
            order.put("amount", amount);
            order.put("paid", true);
            store.add(Store.ORDERS, order);
        }
        AppHost host = StartTest.home();
        Activity account = click(host, AccountTest.tab(host, R.id.btn_main_mine).findViewById(R.id.ll_mine_zhzx), 1000);
        Activity bill = click(host, account.findViewById(R.id.min_bill), 1000);
        assertTrue(String.valueOf(bill), bill instanceof MinBillUI);
        Activity screen = click(host, bill.findViewById(R.id.btn_goto), 500);
        assertTrue(screen instanceof BillScreenUI);
        // Picks the expenditure kind before the amount range is typed.
        click(host, screen.findViewById(R.id.expenditure), 50);
        AccountTest.type(host, screen, R.id.minMoney, "10");
        AccountTest.type(host, screen, R.id.maxMoney, "100");
        assertTrue(click(host, screen.findViewById(R.id.complete), 1500) instanceof MinBillUI);
        // The rows are read from the bill screen opened before the filter, which the complete
        // button returns to.
        ViewGroup rows = bill.findViewById(R.id.mrv_bill);
        assertEquals(1, rows.getChildCount());
        assertTrue(AppHost.texts(rows.getChildAt(0)).containsAll(java.util.Arrays.asList("订单支出", "50.00元")));
    }

    @Test
    public void goodsReportCarriesPictureAndContentLimit() throws Exception {
        login("13600007025");
        // Camera and storage permissions are granted in advance on the Robolectric application.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS);
        JSONObject goods = new JSONObject(true);
        goods.put("goodsName", "举报小麦7025");
        goods.put("goodsImg", "");
        // The attributes are a JSON string, whose key and value the service popup must both show.
        goods.put("goodsAttribute", "{\"容重\":\"780g/L\"}");
        goods.put("goodsBuyinfo", "七天包退");
        goods.put("shopId", 0);
        goods.put("goodsDealt", 99999);
        // add returns the stored record with its assigned id, which the report's "rid" must match.
        String goodsId = AppHost.server().getStore().add(Store.GOODS, goods).getString("id");
        // The supply list (menu 0 of the home tab) opens the goods' detail, whose page reports it (Android.torpt).
        AppHost host = StartTest.home();
        Activity list = click(host, ((ViewGroup) host.current().findViewById(R.id.mrv_menu)).getChildAt(0), 1500);
        PickersTest.tap(host, list.findViewById(R.id.mrv_good), "举报小麦7025");
        Activity detail = host.run(1200);
        Object page = shadowOf((android.webkit.WebView) detail.findViewById(R.id.mWebView)).getJavascriptInterface("Android");
        // The page's 服务 row shows the goods' attributes (AttributeDatailPopUtil).
        java.lang.reflect.Method service = page.getClass().getMethod("appService", String.class);
        service.setAccessible(true);
        service.invoke(page, "");
        host.run(100);
        View attrs = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(AppHost.texts(attrs).toString(), AppHost.texts(attrs).containsAll(java.util.Arrays.asList("容重", "780g/L")));
        // Its 参数 row shows the seller's commitments (CommittedPopUtil).
        java.lang.reflect.Method parameter = page.getClass().getMethod("appParameter", String.class);
        parameter.setAccessible(true);
        parameter.invoke(page, "");
        host.run(100);
        assertTrue(AppHost.texts(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).contains("七天包退"));
        java.lang.reflect.Method torpt = page.getClass().getMethod("torpt", String.class);
        torpt.setAccessible(true);
        torpt.invoke(page, "");
        Activity report = host.run(1000);
        assertTrue(String.valueOf(report), report instanceof ReportSubmitUI);
        StringBuilder longText = new StringBuilder();
        // 201 characters set off the over-limit toast; the content is then replaced by a short
        // text.
        for (int i = 0; i < 201; i++) longText.append('字');
        AccountTest.type(host, report, R.id.et_content, longText.toString());
        assertEquals("输入内容超限", ShadowToast.getTextOfLatestToast());
        AccountTest.type(host, report, R.id.et_content, "以次充好");

        // The title row opens a popup of report kinds; picking "虚假信息" yields the stored title
        // "商品虚假信息举报".
        click(host, report.findViewById(R.id.ll_jbTitle), 100);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        PickersTest.tap(host, pop.getContentView().findViewById(R.id.mrv_value), "虚假信息");
        // The picture picker hands back the chosen file.
        java.io.File photo = new java.io.File(report.getCacheDir(), "goods.png");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent picked = new Intent().putStringArrayListExtra("result", new java.util.ArrayList<>(java.util.Collections.singletonList(photo.getPath())));
        // Feeds the report screen the picker's answer as request code 101 with the file path in
        // the "result" string list.
        shadowOf(report).callOnActivityResult(101, Activity.RESULT_OK, picked);
        click(host, report.findViewById(R.id.btn_submit), 2000);
        assertTrue(report.isFinishing());
        java.util.List<JSONObject> reports = AppHost.server().getStore().list("reports");
        // The report just submitted is the last one in the store.
        JSONObject kept = reports.get(reports.size() - 1);
        assertEquals("商品虚假信息举报", kept.getString("title"));
        assertEquals(goodsId, kept.getString("rid"));
        assertEquals("以次充好", kept.getString("content"));
        String img = kept.getString("imgs");
        // imgs holds one uploaded file's url under /files/upload; no comma means exactly one
        // picture was sent.
        assertTrue(img, img.startsWith("http://127.0.0.1:" + AppHost.PORT + "/files/upload") && !img.contains(","));
        // The part after the last slash is the stored file's name, whose bytes must be present and
        // non-empty.
        byte[] stored = AppHost.server().getStore().file(img.substring(img.lastIndexOf('/') + 1));
        assertTrue(stored != null && stored.length > 0);
    }
}
