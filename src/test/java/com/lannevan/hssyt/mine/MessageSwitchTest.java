/*
 * Toggles the 设置 message switch three times; after each tap the toast and the shop's isShopInfo in
 * the store must match, and the app's own status value must end at 1.
 */
package com.lannevan.hssyt.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.ui.mine.SettingUI;
import com.lannevan.hssyt.utils.DataUtil;
import com.suke.widget.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class MessageSwitchTest extends Mine3TestBase {

    /** 设置: the message switch shows the shop's setting; each change is kept by the server and the app. */
    @Test
    public void switchShopMessages() {
        // The shop is made before login, so the account that logs in already owns it.
        JSONObject shop = shopOf("13800041005", "消息测试店");
        login("13800041005");
        Activity ui = tap(mineTab(), R.id.ll_mine_sz);
        assertTrue(ui instanceof SettingUI);
        SwitchButton sw = ui.findViewById(R.id.switchBtn_message);
        // The shop was stored without isShopInfo, and the switch starts off.
        assertFalse(sw.isChecked());
        // The first change is kept too.
        host.click(sw);
        // 1500 ms lets the server call answer and the toast show.
        host.run(1500);
        assertEquals("已开启", toast());
        assertEquals(1, AppHost.server().getStore().get(Store.SHOPS, shop.getIntValue("id")).getIntValue("isShopInfo"));
        host.click(sw);
        host.run(1500);
        assertEquals("已关闭", toast());
        assertEquals(0, AppHost.server().getStore().get(Store.SHOPS, shop.getIntValue("id")).getIntValue("isShopInfo"));
        host.click(sw);
        host.run(1500);
        assertEquals("已开启", toast());
        assertEquals(1, AppHost.server().getStore().get(Store.SHOPS, shop.getIntValue("id")).getIntValue("isShopInfo"));
        // The default is 0, so reading 1 shows the app itself wrote the value.
        assertEquals(1, DataUtil.getIntData(ui, "status", 0));
    }
}
