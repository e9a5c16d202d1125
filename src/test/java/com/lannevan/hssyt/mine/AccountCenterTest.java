/*
 * Tests the account centre on the 我的 tab: the balance, the redirect to authentication, setting a
 * pay password by SMS code, and withdrawing to a bank card. The tests use helpers from
 * SellerTestBase to create sellers (the second argument 1 opens the centre, 0 sends the user to
 * AuthenMainUI), seed paid orders and cards, tap entries and read the latest toast.
 * payPasswordDigits walks from the centre through the SMS step to the six-digit screen, and two
 * tests share it.
 */
package com.lannevan.hssyt.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.ui.mall.authen.AuthenMainUI;
import com.lannevan.hssyt.ui.mine.AccountCenterUI;
import com.lannevan.hssyt.ui.mine.MinSettingPswUI;
import com.lannevan.hssyt.ui.mine.SettingPswUI;
import com.lannevan.hssyt.ui.mine.TxzhMainUI;
import com.lannevan.hssyt.ui.mine.WithdrawUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class AccountCenterTest extends SellerTestBase {

    /**
     * This is passed with the mobile to the store's smsCode, which reads back the code sent for
     * the pay-password step.
     */
    private static final int SMS_PASSWORD = 5;

    /** 账户中心 of an authenticated seller: the balance is the shop's paid income; 收款账户 needs a pay password. */
    @Test
    public void accountCenterShowsBalance() {
        int userId = seller("13900220001", 1);
        paidOrder(userId, 260.5);
        Activity center = tap(mineTab(), R.id.ll_mine_zhzx);
        assertTrue(center instanceof AccountCenterUI);
        // A paid order of 260.5 is shown with two decimals, as 260.50.
        assertEquals("260.50", ((TextView) center.findViewById(R.id.tv_userMoney)).getText().toString());
        assertEquals(View.VISIBLE, center.findViewById(R.id.btn_withdrawal).getVisibility());
        host.click(center.findViewById(R.id.ll_collectionAccount));
        host.run(300);
        assertEquals("请先设置交易密码", toast());
    }

    @Test
    public void unauthenticatedUserIsSentToAuthentication() {
        seller("13900220002", 0);
        assertTrue(tap(mineTab(), R.id.ll_mine_zhzx) instanceof AuthenMainUI);
        assertEquals("请先进行相关认证", toast());
    }

    /** 支付密码设置: SMS code to the bound phone, then six digits; 收款账户 then opens. */
    @Test
    public void setPayPassword() {
        seller("13900220003", 1);
        Activity mine = mineTab();
        Activity center = tap(mine, R.id.ll_mine_zhzx);
        Activity digits = payPasswordDigits(center, "13900220003");
        host.type(digits.findViewById(R.id.psw), "135790");
        host.click(digits.findViewById(R.id.editpaypassword));
        host.run(1000);
        assertEquals("交易密码设置成功", toast());
        // The six-digit screen finishes, and the assertion that follows shows the SMS screen
        // closed as well, leaving the same centre instance on top.
        assertTrue(digits.isFinishing());
        // 支付密码设置 closed too: 账户中心 is on top again.
        assertEquals(center, host.current());

        // Back to 我的 and 账户 again.
        center.finish();
        // The first centre was finished before this, so a fresh one opens; with a pay password now
        // set, 收款账户 opens TxzhMainUI instead of the toast asking for a password first.
        Activity again = tap(mine, R.id.ll_mine_zhzx);
        host.click(again.findViewById(R.id.ll_collectionAccount));
        assertTrue(host.run(500) instanceof TxzhMainUI);
    }

    @Test
    public void emptyPayPasswordIsRefused() {
        seller("13900220004", 1);
        Activity digits = payPasswordDigits(tap(mineTab(), R.id.ll_mine_zhzx), "13900220004");
        host.click(digits.findViewById(R.id.editpaypassword));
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
        Activity center = tap(mineTab(), R.id.ll_mine_zhzx);
        Activity withdraw = tap(center, R.id.btn_withdrawal);
        assertTrue(withdraw instanceof WithdrawUI);
        // Of the two seeded cards, the one added with 1 is the one WithdrawUI shows.
        assertEquals("6217000010002220002", ((TextView) withdraw.findViewById(R.id.tv_bankName)).getText().toString());
        host.type(withdraw.findViewById(R.id.et_money), "120");
        host.click(withdraw.findViewById(R.id.btn_withdraw));
        host.run(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        host.type(dialog.findViewById(R.id.et_dialogPwd), "246810");
        host.click(dialog.findViewById(R.id.btn_enter));
        host.run(1500);
        assertEquals("申请提款金额成功", toast());
        assertTrue(withdraw.isFinishing());
        // The centre opened before the withdrawal is read again, and 500 minus 120 leaves 380.00.
        assertEquals("380.00", ((TextView) center.findViewById(R.id.tv_userMoney)).getText().toString());
    }

    @Test
    public void emptyAmountIsRefused() {
        seller("13900220006", 1);
        Activity withdraw = tap(tap(mineTab(), R.id.ll_mine_zhzx), R.id.btn_withdrawal);
        host.click(withdraw.findViewById(R.id.btn_withdraw));
        host.run(300);
        assertEquals("提款金额不能为空", toast());
    }

    /** 支付密码设置: the code sent to the bound phone, then 完成 opens the six-digit screen. */
    private Activity payPasswordDigits(Activity center, String mobile) {
        Activity psw = tap(center, R.id.ll_settingPsw);
        assertTrue(psw instanceof SettingPswUI);
        assertEquals(mobile, ((TextView) psw.findViewById(R.id.phone)).getText().toString());
        // The code must be requested before the store is asked for it, because smsCode reads the
        // code this tap caused to be sent.
        host.click(psw.findViewById(R.id.tv_getCode));
        host.run(1000);
        host.type(psw.findViewById(R.id.et_getCode), AppHost.server().getStore().smsCode(mobile, SMS_PASSWORD));
        Activity digits = tap(psw, R.id.complete);
        assertTrue(digits instanceof MinSettingPswUI);
        return digits;
    }
}
