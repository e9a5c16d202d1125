/*
 * Robolectric tests of a seller's coupons. They cover creating one through the form, deleting one,
 * and viewing who used a started coupon, all reached from the mall tab's 优惠券管理. Coupons are
 * created through the form or made directly with the putAddCouponData call. Results are checked in
 * the server store's coupon and order records and in the list texts. Dates fall in the next
 * calendar year to stay 未开始, or begin two years earlier to be already started.
 */
package com.lannevan.hssyt.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.ui.mall.coupon.CouponAddUI;
import com.lannevan.hssyt.ui.mall.coupon.CouponMainUI;
import com.lannevan.hssyt.ui.mall.coupon.CouponUseInfoUI;
import com.lannevan.hssyt.utils.DataUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** Coupons: CouponMainUI → CouponAddUI (listed under 未开始), delete, CouponUseInfoUI. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    private final AppHost host = new AppHost();
    /**
     * Dates built from this year fall in the future, which keeps a new coupon in the 未开始 list
     * whatever today's date is.
     */
    private final int nextYear = Calendar.getInstance().get(Calendar.YEAR) + 1;

    @Before
    public void setUp() {
        AppHost.startServer();
    }

    /**
     * Opens the field's value popup in the newest window and picks its first row.
     */
    private void pick(View field) throws Exception {
        host.click(field);
        android.view.ViewGroup values = MallLogin.latestWindow().findViewById(R.id.mrv_value);
        host.click(values.getChildAt(0));
    }

    /**
     * Kept across openMain calls, so the mall tab is launched only once in a test and later calls
     * tap 优惠券管理 on the same activity.
     */
    private Activity mall;

    /** 优惠券管理 of the seller tab (launching the app the first time). */
    private Activity openMain() {
        if (mall == null) mall = host.tab(R.id.btn_main_mall);
        host.click(mall.findViewById(R.id.ll_mall_yhjgl));
        Activity main = host.run(1500);
        assertTrue(main instanceof CouponMainUI);
        return main;
    }

    @Test
    public void createdCouponIsListedAsNotStarted() throws Exception {
        MallLogin.seller(MallLogin.login("13800005601"));
        Activity main = openMain();
        host.click(main.findViewById(R.id.btn_addCoupon));
        Activity add = host.run(1000);
        assertTrue(add instanceof CouponAddUI);
        host.type(add.findViewById(R.id.et_yhje), "20");
        host.type(add.findViewById(R.id.et_mjeky), "200");
        pick(add.findViewById(R.id.tv_sylx));
        pick(add.findViewById(R.id.tv_syfw));
        // Month 0 and day 10 come out as startTime "<nextYear>-01-10 08:00:00", which is what the
        // store check below expects.
        MallLogin.pickTime(host, add.findViewById(R.id.tv_startTime), nextYear, 0, 10);
        MallLogin.pickTime(host, add.findViewById(R.id.tv_endTime), nextYear, 1, 10);
        host.type(add.findViewById(R.id.et_sysm), "全店满200减20");
        host.click(add.findViewById(R.id.btn_addCoupon));
        host.run(1500);
        assertEquals("优惠券创建成功", ShadowToast.getTextOfLatestToast());

        // The shopId saved by the seller setup finds this shop's coupon in the store.
        int shopId = DataUtil.getIntData(RuntimeEnvironment.getApplication(), "shopId", 0);
        JSONObject coupon = AppHost.server().getStore().first(server.MallHandler.COUPONS, "shopId", shopId);
        assertEquals(nextYear + "-01-10 08:00:00", coupon.getString("startTime"));
        // The list is opened again so that its 未开始 count includes the new coupon, giving "未开始(1)".
        Activity again = openMain();
        assertTrue(AppHost.texts(again.getWindow().getDecorView()).contains("未开始(1)"));
        assertTrue(AppHost.texts(again.findViewById(R.id.mrv_couponWks)).contains("满200可使用"));
    }

    /** A coupon of the logged-in seller's shop, 满200减20 from start to end, made through putAddCouponData; returns its id. */
    private int coupon(UserBean seller, String start, String end) throws Exception {
        // The coupon takes 20 off orders of at least 200 and runs between the given start and end.
        MallLogin.call("putAddCouponData?token=" + seller.getToken(), "discount=20&fullAmount=200&useRangeId=1&type=2"
                + "&startTime=" + MallLogin.enc(start) + "&endTime=" + MallLogin.enc(end) + "&useIntroduction=" + MallLogin.enc("全店满200减20"));
        int shopId = DataUtil.getIntData(RuntimeEnvironment.getApplication(), "shopId", 0);
        return AppHost.server().getStore().first(server.MallHandler.COUPONS, "shopId", shopId).getIntValue("id");
    }

    @Test
    public void deletedCouponLeavesTheList() throws Exception {
        UserBean seller = MallLogin.login("13800005603");
        MallLogin.seller(seller);
        // Both dates are in the next year, so the coupon sits in the 未开始 list where the delete
        // button is found.
        int couponId = coupon(seller, nextYear + "-01-10 08:00:00", nextYear + "-02-10 08:00:00");
        Activity main = openMain();
        // The first delete button in the 未开始 list belongs to the shop's only coupon.
        host.click(main.findViewById(R.id.mrv_couponWks).findViewById(R.id.btn_delete));
        host.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialogEnterBtn));
        host.run(1500);
        assertTrue(ShadowToast.showedToast("删除成功"));
        // The store's get returns null for the deleted coupon id.
        assertEquals(null, AppHost.server().getStore().get(server.MallHandler.COUPONS, couponId));
        // The same list screen updates its count to 0 without being reopened.
        assertTrue(AppHost.texts(main.getWindow().getDecorView()).contains("未开始(0)"));
    }

    @Test
    public void startedCouponShowsWhoUsedIt() throws Exception {
        // The buyer logs in before the seller, so the app ends up logged in as the seller when the
        // mall tab opens.
        UserBean buyer = MallLogin.login("13800005604");
        UserBean seller = MallLogin.login("13800005605");
        MallLogin.seller(seller);
        // A start two years back puts the coupon in the 已开始 list.
        int couponId = coupon(seller, (nextYear - 2) + "-01-10 08:00:00", nextYear + "-02-10 08:00:00");
        // The buyer orders 1 of the shop's goods at 5200 with the coupon, as OrderBuyUI sends it.
        int shopId = DataUtil.getIntData(RuntimeEnvironment.getApplication(), "shopId", 0);
        int goodsId = MallLogin.goods(shopId, "东北大豆", 5200);
        MallLogin.call("createAddress?token=" + buyer.getToken(), "name=" + MallLogin.enc("王五") + "&phone=13800005604"
                + "&province=1&city=2&area=3&detail=" + MallLogin.enc("建设路1号"));
        int addressId = AppHost.server().getStore().first("addresses", "phone", "13800005604").getIntValue("id");
        // couponIds is sent as a string inside the order request, and one goods line of amount "1"
        // is ordered.
        MallLogin.call("order_createOrder?token=" + buyer.getToken(), "createOrderReq=" + MallLogin.enc("[{\"shopId\":" + shopId
                + ",\"userAddressId\":" + addressId + ",\"couponIds\":\"" + couponId
                + "\",\"goodsReqList\":[{\"goodsId\":" + goodsId + ",\"goodsSpecId\":1,\"goodsAmount\":\"1\"}]}]"));
        // 1 × 5200 = 5200 meets the 200 minimum, so 20 comes off and shouldPay is 5180.00.
        assertEquals("5180.00", AppHost.server().getStore().first(server.Store.ORDERS, "shopId", shopId).getString("shouldPay"));

        Activity main = openMain();
        // This switches the screen to the 已开始 list, where the started coupon and its info button
        // are.
        host.click(main.findViewById(R.id.tv_typeYks));
        host.run(1000);
        host.click(main.findViewById(R.id.mrv_couponYks).findViewById(R.id.btn_findInfo));
        Activity info = host.run(1500);
        assertTrue(info instanceof CouponUseInfoUI);
        assertEquals("满200元可用", ((android.widget.TextView) info.findViewById(R.id.tv_mjeky)).getText().toString());
        // The usage row names the buyer with the last four digits of the buyer's phone, 5604.
        assertTrue(AppHost.texts(info.findViewById(R.id.xrv_couponUse)).contains("用户5604使用了该优惠券"));
    }

    @Test
    public void couponWithoutDiscountIsRefused() throws Exception {
        MallLogin.seller(MallLogin.login("13800005602"));
        host.click(openMain().findViewById(R.id.btn_addCoupon));
        Activity add = host.run(1000);
        assertTrue(add instanceof CouponAddUI);
        // The form is submitted empty, and the discount is refused first with a toast before any
        // request.
        host.click(add.findViewById(R.id.btn_addCoupon));
        assertEquals("优惠金额不能为空！", ShadowToast.getTextOfLatestToast());
    }
}
