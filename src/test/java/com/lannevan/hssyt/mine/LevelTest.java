package com.lannevan.hssyt.mine;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.ui.mine.MyLevelUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class LevelTest extends MineTestBase {

    /** 我的等级 shows V1 for a new user and V2 once the user is authenticated; the level list shows. */
    @Test
    public void levelFollowsAuthentication() {
        UserBean me = login("13800008888");
        Activity ui = start(MyLevelUI.class, new Intent());
        host.run(1500);
        // The rows of the level list hold views of the same id, so the header is read by its text.
        assertTrue(AppHost.texts(ui.getWindow().getDecorView()).contains("V1"));
        assertTrue(AppHost.texts(ui.getWindow().getDecorView()).contains("注册用户"));

        AppHost.server().getStore().update(Store.USERS, me.getUser().getId(), Collections.singletonMap("personal", 1));
        Activity again = start(MyLevelUI.class, new Intent());
        host.run(1500);
        assertTrue(AppHost.texts(again.getWindow().getDecorView()).contains("V2"));
    }
}
