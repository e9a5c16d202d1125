/*
 * Drives login and registration end to end against a local server that runs for the whole class.
 * It covers registering and logging in by SMS code, logging in by password and logging out, format
 * checks on fields, and refusals from the server. Each test starts from the home screen through
 * StartTest.home(). The static helpers tap a view, run the host, then return the activity on top.
 * SMS codes are read back from the server's store by mobile and a second argument: 4 for the
 * registration code, 2 for the login code.
 */
package com.lannevan.hssyt.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.ui.login.LoginUI;
import com.lannevan.hssyt.ui.login.RegisterAccountUI;
import com.lannevan.hssyt.ui.main.HomeOneUI;
import com.lannevan.hssyt.ui.main.MainUI;
import com.lannevan.hssyt.ui.main.MineUI;
import com.lannevan.hssyt.ui.mine.SettingUI;
import com.lannevan.hssyt.utils.DataUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Register, log in by code and by password, the mine tab, log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * The server starts before the first test and stops after the last, so all tests share one
     * store; each test uses its own mobile number.
     */
    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @AfterClass
    public static void stop() {
        AppHost.stopServer();
    }

    static AppHost home() {
        return StartTest.home();
    }

    /** Taps a button of MainUI's tab bar. */
    static Activity tab(AppHost host, int buttonId) {
        // MainUI.getTabUI() gives the activity holding the tab bar; after the tap the host runs
        // for 1500 and the activity then on top is returned.
        host.click(MainUI.getTabUI().findViewById(buttonId));
        return host.run(1500);
    }

    static void type(AppHost host, Activity a, int id, String text) {
        host.type(a.findViewById(id), text);
    }

    /**
     * When the click only shows a toast, the activity returned can be the same one.
     */
    static Activity click(AppHost host, Activity a, int id) {
        host.click(a.findViewById(id));
        return host.run(1000);
    }

    @Test
    public void registerThenLoginByCodeShowsMineTab() {
        String mobile = "13800001234";
        AppHost host = home();
        Activity login = tab(host, R.id.btn_main_mine);
        assertTrue(login instanceof LoginUI);
        // Opening 我的 without a session lands on LoginUI with a prompt.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());

        Activity register = click(host, login, R.id.tv_register);
        assertTrue(register instanceof RegisterAccountUI);
        type(host, register, R.id.et_mobile, mobile);
        click(host, register, R.id.tv_getCode);
        assertTrue(ShadowToast.showedToast("获取验证码成功"));
        // This reads the code the server stored for this mobile; the login step below passes 2
        // instead of 4.
        type(host, register, R.id.et_getCode, AppHost.server().getStore().smsCode(mobile, 4));
        type(host, register, R.id.et_password, "abc123");
        type(host, register, R.id.et_rePassword, "abc123");
        host.click(register.findViewById(R.id.checkbox));
        // Registration returns to the existing LoginUI, so the login reference stays usable for
        // the next steps.
        assertTrue(click(host, register, R.id.btn_login) instanceof LoginUI);
        assertTrue(ShadowToast.showedToast("注册成功"));

        type(host, login, R.id.et_mobile, mobile);
        click(host, login, R.id.tv_getCode);
        type(host, login, R.id.et_getCode, AppHost.server().getStore().smsCode(mobile, 2));
        assertTrue(click(host, login, R.id.btn_login) instanceof HomeOneUI);
        assertTrue(ShadowToast.showedToast("登录成功"));
        // A successful login finishes LoginUI and lands on HomeOneUI.
        assertTrue(login.isFinishing());

        Activity mine = tab(host, R.id.btn_main_mine);
        assertTrue(mine instanceof MineUI);
        // A new account is shown as 用户 plus the last four digits of its mobile; for example,
        // 13800001234 is shown as 用户1234.
        assertTrue(AppHost.texts(mine.getWindow().getDecorView()).contains("用户1234"));
    }

    @Test
    public void loginByPasswordThenLogout() {
        String mobile = "13900005678";
        JSONObject user = AppHost.server().getStore().createUser(mobile);
        AppHost.server().getStore().setPassword(user.getIntValue("id"), "pass5678");
        AppHost host = home();
        Activity login = tab(host, R.id.btn_main_mine);
        // In password mode the same et_getCode field takes the password.
        click(host, login, R.id.ll_passwordLogin);
        type(host, login, R.id.et_mobile, mobile);
        type(host, login, R.id.et_getCode, "pass5678");
        click(host, login, R.id.btn_login);
        assertTrue(ShadowToast.showedToast("登录成功"));
        // After login only the username is kept in preferences; the password entry stays empty.
        assertEquals(mobile, DataUtil.getStringData("et_username", ""));
        assertEquals("", DataUtil.getStringData("et_password", ""));

        Activity mine = tab(host, R.id.btn_main_mine);
        assertTrue(AppHost.texts(mine.getWindow().getDecorView()).contains("用户5678"));
        Activity setting = click(host, mine, R.id.ll_mine_sz);
        assertTrue(setting instanceof SettingUI);
        assertTrue(click(host, setting, R.id.btn_sign_out) instanceof LoginUI);
        assertTrue(ShadowToast.showedToast("用户退出成功，请重新登录"));
        // Logging out clears the stored token.
        assertEquals("", DataUtil.getStringData("token", ""));
        assertEquals("", DataUtil.getStringData("et_password", ""));
    }

    @Test
    public void malformedFieldsGetTheirMessages() {
        AppHost host = home();
        Activity login = tab(host, R.id.btn_main_mine);
        // A seven-digit mobile is refused with a format message.
        type(host, login, R.id.et_mobile, "1380000");
        click(host, login, R.id.tv_getCode);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        type(host, login, R.id.et_mobile, "13800009999");
        // Both a two-character code and, in password mode, the five-character 12345 are refused as
        // malformed.
        type(host, login, R.id.et_getCode, "12");
        click(host, login, R.id.btn_login);
        assertEquals("验证码格式不正确", ShadowToast.getTextOfLatestToast());
        click(host, login, R.id.ll_passwordLogin);
        type(host, login, R.id.et_getCode, "12345");
        click(host, login, R.id.btn_login);
        assertEquals("密码格式不正确", ShadowToast.getTextOfLatestToast());

        Activity register = click(host, login, R.id.tv_register);
        type(host, register, R.id.et_password, "abc123");
        // The register screen catches a repeat password that does not match.
        type(host, register, R.id.et_rePassword, "abc124");
        click(host, register, R.id.btn_login);
        assertEquals("两个密码不一致！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongCodeAndWrongPasswordAreRefusedByTheServer() {
        String mobile = "13700004321";
        JSONObject user = AppHost.server().getStore().createUser(mobile);
        AppHost.server().getStore().setPassword(user.getIntValue("id"), "pass4321");
        AppHost host = home();
        Activity login = tab(host, R.id.btn_main_mine);
        type(host, login, R.id.et_mobile, mobile);
        click(host, login, R.id.tv_getCode);
        String sent = AppHost.server().getStore().smsCode(mobile, 2);
        // This picks a code certain to differ from the one sent: 000000, or 111111 when 000000 was
        // the code sent.
        type(host, login, R.id.et_getCode, sent.equals("000000") ? "111111" : "000000");
        click(host, login, R.id.btn_login);
        assertTrue(ShadowToast.showedToast("验证码错误或已过期"));
        click(host, login, R.id.ll_passwordLogin);
        type(host, login, R.id.et_getCode, "wrong4321");
        click(host, login, R.id.btn_login);
        assertTrue(ShadowToast.showedToast("密码错误"));
        // After both refusals no token is stored, and LoginUI is still on top.
        assertEquals("", DataUtil.getStringData("token", ""));
        assertTrue(host.current() instanceof LoginUI);
    }
}
