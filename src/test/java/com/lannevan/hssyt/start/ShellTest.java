/*
 * Exercises the tab shell: publishing while logged out, the publish chooser and seller hub for a
 * user without authentication, the version-update dialog, and place search on the location
 * chooser. The login helper signs in a fresh user by password through the login screen that the
 * publish tab opens, and the authentication test relies on the session it leaves behind. The
 * server runs for the whole class, and its update data is changed in place to offer a newer
 * version.
 */
package com.lannevan.hssyt.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.ui.login.LoginUI;
import com.lannevan.hssyt.ui.main.FabuPopUI;
import com.lannevan.hssyt.ui.main.MainUI;
import com.lannevan.hssyt.ui.main.MallUI;
import com.lannevan.hssyt.ui.mall.authen.AuthenMainUI;
import com.lannevan.hssyt.ui.mall.purchase.PurchaseReleaseUI;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/** The tab shell, version update, choose location, publish chooser, seller hub. */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @AfterClass
    public static void stop() {
        AppHost.stopServer();
    }

    /** Logs a new user in by password from the login screen the publish button opens. */
    static void login(AppHost host, String mobile) {
        // The mobile must be new to the store, because the helper creates the user itself.
        Store store = AppHost.server().getStore();
        JSONObject user = store.createUser(mobile);
        store.setPassword(user.getIntValue("id"), "pass1234");
        // Publishing while logged out shows a toast, and the login screen appears only after the
        // host runs.
        host.click(MainUI.getTabUI().findViewById(R.id.btn_main_add));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        Activity login = host.run(1000);
        assertTrue(login instanceof LoginUI);
        // Switches the login screen to password mode; in that mode the et_getCode field takes the
        // password.
        AccountTest.click(host, login, R.id.ll_passwordLogin);
        AccountTest.type(host, login, R.id.et_mobile, mobile);
        AccountTest.type(host, login, R.id.et_getCode, "pass1234");
        AccountTest.click(host, login, R.id.btn_login);
        host.run(1000);
    }

    @Test
    public void publishChooserAndSellerHubAskForAuthentication() {
        AppHost host = StartTest.home();
        login(host, "13500004444");
        // The session refresh of the new MainUI stored the user's type and id.
        assertEquals("" + AppHost.server().getStore().userByPhone("13500004444").getIntValue("id"),
                com.lannevan.hssyt.utils.DataUtil.getStringData("userId", ""));
        Activity chooser = WeChatInviteBillReportTest.click(host, MainUI.getTabUI().findViewById(R.id.btn_main_add), 1000);
        assertTrue(chooser instanceof FabuPopUI);
        // An unauthenticated user is sent to authentication instead of the supply form.
        Activity authen = WeChatInviteBillReportTest.click(host, chooser.findViewById(R.id.btn_fbxsgy), 1000);
        assertTrue(String.valueOf(authen), authen instanceof AuthenMainUI);
        // After backing out of authentication, the chooser is opened again from the tab before its
        // purchase button is tried.
        AccountTest.click(host, authen, R.id.btn_back);
        chooser = WeChatInviteBillReportTest.click(host, MainUI.getTabUI().findViewById(R.id.btn_main_add), 1000);
        assertTrue(WeChatInviteBillReportTest.click(host, chooser.findViewById(R.id.btn_fbcg), 1000) instanceof PurchaseReleaseUI);

        Activity mall = AccountTest.tab(host, R.id.btn_main_mall);
        assertTrue(mall instanceof MallUI);
        // The seller hub entry also opens authentication and shows the same request as a toast.
        assertTrue(WeChatInviteBillReportTest.click(host, mall.findViewById(R.id.ll_mall_wdgy), 1000) instanceof AuthenMainUI);
        assertEquals("请先进行相关认证", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newVersionOnServerOffersUpdate() {
        // Raising the server's version above the app's makes the update check offer a download.
        AppHost.server().data().getJSONObject("update").put("version", "1.1");
        StartTest.home();
        // The first MainUI asked for the permissions; the user grants them.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Robolectric shows no permission dialog, so the grant and its result are delivered by
        // hand to the MainUI that asked.
        MainUI.getTabUI().onRequestPermissionsResult(1001,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // A fresh AppHost runs long enough for the update check to answer and its dialog to show.
        new AppHost().run(1500);
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        // The message joins the app's version V1.0 with the server's 1.1.
        assertEquals("你当前的版本是V1.0，发现新版本V1.1,是否下载新版本？",
                ((TextView) update.findViewById(R.id.updateMessage)).getText().toString());
    }

    @Test
    public void chooseLocationSearchesPlaces() {
        AppHost host = StartTest.home();
        Activity choose = AccountTest.click(host, host.current(), R.id.iv_back);
        assertTrue(choose instanceof com.lannevan.hssyt.ui.main.ChooseLocationUI);
        // A query of only spaces counts as empty and is refused with a toast.
        AccountTest.type(host, choose, R.id.et_search, "  ");
        AccountTest.click(host, choose, R.id.tv_search);
        assertEquals("搜索内容不能为空！", ShadowToast.getTextOfLatestToast());
        AccountTest.type(host, choose, R.id.et_search, "万达广场");
        AccountTest.click(host, choose, R.id.tv_search);
        host.run(1000);
        assertTrue(AppHost.texts(choose.getWindow().getDecorView()).contains("万达广场"));
    }
}
