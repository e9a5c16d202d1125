package com.lannevan.hssyt.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.ui.mine.AccountCenterUI;
import com.lannevan.hssyt.ui.mine.MinSettingPswUI;
import com.lannevan.hssyt.ui.mine.SettingPswUI;
import com.lannevan.hssyt.ui.mine.TxzhMainUI;
import com.lannevan.hssyt.ui.mine.WithdrawUI;
import com.lannevan.hssyt.widget.PasswordView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class AccountCenterTest extends SellerTestBase {

    private static final int SMS_PASSWORD = 5;

    /** 账户中心 of an authenticated seller: the balance is the shop's paid income; 收款账户 needs a pay password. */
    @Test
    public void accountCenterShowsBalance() {
        int userId = seller("13900220001", 1);
        paidOrder(userId, 260.5);
        Activity center = start(AccountCenterUI.class, new Intent());
        host.run(1000);
        assertEquals("260.50", ((TextView) center.findViewById(R.id.tv_userMoney)).getText().toString());
        assertEquals(View.VISIBLE, center.findViewById(R.id.btn_withdrawal).getVisibility());
        center.findViewById(R.id.ll_collectionAccount).performClick();
        host.run(300);
        assertEquals("请先设置交易密码", toast());
    }

    @Test
    public void unauthenticatedUserCannotWithdraw() {
        seller("13900220002", 0);
        Activity center = start(AccountCenterUI.class, new Intent());
        host.run(1000);
        assertEquals(View.GONE, center.findViewById(R.id.btn_withdrawal).getVisibility());
        assertEquals(View.GONE, center.findViewById(R.id.ll_settingPsw).getVisibility());
    }

    /** 支付密码设置: SMS code to the bound phone, then six digits; 收款账户 then opens. */
    @Test
    public void setPayPassword() {
        seller("13900220003", 1);
        Activity center = start(AccountCenterUI.class, new Intent());
        host.run(1000);
        center.findViewById(R.id.ll_settingPsw).performClick();
        Activity psw = host.run(500);
        assertTrue(psw instanceof SettingPswUI);
        assertEquals("13900220003", ((TextView) psw.findViewById(R.id.phone)).getText().toString());
        psw.findViewById(R.id.tv_getCode).performClick();
        host.run(1000);
        ((EditText) psw.findViewById(R.id.et_getCode)).setText(AppHost.server().getStore().smsCode("13900220003", SMS_PASSWORD));
        psw.findViewById(R.id.complete).performClick();
        Activity digits = host.run(500);
        assertTrue(digits instanceof MinSettingPswUI);
        ((PasswordView) digits.findViewById(R.id.psw)).setText("135790");
        digits.findViewById(R.id.editpaypassword).performClick();
        host.run(1000);
        assertEquals("交易密码设置成功", toast());
        assertTrue(digits.isFinishing());
        assertTrue(psw.isFinishing());

        Activity again = start(AccountCenterUI.class, new Intent());
        host.run(1000);
        again.findViewById(R.id.ll_collectionAccount).performClick();
        assertTrue(host.run(500) instanceof TxzhMainUI);
    }

    @Test
    public void emptyPayPasswordIsRefused() {
        seller("13900220004", 1);
        Activity digits = start(MinSettingPswUI.class, new Intent().putExtra("code", "123456"));
        host.run(300);
        digits.findViewById(R.id.editpaypassword).performClick();
        host.run(300);
        assertEquals("支付密码不能为空", toast());
    }

    /** 提现 to the default card with the pay password: the balance drops by the amount. */
    @Test
    public void withdrawToDefaultCard() {
        int userId = seller("13900220005", 1);
        paidOrder(userId, 500);
        Store store = AppHost.server().getStore();
        store.update(Store.USERS, userId, Collections.singletonMap("payPassword", "246810"));
        card(userId, "6217000010002220001", 0);
        card(userId, "6217000010002220002", 1);
        Activity center = start(AccountCenterUI.class, new Intent());
        host.run(1000);
        center.findViewById(R.id.btn_withdrawal).performClick();
        Activity withdraw = host.run(1000);
        assertTrue(withdraw instanceof WithdrawUI);
        assertEquals("6217000010002220002", ((TextView) withdraw.findViewById(R.id.tv_bankName)).getText().toString());
        ((TextView) withdraw.findViewById(R.id.et_money)).setText("120");
        withdraw.findViewById(R.id.btn_withdraw).performClick();
        host.run(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_dialogPwd)).setText("246810");
        dialog.findViewById(R.id.btn_enter).performClick();
        host.run(1500);
        assertEquals("申请提款金额成功", toast());
        assertTrue(withdraw.isFinishing());
        assertEquals("380.00", ((TextView) center.findViewById(R.id.tv_userMoney)).getText().toString());
    }

    @Test
    public void emptyAmountIsRefused() {
        seller("13900220006", 1);
        Activity withdraw = start(WithdrawUI.class, new Intent());
        host.run(500);
        withdraw.findViewById(R.id.btn_withdraw).performClick();
        host.run(300);
        assertEquals("提款金额不能为空", toast());
    }
}
