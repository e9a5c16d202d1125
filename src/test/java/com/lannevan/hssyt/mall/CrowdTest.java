/*
 * Robolectric tests of a seller's group buys (团购). They cover creating one through CrowdAddUI with
 * a goods pick, editing one, and viewing a started one, all reached from the mall tab's 众筹/团购设置
 * screen. Group buys are created through the form or made directly with the putAddCrowdData call.
 * Results are checked in the server store's syndicate records and in the list texts. Dates fall in
 * the next calendar year to stay 未开始, or begin two years earlier to be already started.
 */
package com.lannevan.hssyt.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.ui.mall.crowd.CrowdAddUI;
import com.lannevan.hssyt.ui.mall.crowd.CrowdEditUI;
import com.lannevan.hssyt.ui.mall.crowd.CrowdInfoUI;
import com.lannevan.hssyt.ui.mall.crowd.CrowdMainUI;
import com.lannevan.hssyt.utils.DataUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** Group buy (团购设置): CrowdMainUI → CrowdAddUI (listed under 未开始), CrowdEditUI, CrowdInfoUI. */
@RunWith(RobolectricTestRunner.class)
public class CrowdTest {

    private final AppHost host = new AppHost();
    /**
     * Dates built from this year fall in the future, so a new group buy stays under 未开始 on any run
     * date.
     */
    private final int nextYear = Calendar.getInstance().get(Calendar.YEAR) + 1;

    @Before
    public void setUp() {
        AppHost.startServer();
    }

    /**
     * Kept across openMain calls, so the mall tab launches only once per test and reopening reuses
     * it.
     */
    private Activity mall;

    /** 众筹/团购设置 of the seller tab (launching the app the first time). */
    private Activity openMain() {
        if (mall == null) mall = host.tab(R.id.btn_main_mall);
        host.click(mall.findViewById(R.id.ll_mall_zchmsz));
        Activity main = host.run(1500);
        assertTrue(main instanceof CrowdMainUI);
        return main;
    }

    @Test
    public void createdGroupBuyIsListedAsNotStarted() throws Exception {
        MallLogin.seller(MallLogin.login("13800005701"));
        int shopId = DataUtil.getIntData(RuntimeEnvironment.getApplication(), "shopId", 0);
        // The goods' price of 2350 is what later fills the form's old price as "2350.00".
        int goodsId = MallLogin.goods(shopId, "新季黄玉米", 2350);
        Activity main = openMain();
        host.click(main.findViewById(R.id.btn_addCrowd));
        Activity add = host.run(1000);
        assertTrue(add instanceof CrowdAddUI);

        // The goods pick: the shop's goods, a row's specs popup (GoodSpecsPopUtil, first spec chosen), confirm.
        host.click(add.findViewById(R.id.tv_tgsp));
        Activity choice = host.run(1500);
        assertTrue(String.valueOf(choice), choice instanceof com.lannevan.hssyt.ui.mall.crowd.CrowdGoodChoiceUI);
        // The shop has only this one goods item, so row 0 is it, and tapping it opens the specs
        // popup whose confirm takes the first spec.
        host.click(((android.view.ViewGroup) choice.findViewById(R.id.mrv_good)).getChildAt(0));
        host.click(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_enter));
        host.run(500);
        // After the confirm, the choice screen finishes and the add form is in front again.
        assertTrue(choice.isFinishing());
        assertEquals("2350.00", ((EditText) add.findViewById(R.id.et_oldPrice)).getText().toString());
        host.type(add.findViewById(R.id.et_goodCount), "100");
        host.type(add.findViewById(R.id.et_startCount), "5");
        host.type(add.findViewById(R.id.et_payPrice), "2200");
        // Months 0, 1 and 2 give the start on January 10, the end on February 10 and the supply on
        // March 1, in that order.
        MallLogin.pickTime(host, add.findViewById(R.id.tv_startTime), nextYear, 0, 10);
        MallLogin.pickTime(host, add.findViewById(R.id.tv_endTime), nextYear, 1, 10);
        MallLogin.pickTime(host, add.findViewById(R.id.tv_supplyTime), nextYear, 2, 1);
        host.type(add.findViewById(R.id.et_name), "玉米团购");
        host.type(add.findViewById(R.id.et_address), "郑州市中原区");
        host.click(add.findViewById(R.id.btn_addCrowd));
        host.run(1500);
        assertEquals("活动创建成功", ShadowToast.getTextOfLatestToast());

        // The group buy is found by goods id, since the goods item is new to this test.
        JSONObject crowd = AppHost.server().getStore().first(server.Store.SYNDICATES, "goodsId", goodsId);
        assertEquals(100, crowd.getIntValue("goodsAmount"));
        // The price is kept as the string "2200", as typed.
        assertEquals("2200", crowd.getString("groupBuyPrice"));
        Activity again = openMain();
        assertTrue(AppHost.texts(again.getWindow().getDecorView()).contains("未开始(1)"));
        assertTrue(AppHost.texts(again.findViewById(R.id.mrv_crowdWks)).contains("玉米团购"));
    }

    /** A new seller's goods with a group buy of it from start to end, made through putAddCrowdData; returns the goods id. */
    private int crowd(String phone, String goodsName, String start, String end) throws Exception {
        // The seller is set up before the goods so that the goods land in the shop whose id was
        // saved at login.
        UserBean seller = MallLogin.login(phone);
        MallLogin.seller(seller);
        int goodsId = MallLogin.goods(DataUtil.getIntData(RuntimeEnvironment.getApplication(), "shopId", 0), goodsName, 2350);
        // The supply time reuses the end date, and the original price matches the goods' own price
        // of 2350.
        MallLogin.call("putAddCrowdData?token=" + seller.getToken(), "goodsId=" + goodsId + "&goodsAmount=100&startAmount=5"
                + "&groupBuyPrice=2200&originPrice=2350&fareTemplate=0&startTime=" + MallLogin.enc(start) + "&endTime=" + MallLogin.enc(end)
                + "&supplyTime=" + MallLogin.enc(end) + "&title=" + MallLogin.enc(goodsName + "团购")
                + "&description=" + MallLogin.enc("产地直发") + "&supplyAddress=" + MallLogin.enc("郑州市"));
        return goodsId;
    }

    @Test
    public void editedGroupBuyIsListedWithItsNewTitle() throws Exception {
        // Both dates are in the next year, so the group buy is listed under 未开始 with its change
        // button.
        int goodsId = crowd("13800005703", "红薯", nextYear + "-01-10 08:00:00", nextYear + "-02-10 08:00:00");
        Activity main = openMain();
        host.click(main.findViewById(R.id.mrv_crowdWks).findViewById(R.id.btn_change));
        Activity edit = host.run(1500);
        assertTrue(edit instanceof CrowdEditUI);
        // The edit form opens filled from the stored group buy, showing its amount of 100.
        assertEquals("100", ((EditText) edit.findViewById(R.id.et_goodCount)).getText().toString());
        host.type(edit.findViewById(R.id.et_name), "红薯限时团");
        host.type(edit.findViewById(R.id.et_payPrice), "2150");
        host.click(edit.findViewById(R.id.btn_editCrowd));
        host.run(1500);
        assertTrue(ShadowToast.showedToast("活动修改成功"));

        JSONObject crowd = AppHost.server().getStore().first(server.Store.SYNDICATES, "goodsId", goodsId);
        assertEquals("红薯限时团", crowd.getString("title"));
        assertEquals("2150", crowd.getString("groupBuyPrice"));
        // The 未开始 list on the same main screen shows the new title without being reopened.
        assertTrue(AppHost.texts(main.findViewById(R.id.mrv_crowdWks)).contains("红薯限时团"));
    }

    @Test
    public void startedGroupBuyShowsItsDetails() throws Exception {
        // A start two years back puts the group buy in the 已开始 list, where its view button is.
        crowd("13800005704", "东北大豆", (nextYear - 2) + "-01-10 08:00:00", nextYear + "-02-10 08:00:00");
        Activity main = openMain();
        host.click(main.findViewById(R.id.tv_typeYks));
        host.run(1000);
        host.click(main.findViewById(R.id.mrv_crowdYks).findViewById(R.id.btn_find));
        Activity info = host.run(1500);
        assertTrue(info instanceof CrowdInfoUI);
        // The detail shows the group price of 2200 with the ￥ sign.
        assertTrue(AppHost.texts(info.getWindow().getDecorView()).contains("￥2200"));
        assertTrue(AppHost.texts(info.findViewById(R.id.mrv_crowdInfo)).contains("东北大豆"));
    }

    @Test
    public void startCountAboveTotalIsRefused() throws Exception {
        MallLogin.seller(MallLogin.login("13800005702"));
        int shopId = DataUtil.getIntData(RuntimeEnvironment.getApplication(), "shopId", 0);
        MallLogin.goods(shopId, "白玉米", 2200);
        host.click(openMain().findViewById(R.id.btn_addCrowd));
        Activity add = host.run(1000);
        assertTrue(add instanceof CrowdAddUI);
        host.click(add.findViewById(R.id.tv_tgsp));
        host.click(((android.view.ViewGroup) host.run(1500).findViewById(R.id.mrv_good)).getChildAt(0));
        host.click(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_enter));
        host.run(500);
        // The start count of 10 is above the total of 8, and this is the case the form must
        // refuse.
        host.type(add.findViewById(R.id.et_goodCount), "8");
        host.type(add.findViewById(R.id.et_startCount), "10");
        host.type(add.findViewById(R.id.et_payPrice), "2000");
        MallLogin.pickTime(host, add.findViewById(R.id.tv_startTime), nextYear, 0, 10);
        MallLogin.pickTime(host, add.findViewById(R.id.tv_endTime), nextYear, 1, 10);
        MallLogin.pickTime(host, add.findViewById(R.id.tv_supplyTime), nextYear, 2, 1);
        host.type(add.findViewById(R.id.et_name), "白玉米团购");
        host.type(add.findViewById(R.id.et_address), "郑州市");
        host.click(add.findViewById(R.id.btn_addCrowd));
        // No run() follows the click, so the check fails in the form and the toast shows before
        // any request.
        assertEquals("起购数量不能大于商品总数！", ShadowToast.getTextOfLatestToast());
    }
}
