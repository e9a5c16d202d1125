/*
 * Robolectric tests of the buyer's side of mall orders: paying, cancelling, tracking, confirming
 * receipt, reminding the seller to ship, evaluating and appealing. Each test first builds its data
 * by calling the in-process server with MallLogin helpers. These helpers log in a seller and a
 * buyer, create goods, an address and an order, and may mark the order paid or shipped. The test
 * then opens the screens from the 我的 tab through the shared AppHost. It checks toasts and the
 * server store's order, evaluation and appeal records. Each test uses its own pair of phone
 * numbers, so its seller shop and buyer are new.
 */
package com.lannevan.hssyt.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.ui.mall.order.FindLogisticsUI;
import com.lannevan.hssyt.ui.mall.order.MddOrderDetailUI;
import com.lannevan.hssyt.ui.mall.order.OrderAppealUI;
import com.lannevan.hssyt.ui.mall.order.OrderEvaluateUI;
import com.lannevan.hssyt.ui.mall.order.OrderMainUI;
import com.lannevan.hssyt.ui.mall.order.OrderPayUI;
import com.lannevan.hssyt.utils.DataUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** The buyer's order detail (pay, cancel, logistics, confirm receipt), reminding to ship, evaluate, appeal. */
@RunWith(RobolectricTestRunner.class)
public class BuyerOrderTest {

    /**
     * Each test method runs on a new instance of the class, so every test gets its own AppHost to
     * click, type and advance the app.
     */
    private final AppHost host = new AppHost();

    @Before
    public void setUp() {
        // The server starts before each test, because the order helpers below read and write its
        // store directly.
        AppHost.startServer();
        // The permission is granted up front so that the evaluate and appeal screens can reach
        // their photo step without a prompt.
        MallLogin.grantPhotos(Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS);
    }

    /** An unpaid order of 3 of a new seller's goods at 5200, made by order_createOrder; the buyer stays logged in. */
    private int order(String sellerPhone, String buyerPhone) throws Exception {
        // The seller is set up first, and shopId is read from the app's saved data right after
        // that and before the buyer logs in.
        MallLogin.seller(MallLogin.login(sellerPhone));
        int shopId = DataUtil.getIntData(RuntimeEnvironment.getApplication(), "shopId", 0);
        int goodsId = MallLogin.goods(shopId, "东北大豆", 5200);
        UserBean buyer = MallLogin.login(buyerPhone);
        // These address fields build the full address the detail screen shows, "河南省郑州市中原区建设路1号".
        MallLogin.call("createAddress?token=" + buyer.getToken(), "name=" + MallLogin.enc("王五") + "&phone=" + buyerPhone
                + "&province=" + MallLogin.enc("河南省") + "&city=" + MallLogin.enc("郑州市") + "&area=" + MallLogin.enc("中原区")
                + "&detail=" + MallLogin.enc("建设路1号"));
        // The address is found by the buyer's phone with first(), which works because each test
        // uses a different buyer phone.
        int addressId = AppHost.server().getStore().first("addresses", "phone", buyerPhone).getIntValue("id");
        // One shop group with one goods line of amount "3" at 5200 gives 3 × 5200 = 15600, the
        // total the pay and appeal screens show.
        MallLogin.call("order_createOrder?token=" + buyer.getToken(), "createOrderReq=" + MallLogin.enc(
                "[{\"shopId\":" + shopId + ",\"userAddressId\":" + addressId
                        + ",\"goodsReqList\":[{\"goodsId\":" + goodsId + ",\"goodsSpecId\":1,\"goodsAmount\":\"3\"}]}]"));
        // The new seller's shop holds only this order, so the first order with that shopId is the
        // one just made.
        return AppHost.server().getStore().first(server.Store.ORDERS, "shopId", shopId).getIntValue("id");
    }

    /** The order paid, as the pay host would report back. */
    private void paid(int orderId) {
        // The order is marked paid by writing paid=true and status 2 into the store directly,
        // which skips the pay screen.
        Map<String, Object> paid = new HashMap<>();
        paid.put("paid", true);
        paid.put("status", 2);
        AppHost.server().getStore().update(server.Store.ORDERS, orderId, paid);
    }

    /** The order paid and shipped by the seller through putDeliverOrderData. */
    private void paidAndShipped(int orderId, String sellerPhone, String buyerPhone) throws Exception {
        paid(orderId);
        UserBean seller = MallLogin.login(sellerPhone);
        // The seller ships with this company and code, and both come back later in the buyer's
        // tracking row.
        MallLogin.call("putDeliverOrderData?token=" + seller.getToken(), "orderId=" + orderId
                + "&deliveryModel=0&deliveryCompany=" + MallLogin.enc("顺丰速运") + "&deliveryCode=SF1234567890");
        // The buyer logs in again so that the screens opened next run as the buyer.
        MallLogin.login(buyerPhone);
    }

    /** 我的 → an order group (ll_mine_dzf 待付款, ll_mine_dsh 待收货, ...) → the buyer's one order: its row or a button of it. */
    private Activity fromMine(int entry, int rowView) {
        // The entry view is looked up inside the 我的 tab's activity and tapped there, and that tap
        // opens the order list.
        host.click(host.tab(R.id.btn_main_mine).findViewById(entry));
        Activity orders = host.run(2000);
        assertTrue(orders instanceof OrderMainUI);
        // findViewById returns the first matching view in the pager, and the buyer has only one
        // order, so this is that order's row or button.
        host.click(orders.findViewById(R.id.mddViewPager).findViewById(rowView));
        return host.run(1500);
    }

    /**
     * Taps the order row itself, not a button, and checks that the detail screen opened.
     */
    private Activity openDetail(int entry) {
        Activity detail = fromMine(entry, R.id.ll_item);
        assertTrue(detail instanceof MddOrderDetailUI);
        return detail;
    }

    /**
     * Reads the order's current status from the store each time it is called, so it sees changes
     * made through the UI.
     */
    private int status(int orderId) {
        return AppHost.server().getStore().get(server.Store.ORDERS, orderId).getIntValue("status");
    }

    @Test
    public void buyerPaysThenCancelsAnUnpaidOrder() throws Exception {
        // Gives an unpaid order (status 0), which the 待付款 entry lists.
        int orderId = order("13800005401", "13800005402");
        Activity detail = openDetail(R.id.ll_mine_dzf);
        assertTrue(AppHost.texts(detail.getWindow().getDecorView()).contains("待付款"));
        assertTrue(AppHost.texts(detail.getWindow().getDecorView()).contains("河南省郑州市中原区建设路1号"));
        // The detail scrolls: its lower 应付 is laid out on the phone's screen.
        assertTrue(detail.findViewById(R.id.tv_yfje).isShown() && detail.findViewById(R.id.tv_yfje).getHeight() > 0);

        // This opens the pay screen for the unpaid order.
        host.click(detail.findViewById(R.id.btn_qzf));
        Activity pay = host.run(1500);
        assertTrue(pay instanceof OrderPayUI);
        // The amount is 3 × 5200 = 15600, shown with the ￥ sign and two decimals.
        assertEquals("￥15600.00", ((android.widget.TextView) pay.findViewById(R.id.tv_payMoney)).getText().toString());
        host.click(pay.findViewById(R.id.btn_pay));
        // Nothing in this test calls paid(), so the status read next is still 0.
        host.run(500);
        // The mini program is not here: the order stays unpaid.
        assertEquals(0, status(orderId));

        // The pay screen is finished so that the detail screen is in front again for the cancel
        // button.
        pay.finish();
        host.run(300);
        host.click(detail.findViewById(R.id.btn_qxdd));
        // The cancel asks for confirmation in a dialog, and its enter button is tapped to go
        // ahead.
        host.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialogEnterBtn));
        host.run(1500);
        assertTrue(ShadowToast.showedToast("订单取消成功"));
        // After the cancel, the store holds status 4 for the order.
        assertEquals(4, status(orderId));
    }

    @Test
    public void buyerConfirmsReceiptThenEvaluates() throws Exception {
        int orderId = order("13800005403", "13800005404");
        // Paid and shipped, the order is listed under 待收货.
        paidAndShipped(orderId, "13800005403", "13800005404");
        Activity detail = openDetail(R.id.ll_mine_dsh);
        assertTrue(AppHost.texts(detail.getWindow().getDecorView()).contains("待收货"));
        host.click(detail.findViewById(R.id.btn_ckwl));
        Activity logistics = host.run(1500);
        assertTrue(logistics instanceof FindLogisticsUI);
        // The tracking query goes out once the order detail has arrived.
        androidx.recyclerview.widget.RecyclerView rows = logistics.findViewById(R.id.mrv_logistics);
        // The tracking rows arrive only after the order detail request, so this polls up to 50
        // times in steps of 100 before reading the rows.
        for (int i = 0; i < 50 && rows.getAdapter().getItemCount() == 0; i++) {
            host.run(100);
        }
        java.util.List<String> tracking = AppHost.texts(rows);
        // The list of texts is the assertion message, so a failure shows which rows did arrive.
        assertTrue(tracking.toString(), tracking.contains("顺丰速运已揽收，运单号SF1234567890"));
        // The logistics screen is closed so that the detail screen takes the next tap.
        logistics.finish();
        host.run(300);
        // Confirming receipt moves the order to status 5, and the same detail screen then shows
        // 待评价.
        host.click(detail.findViewById(R.id.btn_qrqs));
        host.run(1500);
        assertTrue(ShadowToast.showedToast("订单签收成功"));
        assertEquals(5, status(orderId));
        assertTrue(AppHost.texts(detail.getWindow().getDecorView()).contains("待评价"));

        host.click(detail.findViewById(R.id.btn_dpj));
        Activity evaluate = host.run(1500);
        assertTrue(evaluate instanceof OrderEvaluateUI);
        host.type(evaluate.findViewById(R.id.et_content), "豆子饱满，发货快");
        ArrayList<String> photos = new ArrayList<>();
        // pickedPhoto supplies a photo path, and result() feeds it back with request code 101
        // under "result", as the picture picker returns it.
        photos.add(MallLogin.pickedPhoto(evaluate, "beans.png").getData().getPath());
        MallLogin.result(evaluate, 101, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", photos));
        host.click(evaluate.findViewById(R.id.btn_evaluate));
        host.run(2000);
        assertTrue(ShadowToast.showedToast("订单评价成功"));
        JSONObject e = AppHost.server().getStore().first(server.MallHandler.EVALUATIONS, "orderId", orderId);
        assertEquals("豆子饱满，发货快", e.getString("content"));
        // The test never touches a rating, yet the stored evaluation is expected to carry 5.
        assertEquals(5, e.getIntValue("rating"));
    }

    @Test
    public void buyerRemindsTheSellerToShip() throws Exception {
        int orderId = order("13800005411", "13800005412");
        // The order is paid but not shipped, which puts it under 待发货.
        paid(orderId);
        // 我的 → 待发货 opens the buyer's orders on that tab.
        fromMine(R.id.ll_mine_dfh, R.id.btn_cfh);
        assertTrue(ShadowToast.showedToast("催单提交成功"));
        // One tap on the remind button adds exactly 1 to the order's reminders.
        assertEquals(1, AppHost.server().getStore().get(server.Store.ORDERS, orderId).getIntValue("reminders"));
    }

    @Test
    public void evaluateWithoutContentIsRefused() throws Exception {
        int orderId = order("13800005405", "13800005406");
        // Received (待评价): 我的 → 全部 → the row's 待评价 button.
        AppHost.server().getStore().update(server.Store.ORDERS, orderId, java.util.Collections.singletonMap("status", 5));
        // Here fromMine taps the row's evaluate button, not the row, so it returns the evaluate
        // screen.
        Activity evaluate = fromMine(R.id.btn_orderAll, R.id.btn_dpj);
        assertTrue(evaluate instanceof OrderEvaluateUI);
        host.click(evaluate.findViewById(R.id.btn_evaluate));
        // No run() follows the click, so the empty content is refused on the spot with a toast
        // before any request is sent.
        assertEquals("描述内容不能为空！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void evaluateWhoseOrderDetailFailedIsHeld() throws Exception {
        int orderId = order("13800005415", "13800005416");
        AppHost.server().getStore().update(server.Store.ORDERS, orderId, java.util.Collections.singletonMap("status", 5));
        // The order list loads here while the order still exists in the store.
        host.click(host.tab(R.id.btn_main_mine).findViewById(R.id.btn_orderAll));
        Activity orders = host.run(2000);
        // The order leaves the server after the list shows it, so the evaluate screen's detail request fails.
        AppHost.server().getStore().remove(server.Store.ORDERS, orderId);
        host.click(orders.findViewById(R.id.mddViewPager).findViewById(R.id.btn_dpj));
        Activity evaluate = host.run(1500);
        assertTrue(evaluate instanceof OrderEvaluateUI);
        host.type(evaluate.findViewById(R.id.et_content), "豆子饱满");
        ArrayList<String> photos = new ArrayList<>();
        photos.add(MallLogin.pickedPhoto(evaluate, "late.png").getData().getPath());
        MallLogin.result(evaluate, 101, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", photos));
        host.click(evaluate.findViewById(R.id.btn_evaluate));
        host.run(2000);
        // The submit is held with this toast because the order's detail never loaded.
        assertEquals("订单信息未加载，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buyerAppealsAPaidOrder() throws Exception {
        int orderId = order("13800005407", "13800005408");
        paidAndShipped(orderId, "13800005407", "13800005408");
        Activity detail = openDetail(R.id.ll_mine_dsh);
        host.click(detail.findViewById(R.id.btn_sqsh));
        Activity appeal = host.run(1500);
        assertTrue(appeal instanceof OrderAppealUI);
        // The appeal form shows the order's total, 3 × 5200 = 15600.
        assertTrue(AppHost.texts(appeal.getWindow().getDecorView()).contains("￥15600.00"));
        host.click(appeal.findViewById(R.id.tv_tkyy));
        // The reason list opens in the newest window, and its child 1, the second reason, is
        // stored as "货物质量问题".
        android.view.ViewGroup reasons = MallLogin.latestWindow().findViewById(R.id.mrv_value);
        host.click(reasons.getChildAt(1));
        host.type(appeal.findViewById(R.id.et_content), "有一袋受潮");
        ArrayList<String> photos = new ArrayList<>();
        photos.add(MallLogin.pickedPhoto(appeal, "wet.png").getData().getPath());
        MallLogin.result(appeal, 101, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", photos));
        host.click(appeal.findViewById(R.id.btn_appeal));
        host.run(2000);
        assertTrue(ShadowToast.showedToast("订单申述成功"));
        JSONObject a = AppHost.server().getStore().first(server.MallHandler.APPEALS, "orderId", orderId);
        assertEquals("货物质量问题", a.getString("appealReason"));
        assertEquals("有一袋受潮", a.getString("appealDescription"));
        // A successful appeal also sets the order's appealed flag.
        assertTrue(AppHost.server().getStore().get(server.Store.ORDERS, orderId).getBooleanValue("appealed"));
    }

    /** The buyer's order, paid and shipped → 待收货 → its detail → 申请售后: the appeal form. */
    private Activity appealForm(String sellerPhone, String buyerPhone) throws Exception {
        // The chain runs in this order: the order is made, it is paid and shipped, then 待收货 leads
        // to its detail and 申请售后 to the form.
        paidAndShipped(order(sellerPhone, buyerPhone), sellerPhone, buyerPhone);
        host.click(openDetail(R.id.ll_mine_dsh).findViewById(R.id.btn_sqsh));
        Activity appeal = host.run(1500);
        assertTrue(appeal instanceof OrderAppealUI);
        return appeal;
    }

    @Test
    public void appealWithoutReasonIsRefused() throws Exception {
        Activity appeal = appealForm("13800005409", "13800005410");
        host.click(appeal.findViewById(R.id.btn_appeal));
        // With no reason picked, the submit is refused at once, before any request.
        assertEquals("请选择退款原因！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void appealWithAPhotoThatCannotBeReadIsTold() throws Exception {
        Activity appeal = appealForm("13800005413", "13800005414");
        host.click(appeal.findViewById(R.id.tv_tkyy));
        host.click(((android.view.ViewGroup) MallLogin.latestWindow().findViewById(R.id.mrv_value)).getChildAt(1));
        host.type(appeal.findViewById(R.id.et_content), "有一袋受潮");
        ArrayList<String> photos = new ArrayList<>();
        photos.add(MallLogin.pickedPhoto(appeal, "gone.png").getData().getPath());
        MallLogin.result(appeal, 101, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", photos));
        // The picked photo is removed from the phone before the appeal is sent.
        new java.io.File(photos.get(0)).delete();
        host.click(appeal.findViewById(R.id.btn_appeal));
        host.run(1500);
        // The deleted file cannot be compressed, and the appeal reports this with the toast
        // instead of sending.
        assertTrue(ShadowToast.showedToast("图片压缩失败，请重试"));
    }
}
