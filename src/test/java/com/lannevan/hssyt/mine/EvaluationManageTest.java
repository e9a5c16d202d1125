package com.lannevan.hssyt.mine;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.ui.main.MainUI;
import com.lannevan.hssyt.ui.mine.EvaluateManageUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class EvaluationManageTest extends Mine3TestBase {

    /** 收到的评价 of a shop lists a buyer's evaluation with its order and goods; a reply of the shop marks it 已回复. */
    @Test
    public void shopSeesReceivedEvaluation() {
        UserBean buyer = login("13800031007");
        JSONObject shop = shopOf("13900031007", "评价测试店");
        Store store = AppHost.server().getStore();
        JSONObject line = new JSONObject(true);
        line.put("goodsName", "评价花生");
        line.put("goodsImg", "");
        line.put("goodsPrice", 6.5);
        line.put("amount", 2);
        JSONObject order = new JSONObject(true);
        order.put("shopId", shop.getIntValue("id"));
        order.put("userId", buyer.getUser().getId());
        order.put("orderCode", "D31007");
        order.put("status", 5);
        order.put("orderGoodsList", new JSONArray(java.util.Collections.singletonList(line)));
        order = store.add(Store.ORDERS, order);
        JSONObject e = evaluation(order, buyer.getUser().getId(), 0, "很好");
        evaluation(order, shop.getIntValue("userId"), e.getIntValue("id"), "谢谢");

        login("13900031007");
        host.home();
        // 卖货 tab → 收到的评价
        Activity mall = tap(MainUI.getTabUI(), com.lannevan.hssyt.R.id.btn_main_mall);
        Activity ui = tap(mall, com.lannevan.hssyt.R.id.ll_mall_sddpj);
        assertTrue(ui instanceof EvaluateManageUI);
        host.run(500);
        assertTrue(texts(ui).toString(), texts(ui).contains("订单编号：D31007"));
        assertTrue(texts(ui).contains("评价花生"));
        assertTrue(texts(ui).contains("￥6.5"));
        android.view.View row = AppHost.find(ui.getWindow().getDecorView(), "评价花生");
        while (row.findViewById(com.lannevan.hssyt.R.id.tv_status) == null) {
            row = (android.view.View) row.getParent();
        }
        assertTrue(((android.widget.TextView) row.findViewById(com.lannevan.hssyt.R.id.tv_status)).getText().toString().equals("已回复"));

        // 查看评价 opens the evaluation with its content.
        row.findViewById(com.lannevan.hssyt.R.id.btn_ckpj).performClick();
        Activity detail = host.run(1500);
        assertTrue(detail instanceof com.lannevan.hssyt.ui.mine.EvaluateSddDetailUI);
        assertTrue(texts(detail).toString(), texts(detail).contains("很好"));
    }
}
