package com.lannevan.hssyt.mine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.ui.main.MainUI;
import com.lannevan.hssyt.ui.main.MallUI;
import com.lannevan.hssyt.ui.mine.MyLevelUI;
import com.lannevan.hssyt.utils.DataUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class LevelTest extends MineTestBase {

    /** 我的等级 shows V1 before the personal authentication passes and V2 once it has; the level list shows. */
    @Test
    public void levelFollowsAuthentication() {
        UserBean me = login("13800008888");
        // 卖货 opens 我的等级 only for a user of an authentication type (MallUI.startActivityToken); 我的 has no opener.
        // It shows the row only to a user with one of the level flags (MallUI.getUserLevelSuccess): a registered user's level.
        AppHost.server().getStore().update(Store.USERS, me.getUser().getId(), Collections.singletonMap("type", 1));
        AppHost.server().getStore().update(Store.USERS, me.getUser().getId(), Collections.singletonMap("level", 1));
        Activity mall = mallTab(this);
        // The level flag shows the row alone: no badge, and no crown, which no code shows.
        assertTrue(mall.findViewById(R.id.ll_level).isShown());
        assertFalse(mall.findViewById(R.id.iv_levelHg).isShown());
        Activity ui = tap(mall, R.id.ll_level);
        assertTrue(ui instanceof MyLevelUI);
        // The rows of the level list hold views of the same id, so the header is read by its text.
        assertTrue(AppHost.texts(ui.getWindow().getDecorView()).contains("V1"));
        assertTrue(AppHost.texts(ui.getWindow().getDecorView()).contains("注册用户"));

        AppHost.server().getStore().update(Store.USERS, me.getUser().getId(), Collections.singletonMap("personal", 1));
        // Back to 卖货 and 我的等级 again.
        ui.finish();
        Activity again = tap(mall, R.id.ll_level);
        assertTrue(AppHost.texts(again.getWindow().getDecorView()).contains("V2"));
    }

    /** A later launch of the logged-in user, then the 卖货 tab. */
    static Activity mallTab(MineTestBase test) {
        DataUtil.setBooleanData("isFirst", true);
        DataUtil.setBooleanData("first_launch", false);
        test.host.launch();
        test.host.run(6000);
        test.host.click(MainUI.getTabUI().findViewById(R.id.btn_main_mall));
        Activity mall = test.host.run(1500);
        assertTrue(mall instanceof MallUI);
        return mall;
    }
}
