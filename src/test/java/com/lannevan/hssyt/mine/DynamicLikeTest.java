/*
 * Tests the mine-tab screens for one's own posts and videos and for liked posts, using records
 * written straight into the server store. post and like build topic and vote rows, and store is a
 * shortcut to the server's store. Rows are found by their text and by climbing parent views until
 * the wanted action view is inside. Each check then reads the store and the screen after host.run
 * has let requests and refreshes finish. Delete actions confirm through the latest dialog, and
 * like removal goes through the latest popup window.
 */
package com.lannevan.hssyt.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.ui.business.BusinessInfoUI;
import com.lannevan.hssyt.ui.mine.HistoryManagementUI;
import com.lannevan.hssyt.ui.mine.MyDynamicUI;
import com.lannevan.hssyt.utils.DataUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.HomeHandler;
import server.Store;

@RunWith(RobolectricTestRunner.class)
public class DynamicLikeTest extends Mine3TestBase {

    /** 我的动态 lists the user's post with its likes and place; 删除 → 确定 deletes it. */
    @Test
    public void deleteOwnDynamic() {
        UserBean me = login("13800031009");
        JSONObject post = post(me.getUser().getId(), "今年大豆收成好");
        // A second user, created only to like the post, gives the post a vote that is not the
        // owner's own.
        like(post, store().createUser("13900031009").getIntValue("id"));

        Activity ui = tap(mineTab(), R.id.ll_mine_wddt);
        assertTrue(ui instanceof MyDynamicUI);
        assertTrue(texts(ui).toString(), texts(ui).contains("今年大豆收成好"));
        // The place text comes from the province, city and area that post stores.
        assertTrue(texts(ui).contains("山东省济南市历下区"));
        View row = AppHost.find(ui.getWindow().getDecorView(), "今年大豆收成好");
        // Climbs from the post's text until an ancestor holds ll_inform, the row's delete action
        // here.
        while (row.findViewById(R.id.ll_inform) == null) {
            row = (View) row.getParent();
        }
        host.click(row.findViewById(R.id.ll_inform));
        host.run(100);
        // Delete asks first; the latest dialog's confirm button carries it out.
        host.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialogEnterBtn));
        host.run(1500);
        assertEquals("删除成功", toast());
        // After the delete, looking up the topic by its id gives null.
        assertEquals(null, store().get(HomeHandler.TOPICS, post.getIntValue("id")));
        assertFalse(texts(ui).contains("今年大豆收成好"));
    }

    /** 我的动态 shows the user's two posts, with no 暂无数据 of the 短视频 tab beside them. */
    @Test
    public void listTwoDynamics() {
        UserBean me = login("13800031017");
        post(me.getUser().getId(), "玉米已经入仓");
        post(me.getUser().getId(), "小麦开始抽穗");
        java.util.List<String> shown = texts(tap(mineTab(), R.id.ll_mine_wddt));
        assertTrue(shown.toString(), shown.contains("玉米已经入仓") && shown.contains("小麦开始抽穗"));
        // The 短视频 tab's empty text must not be among the shown texts while posts exist.
        assertFalse(shown.toString(), shown.contains("暂无数据"));
    }

    /** A tapped post of 我的动态 opens its detail page; the detail read back fills the share text. */
    @Test
    public void openOwnDynamic() throws Exception {
        UserBean me = login("13800031012");
        JSONObject post = post(me.getUser().getId(), "新麦上市了");
        Activity ui = tap(mineTab(), R.id.ll_mine_wddt);
        View row = AppHost.find(ui.getWindow().getDecorView(), "新麦上市了");
        // Climbs until the view's parent is the RecyclerView, so the click lands on the whole item
        // view that opens the detail.
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        host.click(row);
        Activity detail = host.run(1500);
        assertTrue(detail instanceof BusinessInfoUI);
        // The expected URL is the H5 host string resource, then the detail page with the topic id,
        // then the token saved under the key "token".
        assertEquals(detail.getString(R.string.service_host_h5_address) + "dynamicdetail.html?topicId=" + post.getIntValue("id")
                + "&token=" + DataUtil.getStringData("token", ""),
                org.robolectric.Shadows.shadowOf((android.webkit.WebView) detail.findViewById(R.id.mWebView)).getLastLoadedUrl());
        // The share text is a private field, so it is read by reflection; renaming shareContentStr
        // breaks this test.
        java.lang.reflect.Field share = BusinessInfoUI.class.getDeclaredField("shareContentStr");
        share.setAccessible(true);
        assertEquals("新麦上市了", share.get(detail));
    }

    /** 我的视频 lists the user's video; 删除 → 确定 deletes it. */
    @Test
    public void deleteOwnVideo() {
        UserBean me = login("13800031014");
        JSONObject video = new JSONObject(true);
        video.put("uid", me.getUser().getId());
        video.put("imgurl", "");
        video.put("type", 1);
        // The video's id is read later from this same object that was handed to add.
        store().add("videos", video);
        Activity ui = tap(mineTab(), R.id.ll_mine_wddt);
        // Switches to the video tab, where the video list and its delete buttons live.
        host.click(ui.findViewById(R.id.tv_typeDsp));
        host.run(1500);
        host.click(ui.findViewById(R.id.xrv_video).findViewById(R.id.btn_delete));
        host.run(100);
        host.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialogEnterBtn));
        host.run(1500);
        assertEquals(null, store().get("videos", video.getIntValue("id")));
        // With the only video gone, the video tab's empty view must be visible.
        assertEquals(View.VISIBLE, ui.findViewById(R.id.ll_dspNodata).getVisibility());
    }

    /** 我的点赞 lists a post the user liked with its author; 关注 follows the author; 移除 takes the like back. */
    @Test
    public void removeLike() {
        UserBean me = login("13800031010");
        JSONObject author = store().createUser("13900031010");
        JSONObject post = post(author.getIntValue("id"), "花生行情上涨");
        like(post, me.getUser().getId());

        Activity ui = tap(mineTab(), R.id.myLike);
        assertTrue(ui instanceof HistoryManagementUI);
        assertTrue(texts(ui).toString(), texts(ui).contains("花生行情上涨"));
        // The author's name appears with the liked post, and the row offers 关注.
        assertTrue(texts(ui).contains("用户1010"));
        assertTrue(texts(ui).contains("关注"));
        View row = AppHost.find(ui.getWindow().getDecorView(), "花生行情上涨");
        while (row.findViewById(R.id.tv_follow) == null) {
            row = (View) row.getParent();
        }
        host.click(row.findViewById(R.id.tv_follow));
        host.run(1500);
        // Exactly one follow row from this user to the author must exist after one tap.
        assertEquals(1, store().count("userFollows", f -> f.getIntValue("userId") == me.getUser().getId()
                && f.getIntValue("followId") == author.getIntValue("id")));
        // The row is looked up again after the refresh instead of reusing the earlier view.
        row = AppHost.find(ui.getWindow().getDecorView(), "花生行情上涨");
        while (row.findViewById(R.id.btn_choice) == null) {
            row = (View) row.getParent();
        }
        host.click(row.findViewById(R.id.btn_choice));
        host.run(100);
        // The action menu opens as a PopupWindow, picked up as the application's latest one.
        PopupWindow pop = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // circle_article_topping is the popup entry that takes the like back here.
        host.click(pop.getContentView().findViewById(R.id.circle_article_topping));
        host.run(1500);
        int topicId = post.getIntValue("id");
        // Counts votes on this topic from any user; only this user's vote was stored, so zero
        // means it was removed.
        assertEquals(0, store().count(HomeHandler.TOPIC_VOTES, v -> v.getIntValue("topicId") == topicId));
    }

    /** 我的点赞 with two liked posts: 移除 of the top row, then of the row that was below it, takes both likes back. */
    @Test
    public void removeTwoLikes() {
        UserBean me = login("13800031018");
        int author = store().createUser("13900031018").getIntValue("id");
        like(post(author, "绿豆价格回落"), me.getUser().getId());
        like(post(author, "芝麻开始收割"), me.getUser().getId());
        Activity ui = tap(mineTab(), R.id.myLike);
        // Each pass taps the first child of the list, so the second pass hits the row that moved
        // up after the first removal.
        for (int i = 0; i < 2; i++) {
            host.click(((android.view.ViewGroup) ui.findViewById(R.id.mrv_like)).getChildAt(0).findViewById(R.id.btn_choice));
            host.run(100);
            PopupWindow pop = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            host.click(pop.getContentView().findViewById(R.id.circle_article_topping));
            host.run(1500);
        }
        assertEquals(0, store().count(HomeHandler.TOPIC_VOTES, v -> v.getIntValue("userId") == me.getUser().getId()));
        assertFalse(texts(ui).toString(), texts(ui).contains("绿豆价格回落") || texts(ui).contains("芝麻开始收割"));
    }

    private static Store store() {
        return AppHost.server().getStore();
    }

    /** A post as postTopic keeps it. */
    private static JSONObject post(int userId, String content) {
        JSONObject p = new JSONObject(true);
        p.put("userId", userId);
        p.put("bType", 1);
        p.put("content", content);
        p.put("images", "");
        p.put("province", "山东省");
        p.put("city", "济南市");
        p.put("area", "历下区");
        return store().add(HomeHandler.TOPICS, p);
    }

    /**
     * Stores one vote row tying the topic id to the voting user.
     */
    private static void like(JSONObject post, int userId) {
        JSONObject v = new JSONObject(true);
        v.put("topicId", post.getIntValue("id"));
        v.put("userId", userId);
        store().add(HomeHandler.TOPIC_VOTES, v);
    }
}
