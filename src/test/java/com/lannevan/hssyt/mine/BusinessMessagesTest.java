/*
 * Robolectric tests of the lists behind the business tab: notices, likes of the user's shop and
 * calls to it. Tests seed a shop for the logged-in user, other users and like or call records
 * straight into the server's store, then open the list and read its texts. Pulling the call list
 * down with a positive offset reloads it, and pulling up with a negative offset at its end loads
 * the next page of 10. call creates a new caller user for each record, and businessTab opens the
 * mine tab first and then switches to the business tab.
 */
package com.lannevan.hssyt.mine;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.ui.business.MessageLsitUI;
import com.lannevan.hssyt.ui.business.NotifyListUI;
import com.lannevan.hssyt.ui.business.RecordListUI;
import com.lannevan.hssyt.ui.main.MainUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class BusinessMessagesTest extends MineTestBase {

    /** 系统消息 lists the system notices of the reference data; the 官方消息 tab the official ones. Rows read as plain text. */
    @Test
    public void systemNotices() {
        login("13800006666");
        // ll_business_gftz opens the notice list, which is read at once with no extra run.
        Activity ui = tap(businessTab(), R.id.ll_business_gftz);
        assertTrue(ui instanceof NotifyListUI);
        List<String> texts = AppHost.texts(ui.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("系统维护通知") && texts.contains("本周六 02:00-04:00 系统维护，期间暂停下单。"));
        // The official notice must not show among the system ones before the tab is switched.
        assertTrue(!texts.contains("平台入驻公告"));

        // Switching to the official tab loads its notices, given 1.5 s of run time.
        host.click(ui.findViewById(R.id.tv_typegf));
        host.run(1500);
        texts = AppHost.texts(ui.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("平台入驻公告") && texts.contains("新商户入驻首月免服务费。"));
    }

    /** 点赞 lists who liked the user's shop. */
    @Test
    public void likesOfMyShop() {
        UserBean me = login("13800006667");
        Store store = AppHost.server().getStore();
        JSONObject shop = shopOf(store, me);
        // The fan is a separate user created in the store, whose id goes into the like.
        JSONObject fan = store.createUser("13900006667");
        JSONObject like = new JSONObject();
        like.put("userId", fan.getIntValue("id"));
        like.put("shopId", shop.getIntValue("id"));
        store.add(Store.LIKES, like);

        Activity ui = tap(businessTab(), R.id.ll_business_hdxx);
        assertTrue(ui instanceof MessageLsitUI);
        List<String> texts = AppHost.texts(ui.getWindow().getDecorView());
        // The expected name 用户6667 matches the last four digits of the fan's mobile 13900006667.
        assertTrue(texts.toString(), texts.contains("用户6667"));
    }

    /** 全部通话 lists the mobile of whoever called the user's shop; 未接通话 the missed calls as it opens. */
    @Test
    public void callsToMyShop() {
        UserBean me = login("13800006668");
        Store store = AppHost.server().getStore();
        JSONObject shop = shopOf(store, me);
        JSONObject caller = store.createUser("13900006668");
        JSONObject call = new JSONObject();
        call.put("userId", caller.getIntValue("id"));
        call.put("shopId", shop.getIntValue("id"));
        // This call has no status field and must show under all calls.
        store.add(Store.CALL_RECORDS, call);
        JSONObject missed = new JSONObject();
        missed.put("userId", store.createUser("13700006668").getIntValue("id"));
        missed.put("shopId", shop.getIntValue("id"));
        // Only this record carries status "0", the one the missed-calls tab must list alone.
        missed.put("status", "0");
        store.add(Store.CALL_RECORDS, missed);

        Activity ui = tap(businessTab(), R.id.ll_business_thjl);
        assertTrue(ui instanceof RecordListUI);
        List<String> texts = AppHost.texts(ui.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("13900006668"));
        host.click(ui.findViewById(R.id.tv_typewjth));
        host.run(300);
        // Only the missed-calls list is read, so the other tab's rows cannot satisfy the check.
        texts = AppHost.texts(ui.findViewById(R.id.rlv_wjth));
        assertTrue(texts.toString(), texts.contains("13700006668") && !texts.contains("13900006668"));
    }

    /** Pulling 全部通话 down reloads it: a call made since it opened shows. */
    @Test
    public void pullRefreshesCalls() {
        UserBean me = login("13800006669");
        Store store = AppHost.server().getStore();
        JSONObject shop = shopOf(store, me);
        // One call exists before the list opens; the second is added only after.
        call(store, shop, "13900006669");
        Activity ui = tap(businessTab(), R.id.ll_business_thjl);
        View list = ui.findViewById(R.id.rlv_qbth);
        // The first load shows the early call and not the later one.
        assertTrue(AppHost.texts(list).contains("13900006669") && !AppHost.texts(list).contains("13700006669"));
        call(store, shop, "13700006669");
        // A positive offset of half the list's height pulls down to reload.
        host.pull(list, list.getHeight() / 2);
        host.run(1500);
        // A height above zero means the new row is laid out, not just present in the tree.
        assertTrue(AppHost.texts(list).toString(), AppHost.find(list, "13700006669").getHeight() > 0);
    }

    /** Pulling 全部通话 down after its only call is gone shows 暂无数据, not the old call. */
    @Test
    public void pullClearsGoneCalls() {
        UserBean me = login("13800006671");
        Store store = AppHost.server().getStore();
        // The record is kept so it can be removed from the store by id.
        JSONObject gone = call(store, shopOf(store, me), "13900006671");
        Activity ui = tap(businessTab(), R.id.ll_business_thjl);
        View list = ui.findViewById(R.id.rlv_qbth);
        assertTrue(AppHost.texts(list).contains("13900006671"));
        store.remove(Store.CALL_RECORDS, gone.getIntValue("id"));
        host.pull(list, list.getHeight() / 2);
        host.run(1500);
        List<String> texts = AppHost.texts(ui.getWindow().getDecorView());
        // The whole window is read, since 暂无数据 is checked on the screen as a whole and not inside
        // the list.
        assertTrue(texts.toString(), !texts.contains("13900006671") && texts.contains("暂无数据"));
    }

    /** 全部通话 shows 10 calls a page, newest first; pulling up at its end shows the next page. */
    @Test
    public void pullLoadsNextPageOfCalls() {
        UserBean me = login("13800006670");
        Store store = AppHost.server().getStore();
        JSONObject shop = shopOf(store, me);
        // i runs 10 to 21: twelve calls from mobiles 13900006710 to 13900006721, each added later
        // than the one before.
        for (int i = 10; i < 22; i++) call(store, shop, "139000067" + i);
        Activity ui = tap(businessTab(), R.id.ll_business_thjl);
        View list = ui.findViewById(R.id.rlv_qbth);
        List<String> texts = AppHost.texts(list);
        // Newest first, the first page of 10 runs from 21 down to 12, so 11 and 10 are left out;
        // each row adds one text.
        assertTrue(texts.toString(), texts.size() == 10 && texts.contains("13900006721") && !texts.contains("13900006711"));
        // A negative offset pulls up at the list's end to load the next page.
        host.pull(list, -list.getHeight() / 2);
        host.run(1500);
        // The second page adds the last two calls, 11 and 10, for 12 texts in all.
        assertTrue(AppHost.texts(list).toString(), AppHost.find(list, "13900006710").getHeight() > 0 && AppHost.texts(list).size() == 12);
    }

    private static JSONObject call(Store store, JSONObject shop, String mobile) {
        JSONObject call = new JSONObject();
        // A caller user is created for the mobile and its id written into the record; no status
        // field is set.
        call.put("userId", store.createUser(mobile).getIntValue("id"));
        call.put("shopId", shop.getIntValue("id"));
        return store.add(Store.CALL_RECORDS, call);
    }

    /** The 聊生意 tab of MainUI, reached after the launch. */
    private Activity businessTab() {
        // mineTab is called first to reach the main screen, then the business button switches
        // tabs.
        mineTab();
        return tap(MainUI.getTabUI(), R.id.btn_main_business);
    }

    /**
     * Each call adds a new shop named 我的粮店 owned by the user and returns the stored shop with its
     * id.
     */
    private static JSONObject shopOf(Store store, UserBean me) {
        JSONObject shop = new JSONObject();
        shop.put("userId", me.getUser().getId());
        shop.put("shopName", "我的粮店");
        return store.add(Store.SHOPS, shop);
    }
}
