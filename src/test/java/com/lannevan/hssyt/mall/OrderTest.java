/*
 * Robolectric tests of the mall's order flow, driven by AppHost clicks against a server started
 * before each test. Each test builds its own state: a seller with a shop and new goods, and a
 * buyer with an address. The order is then made either through the buy screens (openBuy) or
 * straight through the order_createOrder call (paidOrder, unpaidOrder). Helpers log the seller in
 * again as their last step, because the steps that follow act as the seller. Results are checked
 * against the latest toast, texts on the screens and rows read back from the server's store.
 */
package com.lannevan.hssyt.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.ui.mall.order.OrderBuyUI;
import com.lannevan.hssyt.ui.mall.order.OrderDeliverUI;
import com.lannevan.hssyt.ui.mall.order.OrderMainUI;
import com.lannevan.hssyt.utils.DataUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Buy goods (OrderBuyUI / OrderConfirmUI as GoodsDetailsUI opens them), the seller's order list (OrderMainUI), deliver, change price, remark. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    /**
     * JUnit makes a new test-class instance for each test method, so each test drives its own
     * host.
     */
    private final AppHost host = new AppHost();

    @Before
    public void setUp() {
        // Runs before each test; every test in these classes logs in with phone numbers no other
        // test uses, so its users, shops and orders are its own.
        AppHost.startServer();
    }

    /** 首页 search → the goods' page → 立即购买 with its spec → OrderBuyUI (OrderConfirmUI for negotiated goods). */
    private Activity openBuy(String goodsName, Class<?> screen) {
        // The buy-now button of the goods page opens the spec form in a popup window. The latest
        // popup window is taken as that form: its first rv row picks the first spec, and submit
        // opens the buy screen.
        host.click(MallLogin.goodsDetails(host, goodsName).findViewById(R.id.tv_buy_together_now));
        View form = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        host.click(((ViewGroup) form.findViewById(R.id.rv)).getChildAt(0));
        host.click(form.findViewById(R.id.submit));
        // The activity host.run returns is taken as the screen that submit opened; printing it in
        // the assertion message names the wrong screen when the type check fails.
        Activity buy = host.run(1500);
        assertTrue(String.valueOf(buy), screen.isInstance(buy));
        return buy;
    }

    @Test
    public void boughtGoodsShowInTheSellersOrders() throws Exception {
        UserBean seller = MallLogin.login("13800005301");
        MallLogin.seller(seller);
        // Read after MallLogin.seller from the app's stored "shopId" value; it is 0 when nothing
        // is stored.
        int shopId = DataUtil.getIntData(RuntimeEnvironment.getApplication(), "shopId", 0);
        MallLogin.goods(shopId, "豫北黄玉米", 2350);

        // The buyer gets an address before buying; the buy screen shows it, and
        // commitWithoutAddressIsRefused shows that a commit without one is refused.
        UserBean buyer = MallLogin.login("13800005302");
        MallLogin.call("createAddress?token=" + buyer.getToken(), "name=" + MallLogin.enc("王五") + "&phone=13800005302&province="
                + MallLogin.enc("河南省") + "&city=" + MallLogin.enc("郑州市") + "&area=" + MallLogin.enc("中原区")
                + "&detail=" + MallLogin.enc("建设路1号"));
        Activity buy = openBuy("豫北黄玉米", OrderBuyUI.class);
        // The expected text joins city, area and detail with no separator, so the province is not
        // part of it.
        assertTrue(AppHost.texts(buy.getWindow().getDecorView()).toString(),
                AppHost.texts(buy.getWindow().getDecorView()).contains("郑州市中原区建设路1号"));
        host.click(buy.findViewById(R.id.tv_commit));
        host.run(1500);
        // The order is made unpaid; paying goes to the WeChat / Alipay host, which is not here.
        assertTrue(ShadowToast.showedToast("提交订单成功"));

        // Back as the seller, the orders entry of the mall tab must open OrderMainUI, whose pager
        // lists the goods just bought.
        MallLogin.login("13800005301");
        host.click(host.tab(R.id.btn_main_mall).findViewById(R.id.ll_mall_mhdd));
        Activity orders = host.run(2000);
        assertTrue(orders instanceof OrderMainUI);
        ViewGroup list = orders.findViewById(R.id.mcdViewPager);
        List<String> texts = AppHost.texts(list);
        assertTrue(texts.toString(), texts.contains("豫北黄玉米"));
    }

    /** A paid order of a new seller's goods, bought through order_createOrder; returns its id. */
    private int paidOrder(String sellerPhone, String buyerPhone) throws Exception {
        UserBean seller = MallLogin.login(sellerPhone);
        MallLogin.seller(seller);
        int shopId = DataUtil.getIntData(RuntimeEnvironment.getApplication(), "shopId", 0);
        int goodsId = MallLogin.goods(shopId, "东北大豆", 5200);
        UserBean buyer = MallLogin.login(buyerPhone);
        MallLogin.call("createAddress?token=" + buyer.getToken(), "name=" + MallLogin.enc("王五") + "&phone=" + buyerPhone
                + "&province=1&city=2&area=3&detail=" + MallLogin.enc("建设路1号"));
        // createAddress's reply is not read, so the address id comes from the first store row
        // carrying the buyer's phone; that phone is used by this one buyer only.
        int addressId = AppHost.server().getStore().first("addresses", "phone", buyerPhone).getIntValue("id");
        // createOrderReq is a JSON array with one entry per shop: here one shop and one goods
        // line, with spec 1 and an amount of "3" sent as a string.
        MallLogin.call("order_createOrder?token=" + buyer.getToken(), "createOrderReq=" + MallLogin.enc(
                "[{\"shopId\":" + shopId + ",\"userAddressId\":" + addressId
                        + ",\"goodsReqList\":[{\"goodsId\":" + goodsId + ",\"goodsSpecId\":1,\"goodsAmount\":\"3\"}]}]"));
        // The new seller's shop has only this order, so the first order row with its shopId is the
        // one just made.
        int orderId = AppHost.server().getStore().first(server.Store.ORDERS, "shopId", shopId).getIntValue("id");
        // What the pay host would report back: the order is paid.
        java.util.Map<String, Object> paid = new java.util.HashMap<>();
        paid.put("paid", true);
        paid.put("status", 2);
        // The paid state is written straight into the store with status 2;
        // sellerDeliversAPaidOrder then expects status 1 after delivery.
        AppHost.server().getStore().update(server.Store.ORDERS, orderId, paid);
        MallLogin.login(sellerPhone);
        return orderId;
    }

    /** 卖货 → 卖出订单 → the seller's one order: 发货. */
    private Activity openDeliver(int orderId) {
        host.click(host.tab(R.id.btn_main_mall).findViewById(R.id.ll_mall_mhdd));
        // btn_ddfh is looked up inside the pager, so it is the deliver button of the order row
        // shown there; the new seller has a single order.
        host.click(host.run(2000).findViewById(R.id.mcdViewPager).findViewById(R.id.btn_ddfh));
        Activity deliver = host.run(1500);
        assertTrue(deliver instanceof OrderDeliverUI);
        return deliver;
    }

    @Test
    public void sellerDeliversAPaidOrder() throws Exception {
        int orderId = paidOrder("13800005305", "13800005306");
        Activity deliver = openDeliver(orderId);
        // The tracking number is typed first; deliverWithoutTrackingNumberIsRefused shows that an
        // empty one stops delivery with a toast.
        host.type(deliver.findViewById(R.id.et_kddh), "SF1234567890");
        host.click(deliver.findViewById(R.id.tv_kdgs));
        // The delivery companies open in the latest window; its first row is the company later
        // expected in the store as "顺丰速运".
        ViewGroup companies = MallLogin.latestWindow().findViewById(R.id.mrv_value);
        host.click(companies.getChildAt(0));
        host.click(deliver.findViewById(R.id.btn_deliver));
        host.run(1500);
        assertEquals("订单发货成功", ShadowToast.getTextOfLatestToast());
        // The store row shows the delivery was saved: status has moved from the 2 set in paidOrder
        // to 1, along with the chosen company and the typed code.
        com.alibaba.fastjson.JSONObject order = AppHost.server().getStore().get(server.Store.ORDERS, orderId);
        assertEquals(1, order.getIntValue("status"));
        assertEquals("顺丰速运", order.getString("deliveryCompany"));
        assertEquals("SF1234567890", order.getString("deliveryCode"));
    }

    @Test
    public void deliverWithoutTrackingNumberIsRefused() throws Exception {
        Activity deliver = openDeliver(paidOrder("13800005307", "13800005308"));
        // The refusal toast is expected at once, with no host.run that would let a request finish.
        host.click(deliver.findViewById(R.id.btn_deliver));
        assertEquals("快递单号不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void commitWithoutAddressIsRefused() throws Exception {
        UserBean seller = MallLogin.login("13800005303");
        MallLogin.seller(seller);
        int shopId = DataUtil.getIntData(RuntimeEnvironment.getApplication(), "shopId", 0);
        MallLogin.goods(shopId, "豫南白玉米", 2200);
        MallLogin.login("13800005304");
        // Unlike boughtGoodsShowInTheSellersOrders, no address is created for this buyer.
        Activity buy = openBuy("豫南白玉米", OrderBuyUI.class);
        host.click(buy.findViewById(R.id.tv_commit));
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void negotiatedGoodsAreConfirmedWithoutPaying() throws Exception {
        MallLogin.seller(MallLogin.login("13800005393"));
        int shopId = DataUtil.getIntData(RuntimeEnvironment.getApplication(), "shopId", 0);
        int goodsId = MallLogin.goods(shopId, "协商大豆", 5000);
        // Setting negotiation to 1 on the goods row is what makes openBuy expect OrderConfirmUI
        // instead of OrderBuyUI.
        AppHost.server().getStore().update(server.Store.GOODS, goodsId, java.util.Collections.singletonMap("negotiation", 1));
        UserBean buyer = MallLogin.login("13800005394");
        MallLogin.call("createAddress?token=" + buyer.getToken(), "name=" + MallLogin.enc("王五") + "&phone=13800005394"
                + "&province=1&city=2&area=3&detail=" + MallLogin.enc("建设路1号"));
        Activity confirm = openBuy("协商大豆", com.lannevan.hssyt.ui.mall.order.OrderConfirmUI.class);
        host.click(confirm.findViewById(R.id.tv_commit));
        host.run(1500);
        assertTrue(ShadowToast.showedToast("订单确认成功，请与卖家协商优惠价格"));
        // The confirmed order is stored with status 0, unlike the 2 that paidOrder writes for a
        // paid order.
        assertEquals(0, AppHost.server().getStore().first(server.Store.ORDERS, "shopId", shopId).getIntValue("status"));
    }

    /**
     * The buyer's unpaid order of 2 of the seller's new goods at 2400, with the given extra order
     * fields; the seller is logged in again. Returns the shop's id.
     */
    private int unpaidOrder(String sellerPhone, String buyerPhone, String goodsName, String orderFields) throws Exception {
        MallLogin.seller(MallLogin.login(sellerPhone));
        int shopId = DataUtil.getIntData(RuntimeEnvironment.getApplication(), "shopId", 0);
        // A price of 2400 and an amount of "2" give a goods total of 4800, which both price-change
        // tests start from.
        int goodsId = MallLogin.goods(shopId, goodsName, 2400);
        UserBean buyer = MallLogin.login(buyerPhone);
        MallLogin.call("createAddress?token=" + buyer.getToken(), "name=" + MallLogin.enc("王五") + "&phone=" + buyerPhone
                + "&province=1&city=2&area=3&detail=" + MallLogin.enc("建设路1号"));
        int addressId = AppHost.server().getStore().first("addresses", "phone", buyerPhone).getIntValue("id");
        // orderFields is spliced in right after userAddressId, so it must be empty or begin with a
        // comma, as in ",\"fareAmount\":\"150\"".
        MallLogin.call("order_createOrder?token=" + buyer.getToken(), "createOrderReq=" + MallLogin.enc("[{\"shopId\":" + shopId
                + ",\"userAddressId\":" + addressId + orderFields + ",\"goodsReqList\":[{\"goodsId\":" + goodsId
                + ",\"goodsSpecId\":1,\"goodsAmount\":\"2\"}]}]"));
        MallLogin.login(sellerPhone);
        // Returns the shop id, not the order id; callers find the order through its shopId,
        // because the new shop has only one.
        return shopId;
    }

    @Test
    public void sellerChangesThePriceAndRemarksAnUnpaidOrder() throws Exception {
        int shopId = unpaidOrder("13800005391", "13800005392", "改价小麦", "");
        // 卖货 → 卖出订单 → the unpaid order's detail → 修改订单.
        host.click(host.tab(R.id.btn_main_mall).findViewById(R.id.ll_mall_mhdd));
        // ll_item is the order row in the pager. Clicking it opens the detail screen, where 修改订单
        // (btn_xgdd) opens OrderChangeUI.
        host.click(host.run(2000).findViewById(R.id.mcdViewPager).findViewById(R.id.ll_item));
        Activity detail = host.run(1500);
        assertTrue(String.valueOf(detail), detail instanceof com.lannevan.hssyt.ui.mall.order.McdOrderDetailUI);
        host.click(detail.findViewById(R.id.btn_xgdd));
        Activity change = host.run(1500);
        assertTrue(String.valueOf(change), change instanceof com.lannevan.hssyt.ui.mall.order.OrderChangeUI);
        // 2 at 2400 = 4800, less 300 off, plus 150 freight and 50 other costs.
        String[] amounts = {"300", "150", "50"};
        int[] buttons = {R.id.btn_yhjg, R.id.btn_yfjg, R.id.btn_zfjg};
        int[] fields = {R.id.et_yhjg, R.id.et_yfjg, R.id.et_zfjg};
        // Each price line is switched on by its button before its field is typed into, in this
        // order: discount, freight, other costs.
        for (int i = 0; i < 3; i++) {
            host.click(change.findViewById(buttons[i]));
            host.type(change.findViewById(fields[i]), amounts[i]);
        }
        host.click(change.findViewById(R.id.btn_change));
        host.run(1500);
        assertEquals("订单修改成功", ShadowToast.getTextOfLatestToast());
        // The total is read from the detail screen held from before, so the check is that the
        // detail shows the change after OrderChangeUI returns: 4800 - 300 + 150 + 50 = 4700.
        assertEquals("￥4700.00", ((android.widget.TextView) detail.findViewById(R.id.tv_sumPrice)).getText().toString());

        // 订单备注 of the same order.
        host.click(detail.findViewById(R.id.btn_ddbz));
        Activity remark = host.run(1500);
        assertTrue(String.valueOf(remark), remark instanceof com.lannevan.hssyt.ui.mall.order.OrderRemarkUI);
        host.type(remark.findViewById(R.id.et_content), "周五前发货");
        host.click(remark.findViewById(R.id.btn_remark));
        host.run(1500);
        assertEquals("备注添加成功", ShadowToast.getTextOfLatestToast());
        // The remark is checked in the store, in the first order row with this shop's id.
        assertEquals("周五前发货", AppHost.server().getStore().first(server.Store.ORDERS, "shopId", shopId).getString("remark"));
    }

    @Test
    public void changedFreightIsCountedOnceInTheShownTotal() throws Exception {
        // Ordered with 150 freight: shouldPay 4950.
        unpaidOrder("13800005395", "13800005396", "运费小麦", ",\"fareAmount\":\"150\"");
        host.click(host.tab(R.id.btn_main_mall).findViewById(R.id.ll_mall_mhdd));
        host.click(host.run(2000).findViewById(R.id.mcdViewPager).findViewById(R.id.ll_item));
        host.click(host.run(1500).findViewById(R.id.btn_xgdd));
        Activity change = host.run(1500);
        assertTrue(String.valueOf(change), change instanceof com.lannevan.hssyt.ui.mall.order.OrderChangeUI);
        // The freight line must be switched on before its field takes the new amount.
        host.click(change.findViewById(R.id.btn_yfjg));
        // Nothing is submitted; the total on the change screen is expected to update from the
        // typed freight alone.
        host.type(change.findViewById(R.id.et_yfjg), "200");
        // 2 at 2400 = 4800 plus the new 200 freight, which replaces the 150.
        assertEquals("5000.00", ((android.widget.TextView) change.findViewById(R.id.tv_zzjg)).getText().toString());
    }
}
