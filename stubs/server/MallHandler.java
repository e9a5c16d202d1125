// Part of the backend stand-in (see BackendServer): endpoints of network/MallNetworkUtils.
package server;

import com.alibaba.fastjson.JSONObject;

public class MallHandler {

    private final Store store;

    MallHandler(BackendServer server) {
        this.store = server.getStore();
        server.register("getShopMainInfo", true, this::shopMain);
    }

    /**
     * The token user's shop (bean.mall.ShopMainBean): its card with counts over the records of the
     * shop, and today's figures. A user without a shop gets an empty object.
     */
    private Reply shopMain(Request req) {
        JSONObject data = new JSONObject(true);
        JSONObject shop = store.first(Store.SHOPS, "userId", req.userId());
        if (shop == null) {
            return Reply.ok(data);
        }
        int shopId = shop.getIntValue("id");
        String today = store.now().substring(0, 10);

        JSONObject card = new JSONObject(true);
        card.put("shopId", shopId);
        card.put("shopName", shop.getString("shopName"));
        card.put("shopImage", req.url(shop.getString("shopImage")));
        card.put("banner", req.url(shop.getString("banner")));
        card.put("mainBusiness", shop.getString("mainBusiness"));
        card.put("address", shop.getString("address"));
        card.put("goodsNumber", store.count(Store.GOODS, r -> Store.same(r.get("shopId"), shopId)));
        card.put("fans", store.count(Store.FOLLOWS, r -> Store.same(r.get("shopId"), shopId)));
        card.put("attention", store.count(Store.FOLLOWS, r -> Store.same(r.get("userId"), req.userId())));
        card.put("liked", store.count(Store.LIKES, r -> Store.same(r.get("shopId"), shopId)));
        card.put("browerNumber", store.count(Store.BROWSE_RECORDS, r -> Store.same(r.get("shopId"), shopId)));
        card.put("contactNumber", store.count(Store.CALL_RECORDS, r -> Store.same(r.get("shopId"), shopId)));
        card.put("amount", paidAmount(shopId, null));
        data.put("shopCard", card);

        JSONObject day = new JSONObject(true);
        day.put("shopId", shopId);
        day.put("date", today);
        day.put("visitors", store.count(Store.BROWSE_RECORDS, r -> Store.same(r.get("shopId"), shopId)
                && r.getString("createTime").startsWith(today)));
        day.put("customerConsults", store.count(Store.CALL_RECORDS, r -> Store.same(r.get("shopId"), shopId)
                && r.getString("createTime").startsWith(today)));
        day.put("orderCount", store.count(Store.ORDERS, r -> Store.same(r.get("shopId"), shopId)
                && r.getString("createTime").startsWith(today)));
        day.put("transactionAmount", paidAmount(shopId, today));
        data.put("dayShopData", day);
        return Reply.ok(data);
    }

    /** Sum of the paid orders of the shop, of one day when day is given. */
    private double paidAmount(int shopId, String day) {
        double sum = 0;
        for (JSONObject order : store.find(Store.ORDERS, r -> Store.same(r.get("shopId"), shopId)
                && r.getBooleanValue("paid") && (day == null || r.getString("createTime").startsWith(day)))) {
            sum += order.getDoubleValue("amount");
        }
        return sum;
    }
}
