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
import com.lannevan.hssyt.ui.mall.coupon.CouponAddUI;
import com.lannevan.hssyt.ui.mall.coupon.CouponMainUI;
import com.lannevan.hssyt.utils.DataUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** J14 coupons: CouponMainUI → CouponAddUI; the new coupon is listed under 未开始. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {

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

    private void pick(View field) throws Exception {
        click(field);
        android.view.ViewGroup values = MallLogin.latestWindow().findViewById(R.id.mrv_value);
        MallLogin.layout(values).getChildAt(0).performClick();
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
        host.start(new Intent(RuntimeEnvironment.getApplication(), CouponMainUI.class));
        return host.run(1500);
    }

    @Test
    public void createdCouponIsListedAsNotStarted() throws Exception {
        MallLogin.seller(MallLogin.login("13800005601"));
        Activity main = openMain();
        click(main.findViewById(R.id.btn_addCoupon));
        Activity add = host.run(1000);
        assertTrue(add instanceof CouponAddUI);
        ((EditText) add.findViewById(R.id.et_yhje)).setText("20");
        ((EditText) add.findViewById(R.id.et_mjeky)).setText("200");
        pick(add.findViewById(R.id.tv_sylx));
        pick(add.findViewById(R.id.tv_syfw));
        pickTime(add.findViewById(R.id.tv_startTime), 0, 10);
        pickTime(add.findViewById(R.id.tv_endTime), 1, 10);
        ((EditText) add.findViewById(R.id.et_sysm)).setText("全店满200减20");
        click(add.findViewById(R.id.btn_addCoupon));
        host.run(1500);
        assertEquals("优惠券创建成功", ShadowToast.getTextOfLatestToast());

        int shopId = DataUtil.getIntData(RuntimeEnvironment.getApplication(), "shopId", 0);
        JSONObject coupon = AppHost.server().getStore().first(server.MallHandler.COUPONS, "shopId", shopId);
        assertEquals(nextYear + "-01-10 08:00:00", coupon.getString("startTime"));
        Activity again = openMain();
        assertTrue(AppHost.texts(again.getWindow().getDecorView()).contains("未开始(1)"));
        assertTrue(AppHost.texts(MallLogin.layout((View) again.findViewById(R.id.mrv_couponWks))).contains("满200可使用"));
    }

    @Test
    public void couponWithoutDiscountIsRefused() throws Exception {
        MallLogin.seller(MallLogin.login("13800005602"));
        host.start(new Intent(RuntimeEnvironment.getApplication(), CouponAddUI.class));
        Activity add = host.run(500);
        click(add.findViewById(R.id.btn_addCoupon));
        assertEquals("优惠金额不能为空！", ShadowToast.getTextOfLatestToast());
    }
}
