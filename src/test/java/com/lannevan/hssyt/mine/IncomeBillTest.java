/*
 * Robolectric tests of the seller's 收入分析 and 账单 screens, both reached from 我的 through
 * ll_mine_zhzx. Each test first writes orders or withdrawals into the in-process server's store,
 * then opens the screen by taps and reads back label texts, the chart's data or the bill list's
 * rows. The filter tests open BillScreenUI from the bill list, press 完成 there and then read the
 * rows of the same bill screen, so that list must reload after the filter closes.
 */
package com.lannevan.hssyt.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.mine.BillScreenUI;
import com.lannevan.hssyt.ui.mine.MinBillUI;
import com.lannevan.hssyt.ui.mine.SrfxtjUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class IncomeBillTest extends SellerTestBase {

    /** 收入分析: the shop's orders counted by state with their shares; the 待发货 tab charts this month's amounts. */
    @Test
    public void incomeAnalysisCountsShopOrders() throws Exception {
        int userId = seller("13900230001", 1);
        shopOrder(userId, 80, 0, false);
        shopOrder(userId, 30, 1, true);
        shopOrder(userId, 100, 2, true);
        // Four orders in all, so each share is its count over 4: 1 gives 25.00% and 2 gives
        // 50.00%; the four counts asserted below add up to 5, so one order is counted under two
        // labels.
        JSONObject appealed = shopOrder(userId, 50, 2, true);
        // The appeal flag is set straight in the store after the order is made, so the app only
        // sees it when the screen loads.
        AppHost.server().getStore().update(Store.ORDERS, appealed.getIntValue("id"), Collections.singletonMap("appealed", true));
        Activity ui = tap(tap(mineTab(), R.id.ll_mine_zhzx), R.id.ll_mine_srfx);
        assertTrue(ui instanceof SrfxtjUI);
        assertEquals("共4笔", text(ui, R.id.tv_ddzt));
        assertEquals("1(25.00%)", text(ui, R.id.tv_ddxz));
        assertEquals("1(25.00%)", text(ui, R.id.tv_dddqr));
        assertEquals("2(50.00%)", text(ui, R.id.tv_ddyzf));
        assertEquals("1(25.00%)", text(ui, R.id.tv_ddtkz));

        host.click(ui.findViewById(R.id.tv_typeThree));
        host.run(1000);
        List<Entry> entries = chart(ui).getLineData().getDataSets().get(0).getEntries();
        assertEquals(2, entries.size());
        // 150 can only be the 100 and 50 orders together, so the appealed order still counts in
        // the charted amount.
        assertEquals(150f, entries.get(1).getY(), 0.001f);
    }

    /** 收入分析: a tab without orders after one with them clears the chart. */
    @Test
    public void tabWithoutDataClearsChart() throws Exception {
        int userId = seller("13900230004", 1);
        shopOrder(userId, 100, 2, true);
        Activity ui = tap(tap(mineTab(), R.id.ll_mine_zhzx), R.id.ll_mine_srfx);
        host.click(ui.findViewById(R.id.tv_typeThree));
        host.run(1000);
        assertEquals(100f, chart(ui).getLineData().getDataSets().get(0).getEntries().get(1).getY(), 0.001f);
        // The first tab has filled the chart, so the null read after this tab proves the data was
        // cleared, not just never set.
        host.click(ui.findViewById(R.id.tv_typeTwo));
        host.run(1000);
        assertEquals("暂无收入分析统计数据", toast());
        assertEquals(null, chart(ui));
    }

    /** 账单: the sums on top and a row for each paid order and withdrawal; 筛选 收入 from 200 keeps the income rows, 重置 all. */
    @Test
    public void billListsIncomeAndWithdrawals() {
        int userId = seller("13900230002", 1);
        paidOrder(userId, 300);
        withdrawal(userId, 120);
        Activity bill = tap(tap(mineTab(), R.id.ll_mine_zhzx), R.id.min_bill);
        assertTrue(bill instanceof MinBillUI);
        // The 120 withdrawal shows as a row below but enters neither sum in the header.
        assertTrue(AppHost.texts(bill.getWindow().getDecorView()).contains("总支付¥0.0  收入¥300.0"));
        // A positive height shows the amount view is laid out, not only present in the tree.
        assertTrue("tv_money", bill.findViewById(R.id.tv_money).getHeight() > 0);
        List<String> rows = rows(bill);
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("订单收入", "300.00元", "提现", "120.00元")));

        host.click(bill.findViewById(R.id.btn_goto));
        Activity screen = host.run(500);
        assertTrue(screen instanceof BillScreenUI);
        // Choosing 收入 and a minimum of 200 each drop the 120 withdrawal; the next test checks the
        // minimum alone.
        host.click(screen.findViewById(R.id.income));
        host.type(screen.findViewById(R.id.minMoney), "200");
        host.run(50);
        host.click(screen.findViewById(R.id.complete));
        host.run(1000);
        rows = rows(bill);
        assertTrue(rows.toString(), rows.contains("订单收入"));
        assertTrue(rows.toString(), !rows.contains("提现"));

        // 重置 drops the minimum too: the 120.00 withdrawal is listed again.
        host.click(bill.findViewById(R.id.btn_goto));
        screen = host.run(500);
        host.click(screen.findViewById(R.id.remake));
        host.run(50);
        host.click(screen.findViewById(R.id.complete));
        host.run(1000);
        assertTrue(rows(bill).toString(), rows(bill).contains("提现"));
    }

    /** Emptying the 最低金额 box of 筛选 drops that bound: the 120.00 withdrawal is listed again. */
    @Test
    public void emptiedBoundIsDropped() {
        int userId = seller("13900230003", 1);
        paidOrder(userId, 300);
        withdrawal(userId, 120);
        Activity bill = tap(tap(mineTab(), R.id.ll_mine_zhzx), R.id.min_bill);
        host.click(bill.findViewById(R.id.btn_goto));
        Activity screen = host.run(500);
        // Only the minimum is set here, no kind, so the withdrawal is dropped by the amount alone.
        host.type(screen.findViewById(R.id.minMoney), "200");
        host.click(screen.findViewById(R.id.complete));
        host.run(1000);
        assertTrue(rows(bill).toString(), !rows(bill).contains("提现"));

        host.click(bill.findViewById(R.id.btn_goto));
        screen = host.run(500);
        // Typing an empty text clears the box; the withdrawal's return below shows that an empty
        // box sets no bound.
        host.type(screen.findViewById(R.id.minMoney), "");
        host.click(screen.findViewById(R.id.complete));
        host.run(1000);
        assertTrue(rows(bill).toString(), rows(bill).contains("提现"));
    }

    /** A withdrawal of the sum, stored as the server keeps one. */
    private static void withdrawal(int userId, int money) {
        // Ordered, so the fields keep their insertion order as in the other store records.
        JSONObject withdrawal = new JSONObject(true);
        withdrawal.put("userId", userId);
        withdrawal.put("bankId", 1);
        withdrawal.put("money", money);
        AppHost.server().getStore().add("withdrawals", withdrawal);
    }

    private static String text(Activity ui, int id) {
        return ((TextView) ui.findViewById(id)).getText().toString();
    }

    /** The data the chart was given. */
    private static CombinedData chart(Activity ui) throws Exception {
        // Reads the chart's private data field by reflection; null means the chart holds no data.
        java.lang.reflect.Field data = CombinedChart.class.getDeclaredField("data");
        data.setAccessible(true);
        return (CombinedData) data.get(ui.findViewById(R.id.mChart));
    }

    private static List<String> rows(Activity bill) {
        // All texts found under the bill list's view, so a row's label and its amount appear as
        // separate entries.
        return AppHost.texts(bill.findViewById(R.id.mrv_bill));
    }
}
