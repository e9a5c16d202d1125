/*
 * Tests the profile's identity and class pickers reached from the mine tab. Rows are tapped by
 * their text in the picker screens, and after submit the picker must close. The picked names must
 * then fill the profile field, and the ids must be kept on the user in the store. A submit with
 * nothing picked must be refused with a toast.
 */
package com.lannevan.hssyt.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.ui.home.SelectIdentityUI;
import com.lannevan.hssyt.ui.mine.CaregoryChoiceUI;
import com.lannevan.hssyt.ui.mine.PersonalInforUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IdentityTest extends SellerTestBase {

    /** 用户身份: two roles picked in SelectIdentityUI come back to the profile and are kept as the user's roles; the profile reads them back. */
    @Test
    public void pickIdentities() {
        login("13900240001");
        Activity info = tap(mineTab(), R.id.ll_userInfo);
        assertTrue(info instanceof PersonalInforUI);
        host.click(info.findViewById(R.id.ll_userIdentity));
        Activity select = host.run(1000);
        assertTrue(select instanceof SelectIdentityUI);
        clickRow(select.getWindow().getDecorView(), "贸易商");
        clickRow(select.getWindow().getDecorView(), "加工厂");
        host.click(select.findViewById(R.id.btv_submit));
        host.run(1500);
        assertTrue(select.isFinishing());
        // The names are joined by a comma in the order tapped, and the store keeps the matching
        // role ids as "2,3".
        assertEquals("贸易商,加工厂", ((TextView) info.findViewById(R.id.tv_userIdentity)).getText().toString());
        assertEquals("2,3", AppHost.server().getStore().userByPhone("13900240001").getString("roleIds"));
        // Opened again, the profile shows the kept roles the same way.
        info = tap(mineTab(), R.id.ll_userInfo);
        assertEquals("贸易商,加工厂", ((TextView) info.findViewById(R.id.tv_userIdentity)).getText().toString());
    }

    /** 我的班级: varieties ticked in CaregoryChoiceUI come back to the profile and are kept as the user's classes. */
    @Test
    public void pickClasses() {
        login("13900240003");
        Activity info = tap(mineTab(), R.id.ll_userInfo);
        assertTrue(info instanceof PersonalInforUI);
        host.click(info.findViewById(R.id.ll_class));
        Activity choice = host.run(1500);
        assertTrue(choice instanceof CaregoryChoiceUI);
        clickRow(choice.getWindow().getDecorView(), "黄玉米");
        clickRow(choice.getWindow().getDecorView(), "强筋小麦");
        host.click(choice.findViewById(R.id.tv_submit));
        host.run(1500);
        assertTrue(choice.isFinishing());
        assertEquals("黄玉米,强筋小麦", ((TextView) info.findViewById(R.id.tv_class)).getText().toString());
        // The two varieties are kept as class ids "111,121", in the same order as the names.
        assertEquals("111,121", AppHost.server().getStore().userByPhone("13900240003").getString("classIds"));
    }

    /**
     * Submitting with no role tapped must be refused with a toast.
     */
    @Test
    public void noIdentityIsRefused() {
        login("13900240002");
        Activity select = tap(tap(mineTab(), R.id.ll_userInfo), R.id.ll_userIdentity);
        assertTrue(select instanceof SelectIdentityUI);
        host.click(select.findViewById(R.id.btv_submit));
        host.run(300);
        assertEquals("请选择身份！", toast());
    }
}
