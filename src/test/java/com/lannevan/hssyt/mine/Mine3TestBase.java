package com.lannevan.hssyt.mine;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;

import java.util.List;

import server.Store;

/** Steps shared by the tests of collections, purchases, coupons, appeals and evaluations. */
public abstract class Mine3TestBase extends MineTestBase {

    /** A pending first appeal (type 2) of the user on the order, as putAppealOrderData keeps it. */
    protected static JSONObject appeal(JSONObject order, int userId, String reason, String description) {
        JSONObject a = new JSONObject(true);
        a.put("orderId", order.getIntValue("id"));
        a.put("shopId", order.getIntValue("shopId"));
        a.put("userId", userId);
        a.put("appealType", 2);
        a.put("appealReason", reason);
        a.put("appealDescription", description);
        a.put("isFirst", "1");
        a.put("status", 0);
        return AppHost.server().getStore().add(server.MallHandler.APPEALS, a);
    }

    /** An evaluation of the order (pid 0, rated 5) or a reply to one, as putEvaluateOrderData keeps it. */
    protected static JSONObject evaluation(JSONObject order, int userId, int pid, String content) {
        JSONObject e = new JSONObject(true);
        e.put("orderId", order.getIntValue("id"));
        e.put("shopId", order.getIntValue("shopId"));
        e.put("userId", userId);
        e.put("pid", pid);
        e.put("content", content);
        e.put("rating", pid == 0 ? 5 : null);
        return AppHost.server().getStore().add(server.MallHandler.EVALUATIONS, e);
    }

    protected static List<String> texts(Activity activity) {
        return AppHost.texts(activity.getWindow().getDecorView());
    }

    /** A shop of a new user of this mobile, as authentication makes it. */
    protected static JSONObject shopOf(String mobile, String shopName) {
        Store store = AppHost.server().getStore();
        JSONObject owner = store.userByPhone(mobile) != null ? store.userByPhone(mobile) : store.createUser(mobile);
        owner.put("type", 1);
        owner.put("identified", 1);
        JSONObject shop = new JSONObject(true);
        shop.put("userId", owner.getIntValue("id"));
        shop.put("shopName", shopName);
        return store.add(Store.SHOPS, shop);
    }

    /** Goods of the shop as putAddSupplyData keeps them. */
    protected static JSONObject goods(JSONObject shop, String name, double price) {
        JSONObject g = new JSONObject(true);
        g.put("shopId", shop.getIntValue("id"));
        g.put("userId", shop.getIntValue("userId"));
        g.put("goodsName", name);
        g.put("goodsImg", "");
        g.put("price", price);
        g.put("goodsProvince", "370000");
        g.put("goodsCity", "370100");
        g.put("goodsArea", "370102");
        g.put("deleted", 0);
        return AppHost.server().getStore().add(Store.GOODS, g);
    }
}
