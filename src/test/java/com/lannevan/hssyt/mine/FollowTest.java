package com.lannevan.hssyt.mine;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.ui.mine.MyFollowUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FollowTest extends MineTestBase {

    /** 我的粉丝 lists a follower; 加关注 follows back, and 我的关注 then lists that user. */
    @Test
    public void followBackAFan() {
        UserBean me = login("13800005555");
        JSONObject fan = AppHost.server().getStore().createUser("13900005555");
        JSONObject follow = new JSONObject();
        follow.put("userId", fan.getIntValue("id"));
        follow.put("followId", me.getUser().getId());
        AppHost.server().getStore().add("userFollows", follow);

        Activity mine = mineTab();
        Activity fans = tap(mine, R.id.myFans);
        assertTrue(fans instanceof MyFollowUI);
        List<String> texts = AppHost.texts(fans.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("用户5555"));
        host.click(AppHost.find(fans.getWindow().getDecorView(), "加关注"));
        host.run(1500);
        assertTrue(AppHost.texts(fans.getWindow().getDecorView()).contains("已关注"));

        fans.finish(); // back to 我的
        Activity follows = tap(mine, R.id.myFollow);
        assertTrue(follows instanceof MyFollowUI);
        texts = AppHost.texts(follows.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("用户5555"));
        assertTrue(texts.contains("取消关注"));

        // The keyword search keeps only the users whose name holds it.
        android.widget.EditText search = follows.findViewById(R.id.edt_search);
        View page = search;
        while (page.findViewById(R.id.xrv_follow) == null) {
            page = (View) page.getParent();
        }
        search.setText("不存在的名字");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        host.run(1500);
        assertTrue(!AppHost.texts(page.findViewById(R.id.xrv_follow)).contains("用户5555"));
        search.setText("5555");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        host.run(1500);
        assertTrue(AppHost.texts(page.findViewById(R.id.xrv_follow)).contains("用户5555"));
    }

}
