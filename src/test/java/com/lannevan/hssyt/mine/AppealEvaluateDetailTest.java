/*
 * Robolectric tests of the appeal and evaluation detail screens reached from the mine tab. Each
 * test seeds a shop, an order and its appeal or evaluations straight into the server's store,
 * opens the list, clicks the row's detail button and checks the texts the detail screen shows. The
 * order helper builds a single goods line of 6.5 × 2, so the totals the details show are ￥13.0.
 * The row helper returns the button inside the row that shows a given text.
 */
package com.lannevan.hssyt.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.ui.mine.AppealManageUI;
import com.lannevan.hssyt.ui.mine.AppealWtjdDetailUI;
import com.lannevan.hssyt.ui.mine.EvaluateFcdDetailUI;
import com.lannevan.hssyt.ui.mine.EvaluateManageUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class AppealEvaluateDetailTest extends Mine3TestBase {

    /** 我的申诉 → 查看详情 shows the appeal with its order, goods and shop. */
    @Test
    public void appealDetail() {
        UserBean me = login("13800041001");
        // The order belongs to a new shop on mobile 13900041001 and carries code D41001, which the
        // detail must show.
        JSONObject order = order(me, "13900041001", "D41001");
        // The appeal's reason and content are both checked on the detail screen.
        appeal(order, me.getUser().getId(), "货物质量问题", "玉米发霉");

        Activity list = tap(mineTab(), R.id.ll_mine_ss);
        assertTrue(list instanceof AppealManageUI);
        // Lets the list load before its row is searched.
        host.run(500);
        host.click(row(list, "货物质量问题", R.id.btn_ckxq));
        // After two seconds of run time the returned activity must be the appeal detail.
        Activity detail = host.run(2000);
        assertTrue(detail instanceof AppealWtjdDetailUI);
        // The message argument prints every text of the detail when the check fails.
        assertTrue(texts(detail).toString(), texts(detail).contains("D41001"));
        assertTrue(texts(detail).contains("玉米发霉"));
        assertTrue(texts(detail).contains("详情测试店"));
        assertTrue(texts(detail).contains("详情玉米"));
        // 6.5 per unit × 2 units gives 13.0, shown with the currency sign.
        assertTrue(texts(detail).contains("￥13.0"));
        // The form scrolls: its lower texts (申诉类型, 申诉原因, the appeal's text, 应付) are laid out on the phone's screen.
        for (int id : new int[]{R.id.tv_sslx, R.id.tv_ssyy, R.id.tv_appealContent, R.id.tv_yfje}) {
            View text = detail.findViewById(id);
            // Both shown and a height above zero are needed: a view can be visible yet not laid
            // out.
            assertTrue(text.isShown() && text.getHeight() > 0);
        }
        assertEquals("￥13.0", ((android.widget.TextView) detail.findViewById(R.id.tv_yfje)).getText().toString());
    }

    /** 我的评价 → 查看评价 shows the evaluation, the buyer's follow-up and the shop's reply. */
    @Test
    public void evaluationDetail() {
        UserBean me = login("13800041002");
        JSONObject order = order(me, "13900041002", "D41002");
        // Parent id 0 makes this the top-level evaluation; its stored id becomes the parent of the
        // next two.
        JSONObject e = evaluation(order, me.getUser().getId(), 0, "颗粒饱满");
        evaluation(order, me.getUser().getId(), e.getIntValue("id"), "二次购买也很好");
        // The shop's owner id is read from the store so the reply is written as from the shop.
        JSONObject shop = AppHost.server().getStore().get(Store.SHOPS, order.getIntValue("shopId"));
        evaluation(order, shop.getIntValue("userId"), e.getIntValue("id"), "感谢惠顾");

        Activity list = tap(mineTab(), R.id.ll_mine_pjgl);
        assertTrue(list instanceof EvaluateManageUI);
        host.run(500);
        // The evaluation row is found by its goods name.
        host.click(row(list, "详情玉米", R.id.btn_ckpj));
        Activity detail = host.run(2000);
        assertTrue(detail instanceof EvaluateFcdDetailUI);
        assertTrue(texts(detail).toString(), texts(detail).contains("订单编号：D41002"));
        assertTrue(texts(detail).contains("颗粒饱满"));
        assertTrue(texts(detail).contains("二次购买也很好"));
        assertTrue(texts(detail).contains("感谢惠顾"));
        assertTrue(texts(detail).contains("已回复"));
        // The btn_zjpj button must be hidden on this detail.
        assertEquals(View.GONE, detail.findViewById(R.id.btn_zjpj).getVisibility());
    }

    /** A received order of a new shop with one goods line, as the order screens keep it. */
    private static JSONObject order(UserBean buyer, String shopMobile, String code) {
        JSONObject shop = shopOf(shopMobile, "详情测试店");
        JSONObject line = new JSONObject(true);
        line.put("goodsName", "详情玉米");
        // An empty image name still gives the goods line every field the order screens read.
        line.put("goodsImg", "");
        line.put("goodsPrice", 6.5);
        line.put("amount", 2);
        JSONObject o = new JSONObject(true);
        o.put("shopId", shop.getIntValue("id"));
        o.put("userId", buyer.getUser().getId());
        o.put("orderCode", code);
        // Status 5 is the stored code for a received order.
        o.put("status", 5);
        // Both totals equal the line price × amount: 6.5 × 2 = 13.0.
        o.put("goodsTotalAmount", 13.0);
        o.put("shouldPay", 13.0);
        o.put("orderGoodsList", new JSONArray(Collections.singletonList(line)));
        // The store's add returns the stored object, which the tests read ids and shopId from.
        return AppHost.server().getStore().add(Store.ORDERS, o);
    }

    /** The view of this id in the list row that shows the text. */
    private static View row(Activity list, String text, int id) {
        View row = AppHost.find(list.getWindow().getDecorView(), text);
        // Climbs until an ancestor contains the id, then returns that view rather than the row.
        while (row.findViewById(id) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(id);
    }
}
