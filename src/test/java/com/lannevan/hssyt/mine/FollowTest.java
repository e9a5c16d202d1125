/*
 * Tests follow counts and lists, using follow rows written straight into the server store as
 * userId following followId. One test gives a user without a shop two follows and checks the
 * counts on the mine tab, the tab titles of the follow list, and the 认证成为商户 entry on the mall tab.
 * The other gives a user with a shop two fans and follows both back from the fans list. It then
 * reopens the mine tab to check the new count and the follow list, and filters that list by
 * keyword through the editor action.
 */
package com.lannevan.hssyt.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.ui.mine.MyFollowUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class FollowTest extends MineTestBase {

    /** A user without a shop who follows two users sees 关注 2 on 我的 and in 我的关注's tab; the seller tab still offers 认证成为商户. */
    @Test
    public void followCountsWithoutAShop() {
        UserBean me = login("13800005557");
        // The user follows each of the two new users, so the follow count is 2 and the fan count
        // 0.
        for (String phone : new String[]{"13900005557", "13900005558"}) {
            JSONObject follow = new JSONObject();
            follow.put("userId", me.getUser().getId());
            follow.put("followId", AppHost.server().getStore().createUser(phone).getIntValue("id"));
            AppHost.server().getStore().add("userFollows", follow);
        }

        Activity mine = mineTab();
        assertEquals("2", ((TextView) mine.findViewById(R.id.tv_gzCount)).getText().toString());
        assertEquals("0", ((TextView) mine.findViewById(R.id.tv_fsCount)).getText().toString());
        List<String> texts = AppHost.texts(tap(mine, R.id.myFollow).getWindow().getDecorView());
        // The list's tab titles carry the same counts in parentheses.
        assertTrue(texts.toString(), texts.contains("关注(2)") && texts.contains("粉丝(0)"));
        // With no shop record, the mall tab still offers 认证成为商户.
        assertTrue(AppHost.texts(host.tab(R.id.btn_main_mall).getWindow().getDecorView()).contains("认证成为商户"));
    }

    /** 我的粉丝 lists two followers; 加关注 follows both back, and 我的 then counts 关注 2 beside 我的关注's two. */
    @Test
    public void followBackAFan() {
        UserBean me = login("13800005555");
        JSONObject shop = new JSONObject();
        shop.put("userId", me.getUser().getId());
        // A shop row owned by the user makes this account a shop owner for the screens below.
        AppHost.server().getStore().add(Store.SHOPS, shop);
        for (String phone : new String[]{"13900005555", "13900005556"}) {
            JSONObject follow = new JSONObject();
            // Each new user follows this user, so both show up as fans.
            follow.put("userId", AppHost.server().getStore().createUser(phone).getIntValue("id"));
            follow.put("followId", me.getUser().getId());
            AppHost.server().getStore().add("userFollows", follow);
        }

        Activity mine = mineTab();
        Activity fans = tap(mine, R.id.myFans);
        assertTrue(fans instanceof MyFollowUI);
        List<String> texts = AppHost.texts(fans.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("用户5555"));
        for (int i = 0; i < 2; i++) {
            // Each pass taps the first 加关注 still shown; once followed back, a row no longer shows
            // it, so the second pass reaches the other fan.
            host.click(AppHost.find(fans.getWindow().getDecorView(), "加关注"));
            host.run(2100); // the button takes one tap in 2 s
        }
        // No 加关注 may remain once both fans are followed back.
        assertTrue(!AppHost.texts(fans.getWindow().getDecorView()).contains("加关注"));

        fans.finish();
        mine = mineTab(); // the app opened again
        assertEquals("2", ((TextView) mine.findViewById(R.id.tv_gzCount)).getText().toString());
        Activity follows = tap(mine, R.id.myFollow);
        assertTrue(follows instanceof MyFollowUI);
        texts = AppHost.texts(follows.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("关注(2)") && texts.contains("用户5555") && texts.contains("用户5556"));
        // Followed users offer 取消关注 in the follow list.
        assertTrue(texts.contains("取消关注"));

        // The keyword search keeps only the users whose name holds it.
        android.widget.EditText search = follows.findViewById(R.id.edt_search);
        View page = search;
        // Climbs from the search box to the page that holds the follow list, so the checks read
        // that list only.
        while (page.findViewById(R.id.xrv_follow) == null) {
            page = (View) page.getParent();
        }
        host.type(search, "不存在的名字");
        // The search runs on the done action, not on typing, so the editor action is fired by
        // hand.
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        host.run(1500);
        // A keyword that no name holds must leave 用户5555 out of the list.
        assertTrue(!AppHost.texts(page.findViewById(R.id.xrv_follow)).contains("用户5555"));
        host.type(search, "5555");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        host.run(1500);
        // A keyword inside the name 用户5555 brings it back.
        assertTrue(AppHost.texts(page.findViewById(R.id.xrv_follow)).contains("用户5555"));
    }

}
