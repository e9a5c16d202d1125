/*
 * Tests changing the bound phone from the security page, which is reached through
 * PasswordChangeTest.security. The first screen shows the old phone and takes its SMS code, and
 * the second screen takes a new phone and its code. Each code is read back from the server store
 * by phone and kind, as if typed from the SMS. Each step waits on host.run so that requests and
 * screen changes settle before the next tap or assertion.
 */
package com.lannevan.hssyt.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.ui.mine.ChangePhoneOneUI;
import com.lannevan.hssyt.ui.mine.ChangePhoneTwoUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChangePhoneTest extends MineTestBase {

    /**
     * The kind passed to smsCode when reading back a sent code; the same kind is used for the old
     * phone and the new phone.
     */
    private static final int SMS_CHANGE = 6;

    /** 绑定手机修改: the old phone checked by its code, then the new phone with its code becomes the bound one. */
    @Test
    public void changeBoundPhone() {
        login("13900210001");
        Activity one = tap(PasswordChangeTest.security(this), R.id.ll_binding_phone_modification);
        assertTrue(one instanceof ChangePhoneOneUI);
        assertEquals("13900210001", ((TextView) one.findViewById(R.id.tv_phone)).getText().toString());
        host.click(one.findViewById(R.id.tv_getCode));
        host.run(1000);
        host.type(one.findViewById(R.id.et_code), AppHost.server().getStore().smsCode("13900210001", SMS_CHANGE));
        host.click(one.findViewById(R.id.btn_next));
        // The Activity that host.run hands back after the wait is the next screen, so the second
        // step is checked through it.
        Activity two = host.run(1000);
        assertTrue(two instanceof ChangePhoneTwoUI);

        host.type(two.findViewById(R.id.et_phone), "13900210002");
        host.click(two.findViewById(R.id.tv_getCode));
        host.run(1000);
        host.type(two.findViewById(R.id.et_code), AppHost.server().getStore().smsCode("13900210002", SMS_CHANGE));
        host.click(two.findViewById(R.id.btn_enter));
        host.run(1000);
        assertEquals("手机号修改成功", toast());
        assertTrue(two.isFinishing());
        // Both screens must close, not only the second.
        assertTrue(one.isFinishing());
        // The old phone no longer finds a user, so the account was moved to the new phone rather
        // than a second phone being added.
        assertNull(AppHost.server().getStore().userByPhone("13900210001"));
        // The record now under the new phone keeps the name it had before, which ends in the old
        // phone's last four digits, so it is the same user and not a new one.
        assertEquals("用户0001", AppHost.server().getStore().userByPhone("13900210002").getString("name"));
    }

    /**
     * Next is tapped with no code typed and none requested, and the screen is expected to refuse
     * with a toast instead of moving on.
     */
    @Test
    public void emptyCodeIsRefused() {
        login("13900210003");
        Activity one = tap(PasswordChangeTest.security(this), R.id.ll_binding_phone_modification);
        host.click(one.findViewById(R.id.btn_next));
        host.run(300);
        assertEquals("验证码不能为空", toast());
    }
}
