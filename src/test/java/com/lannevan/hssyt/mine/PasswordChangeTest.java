/*
 * Drives 我的→设置→账号与安全→登录密码修改. openReset verifies the phone with the SMS code read from the store,
 * lands on ResetLoginPwdUI and types the first password; each test then types the repeat. A
 * matching repeat stores the new password and closes the screen, and a different one is refused
 * with a toast while the stored password stays unchanged.
 */
package com.lannevan.hssyt.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.ui.login.MobilePhoneVerificationCodeAuthenticationUI;
import com.lannevan.hssyt.ui.login.ResetLoginPwdUI;
import com.lannevan.hssyt.ui.mine.AccountAndSecurityrUI;
import com.lannevan.hssyt.ui.mine.SettingUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PasswordChangeTest extends MineTestBase {

    /**
     * Both the login and the phone check use this one mobile.
     */
    private static final String MOBILE = "13800003333";

    /** 账号与安全→登录密码修改: SMS code of the phone, then the new password twice; it then logs in. */
    @Test
    public void changeLoginPassword() {
        UserBean user = login(MOBILE);
        // The password typed here is the one checkPassword must accept afterwards.
        Activity ui = openReset("abc12345");
        host.type(ui.findViewById(R.id.et_please_enter_the_login_password_again), "abc12345");
        host.click(ui.findViewById(R.id.btn_determine));
        host.run(1000);
        assertEquals("密码修改成功", toast());
        assertTrue(ui.isFinishing());
        assertTrue(AppHost.server().getStore().checkPassword(user.getUser().getId(), "abc12345"));
    }

    @Test
    public void differentRepeatIsRefused() {
        UserBean user = login(MOBILE);
        Activity ui = openReset("abc12345");
        host.type(ui.findViewById(R.id.et_please_enter_the_login_password_again), "abc12346");
        host.click(ui.findViewById(R.id.btn_determine));
        host.run(300);
        assertEquals("两次密码输入不一致", toast());
        // The first entry was never saved, so the store still rejects it.
        assertTrue(!AppHost.server().getStore().checkPassword(user.getUser().getId(), "abc12345"));
    }

    private Activity openReset(String password) {
        Activity verify = tap(security(this), R.id.ll_login_password_modification);
        assertTrue(verify instanceof MobilePhoneVerificationCodeAuthenticationUI);
        // The mobile is typed even though the user is logged in.
        host.type(verify.findViewById(R.id.et_mobile), MOBILE);
        host.click(verify.findViewById(R.id.tv_getCode));
        host.run(1000);
        // The code the store issued for the tap on tv_getCode, looked up by mobile and kind.
        String code = AppHost.server().getStore().smsCode(MOBILE, 5);
        host.type(verify.findViewById(R.id.et_getCode), code);
        host.click(verify.findViewById(R.id.btn_submit));
        Activity reset = host.run(500);
        assertTrue(reset instanceof ResetLoginPwdUI);
        host.type(reset.findViewById(R.id.et_please_enter_the_login_password), password);
        return reset;
    }

    /** 我的→设置→账号与安全, as the user reaches it. */
    static Activity security(MineTestBase test) {
        Activity settings = test.tap(test.mineTab(), R.id.ll_mine_sz);
        assertTrue(settings instanceof SettingUI);
        Activity security = test.tap(settings, R.id.ll_account_and_security);
        assertTrue(security instanceof AccountAndSecurityrUI);
        return security;
    }
}
