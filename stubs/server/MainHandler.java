// Part of the backend stand-in (see BackendServer): endpoints of network/MainNetworkUtils.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class MainHandler {

    /** How long an IM signature is valid, in seconds. */
    private static final long SIG_VALID_S = 7 * 24 * 3600;

    private final BackendServer server;
    private final Store store;
    private final byte[] sigKey = new byte[32];

    MainHandler(BackendServer server) {
        this.server = server;
        this.store = server.getStore();
        new SecureRandom().nextBytes(sigKey);
        server.register("getGuideData", false, this::guide);
        server.register("putSendSmsData", false, this::sendSms);
        server.register("getUsersig", true, this::usersig);
        server.register("getUpdateData", false, this::update);
        server.register("getBannerList", false, this::banners);
        server.register("getAdvertDetail", false, this::advert);
        server.register("main_goods_type", false, req -> Reply.ok(typeTree(server.data(), req)));
        server.register("typesAll", false, req -> Reply.ok(typeTree(server.data(), req)));
        server.register("getUserLevelData", true, this::userLevel);
        server.register("getReportType", false, req -> Reply.ok(server.data().getJSONArray("reportTypes")));
        server.register("images", true, this::images);
        server.register("uploadImg", true, this::images);
        registerGoodsDetail(server);
    }

    private Reply guide(Request req) {
        JSONObject guide = (JSONObject) server.data().getJSONObject("guide").clone();
        guide.put("imgurl", req.url(guide.getString("imgurl")));
        return Reply.ok(guide);
    }

    private Reply sendSms(Request req) {
        String mobile = req.param("mobile");
        if (mobile == null || !mobile.matches("1[3-9]\\d{9}")) {
            return Reply.fail(400, "手机号格式不正确");
        }
        int type = req.intParam("type", Integer.MIN_VALUE);
        if (type == Integer.MIN_VALUE) {
            return Reply.fail(400, "验证码类型不正确");
        }
        String code = store.sendSms(mobile, type);
        BackendServer.log("sms code for " + mobile + " type " + type + ": " + code);
        return Reply.ok("验证码已发送");
    }

    /** A signature for the IM login of the token's user, made from the identifier and expiry. */
    private Reply usersig(Request req) throws Exception {
        String identifier = req.param("identifier");
        if (identifier == null || !identifier.equals(String.valueOf(req.userId()))) {
            return Reply.fail(400, "用户标识不正确");
        }
        long expire = System.currentTimeMillis() / 1000 + SIG_VALID_S;
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(sigKey, "HmacSHA256"));
        byte[] sig = mac.doFinal((identifier + ":" + expire).getBytes(StandardCharsets.UTF_8));
        String text = identifier + ":" + expire + ":" + Base64.getUrlEncoder().withoutPadding().encodeToString(sig);
        return Reply.ok(Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8)));
    }

    private Reply update(Request req) {
        JSONObject update = (JSONObject) server.data().getJSONObject("update").clone();
        update.put("url", req.url(update.getString("url")));
        return Reply.ok(update);
    }

    /** Banners of one place; each given filter must equal the banner's field where it has one. */
    private Reply banners(Request req) {
        List<JSONObject> list = new ArrayList<>();
        JSONArray banners = server.data().getJSONArray("banners");
        String[] filters = {"promotionType", "businessTypeId", "goodsTypeId", "goodsVarietyId"};
        for (int i = 0; i < banners.size(); i++) {
            JSONObject banner = banners.getJSONObject(i);
            boolean match = true;
            for (String filter : filters) {
                String value = req.param(filter);
                if (value != null && banner.containsKey(filter) && !Store.same(banner.get(filter), value)) {
                    match = false;
                }
            }
            if (!match) {
                continue;
            }
            JSONObject out = new JSONObject(true);
            out.put("id", banner.get("id"));
            out.put("imgUrl", req.url(banner.getString("imgUrl")));
            out.put("promotionLink", banner.get("promotionLink"));
            out.put("shopId", banner.get("shopId"));
            out.put("goodsId", banner.get("goodsId"));
            out.put("link", req.url(banner.getString("link")));
            list.add(out);
        }
        return Reply.ok(list);
    }

    /** The advert a banner with promotionLink 5 opens (bean.main.AdvDetailBean): its title, image and HTML content. */
    private Reply advert(Request req) {
        JSONArray banners = server.data().getJSONArray("banners");
        for (int i = 0; i < banners.size(); i++) {
            JSONObject banner = banners.getJSONObject(i);
            if (Store.same(banner.get("id"), req.param("promotionId")) && banner.getIntValue("promotionLink") == 5) {
                JSONObject out = new JSONObject(true);
                out.put("title", banner.getString("title"));
                out.put("imgUrl", req.url(banner.getString("imgUrl")));
                out.put("content", banner.getString("content"));
                return Reply.ok(out);
            }
        }
        return Reply.fail(400, "广告不存在");
    }

    /** The token user's authentication flags and level, as the one item of a list. */
    private Reply userLevel(Request req) {
        JSONObject level = new JSONObject(true);
        level.put("company", req.user.getIntValue("company"));
        level.put("ensure", req.user.getIntValue("ensure"));
        level.put("level", req.user.getIntValue("level"));
        level.put("personal", req.user.getIntValue("personal"));
        List<JSONObject> list = new ArrayList<>();
        list.add(level);
        return Reply.ok(list);
    }

    /** Keeps each uploaded file; the reply is their addresses joined with ",". */
    private Reply images(Request req) {
        if (req.files.isEmpty()) {
            return Reply.fail(400, "请选择上传的文件");
        }
        StringBuilder urls = new StringBuilder();
        for (Request.Upload upload : req.files.values()) {
            String name = store.saveFile(upload.fileName, upload.bytes);
            if (urls.length() > 0) {
                urls.append(",");
            }
            urls.append(req.url("files/" + name));
        }
        return Reply.ok(urls.toString());
    }

    /**
     * The goods category tree of data.json: id, typeName, icons, pId (the parent's id) and child.
     */
    static List<JSONObject> typeTree(JSONObject data, Request req) {
        return typeNodes(data.getJSONArray("categories"), null, req);
    }

    private static List<JSONObject> typeNodes(JSONArray types, Integer pId, Request req) {
        List<JSONObject> list = new ArrayList<>();
        if (types == null) {
            return list;
        }
        for (int i = 0; i < types.size(); i++) {
            JSONObject type = types.getJSONObject(i);
            JSONObject out = new JSONObject(true);
            out.put("id", type.getIntValue("id"));
            if (pId != null) {
                out.put("pId", pId);
            }
            out.put("typeName", type.getString("typeName"));
            out.put("icon", req.url(type.getString("icon")));
            out.put("typeIcon", req.url(type.getString("typeIcon")));
            List<JSONObject> child = typeNodes(type.getJSONArray("child"), type.getIntValue("id"), req);
            if (!child.isEmpty()) {
                out.put("child", child);
            }
            list.add(out);
        }
        return list;
    }

    /** True when category typeId is the category goodsTypeId or one of its ancestors. */
    static boolean inType(JSONObject data, Object goodsTypeId, int typeId) {
        List<Integer> path = new ArrayList<>();
        if (Store.same(goodsTypeId, typeId)) {
            return true;
        }
        return goodsTypeId != null && typePath(data.getJSONArray("categories"), String.valueOf(goodsTypeId), path)
                && path.contains(typeId);
    }

    /**
     * True when the goods answers the value names picked in TypeAttrPopUtil (joined by commas; null: none picked):
     * in each attribute group of its category (its own, else its nearest parent's) that holds a picked value, its
     * goodsAttribute (JSON of group to value) has one of them; a goods none of whose groups holds one does not.
     */
    static boolean hasAttributes(JSONObject data, JSONObject goods, String picked) {
        if (picked == null) {
            return true;
        }
        List<String> values = java.util.Arrays.asList(picked.split(","));
        JSONObject groups = attributesOf(data.getJSONArray("categories"), goods.getString("typeId"), null);
        if (groups == null) {
            return false;
        }
        JSONObject own;
        try {
            own = JSON.parseObject(goods.getString("goodsAttribute"));
        } catch (RuntimeException e) {
            own = null;
        }
        boolean asked = false;
        for (String group : groups.keySet()) {
            if (groups.getJSONArray(group).stream().anyMatch(values::contains)) {
                asked = true;
                if (own == null || !values.contains(own.getString(group))) {
                    return false;
                }
            }
        }
        return asked;
    }

    /** The attribute groups of category id: its own, else its nearest parent's (inherited); null when none. */
    private static JSONObject attributesOf(JSONArray types, String id, JSONObject inherited) {
        for (int i = 0; types != null && id != null && i < types.size(); i++) {
            JSONObject type = types.getJSONObject(i);
            JSONObject groups = type.getJSONObject("attributes") != null ? type.getJSONObject("attributes") : inherited;
            JSONObject found = id.equals(type.getString("id")) ? groups : attributesOf(type.getJSONArray("child"), id, groups);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** True when the goods was published or last refreshed ("modified") within the last days days (筛选's 更新时间); 0: any. */
    static boolean updatedWithin(JSONObject goods, int days) {
        if (days <= 0) {
            return true;
        }
        String since = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new java.util.Date(System.currentTimeMillis() - days * 24L * 3600 * 1000));
        String last = goods.getString("modified") != null ? goods.getString("modified") : goods.getString("createTime");
        return last != null && last.compareTo(since) >= 0;
    }

    private static boolean typePath(JSONArray types, String id, List<Integer> path) {
        if (types == null) {
            return false;
        }
        for (int i = 0; i < types.size(); i++) {
            JSONObject type = types.getJSONObject(i);
            path.add(type.getIntValue("id"));
            if (id.equals(type.getString("id")) || typePath(type.getJSONArray("child"), id, path)) {
                return true;
            }
            path.remove(path.size() - 1);
        }
        return false;
    }

    // ----- goods detail: main_good_details, getDetails, getShop, addKhzxsData, addCallRecord -----

    private void registerGoodsDetail(BackendServer server) {
        server.register("main_good_details", false, this::goodsDetail);
        server.register("getDetails", false, this::syndicateDetail);
        server.register("getShop", false, this::shopPhone);
        server.register("addKhzxsData", true, this::consult);
        server.register("addCallRecord", true, this::callRecord);
    }

    /** A call of the token's user to receiveUserId at mobile (kept in Store.CALL_RECORDS). */
    private Reply callRecord(Request req) {
        if (store.get(Store.USERS, req.intParam("receiveUserId", 0)) == null) {
            return Reply.fail(400, "用户不存在");
        }
        JSONObject call = new JSONObject(true);
        call.put("userId", req.userId());
        call.put("receiveUserId", req.intParam("receiveUserId", 0));
        call.put("mobile", req.param("mobile"));
        call.put("status", req.param("status"));
        store.add(Store.CALL_RECORDS, call);
        return Reply.ok("");
    }

    /** A consultation of shop shopId by the token's user (kept in "consults"). */
    private Reply consult(Request req) {
        if (store.get(Store.SHOPS, req.intParam("shopId", 0)) == null) {
            return Reply.fail(400, "店铺不存在");
        }
        JSONObject consult = new JSONObject(true);
        consult.put("shopId", req.intParam("shopId", 0));
        consult.put("userId", req.userId());
        store.add("consults", consult);
        return Reply.ok("");
    }

    /**
     * One goods (its id follows the endpoint in the path) as bean.home.GoodsDetailsBean: the shop,
     * its owner and the price ladders; a goods without ladders sells at its price from its
     * measureCount on.
     */
    private Reply goodsDetail(Request req) {
        JSONObject goods = req.tail.matches("\\d+") ? store.get(Store.GOODS, Integer.parseInt(req.tail)) : null;
        if (goods == null) {
            return Reply.fail(400, "商品不存在");
        }
        return Reply.ok(goodsDetail(req, goods));
    }

    /** One group buy ("activityId") as bean.home.SyndicateDetailBean: its price, start amount and goods. */
    private Reply syndicateDetail(Request req) {
        JSONObject syndicate = store.get(Store.SYNDICATES, req.intParam("activityId", 0));
        JSONObject goods = syndicate == null ? null : store.get(Store.GOODS, syndicate.getIntValue("goodsId"));
        if (goods == null) {
            return Reply.fail(400, "活动不存在");
        }
        JSONObject out = new JSONObject(true);
        out.put("groupBuyPrice", syndicate.getString("groupBuyPrice"));
        out.put("startAmount", syndicate.getIntValue("startAmount"));
        out.put("goods", goodsDetail(req, goods));
        return Reply.ok(out);
    }

    private JSONObject goodsDetail(Request req, JSONObject goods) {
        JSONObject shop = store.get(Store.SHOPS, goods.getIntValue("shopId"));
        JSONObject owner = shop == null ? null : store.get(Store.USERS, shop.getIntValue("userId"));
        JSONObject out = new JSONObject(true);
        out.put("id", goods.getIntValue("id"));
        out.put("goodsName", goods.getString("goodsName"));
        StringBuilder imgs = new StringBuilder();
        for (String img : String.valueOf(goods.getOrDefault("goodsImg", "")).split(",")) {
            if (!img.isEmpty()) {
                imgs.append(imgs.length() > 0 ? "," : "").append(req.url(img));
            }
        }
        out.put("goodsImg", imgs.toString());
        for (String key : new String[]{"goodsDes", "goodsAttribute", "goodsBuyinfo", "goodsUserRole"}) {
            out.put(key, goods.getString(key) == null ? "" : goods.getString(key));
        }
        // Names: the supply edit screen shows them and looks their codes up by name.
        for (String key : new String[]{"goodsProvince", "goodsCity", "goodsArea"}) {
            out.put(key, goods.getString(key) == null ? "" : HomeHandler.placeName(server.data(), goods.getString(key)));
        }
        out.put("negotiation", goods.getIntValue("negotiation"));
        out.put("transactionType", goods.getIntValue("transactionType"));
        out.put("typeId", goods.getIntValue("typeId"));
        out.put("shopId", goods.getIntValue("shopId"));
        out.put("shopName", shop == null ? "" : shop.getString("shopName"));
        out.put("userId", owner == null ? 0 : owner.getIntValue("id"));
        out.put("userRole", owner == null ? "" : owner.getString("name"));
        out.put("phone", shopPhone(shop, owner));
        JSONArray prices = goods.getJSONArray("prices");
        if (prices == null) {
            JSONObject ladder = new JSONObject(true);
            ladder.put("id", goods.getIntValue("id"));
            ladder.put("ladder", 1);
            ladder.put("measureCount", Math.max(1, goods.getIntValue("measureCount")));
            ladder.put("measureUnitDesc", goods.getString("measureName") == null ? "" : goods.getString("measureName"));
            ladder.put("price", goods.getDoubleValue("price"));
            prices = new JSONArray();
            prices.add(ladder);
        }
        out.put("prices", prices);
        return out;
    }

    /** The contact phone of a shop (bean.main.ShopCallBean). */
    private Reply shopPhone(Request req) {
        JSONObject shop = store.get(Store.SHOPS, req.intParam("shopId", 0));
        if (shop == null) {
            return Reply.fail(400, "店铺不存在");
        }
        JSONObject out = new JSONObject(true);
        out.put("phone", shopPhone(shop, store.get(Store.USERS, shop.getIntValue("userId"))));
        return Reply.ok(out);
    }

    /** The shop's own phone, else its owner's, else "". */
    private static String shopPhone(JSONObject shop, JSONObject owner) {
        if (shop != null && shop.getString("phone") != null) {
            return shop.getString("phone");
        }
        return owner == null || owner.getString("phone") == null ? "" : owner.getString("phone");
    }
}
