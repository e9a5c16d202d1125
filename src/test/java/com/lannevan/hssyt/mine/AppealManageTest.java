package com.lannevan.hssyt.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.ui.mine.AppealManageUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.MallHandler;
import server.Store;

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
        order.put("status", 2);
        order.put("appealed", true);
        order = AppHost.server().getStore().add(Store.ORDERS, order);
        // As putAppealOrderData keeps it.
        JSONObject a = new JSONObject(true);
        a.put("orderId", order.getIntValue("id"));
        a.put("shopId", shop.getIntValue("id"));
        a.put("userId", me.getUser().getId());
        a.put("appealType", 2);
        a.put("appealReason", "货物质量问题");
        a.put("appealDescription", "发霉");
        a.put("isFirst", "1");
        a.put("status", 0);
        a = AppHost.server().getStore().add(MallHandler.APPEALS, a);

        Activity ui = tap(mineTab(), R.id.ll_mine_ss);
        assertTrue(ui instanceof AppealManageUI);
        host.run(500);
        assertTrue(texts(ui).toString(), texts(ui).contains("申诉中"));
        assertTrue(texts(ui).contains("货物质量问题"));

        View row = findText(ui.getWindow().getDecorView(), "货物质量问题");
        while (row.findViewById(R.id.btn_qxss) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.btn_qxss).performClick();
        host.run(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialogEnterBtn).performClick();
        host.run(1500);
        assertEquals("申述取消成功", toast());
        assertEquals(2, AppHost.server().getStore().get(MallHandler.APPEALS, a.getIntValue("id")).getIntValue("status"));
    }
}
