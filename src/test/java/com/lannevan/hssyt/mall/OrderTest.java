package com.lannevan.hssyt.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.home.GoodsDetailsBean;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.bean.mall.OrderParamsBean;
import com.lannevan.hssyt.ui.mall.order.OrderBuyUI;
import com.lannevan.hssyt.ui.mall.order.OrderDeliverUI;
import com.lannevan.hssyt.ui.mall.order.OrderMainUI;
import com.lannevan.hssyt.utils.DataUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** J8 buy goods (OrderBuyUI as GoodsDetailsUI opens it), J9 the seller's order list (OrderMainUI), J10 deliver (OrderDeliverUI). */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    private final AppHost host = new AppHost();

    @Before
    public void setUp() {
        AppHost.startServer();
    }

    private void click(View view) {
        view.performClick();
        host.run(50);
    }

    /** OrderBuyUI with the extras GoodsDetailsUI's buy-now puts (2 of spec 1 of the goods). */
    private Activity openBuy(int goodsId, int shopId) {
        GoodsDetailsBean details = new GoodsDetailsBean();
        details.setId(goodsId);
        details.setShopId(shopId);
        details.setShopName("李四商行");
        details.setGoodsName("新季黄玉米");
        OrderParamsBean.GoodsListBean line = new OrderParamsBean.GoodsListBean();
        line.setGoodsId(goodsId);
        line.setGoodsSpecId(1);
        line.setGoodsAmount("2");
        ArrayList<OrderParamsBean.GoodsListBean> space = new ArrayList<>();
        space.add(line);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderBuyUI.class)
                .putExtra("goodSpace", space).putExtra("goodsDetails", details)
                .putExtra("goodsTotalPrice", "4700").putExtra("goodsPrice", "2350")
                .putExtra("goodType", 0).putExtra("isXsPay", 0).putExtra("payType", 0)
                .putExtra("orderType", 1).putExtra("activityId", "");
        host.start(intent);
        return host.run(1500);
    }

    @Test
    public void boughtGoodsShowInTheSellersOrders() throws Exception {
        UserBean seller = MallLogin.login("13800005301");
        MallLogin.seller(seller);
        int shopId = DataUtil.getIntData(RuntimeEnvironment.getApplication(), "shopId", 0);
        int goodsId = MallLogin.goods(shopId, "新季黄玉米", 2350);

        UserBean buyer = MallLogin.login("13800005302");
        MallLogin.call("createAddress?token=" + buyer.getToken(), "name=" + MallLogin.enc("王五") + "&phone=13800005302&province="
                + MallLogin.enc("河南省") + "&city=" + MallLogin.enc("郑州市") + "&area=" + MallLogin.enc("中原区")
                + "&detail=" + MallLogin.enc("建设路1号"));
        Activity buy = openBuy(goodsId, shopId);
        assertTrue(AppHost.texts(buy.getWindow().getDecorView()).toString(),
                AppHost.texts(buy.getWindow().getDecorView()).contains("郑州市中原区建设路1号"));
        click(buy.findViewById(R.id.tv_commit));
        host.run(1500);
        // The order is made unpaid; paying goes to the WeChat / Alipay host, which is not here.
        assertTrue(ShadowToast.showedToast("提交订单成功"));

        MallLogin.login("13800005301");
        host.start(new Intent(RuntimeEnvironment.getApplication(), OrderMainUI.class)
                .putExtra("mddType", 0).putExtra("mcdType", 0).putExtra("changeType", 1));
        Activity orders = host.run(2000);
        ViewGroup list = orders.findViewById(R.id.mcdViewPager);
        List<String> texts = AppHost.texts(MallLogin.layout(list));
        assertTrue(texts.toString(), texts.contains("新季黄玉米"));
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
        int addressId = AppHost.server().getStore().first("addresses", "phone", buyerPhone).getIntValue("id");
        MallLogin.call("order_createOrder?token=" + buyer.getToken(), "createOrderReq=" + MallLogin.enc(
                "[{\"shopId\":" + shopId + ",\"userAddressId\":" + addressId
                        + ",\"goodsReqList\":[{\"goodsId\":" + goodsId + ",\"goodsSpecId\":1,\"goodsAmount\":\"3\"}]}]"));
        int orderId = AppHost.server().getStore().first(server.Store.ORDERS, "shopId", shopId).getIntValue("id");
        // What the pay host would report back: the order is paid.
        java.util.Map<String, Object> paid = new java.util.HashMap<>();
        paid.put("paid", true);
        paid.put("status", 2);
        AppHost.server().getStore().update(server.Store.ORDERS, orderId, paid);
        MallLogin.login(sellerPhone);
        return orderId;
    }

    private Activity openDeliver(int orderId) {
        host.start(new Intent(RuntimeEnvironment.getApplication(), OrderDeliverUI.class).putExtra("orderId", orderId + ""));
        return host.run(1500);
    }

    @Test
    public void sellerDeliversAPaidOrder() throws Exception {
        int orderId = paidOrder("13800005305", "13800005306");
        Activity deliver = openDeliver(orderId);
        ((EditText) deliver.findViewById(R.id.et_kddh)).setText("SF1234567890");
        click(deliver.findViewById(R.id.tv_kdgs));
        ViewGroup companies = MallLogin.latestWindow().findViewById(R.id.mrv_value);
        MallLogin.layout(companies).getChildAt(0).performClick();
        click(deliver.findViewById(R.id.btn_deliver));
        host.run(1500);
        assertEquals("订单发货成功", ShadowToast.getTextOfLatestToast());
        com.alibaba.fastjson.JSONObject order = AppHost.server().getStore().get(server.Store.ORDERS, orderId);
        assertEquals(1, order.getIntValue("status"));
        assertEquals("顺丰速运", order.getString("deliveryCompany"));
        assertEquals("SF1234567890", order.getString("deliveryCode"));
    }

    @Test
    public void deliverWithoutTrackingNumberIsRefused() throws Exception {
        Activity deliver = openDeliver(paidOrder("13800005307", "13800005308"));
        click(deliver.findViewById(R.id.btn_deliver));
        assertEquals("快递单号不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void commitWithoutAddressIsRefused() throws Exception {
        UserBean seller = MallLogin.login("13800005303");
        MallLogin.seller(seller);
        int shopId = DataUtil.getIntData(RuntimeEnvironment.getApplication(), "shopId", 0);
        int goodsId = MallLogin.goods(shopId, "白玉米", 2200);
        MallLogin.login("13800005304");
        Activity buy = openBuy(goodsId, shopId);
        click(buy.findViewById(R.id.tv_commit));
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
    }
}
