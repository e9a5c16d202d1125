/*
 * Tests PersonalInforUI and the header of 我的 against the in-process store. Saving trims and stores
 * the name and intro and updates the header; a blank name is refused; saving while the server is
 * down is held; the header shows name, city, personal badge and counts built straight in the
 * store; and WeChat binding is refused where WeChat is absent.
 */
package com.lannevan.hssyt.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.ui.mine.PersonalInforUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class PersonalInfoTest extends MineTestBase {

    /** 保存 sends the edited name and intro; the profile read back shows them. */
    @Test
    public void editProfileShowsInUserInfo() {
        login("13800001111");
        Activity mine = mineTab();
        Activity ui = tap(mine, R.id.ll_userInfo);
        assertTrue(ui instanceof PersonalInforUI);
        // A user made by SMS login is named 用户 plus the last four digits of the mobile, as here
        // and in the other tests.
        assertEquals("用户1111", ((EditText) ui.findViewById(R.id.et_userName)).getText().toString());
        assertEquals("13800001111", ((TextView) ui.findViewById(R.id.tv_mobile)).getText().toString());

        // The spaces around the name are dropped: 老王粮行 is what the header and the reloaded screen
        // show.
        host.type(ui.findViewById(R.id.et_userName), " 老王粮行 ");
        host.type(ui.findViewById(R.id.et_introduce), "收购玉米小麦");
        host.click(ui.findViewById(R.id.btn_goto));
        host.run(1500);
        assertEquals("用户信息修改成功", toast());
        assertTrue(ui.isFinishing());
        // 我的 reloads its header on the result.
        assertEquals("老王粮行", ((TextView) mine.findViewById(R.id.tv_userName)).getText().toString());

        // Opening the screen again reads the profile from the server, so the edit must have been
        // stored.
        Activity again = tap(mine, R.id.ll_userInfo);
        assertEquals("老王粮行", ((EditText) again.findViewById(R.id.et_userName)).getText().toString());
        assertEquals("收购玉米小麦", ((EditText) again.findViewById(R.id.et_introduce)).getText().toString());
    }

    /** 我的 header: the user's name and city, the personal badge, and the counts of the user's shop. */
    @Test
    public void mineHeader() {
        UserBean me = login("13800001113");
        Store store = AppHost.server().getStore();
        // Set before 我的 opens, so the header loads these values on its first fetch.
        store.update(Store.USERS, me.getUser().getId(), Collections.singletonMap("personal", 1));
        store.update(Store.USERS, me.getUser().getId(), Collections.singletonMap("city", "济南市"));
        JSONObject shop = new JSONObject(true);
        shop.put("userId", me.getUser().getId());
        shop.put("shopName", "头部粮店");
        store.add(Store.SHOPS, shop);
        // A follower of the user and a like of the shop.
        JSONObject follow = new JSONObject(true);
        // A new user following this one, which counts as one follower in tv_fsCount.
        follow.put("userId", store.createUser("13900001117").getIntValue("id"));
        follow.put("followId", me.getUser().getId());
        store.add("userFollows", follow);
        JSONObject like = new JSONObject(true);
        // A like of the user's shop, which counts in tv_dzCount; this user follows nobody, so
        // tv_gzCount stays 0.
        like.put("userId", store.createUser("13900001118").getIntValue("id"));
        like.put("shopId", shop.getIntValue("id"));
        store.add(Store.LIKES, like);
        Activity mine = mineTab();
        assertEquals("用户1113", ((TextView) mine.findViewById(R.id.tv_userName)).getText().toString());
        assertEquals("济南市", ((TextView) mine.findViewById(R.id.tv_locate)).getText().toString());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.iv_gr).getVisibility());
        // A nonzero size shows the badge is laid out, not only marked visible.
        assertTrue("iv_gr size", mine.findViewById(R.id.iv_gr).getWidth() > 0 && mine.findViewById(R.id.iv_gr).getHeight() > 0);
        assertEquals("1", ((TextView) mine.findViewById(R.id.tv_fsCount)).getText().toString());
        assertEquals("1", ((TextView) mine.findViewById(R.id.tv_dzCount)).getText().toString());
        assertEquals("0", ((TextView) mine.findViewById(R.id.tv_gzCount)).getText().toString());
    }

    @Test
    public void emptyNameIsRefused() {
        login("13800001112");
        Activity ui = tap(mineTab(), R.id.ll_userInfo);
        // Only spaces are refused as empty, just as the spaces in the first test are trimmed.
        host.type(ui.findViewById(R.id.et_userName), "  ");
        host.click(ui.findViewById(R.id.btn_goto));
        host.run(500);
        assertEquals("用户名称不能为空！", toast());
        // The stored name is still the default, so nothing was sent.
        assertEquals("用户1112", com.lannevan.hssyt.AppHost.server().getStore().userByPhone("13800001112").getString("name"));
    }

    /** 保存 while the profile could not load (no network): the app says so and the screen stays open. */
    @Test
    public void saveBeforeProfileLoadsIsHeld() {
        login("13800001115");
        Activity mine = mineTab();
        // The server stops after 我的 has loaded, so only the personal info screen's own load fails.
        AppHost.stopServer();
        Activity ui = tap(mine, R.id.ll_userInfo);
        host.type(ui.findViewById(R.id.et_userName), "老王粮行");
        host.click(ui.findViewById(R.id.btn_goto));
        host.run(300);
        assertEquals("用户信息未加载，请稍后重试", toast());
        assertTrue(!ui.isFinishing());
    }

    /** 微信绑定 without the WeChat app: the app says so and sends nothing. */
    @Test
    public void wechatBindNeedsWechat() {
        login("13800001114");
        Activity ui = tap(mineTab(), R.id.ll_userInfo);
        tap(ui, R.id.ll_wechat);
        // The test device has no WeChat app, so the tap only shows this resource string.
        assertEquals(ui.getString(R.string.share_lib_share_wechat_not_exit), toast());
    }
}
