package com.lannevan.hssyt.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.mall.GoodListBean;
import com.lannevan.hssyt.ui.mall.crowd.CrowdAddUI;
import com.lannevan.hssyt.ui.mall.crowd.CrowdMainUI;
import com.lannevan.hssyt.utils.DataUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** J15 group buy (团购设置): CrowdMainUI → CrowdAddUI; the new group buy is listed under 未开始. */
@RunWith(RobolectricTestRunner.class)
public class CrowdTest {

    private final AppHost host = new AppHost();
    private final int nextYear = Calendar.getInstance().get(Calendar.YEAR) + 1;

    @Before
    public void setUp() {
        AppHost.startServer();
    }

    private void click(View view) {
        view.performClick();
        host.run(50);
    }

    /** Picks a day of next year at 08:00 in the date then time dialogs. */
    private void pickTime(View field, int month, int day) {
        click(field);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(nextYear, month, day);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.run(50);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(8, 0);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.run(50);
    }

    private Activity openMain() {
        host.start(new Intent(RuntimeEnvironment.getApplication(), CrowdMainUI.class));
        return host.run(1500);
    }

    @Test
    public void createdGroupBuyIsListedAsNotStarted() throws Exception {
        MallLogin.seller(MallLogin.login("13800005701"));
        int shopId = DataUtil.getIntData(RuntimeEnvironment.getApplication(), "shopId", 0);
        int goodsId = MallLogin.goods(shopId, "新季黄玉米", 2350);
        Activity main = openMain();
        click(main.findViewById(R.id.btn_addCrowd));
        Activity add = host.run(1000);
        assertTrue(add instanceof CrowdAddUI);

        // The goods pick as CrowdGoodChoiceUI returns it.
        click(add.findViewById(R.id.tv_tgsp));
        GoodListBean.GoodBean goods = new GoodListBean.GoodBean();
        goods.setId(goodsId);
        goods.setGoodsName("新季黄玉米");
        goods.setPrice(2350);
        goods.setSpecsId("1");
        MallLogin.result(add, 111, Activity.RESULT_OK, new Intent().putExtra("goodBean", goods));
        assertEquals("2350.00", ((EditText) add.findViewById(R.id.et_oldPrice)).getText().toString());
        ((EditText) add.findViewById(R.id.et_goodCount)).setText("100");
        ((EditText) add.findViewById(R.id.et_startCount)).setText("5");
        ((EditText) add.findViewById(R.id.et_payPrice)).setText("2200");
        pickTime(add.findViewById(R.id.tv_startTime), 0, 10);
        pickTime(add.findViewById(R.id.tv_endTime), 1, 10);
        pickTime(add.findViewById(R.id.tv_supplyTime), 2, 1);
        ((EditText) add.findViewById(R.id.et_name)).setText("玉米团购");
        ((EditText) add.findViewById(R.id.et_address)).setText("郑州市中原区");
        click(add.findViewById(R.id.btn_addCrowd));
        host.run(1500);
        assertEquals("活动创建成功", ShadowToast.getTextOfLatestToast());

        JSONObject crowd = AppHost.server().getStore().first(server.Store.SYNDICATES, "goodsId", goodsId);
        assertEquals(100, crowd.getIntValue("goodsAmount"));
        assertEquals("2200", crowd.getString("groupBuyPrice"));
        Activity again = openMain();
        assertTrue(AppHost.texts(again.getWindow().getDecorView()).contains("未开始(1)"));
        assertTrue(AppHost.texts(MallLogin.layout((View) again.findViewById(R.id.mrv_crowdWks))).contains("玉米团购"));
    }

    @Test
    public void startCountAboveTotalIsRefused() throws Exception {
        MallLogin.seller(MallLogin.login("13800005702"));
        int shopId = DataUtil.getIntData(RuntimeEnvironment.getApplication(), "shopId", 0);
        int goodsId = MallLogin.goods(shopId, "白玉米", 2200);
        host.start(new Intent(RuntimeEnvironment.getApplication(), CrowdAddUI.class));
        Activity add = host.run(500);
        GoodListBean.GoodBean goods = new GoodListBean.GoodBean();
        goods.setId(goodsId);
        goods.setGoodsName("白玉米");
        goods.setPrice(2200);
        MallLogin.result(add, 111, Activity.RESULT_OK, new Intent().putExtra("goodBean", goods));
        ((EditText) add.findViewById(R.id.et_goodCount)).setText("8");
        ((EditText) add.findViewById(R.id.et_startCount)).setText("10");
        ((EditText) add.findViewById(R.id.et_payPrice)).setText("2000");
        pickTime(add.findViewById(R.id.tv_startTime), 0, 10);
        pickTime(add.findViewById(R.id.tv_endTime), 1, 10);
        pickTime(add.findViewById(R.id.tv_supplyTime), 2, 1);
        ((EditText) add.findViewById(R.id.et_name)).setText("白玉米团购");
        ((EditText) add.findViewById(R.id.et_address)).setText("郑州市");
        click(add.findViewById(R.id.btn_addCrowd));
        assertEquals("起购数量不能大于商品总数！", ShadowToast.getTextOfLatestToast());
    }
}
