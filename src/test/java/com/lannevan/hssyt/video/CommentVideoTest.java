package com.lannevan.hssyt.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.ui.video.MainVideoLiveUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Video job J3: a comment sent from the comment sheet is kept and listed in the sheet. */
@RunWith(RobolectricTestRunner.class)
public class CommentVideoTest {

    @Test
    public void sentCommentIsListed() throws Exception {
        AppHost.startServer();
        VideoLogin.publish(VideoLogin.user("13800000511"), "玉米收割");
        VideoLogin.login("13800000512");

        AppHost host = new AppHost();
        Activity feed = host.start(new Intent(RuntimeEnvironment.getApplication(), MainVideoLiveUI.class));
        host.run(1500);
        View page = feed.findViewById(R.id.vertical_view_pager);
        page.findViewById(R.id.iv_video_review).performClick();
        host.run(500);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.rl_comment).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_input_message)).setText(" 收成不错 ");
        input.findViewById(R.id.tv_confirm).performClick();
        host.run(1500);

        List<String> texts = AppHost.texts(sheet.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("收成不错"));
        assertTrue(texts.toString(), texts.contains("用户0512"));
        assertEquals(1, AppHost.server().getStore().list("videoComments").size());
    }
}
