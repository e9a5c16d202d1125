/*
 * Each test starts the server, publishes a video by one user, may add comments or replies through
 * the API as another user, then logs in a third user, opens the feed and taps the comment button
 * to open the sheet. The checks cover a new comment shown with its sender and stored once, a
 * comment's like count, a reply shown under its comment in "name：text" form, and the paging of
 * replies behind 展开更多回复. Texts are read with AppHost.texts from the sheet's views, and stored rows
 * are checked in the server's store.
 */
package com.lannevan.hssyt.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLEncoder;
import java.util.List;

/** A comment or a reply sent from the comment sheet is kept and listed in the sheet; a comment's like counts. */
@RunWith(RobolectricTestRunner.class)
public class CommentVideoTest {

    @Test
    public void sentCommentIsListed() throws Exception {
        AppHost.startServer();
        VideoLogin.publish(VideoLogin.user("13800000511"), "玉米收割");
        VideoLogin.login("13800000512");

        AppHost host = new AppHost();
        Activity feed = VideoLogin.feed(host);
        View page = feed.findViewById(R.id.vertical_view_pager);
        host.click(page.findViewById(R.id.iv_video_review));
        host.run(500);
        Dialog sheet = ShadowDialog.getLatestDialog();
        host.click(sheet.findViewById(R.id.rl_comment));
        Dialog input = ShadowDialog.getLatestDialog();
        // The text is padded with spaces; the checks below expect it without them, both on screen
        // and in the store.
        host.type(input.findViewById(R.id.et_input_message), " 收成不错 ");
        host.click(input.findViewById(R.id.tv_confirm));
        host.run(1500);

        List<String> texts = AppHost.texts(sheet.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("收成不错"));
        // The sender is shown as "用户" plus the last four digits of the mobile that logged in.
        assertTrue(texts.toString(), texts.contains("用户0512"));
        // Exactly one stored comment has the trimmed content, so sending neither duplicated it nor
        // kept the spaces.
        assertEquals(1, AppHost.server().getStore().count("videoComments", c -> "收成不错".equals(c.getString("content"))));

        // The comment's like counts it.
        RecyclerView comments = sheet.findViewById(R.id.dialog_bottomsheet_rv_lists);
        // The new comment is the sheet's first row, the only one on this video.
        host.click(comments.getChildAt(0).findViewById(R.id.ll_like));
        host.run(1000);
        // After one click the count reads "1".
        assertEquals("1", ((TextView) comments.getChildAt(0).findViewById(R.id.tv_like_count)).getText().toString());
    }

    @Test
    public void replyIsListedUnderItsComment() throws Exception {
        AppHost.startServer();
        VideoLogin.publish(VideoLogin.user("13800000513"), "谷子晾晒");
        List<JSONObject> videos = AppHost.server().getStore().list("videos");
        // The comment comes from a different user than the one who opens the sheet later, and the
        // video is the last one stored, the one just published.
        VideoLogin.call("commentVod?token=" + VideoLogin.user("13800000514").getToken() + "&vid="
                + videos.get(videos.size() - 1).getIntValue("id") + "&content=" + URLEncoder.encode("晒几天", "UTF-8"));
        VideoLogin.login("13800000515");

        AppHost host = new AppHost();
        Activity feed = VideoLogin.feed(host);
        host.click(feed.findViewById(R.id.vertical_view_pager).findViewById(R.id.iv_video_review));
        host.run(1000);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView comments = sheet.findViewById(R.id.dialog_bottomsheet_rv_lists);
        // Tapping the comment's own row opens the input for a reply to it rather than a new
        // comment.
        host.click(comments.getChildAt(0).findViewById(R.id.rl_group));
        Dialog input = ShadowDialog.getLatestDialog();
        host.type(input.findViewById(R.id.et_input_message), "三天就好");
        host.click(input.findViewById(R.id.tv_confirm));
        host.run(2000);

        // The replies are fetched for the comment and show under it; the comments stay as they were.
        assertEquals(1, comments.getChildCount());
        List<String> texts = AppHost.texts(comments.getChildAt(0));
        assertTrue(texts.toString(), texts.contains("晒几天"));
        // A reply shows as the replier's name, a full-width colon, then its text.
        assertTrue(texts.toString(), texts.contains("用户0515：三天就好"));
    }

    @Test
    public void moreRepliesShowsTheNextPage() throws Exception {
        AppHost.startServer();
        VideoLogin.publish(VideoLogin.user("13800000516"), "荞麦脱粒");
        List<JSONObject> videos = AppHost.server().getStore().list("videos");
        String replier = VideoLogin.user("13800000517").getToken();
        VideoLogin.call("commentVod?token=" + replier + "&vid=" + videos.get(videos.size() - 1).getIntValue("id")
                + "&content=" + URLEncoder.encode("几时脱完", "UTF-8"));
        List<JSONObject> said = AppHost.server().getStore().list("videoComments");
        // pid is the id of the last stored comment, the one just made.
        int pid = said.get(said.size() - 1).getIntValue("id");
        // 21 replies, one more than the sheet shows at first.
        for (int i = 1; i <= 21; i++) {
            VideoLogin.call("replyVod?token=" + replier + "&pid=" + pid + "&content=" + URLEncoder.encode("第" + i + "条", "UTF-8"));
        }
        VideoLogin.login("13800000518");

        AppHost host = new AppHost();
        Activity feed = VideoLogin.feed(host);
        host.click(feed.findViewById(R.id.vertical_view_pager).findViewById(R.id.iv_video_review));
        host.run(1500);
        RecyclerView comments = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_bottomsheet_rv_lists);
        List<String> texts = AppHost.texts(comments.getChildAt(0));
        // With 21 replies, the first page shows up to 第20条 and leaves 第21条 for the next page.
        assertTrue(texts.toString(), texts.contains("用户0517：第20条") && !texts.contains("用户0517：第21条"));

        // 展开更多回复 adds the second page of replies under the first.
        host.click(AppHost.find(comments.getChildAt(0), "展开更多回复"));
        host.run(1500);
        texts = AppHost.texts(comments.getChildAt(0));
        // After the second page is added, both the first reply and the 21st are shown under the
        // comment.
        assertTrue(texts.toString(), texts.contains("用户0517：第1条") && texts.contains("用户0517：第21条"));
    }
}
