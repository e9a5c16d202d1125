package com.lannevan.hssyt.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.ui.mine.PersonalInforUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PersonalInfoTest extends MineTestBase {

    /** 保存 sends the edited name and intro; the profile read back shows them. */
    @Test
    public void editProfileShowsInUserInfo() {
        login("13800001111");
        Activity ui = start(PersonalInforUI.class, new Intent());
        host.run(1500);
        assertEquals("用户1111", ((EditText) ui.findViewById(R.id.et_userName)).getText().toString());
        assertEquals("13800001111", ((TextView) ui.findViewById(R.id.tv_mobile)).getText().toString());

        ((EditText) ui.findViewById(R.id.et_userName)).setText(" 老王粮行 ");
        ((EditText) ui.findViewById(R.id.et_introduce)).setText("收购玉米小麦");
        ui.findViewById(R.id.btn_goto).performClick();
        host.run(1500);
        assertEquals("用户信息修改成功", toast());
        assertTrue(ui.isFinishing());

        Activity again = start(PersonalInforUI.class, new Intent());
        host.run(1500);
        assertEquals("老王粮行", ((EditText) again.findViewById(R.id.et_userName)).getText().toString());
        assertEquals("收购玉米小麦", ((EditText) again.findViewById(R.id.et_introduce)).getText().toString());
    }

    @Test
    public void emptyNameIsRefused() {
        login("13800001112");
        Activity ui = start(PersonalInforUI.class, new Intent());
        host.run(1500);
        ((EditText) ui.findViewById(R.id.et_userName)).setText("  ");
        ui.findViewById(R.id.btn_goto).performClick();
        host.run(500);
        assertEquals("用户名称不能为空！", toast());
        assertEquals("用户1112", com.lannevan.hssyt.AppHost.server().getStore().userByPhone("13800001112").getString("name"));
    }
}
