/*
 * Puts an ongoing purchase for a logged-in buyer straight into the in-process server's store, then
 * opens 我的采购 from the mine tab. It climbs from the row's text to the layout that holds the 管理
 * button and ends the purchase through AdministrationPurchasingUI. The result is checked both in
 * the toast and in the stored record.
 */
package com.lannevan.hssyt.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.ui.mine.AdministrationPurchasingUI;
import com.lannevan.hssyt.ui.mine.MyPurchasingUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.HomeHandler;

@RunWith(RobolectricTestRunner.class)
public class PurchaseManageTest extends Mine3TestBase {

    /** 我的采购 lists the user's ongoing purchase; 管理 → 结束采购 ends it. */
    @Test
    public void endAnOngoingPurchase() {
        UserBean me = login("13800031004");
        JSONObject p = new JSONObject(true);
        p.put("userId", me.getUser().getId());
        p.put("purchaseType", "2");
        p.put("purchaseVariety", "211");
        p.put("measureUnit", "1");
        p.put("measureCount", 20.0);
        // The returned record carries the id the store assigned, which the final lookup uses.
        JSONObject purchase = AppHost.server().getStore().add(HomeHandler.PURCHASES, p);

        Activity ui = tap(mineTab(), R.id.ll_mine_wdcg);
        assertTrue(ui instanceof MyPurchasingUI);
        assertTrue(texts(ui).toString(), texts(ui).contains("东北大豆"));
        assertTrue(texts(ui).contains("20.0吨"));

        View row = AppHost.find(ui.getWindow().getDecorView(), "东北大豆");
        // The text view alone has no administration child, so this climbs parents until it reaches
        // a view that contains the button, which is the row's own layout.
        while (row.findViewById(R.id.administration) == null) {
            row = (View) row.getParent();
        }
        host.click(row.findViewById(R.id.administration));
        Activity manage = host.run(1000);
        assertTrue(manage instanceof AdministrationPurchasingUI);
        host.click(manage.findViewById(R.id.stopPurchase));
        host.run(1500);
        assertEquals("结束采购成功", toast());
        // The record is read back by its id; after 结束采购 its purchaseStatus is expected to be 3.
        assertEquals(3, AppHost.server().getStore().get(HomeHandler.PURCHASES, purchase.getIntValue("id")).getIntValue("purchaseStatus"));
    }
}
