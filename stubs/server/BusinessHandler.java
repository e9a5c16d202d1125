// Part of the backend stand-in (see BackendServer): endpoints of network/BusinessNetworkUtils.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class BusinessHandler {

    // getofficialnoticelist types
    private static final int NOTICE_TRADE = 1;
    // getInteractiveNewsList types
    private static final int NEWS_LIKES = 3;
    private static final int NEWS_FOLLOWS = 4;
    private static final String MISSED = "0";

    private final BackendServer server;
    private final Store store;

    BusinessHandler(BackendServer server) {
        this.server = server;
        this.store = server.getStore();
        server.register("getofficialnoticelist", true, this::notices);
        server.register("getInteractiveNewsList", true, this::interactiveNews);
        server.register("getcallinfolist", true, this::calls);
        server.register("addcallinfo", true, this::addCall);
    }

    /**
     * Notices of one type (bean.business.OfficalMsgBean): system and official ones from data.json,
     * trade ones from the orders the user placed or the user's shop received.
     */
    private Reply notices(Request req) {
        int type = req.intParam("type", 0);
        List<JSONObject> list = new ArrayList<>();
        if (type == NOTICE_TRADE) {
            int userId = req.userId();
            JSONObject shop = store.first(Store.SHOPS, "userId", userId);
            for (JSONObject order : store.find(Store.ORDERS, o -> o.getIntValue("userId") == userId
                    || (shop != null && Store.same(o.get("shopId"), shop.get("id"))))) {
                JSONObject out = new JSONObject(true);
                out.put("title", "交易消息");
                out.put("content", "订单" + (order.getString("orderCode") != null ? order.getString("orderCode") : order.getString("id")));
                out.put("createTime", order.getString("createTime"));
                out.put("goodName", order.getString("goodsName"));
                out.put("imgUrl", req.url(order.getString("goodsImg")));
                out.put("relateId", order.getIntValue("id"));
                list.add(out);
            }
        } else {
            JSONArray notices = server.data().getJSONArray("notices");
            for (int i = 0; notices != null && i < notices.size(); i++) {
                JSONObject notice = notices.getJSONObject(i);
                if (notice.getIntValue("type") == type) {
                    JSONObject out = new JSONObject(true);
                    out.put("title", notice.getString("title"));
                    out.put("content", notice.getString("content"));
                    out.put("createTime", notice.getString("createTime"));
                    out.put("imgUrl", req.url(notice.getString("imgUrl")));
                    list.add(out);
                }
            }
        }
        return page(list, req);
    }

    /** Likes of and follows to the user's shop (bean.business.InteractineMsgBean), newest first. */
    private Reply interactiveNews(Request req) {
        int type = req.intParam("type", 0);
        JSONObject shop = store.first(Store.SHOPS, "userId", req.userId());
        List<JSONObject> list = new ArrayList<>();
        String name = type == NEWS_LIKES ? Store.LIKES : type == NEWS_FOLLOWS ? Store.FOLLOWS : null;
        if (shop != null && name != null) {
            for (JSONObject record : store.find(name, r -> Store.same(r.get("shopId"), shop.get("id")))) {
                JSONObject user = store.get(Store.USERS, record.getIntValue("userId"));
                if (user == null) {
                    continue;
                }
                JSONObject out = new JSONObject(true);
                out.put("userImgUrl", req.url(user.getString("icon")));
                out.put("userName", user.getString("name"));
                out.put("createTime", record.getString("createTime"));
                list.add(0, out);
            }
        }
        return page(list, req);
    }

    /**
     * Calls the user made or received (bean.business.AllCallListBean: id and mobile of the other
     * side), newest first; status "0" keeps the missed ones.
     */
    private Reply calls(Request req) {
        int userId = req.userId();
        String status = req.param("status");
        JSONObject shop = store.first(Store.SHOPS, "userId", userId);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject call : store.list(Store.CALL_RECORDS)) {
            if (status != null && !status.equals(call.getString("status") == null ? "1" : call.getString("status"))) {
                continue;
            }
            JSONObject receiver = receiver(call);
            JSONObject other;
            if (call.getIntValue("userId") == userId) {
                other = receiver;
            } else if (receiver != null && receiver.getIntValue("id") == userId
                    || shop != null && Store.same(call.get("shopId"), shop.get("id"))) {
                other = store.get(Store.USERS, call.getIntValue("userId"));
            } else {
                continue;
            }
            if (other == null) {
                continue;
            }
            JSONObject out = new JSONObject(true);
            out.put("id", other.getIntValue("id"));
            out.put("mobile", other.getString("phone"));
            list.add(0, out);
        }
        return page(list, req);
    }

    private JSONObject receiver(JSONObject call) {
        if (call.containsKey("receiveUserId")) {
            return store.get(Store.USERS, call.getIntValue("receiveUserId"));
        }
        JSONObject shop = store.get(Store.SHOPS, call.getIntValue("shopId"));
        return shop == null ? null : store.get(Store.USERS, shop.getIntValue("userId"));
    }

    /** Records a call of the token user to receiveUserId at mobile. */
    private Reply addCall(Request req) {
        String mobile = req.param("mobile");
        int receiveUserId = req.intParam("receiveUserId", 0);
        JSONObject receiver = store.get(Store.USERS, receiveUserId);
        if (receiver == null) {
            return Reply.fail(400, "用户不存在");
        }
        if (mobile == null || !mobile.equals(receiver.getString("phone"))) {
            return Reply.fail(400, "电话号码不正确");
        }
        JSONObject call = new JSONObject(true);
        call.put("userId", req.userId());
        call.put("receiveUserId", receiveUserId);
        call.put("mobile", mobile);
        call.put("status", req.param("status") != null ? req.param("status") : "1");
        store.add(Store.CALL_RECORDS, call);
        return Reply.ok("拨打成功");
    }

    /** One page of the list; the presenters of this area read a plain list (no page count). */
    private static Reply page(List<JSONObject> all, Request req) {
        int pageNum = req.intParam("pageNum", 1);
        int pageSize = Math.max(1, req.intParam("pageSize", 10));
        int from = Math.min(all.size(), Math.max(0, (pageNum - 1) * pageSize));
        int to = Math.min(all.size(), from + pageSize);
        return Reply.ok(new ArrayList<>(all.subList(from, to)));
    }
}
