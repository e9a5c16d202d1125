/*
 * Robolectric tests of the appeal list, seen first by the buyer and then by the shop that receives
 * the appeal. The buyer cancels a pending appeal through a confirmation dialog. The shop views and
 * agrees to one, and it sees a pending entry turn from red to grey after the store marks it
 * complete and the list is pulled to refresh. Appeals are seeded straight into the store and their
 * status is checked there: 2 after cancelling, 3 after agreeing and 1 set by the test for
 * completed. receivedAppeal logs in as the buyer to seed the order and appeal, then switches the
 * login to the shop owner.
 */
package com.lannevan.hssyt.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.ui.main.MainUI;
import com.lannevan.hssyt.ui.mine.AppealManageUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.MallHandler;
import server.Store;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AppealManageTest extends Mine3TestBase {

    /** 我的申诉 lists the user's pending appeal with its reason; 取消申诉 → 确定 cancels it. */
    @Test
    public void cancelPendingAppeal() {
        UserBean me = login("13800031006");
        JSONObject shop = shopOf("13900031006", "申诉测试店");
        JSONObject order = new JSONObject(true);
        order.put("shopId", shop.getIntValue("id"));
        order.put("userId", me.getUser().getId());
        order.put("orderCode", "D31006");
        // Status 2 and appealed true put the order in the state a pending appeal is made on.
        order.put("status", 2);
        order.put("appealed", true);
        order = AppHost.server().getStore().add(Store.ORDERS, order);
        // The returned appeal is kept for its id, used to read its status after cancelling.
        JSONObject a = appeal(order, me.getUser().getId(), "货物质量问题", "发霉");

        Activity ui = tap(mineTab(), R.id.ll_mine_ss);
        assertTrue(ui instanceof AppealManageUI);
        host.run(500);
        assertTrue(texts(ui).toString(), texts(ui).contains("申诉中"));
        assertTrue(texts(ui).contains("货物质量问题"));

        // Walks up from the reason text to the row holding the cancel button.
        View row = AppHost.find(ui.getWindow().getDecorView(), "货物质量问题");
        while (row.findViewById(R.id.btn_qxss) == null) {
            row = (View) row.getParent();
        }
        host.click(row.findViewById(R.id.btn_qxss));
        // A short run lets the confirmation dialog open before it is taken.
        host.run(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        host.click(dialog.findViewById(R.id.dialogEnterBtn));
        host.run(1500);
        // The expected toast matches the app's own wording character for character.
        assertEquals("申述取消成功", toast());
        // Cancelling leaves the appeal in the store with status 2.
        assertEquals(2, AppHost.server().getStore().get(MallHandler.APPEALS, a.getIntValue("id")).getIntValue("status"));
    }

    /** The buyer's appeal (数量不足) on a sent order of a new shop, whose owner is then logged in at home. */
    private JSONObject receivedAppeal(String buyerMobile, String shopMobile, String shopName, String orderCode, String description) {
        UserBean buyer = login(buyerMobile);
        JSONObject shop = shopOf(shopMobile, shopName);
        JSONObject order = new JSONObject(true);
        order.put("shopId", shop.getIntValue("id"));
        order.put("userId", buyer.getUser().getId());
        order.put("orderCode", orderCode);
        order.put("status", 2);
        order = AppHost.server().getStore().add(Store.ORDERS, order);
        // The appeal is written while the buyer is logged in, before the login switches to the
        // shop.
        JSONObject a = appeal(order, buyer.getUser().getId(), "数量不足", description);
        login(shopMobile);
        host.home();
        return a;
    }

    /** The shop's 收到的申诉: 查看详情 shows the appeal, 同意申诉 settles it. */
    @Test
    public void shopAgreesToReceivedAppeal() {
        JSONObject a = receivedAppeal("13800031016", "13900031016", "收到申诉店", "D31016", "少了两袋");
        // The mall tab's ll_mall_sddss entry opens the shop's list of received appeals.
        Activity ui = tap(tap(MainUI.getTabUI(), R.id.btn_main_mall), R.id.ll_mall_sddss);
        assertTrue(ui instanceof AppealManageUI);
        host.run(500);
        // The row shows the order's id.
        View row = AppHost.find(ui.getWindow().getDecorView(), a.getIntValue("orderId") + "");
        while (row.findViewById(R.id.btn_ckxq) == null) {
            row = (View) row.getParent();
        }
        host.click(row.findViewById(R.id.btn_ckxq));
        Activity detail = host.run(1500);
        assertTrue(detail instanceof com.lannevan.hssyt.ui.mine.AppealWsddDetailUI);
        assertTrue(texts(detail).toString(), texts(detail).toString().contains("D31016"));
        // Finishing the detail and waiting 2.1 s brings the list back in front before the row's
        // second button is tapped.
        detail.finish();
        host.run(2100);
        // The row found earlier is still the one on screen, so its agree button is clicked
        // directly.
        host.click(row.findViewById(R.id.btn_tyss));
        host.run(1500);
        // Agreeing stores status 3 for the appeal.
        assertEquals(3, AppHost.server().getStore().get(MallHandler.APPEALS, a.getIntValue("id")).getIntValue("status"));
    }

    /** A received appeal shown red while pending turns grey once the platform completes it and the list is pulled. */
    @Test
    public void completedAppealIsGreyAfterPull() {
        JSONObject a = receivedAppeal("13800031026", "13900031026", "完成申诉店", "D31026", "少了一袋");
        Activity ui = tap(tap(MainUI.getTabUI(), R.id.btn_main_mall), R.id.ll_mall_sddss);
        host.run(500);
        TextView status = (TextView) AppHost.find(ui.getWindow().getDecorView(), "申诉中");
        // Pending is drawn in the ARGB colour 0xFFDD0404.
        assertEquals(0xFFDD0404, status.getCurrentTextColor());
        View list = status;
        // Climbs from the status text to the RecyclerView, the view the pull gesture acts on.
        while (!(list instanceof androidx.recyclerview.widget.RecyclerView)) {
            list = (View) list.getParent();
        }
        // The status is changed in the store alone, so only a reload can show it.
        AppHost.server().getStore().update(MallHandler.APPEALS, a.getIntValue("id"), Collections.singletonMap("status", 1));
        // A positive offset of half the list's height pulls the list down to refresh it.
        host.pull(list, list.getHeight() / 2);
        host.run(1500);
        status = (TextView) AppHost.find(list, "申诉完成");
        // Completed is drawn in the ARGB colour 0xFF999999.
        assertEquals(0xFF999999, status.getCurrentTextColor());
    }
}
