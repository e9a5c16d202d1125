/*
 * Walks three login-side flows through the real screens: resetting a forgotten password with an
 * SMS code, a WeChat login that gets no account back, and binding a mobile number to a WeChat
 * openid. The server runs for the whole class, so each test uses its own mobile number to keep its
 * store records apart. Tests seed users directly in the store, request a code from the screen,
 * read that code back from the store, and check both the toast shown and the record the server
 * kept.
 */
package com.lannevan.hssyt.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.ui.login.BindingMobileUI;
import com.lannevan.hssyt.ui.login.MobilePhoneVerificationCodeAuthenticationUI;
import com.lannevan.hssyt.ui.login.ResetLoginPwdUI;
import com.umeng.socialize.UMShareAPI;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/** WeChat login, binding a mobile to WeChat, forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class LoginMoreTest {

    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @AfterClass
    public static void stop() {
        AppHost.stopServer();
    }

    @Test
    public void forgotPasswordSetsNewOne() {
        // Each test uses its own number so it does not collide with users created by other tests
        // sharing the same store.
        String mobile = "13700002222";
        Store store = AppHost.server().getStore();
        JSONObject user = store.createUser(mobile);
        // Setting a known old password lets the final store check show that the password really
        // changed.
        store.setPassword(user.getIntValue("id"), "oldpass1");
        AppHost host = StartTest.home();
        Activity login = AccountTest.tab(host, R.id.btn_main_mine);
        Activity verify = AccountTest.click(host, login, R.id.tv_forgetPassword);
        assertTrue(verify instanceof MobilePhoneVerificationCodeAuthenticationUI);
        AccountTest.type(host, verify, R.id.et_mobile, mobile);
        // The code is requested from the screen first, and only then read back from the store.
        AccountTest.click(host, verify, R.id.tv_getCode);
        AccountTest.type(host, verify, R.id.et_getCode, store.smsCode(mobile, 5));
        Activity reset = AccountTest.click(host, verify, R.id.btn_submit);
        assertTrue(reset instanceof ResetLoginPwdUI);
        AccountTest.type(host, reset, R.id.et_please_enter_the_login_password, "newpass1");
        // The second entry deliberately differs, to hit the mismatch toast before the matching
        // retry below.
        AccountTest.type(host, reset, R.id.et_please_enter_the_login_password_again, "newpass2");
        AccountTest.click(host, reset, R.id.btn_determine);
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        AccountTest.type(host, reset, R.id.et_please_enter_the_login_password_again, "newpass1");
        AccountTest.click(host, reset, R.id.btn_determine);
        assertTrue(ShadowToast.showedToast("密码修改成功"));
        // On success the reset screen finishes itself as well as showing the toast.
        assertTrue(reset.isFinishing());
        // The check goes to the store, not just the UI, so it proves the server saved the new
        // password.
        assertTrue(store.checkPassword(user.getIntValue("id"), "newpass1"));
    }

    @Test
    public void weChatLoginWithoutWeChatAccount() {
        AppHost host = StartTest.home();
        Activity login = AccountTest.tab(host, R.id.btn_main_mine);
        // No openid system property is set here, unlike bindMobileToWeChat.
        AccountTest.click(host, login, R.id.btn_wechat);
        // The WeChat stand-in has no account and answers with an error.
        assertEquals("微信绑定失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bindMobileToWeChat() {
        String mobile = "13600003333";
        // LoginUI opens the binding screen with the openid WeChat gave when the server answers 400.
        System.setProperty(UMShareAPI.WECHAT_OPENID, "wx-openid-3333");
        AppHost host = StartTest.home();
        Activity screen;
        try {
            screen = AccountTest.click(host, AccountTest.tab(host, R.id.btn_main_mine), R.id.btn_wechat);
        } finally {
            // Cleared in finally so the openid cannot leak into later tests in the same JVM, even
            // when the click throws.
            System.clearProperty(UMShareAPI.WECHAT_OPENID);
        }
        assertTrue(String.valueOf(screen), screen instanceof BindingMobileUI);
        AccountTest.type(host, screen, R.id.et_mobile, mobile);
        // Submitting before requesting a code is refused with a toast, and no binding happens.
        AccountTest.click(host, screen, R.id.btn_submit);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        AccountTest.click(host, screen, R.id.tv_getCode);
        AccountTest.type(host, screen, R.id.et_getCode, AppHost.server().getStore().smsCode(mobile, 6));
        AccountTest.click(host, screen, R.id.btn_submit);
        assertTrue(ShadowToast.showedToast("微信绑定成功，请重新登录"));
        assertTrue(screen.isFinishing());
        // The openid put in the system property ends up on the user record found by the bound
        // mobile.
        assertEquals("wx-openid-3333", AppHost.server().getStore().userByPhone(mobile).getString("wechatOpenid"));
    }
}
