/*
 * Tests the collection list: a collect record is put straight into the server store for the
 * logged-in user, and the list is then opened from the mine tab. After checking the goods name,
 * price and shop line, it switches to edit mode, finds the row's delete button and checks that
 * both the store and the screen lose the item.
 */
package com.lannevan.hssyt.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.ui.mine.HistoryManagementUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.HomeHandler;

@RunWith(RobolectricTestRunner.class)
public class CollectionTest extends Mine3TestBase {

    /** 我的收藏 lists a collected goods with its price and shop; 编辑 → 删除 removes the collection. */
    @Test
    public void listAndRemoveCollection() {
        UserBean me = login("13800031001");
        JSONObject shop = shopOf("13900031001", "收藏测试店");
        // The goods' id is what the collect record below points to through followId.
        JSONObject g = goods(shop, "收藏黄豆", 3.5);
        // As putCollectData (购物车 → 移入收藏) keeps it.
        JSONObject c = new JSONObject();
        c.put("userId", me.getUser().getId());
        c.put("followId", g.getIntValue("id"));
        c.put("type", "1");
        AppHost.server().getStore().add(HomeHandler.COLLECTS, c);

        Activity ui = tap(mineTab(), R.id.ll_mine_wdsc);
        assertTrue(ui instanceof HistoryManagementUI);
        assertTrue(texts(ui).toString(), texts(ui).contains("收藏黄豆"));
        assertTrue(texts(ui).contains("3.5"));
        // The shop line is expected as a place and the shop name joined by one space.
        assertTrue(texts(ui).contains("山东省济南市历下区 收藏测试店"));

        // btn_goto switches the list to its edit mode, where each row shows a delete button.
        host.click(ui.findViewById(R.id.btn_goto));
        host.run(100);
        // Starts from the text view holding the goods name and climbs parents until one contains a
        // delete view, which is taken as the row.
        android.view.View row = AppHost.find(ui.getWindow().getDecorView(), "收藏黄豆");
        while (row.findViewById(R.id.delete) == null) {
            row = (android.view.View) row.getParent();
        }
        host.click(row.findViewById(R.id.delete));
        // The wait covers the delete request and the list refresh that both assertions below
        // depend on.
        host.run(1500);
        // Counts only this user's collect rows, so records left by other users in the store do not
        // affect the result.
        assertEquals(0, AppHost.server().getStore().count(HomeHandler.COLLECTS, r -> r.getIntValue("userId") == me.getUser().getId()));
        assertFalse(texts(ui).contains("收藏黄豆"));
    }
}
