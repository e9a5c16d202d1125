/*
 * Stores a video by another user and a comment on it by the logged-in user, opens 我的评论 from 我的 and
 * checks the comment, the video's author and its view count, then deletes the comment through the
 * row's menu and checks both the store and the list.
 */
package com.lannevan.hssyt.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.ui.mine.HistoryManagementUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class MyCommentTest extends Mine3TestBase {

    /** 我的评论 lists the user's comment on a video with its author and views; the row menu deletes it. */
    @Test
    public void listAndDeleteComment() {
        UserBean me = login("13800041004");
        Store store = AppHost.server().getStore();
        JSONObject author = store.createUser("13900041004");
        // As createVideo and commentVod keep them.
        JSONObject video = new JSONObject(true);
        video.put("uid", author.getIntValue("id"));
        video.put("imgurl", "");
        video.put("skuid", "");
        video.put("viewcount", 12);
        // add gives the video its id, which the comment then refers to through vid.
        store.add("videos", video);
        JSONObject c = new JSONObject(true);
        c.put("vid", video.getIntValue("id"));
        c.put("uid", me.getUser().getId());
        c.put("content", "这批玉米成色不错");
        store.add("videoComments", c);

        Activity ui = tap(mineTab(), R.id.ll_mine_wdpl);
        assertTrue(ui instanceof HistoryManagementUI);
        assertTrue(texts(ui).toString(), texts(ui).contains("这批玉米成色不错"));
        // createUser was given only a mobile, so 用户1004 is the name it assigned.
        assertTrue(texts(ui).contains("用户1004"));
        assertTrue(texts(ui).contains("12阅读"));

        View row = AppHost.find(ui.getWindow().getDecorView(), "这批玉米成色不错");
        // Climbs from the comment's text view to the first ancestor that holds the menu button,
        // which is the comment's row.
        while (row.findViewById(R.id.btn_choice) == null) {
            row = (View) row.getParent();
        }
        host.click(row.findViewById(R.id.btn_choice));
        host.run(100);
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // circle_article_topping is the menu item that deletes here.
        host.click(menu.getContentView().findViewById(R.id.circle_article_topping));
        host.run(1500);
        assertEquals(0, store.count("videoComments", r -> r.getIntValue("uid") == me.getUser().getId()));
        // The list drops the row without being reopened.
        assertFalse(texts(ui).contains("这批玉米成色不错"));
    }
}
