/*
 * Robolectric tests of adding collection accounts from the account centre. A personal account
 * needs a bank picked from a popup list, an account name and a card number, while a corporate one
 * also needs the SMS code sent to its phone, read back from the server's store. A form without a
 * bank is refused with a toast. accountCenter logs in and writes the user's type and pay password
 * into the store before opening the account centre, and clickItem clicks the popup row that shows
 * a bank name.
 */
package com.lannevan.hssyt.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.enumer.SmsEnum;
import com.lannevan.hssyt.ui.mine.AccountCenterUI;
import com.lannevan.hssyt.ui.mine.TxzhAddUI;
import com.lannevan.hssyt.ui.mine.TxzhDgzhAddUI;
import com.lannevan.hssyt.ui.mine.TxzhGrzhAddUI;
import com.lannevan.hssyt.ui.mine.TxzhMainUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class BankAccountTest extends MineTestBase {

    /** 收款账户→添加→个人账户: bank, name and card number; the account list then shows the card. */
    @Test
    public void addPersonalAccount() {
        Activity center = accountCenter("13800007777");
        Activity main = tap(center, R.id.ll_collectionAccount);
        assertTrue(main instanceof TxzhMainUI);
        // With no accounts yet, opening the list shows this toast.
        assertEquals("暂无收款账户数据", toast());
        host.click(main.findViewById(R.id.btn_txzhAdd));
        Activity add = host.run(300);
        assertTrue(add instanceof TxzhAddUI);
        host.click(add.findViewById(R.id.ll_txzhGrzh));
        // The personal form is waited for a full second before it is checked.
        Activity form = host.run(1000);
        assertTrue(form instanceof TxzhGrzhAddUI);

        host.click(form.findViewById(R.id.tv_yhmc));
        // The bank list opens as a popup window, taken from the shadowed application as the latest
        // one.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // A short run lays the popup's list out so the bank row can be found.
        host.run(300);
        clickItem(pop.getContentView(), "中国工商银行");
        host.type(form.findViewById(R.id.et_zhmc), "张三");
        host.type(form.findViewById(R.id.et_yhkh), "6217000010001234567");
        host.click(form.findViewById(R.id.btn_submit));
        host.run(1000);
        assertEquals("添加成功", toast());

        // Back twice to 账户中心 and 收款账户 again.
        add.finish();
        main.finish();
        // Reopening the list from the account centre loads the accounts again, now including the
        // new card.
        Activity again = tap(center, R.id.ll_collectionAccount);
        List<String> texts = AppHost.texts(again.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("中国工商银行"));
        assertTrue(texts.contains("6217000010001234567"));
    }

    /** 添加→对公账户: bank, name, card number and the SMS code sent to the phone; the list shows the card. */
    @Test
    public void addCorporateAccount() {
        Activity center = accountCenter("13800007779");
        Activity main = tap(center, R.id.ll_collectionAccount);
        Activity add = tap(main, R.id.btn_txzhAdd);
        Activity form = tap(add, R.id.ll_txzhDgzh);
        assertTrue(form instanceof TxzhDgzhAddUI);
        host.click(form.findViewById(R.id.tv_yhmc));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        host.run(300);
        clickItem(pop.getContentView(), "中国工商银行");
        host.type(form.findViewById(R.id.et_zhmc), "某某粮油有限公司");
        host.type(form.findViewById(R.id.et_yhkh), "1202000010009876543");
        host.type(form.findViewById(R.id.et_phone), "13800007779");
        // Requests the SMS code for the typed phone; the server keeps it in the store.
        host.click(form.findViewById(R.id.btn_code));
        host.run(1000);
        assertEquals("获取验证码成功", toast());
        // The code is read from the store by phone and by the SMS type value of SmsEnum.信息变更验证码.
        host.type(form.findViewById(R.id.et_code), AppHost.server().getStore().smsCode("13800007779", SmsEnum.信息变更验证码.value()));
        host.click(form.findViewById(R.id.btn_submit));
        host.run(1000);
        assertEquals("添加成功", toast());
        // Back twice to 账户中心 and 收款账户 again.
        add.finish();
        main.finish();
        // The list is reopened and read in one step; only the card number is checked here.
        List<String> texts = AppHost.texts(tap(center, R.id.ll_collectionAccount).getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("1202000010009876543"));
    }

    @Test
    public void accountWithoutBankIsRefused() {
        Activity main = tap(accountCenter("13800007778"), R.id.ll_collectionAccount);
        Activity form = tap(tap(main, R.id.btn_txzhAdd), R.id.ll_txzhGrzh);
        assertTrue(form instanceof TxzhGrzhAddUI);
        host.type(form.findViewById(R.id.et_zhmc), "张三");
        // No bank is picked before submitting, so the refusal names the bank.
        host.type(form.findViewById(R.id.et_yhkh), "6217000010001234567");
        host.click(form.findViewById(R.id.btn_submit));
        host.run(300);
        assertEquals("请选择对应的银行", toast());
    }

    /** An authenticated user with a pay password: 我的→账户 opens 账户中心. */
    private Activity accountCenter(String mobile) {
        int userId = login(mobile).getUser().getId();
        Store store = AppHost.server().getStore();
        // Type and pay password are each written with a one-field update, before the account
        // centre is opened.
        store.update(Store.USERS, userId, Collections.singletonMap("type", 1));
        store.update(Store.USERS, userId, Collections.singletonMap("payPassword", "246810"));
        // ll_mine_zhzx on the mine tab opens the account centre.
        Activity center = tap(mineTab(), R.id.ll_mine_zhzx);
        assertTrue(center instanceof AccountCenterUI);
        return center;
    }

    /** Clicks the list row that shows text. */
    private void clickItem(View root, String text) {
        View v = AppHost.find(root, text);
        // Climbs until the parent is the RecyclerView, so the click lands on the whole item view
        // rather than its text.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        host.click(v);
    }

}
