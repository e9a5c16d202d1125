/*
 * Exercises the 设置 screen and the pages reached from it, each test logging in its own mobile
 * number. Tests put records into the in-process server's store before navigating. They then check
 * screen text, toasts, started intents, the WebView's loaded data or Robolectric's log. Navigation
 * chains tap() calls, and the activity one tap returns is where the next tap starts.
 */
package com.lannevan.hssyt.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.ui.mine.AdvertiseRecordUI;
import com.lannevan.hssyt.ui.mine.CommonProblemDetailsUI;
import com.lannevan.hssyt.ui.mine.CommonProblemUI;
import com.lannevan.hssyt.ui.mine.LogoutUI;
import com.lannevan.hssyt.ui.mine.NotifitionUI;
import com.lannevan.hssyt.ui.mine.ServiceMainUI;
import com.lannevan.hssyt.ui.mine.SettingUI;
import com.lannevan.hssyt.ui.mine.SignWebUI;
import com.lannevan.hssyt.ui.mine.UserAgreementUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;

import server.MineHandler;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends Mine3TestBase {

    /** 清理缓存: the screen shows a cache size; a tap empties the cache folder. */
    @Test
    public void clearCache() throws Exception {
        login("13900260001");
        // A 2048-byte file in the app's cache directory is written before the screen opens, so the
        // size label checked next has something to count.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img.cache");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        Activity ui = tap(mineTab(), R.id.ll_mine_sz);
        assertTrue(ui instanceof SettingUI);
        // This only checks that the label differs from the empty-cache text, so the exact
        // formatting of 2048 bytes is not pinned.
        assertFalse("0.00K".equals(((TextView) ui.findViewById(R.id.tv_cache)).getText().toString()));
        host.click(ui.findViewById(R.id.ll_clear_cache));
        host.run(300);
        assertEquals("缓存清理完成", toast());
        // The label is read from the same activity instance, so clearing must update it in place.
        assertEquals("0.00K", ((TextView) ui.findViewById(R.id.tv_cache)).getText().toString());
        assertFalse(cached.exists());
    }

    /** 版本更新: the server's version equals the app's, so no download is offered. */
    @Test
    public void checkForUpdate() {
        login("13900260002");
        Activity ui = tap(mineTab(), R.id.ll_mine_sz);
        assertTrue(ui instanceof SettingUI);
        // The app shows V1.0, and the server is expected to report the same version, so the check
        // ends in a toast with no download offered.
        assertEquals("V1.0", ((TextView) ui.findViewById(R.id.tv_version)).getText().toString());
        host.click(ui.findViewById(R.id.ll_system_update));
        host.run(1000);
        assertEquals("当前已经是最新版本", toast());
    }

    /** 常见问题 lists the questions; a tapped one shows its answer. */
    @Test
    public void commonProblemAnswer() {
        login("13900260003");
        JSONObject problem = new JSONObject(true);
        problem.put("feedbackQuestion", "如何修改绑定手机？");
        problem.put("feedbackContext", "在账号与安全中修改绑定手机。");
        // The problem is added to the store before the list opens, so the list's load includes it.
        AppHost.server().getStore().add(MineHandler.PROBLEMS, problem);
        // The inner tap opens 设置 from the mine tab, and the outer one opens 常见问题 from it.
        Activity list = tap(tap(mineTab(), R.id.ll_mine_sz), R.id.ll_common_problem);
        assertTrue(list instanceof CommonProblemUI);
        View row = AppHost.find(list.getWindow().getDecorView(), "如何修改绑定手机？");
        // This climbs to the RecyclerView's direct child, the row that takes the click.
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        host.click(row);
        Activity detail = host.run(1000);
        assertTrue(detail instanceof CommonProblemDetailsUI);
        assertEquals("在账号与安全中修改绑定手机。", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
    }

    /** 用户协议 → 隐私政策 shows the 隐私协议 document of the agreement list. */
    @Test
    public void privacyPolicy() {
        login("13900260004");
        Activity agreement = tap(tap(mineTab(), R.id.ll_mine_sz), R.id.ll_user_agreement);
        assertTrue(agreement instanceof UserAgreementUI);
        Activity web = tap(agreement, R.id.ll_privacy_policy);
        assertTrue(web instanceof SignWebUI);
        assertEquals("隐私协议", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        // The document reaches the WebView through loadDataWithBaseURL, so the shadow's last such
        // call holds its text.
        assertTrue(shadowOf((WebView) web.findViewById(R.id.mWebView)).getLastLoadDataWithBaseURL().data.contains("本隐私协议"));
    }

    /** 广告记录 lists the user's advert order with its amount, shop and period. */
    @Test
    public void advertRecords() {
        login("13900260005");
        shopOf("13900260005", "记录粮店");
        JSONObject advert = new JSONObject(true);
        // The owner id is looked up in the store by the same phone number that is logged in.
        advert.put("userId", AppHost.server().getStore().userByPhone("13900260005").getIntValue("id"));
        advert.put("promotionType", 1);
        advert.put("promotionLink", 1);
        advert.put("days", 7);
        advert.put("money", 300);
        AppHost.server().getStore().add("adverts", advert);
        Activity ui = tap(tap(mineTab(), R.id.ll_mine_sz), R.id.ll_advRecord);
        assertTrue(ui instanceof AdvertiseRecordUI);
        // createTime is read back from the advert object passed to add. Its first ten characters
        // give the start date, and the period ends seven days later, matching days=7.
        LocalDate start = LocalDate.parse(advert.getString("createTime").substring(0, 10));
        // The promotion link shows the shop name created above, and a new advert is listed as 未审核.
        assertTrue(texts(ui).toString(), texts(ui).containsAll(java.util.Arrays.asList("金额：300.00元", "推广链接：记录粮店",
                "推广周期：" + start + " 至 " + start.plusDays(7), "未审核")));
    }

    /** 消息通知 → the tap opens the app's page of the system settings. */
    @Test
    public void notificationSettings() {
        login("13900260006");
        Activity ui = tap(tap(mineTab(), R.id.ll_mine_sz), R.id.ll_notification);
        assertTrue(ui instanceof NotifitionUI);
        host.click(ui.findViewById(R.id.ll_personal_information));
        // Under Robolectric the settings page is not really launched; the intent is taken from the
        // shadow's record of started activities.
        Intent shown = shadowOf(ui).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shown.getAction());
        assertEquals("package:" + ui.getPackageName(), shown.getDataString());
    }

    /** 账号与安全 → 注销 → 申请注销 leads to customer service. */
    @Test
    public void accountCancelGoesToService() {
        login("13900260007");
        // PasswordChangeTest.security, given this test, opens the 账号与安全 screen.
        Activity cancel = tap(PasswordChangeTest.security(this), R.id.ll_user_logout);
        assertTrue(cancel instanceof LogoutUI);
        assertTrue(tap(cancel, R.id.btn_logout) instanceof ServiceMainUI);
    }

    /** 分享App offers the share choices; WeChat, absent here, answers the share with an error. */
    @Test
    public void shareApp() {
        login("13900260008");
        Activity ui = tap(mineTab(), R.id.ll_mine_sz);
        host.click(ui.findViewById(R.id.ll_share_app));
        host.run(50);
        // The share choices are a PopupWindow rather than an activity, so the window is fetched
        // from the application's shadow.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        host.click(pop.getContentView().findViewById(R.id.rl_wx));
        host.run(200);
        assertFalse(pop.isShowing());
        // The failure is not shown as a toast; it is looked for in the last log entry under the
        // tag throw.
        java.util.List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("throw");
        assertTrue(logs.get(logs.size() - 1).msg.contains("WEIXIN is not available here"));
    }
}
