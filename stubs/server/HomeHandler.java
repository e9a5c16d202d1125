// Part of the backend stand-in (see BackendServer): endpoints of network/HomeNetworkUtils.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HomeHandler {

    /** Cart lines: "userId" put "goodsAmount" of "goodsId" (of "shopId") in the cart; "isCheck" 1/0. */
    public static final String CARTS = "carts";
    /**
     * Purchase demands as putAddPurchaseData sends them ("purchaseType", "purchaseVariety",
     * "frequency", "measureUnit", "measureCount", "purchaseUserRole", "purchaseProvince", ...) plus
     * "userId".
     */
    public static final String PURCHASES = "purchases";
    /** Keywords of the goods searches ("keyword"); the hot words count them. */
    public static final String SEARCH_WORDS = "searchWords";

    private final BackendServer server;
    private final Store store;

    HomeHandler(BackendServer server) {
        this.server = server;
        this.store = server.getStore();
        server.register("navigate", false, req -> Reply.ok(server.data().getJSONArray("navigate")));
        server.register("topTypes", false, this::topTypes);
        server.register("main_type", false, req -> Reply.ok(MainHandler.typeTree(server.data(), req)));
        server.register("queryList", false, this::syndicates);
        server.register("main_selective", false, req -> goods(req, null));
        server.register("main_good_list_with_type", false, req -> goods(req, req.intParam("typeId", 0)));
        server.register("putAddCartData", true, this::addCart);
        server.register("searchGoods", false, this::searchGoods);
        server.register("getMarketGoodDate", false, this::searchGoods);
        server.register("putAddPurchaseData", true, this::addPurchase);
        server.register("main_goods_purchase_queryList", false, this::purchases);
        server.register("getNearbyPurchase", false, this::purchases);
        server.register("getNearbyGoodsSupply", false, this::nearSupply);
        server.register("getFocusGyData", true, this::focusSupply);
        server.register("getAttr", false, this::typeAttr);
        server.register("getShopRankList", false, this::shopRank);
        server.register("getFocusCgData", true, this::focusPurchases);
        server.register("hotWord", false, this::hotWords);
        server.register("getCartListData", true, this::cartList);
        server.register("setCartGoodIsCheck", true, this::checkCart);
        server.register("putDeleteCartData", true, this::deleteCart);
        server.register("editCartGoodCount", true, this::cartCount);
    }

    /** First level goods categories as sales tabs. */
    private Reply topTypes(Request req) {
        List<JSONObject> list = new ArrayList<>();
        JSONArray types = server.data().getJSONArray("categories");
        for (int i = 0; i < types.size(); i++) {
            JSONObject tab = new JSONObject(true);
            tab.put("id", types.getJSONObject(i).getIntValue("id"));
            tab.put("typeName", types.getJSONObject(i).getString("typeName"));
            list.add(tab);
        }
        return Reply.ok(list);
    }

    /** Group buys, newest first, filtered and paged as asked; the callers read a plain list. */
    private Reply syndicates(Request req) {
        String status = req.param("status");
        int typeId = req.intParam("typeId", Integer.MIN_VALUE);
        String province = req.param("goodsProvince");
        String city = req.param("goodsCity");
        String area = req.param("goodsArea");
        List<JSONObject> list = store.find(Store.SYNDICATES, s ->
                (status == null || Store.same(s.get("status"), status))
                        && (typeId == Integer.MIN_VALUE || MainHandler.inType(server.data(), s.get("typeId"), typeId))
                        && (province == null || Store.same(s.get("goodsProvince"), province))
                        && (city == null || Store.same(s.get("goodsCity"), city))
                        && (area == null || Store.same(s.get("goodsArea"), area)));
        list.sort(Comparator.comparingInt((JSONObject s) -> s.getIntValue("id")).reversed());
        String paging = req.param("isPaging");
        if ("true".equals(paging) || "1".equals(paging)) {
            list = page(list, req.intParam("currentPage", 1), req.intParam("pageItemSize", 10));
        }
        return Reply.ok(list);
    }

    /** Goods, most dealt first, of one category tree when typeId is given, with the distance. */
    private Reply goods(Request req, Integer typeId) {
        List<JSONObject> found = store.find(Store.GOODS, g ->
                typeId == null || MainHandler.inType(server.data(), g.get("typeId"), typeId));
        found.sort(Comparator.comparingDouble((JSONObject g) -> g.getDoubleValue("goodsDealt"))
                .thenComparingInt(g -> g.getIntValue("id")).reversed());
        int size = Math.max(1, req.intParam("pageSize", 10));
        int totalPage = (found.size() + size - 1) / size;
        double lat = req.doubleParam("latitude", 0);
        double lng = req.doubleParam("longitude", 0);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject g : page(found, req.intParam("pageNum", 1), size)) {
            JSONObject out = new JSONObject(true);
            for (String key : new String[]{"id", "shopId", "goodsName", "goodsImg", "price", "measureCount", "goodsDealt", "transactionType"}) {
                out.put(key, g.get(key));
            }
            out.put("goodsImg", req.url(g.getString("goodsImg")));
            if ((lat != 0 || lng != 0) && g.containsKey("latitude") && g.containsKey("longitude")) {
                out.put("distance", String.valueOf(Math.round(distance(lat, lng, g.getDoubleValue("latitude"), g.getDoubleValue("longitude")))));
            }
            list.add(out);
        }
        return Reply.page(list, totalPage);
    }

    /** Keeps a purchase demand of the token user. */
    private Reply addPurchase(Request req) {
        if (req.param("purchaseType") == null || typeName(server.data().getJSONArray("categories"), req.param("purchaseType")) == null) {
            return Reply.fail(400, "请选择采购种类");
        }
        if (req.doubleParam("measureCount", 0) <= 0) {
            return Reply.fail(400, "请选择采购数量");
        }
        if (req.param("purchaseUserRole") == null) {
            return Reply.fail(400, "请选择用户身份");
        }
        JSONObject purchase = new JSONObject(true);
        purchase.put("userId", req.userId());
        for (String key : new String[]{"purchaseType", "purchaseVariety", "measureUnit", "required", "toAddressId",
                "purchaseUserRole", "purchaseProvince", "purchaseCity", "purchaseArea", "purchaseDesc"}) {
            purchase.put(key, req.param(key));
        }
        purchase.put("frequency", req.intParam("frequency", 0));
        purchase.put("measureCount", req.doubleParam("measureCount", 0));
        purchase.put("latitude", req.doubleParam("latitude", 0));
        purchase.put("longitude", req.doubleParam("longtitude", 0));
        store.add(PURCHASES, purchase);
        return Reply.ok("发布成功");
    }

    /**
     * Purchase demands, newest first (the nearby list: nearest first), of the category, place and
     * role asked, paged (bean.main.purchase.PurchaseListBean, bean.NearPurchaseBean).
     */
    private Reply purchases(Request req) {
        JSONArray types = server.data().getJSONArray("categories");
        int typeId = req.intParam("typeId", Integer.MIN_VALUE);
        String variety = req.param("varietyId");
        String province = req.param("purchaseProvince") != null ? req.param("purchaseProvince") : req.param("province");
        String city = req.param("purchaseCity") != null ? req.param("purchaseCity") : req.param("city");
        String area = req.param("purchaseArea") != null ? req.param("purchaseArea") : req.param("area");
        String role = req.param("roleId");
        List<JSONObject> found = store.find(PURCHASES, p ->
                (typeId == Integer.MIN_VALUE || MainHandler.inType(server.data(), p.get("purchaseType"), typeId))
                        && (variety == null || Store.same(p.get("purchaseVariety"), variety))
                        && (province == null || Store.same(p.get("purchaseProvince"), province))
                        && (city == null || Store.same(p.get("purchaseCity"), city))
                        && (area == null || Store.same(p.get("purchaseArea"), area))
                        && (role == null || ("," + p.getString("purchaseUserRole") + ",").contains("," + role + ",")));
        found.sort(Comparator.comparingInt((JSONObject p) -> p.getIntValue("id")).reversed());
        double lat = req.doubleParam("latitude", 0);
        double lng = req.doubleParam("longitude", 0);
        if ("getNearbyPurchase".equals(req.endpoint)) {
            found.sort(Comparator.comparingDouble(p -> distance(lat, lng, p.getDoubleValue("latitude"), p.getDoubleValue("longitude"))));
        }
        int size = Math.max(1, req.intParam("pageSize", 10));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject p : page(found, req.intParam("pageNum", 1), size)) {
            JSONObject out = new JSONObject(true);
            out.put("id", p.getIntValue("id"));
            String name = p.getString("purchaseVariety") == null ? null : typeName(types, p.getString("purchaseVariety"));
            out.put("purchaseName", name != null ? name : typeName(types, p.getString("purchaseType")));
            out.put("purchaseType", p.getString("purchaseType"));
            out.put("measureCount", p.getDoubleValue("measureCount"));
            out.put("measureUnit", p.getString("measureUnit"));
            out.put("frequency", p.getIntValue("frequency"));
            out.put("userId", p.getIntValue("userId"));
            JSONObject user = store.get(Store.USERS, p.getIntValue("userId"));
            out.put("name", user == null ? null : user.getString("name"));
            out.put("created", p.getString("createTime"));
            out.put("purchaseProvince", p.getString("purchaseProvince"));
            out.put("purchaseCity", p.getString("purchaseCity"));
            out.put("purchaseArea", p.getString("purchaseArea"));
            out.put("purchaseUserRole", p.getString("purchaseUserRole"));
            out.put("roleInfo", roleNames(p.getString("purchaseUserRole")));
            list.add(out);
        }
        return Reply.page(list, (found.size() + size - 1) / size);
    }

    /**
     * Goods that have a place, nearest to the given point first, of the category, place and price
     * range asked (bean.home.GoodDetailsTypeBean).
     */
    private Reply nearSupply(Request req) {
        int typeId = req.intParam("varietiesId", Integer.MIN_VALUE);
        String province = req.param("province");
        String city = req.param("city");
        String area = req.param("area");
        double minPrice = req.doubleParam("minPrice", Double.NEGATIVE_INFINITY);
        double maxPrice = req.doubleParam("maxPrice", Double.POSITIVE_INFINITY);
        double lat = req.doubleParam("latitude", 0);
        double lng = req.doubleParam("longitude", 0);
        List<JSONObject> found = store.find(Store.GOODS, g -> g.containsKey("latitude") && g.containsKey("longitude")
                && (typeId == Integer.MIN_VALUE || MainHandler.inType(server.data(), g.get("typeId"), typeId))
                && (province == null || Store.same(g.get("goodsProvince"), province))
                && (city == null || Store.same(g.get("goodsCity"), city))
                && (area == null || Store.same(g.get("goodsArea"), area))
                && g.getDoubleValue("price") >= minPrice && g.getDoubleValue("price") <= maxPrice);
        found.sort(Comparator.comparingDouble(g -> distance(lat, lng, g.getDoubleValue("latitude"), g.getDoubleValue("longitude"))));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject g : found) {
            JSONObject shop = store.get(Store.SHOPS, g.getIntValue("shopId"));
            JSONObject out = new JSONObject(true);
            out.put("goodsId", g.getIntValue("id"));
            out.put("goodsName", g.getString("goodsName"));
            out.put("image", req.url(g.getString("goodsImg")));
            out.put("shopId", g.getIntValue("shopId"));
            out.put("shopName", shop == null ? null : shop.getString("shopName"));
            out.put("price", g.getDoubleValue("price"));
            out.put("province", g.getString("goodsProvince"));
            out.put("city", g.getString("goodsCity"));
            out.put("area", g.getString("goodsArea"));
            out.put("latitude", g.getDoubleValue("latitude"));
            out.put("longitude", g.getDoubleValue("longitude"));
            out.put("distance", Math.round(distance(lat, lng, g.getDoubleValue("latitude"), g.getDoubleValue("longitude"))));
            out.put("goodsDealt", g.getDoubleValue("goodsDealt"));
            out.put("transaction", g.getIntValue("transactionType"));
            list.add(out);
        }
        return Reply.ok(list);
    }

    /** Ids of the shops the token user follows. */
    private List<Integer> followedShops(Request req) {
        List<Integer> shops = new ArrayList<>();
        for (JSONObject follow : store.find(Store.FOLLOWS, f -> Store.same(f.get("userId"), req.userId()))) {
            shops.add(follow.getIntValue("shopId"));
        }
        return shops;
    }

    /** Goods of the shops the token user follows, newest first, of the place asked, paged (bean.home.AttentionListBean). */
    private Reply focusSupply(Request req) {
        List<Integer> shops = followedShops(req);
        String province = req.param("province");
        String city = req.param("city");
        String area = req.param("area");
        List<JSONObject> found = store.find(Store.GOODS, g -> shops.contains(g.getIntValue("shopId"))
                && (province == null || Store.same(g.get("goodsProvince"), province))
                && (city == null || Store.same(g.get("goodsCity"), city))
                && (area == null || Store.same(g.get("goodsArea"), area)));
        found.sort(Comparator.comparingInt((JSONObject g) -> g.getIntValue("id")).reversed());
        int size = Math.max(1, req.intParam("pageSize", 10));
        double lat = req.doubleParam("latitude", 0);
        double lng = req.doubleParam("longitude", 0);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject g : page(found, req.intParam("pageNum", 1), size)) {
            JSONObject out = new JSONObject(true);
            out.put("id", g.getIntValue("id"));
            for (String key : new String[]{"shopId", "goodsName", "goodsProvince", "goodsCity", "goodsArea", "transactionType",
                    "goodsDealt", "measureCount", "price"}) {
                out.put(key, g.get(key));
            }
            out.put("goodsImg", req.url(g.getString("goodsImg")));
            out.put("transaction", g.getIntValue("transactionType"));
            out.put("created", g.getString("createTime"));
            if ((lat != 0 || lng != 0) && g.containsKey("latitude") && g.containsKey("longitude")) {
                out.put("distance", Math.round(distance(lat, lng, g.getDoubleValue("latitude"), g.getDoubleValue("longitude"))));
            }
            list.add(out);
        }
        return Reply.page(list, (found.size() + size - 1) / size);
    }

    /**
     * Purchase demands of the owners of the shops the token user follows, newest first, of the
     * place asked, paged (bean.home.PurchaseListBean).
     */
    private Reply focusPurchases(Request req) {
        List<Integer> owners = new ArrayList<>();
        for (int shopId : followedShops(req)) {
            JSONObject shop = store.get(Store.SHOPS, shopId);
            if (shop != null) {
                owners.add(shop.getIntValue("userId"));
            }
        }
        JSONArray types = server.data().getJSONArray("categories");
        String province = req.param("province");
        String city = req.param("city");
        String area = req.param("area");
        List<JSONObject> found = store.find(PURCHASES, p -> owners.contains(p.getIntValue("userId"))
                && (province == null || Store.same(p.get("purchaseProvince"), province))
                && (city == null || Store.same(p.get("purchaseCity"), city))
                && (area == null || Store.same(p.get("purchaseArea"), area)));
        found.sort(Comparator.comparingInt((JSONObject p) -> p.getIntValue("id")).reversed());
        int size = Math.max(1, req.intParam("pageSize", 10));
        long today = java.time.LocalDate.now().toEpochDay();
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject p : page(found, req.intParam("pageNum", 1), size)) {
            JSONObject out = new JSONObject(true);
            out.put("id", p.getIntValue("id"));
            String name = p.getString("purchaseVariety") == null ? null : typeName(types, p.getString("purchaseVariety"));
            out.put("purchaseName", name != null ? name : typeName(types, p.getString("purchaseType")));
            out.put("purchaseType", typeName(types, p.getString("purchaseType")));
            out.put("frequency", p.getString("frequency"));
            out.put("measureCount", p.getDoubleValue("measureCount"));
            out.put("measureUnit", p.getString("measureUnit"));
            out.put("modified", today - java.time.LocalDate.parse(p.getString("createTime").substring(0, 10)).toEpochDay());
            out.put("purchaseProvince", p.getString("purchaseProvince"));
            out.put("purchaseCity", p.getString("purchaseCity"));
            out.put("purchaseArea", p.getString("purchaseArea"));
            list.add(out);
        }
        return Reply.page(list, (found.size() + size - 1) / size);
    }

    /**
     * The attributes of a category (its own, else its nearest parent's) and its sub categories as
     * varieties (bean.home.TypeAttrBean).
     */
    private Reply typeAttr(Request req) {
        String typeId = req.param("typeId");
        List<JSONObject> path = new ArrayList<>();
        if (typeId == null || !categoryPath(server.data().getJSONArray("categories"), typeId, path)) {
            return Reply.fail(400, "请先选择对应的商品分类");
        }
        JSONObject attributes = new JSONObject(true);
        for (JSONObject type : path) {
            if (type.getJSONObject("attributes") != null) {
                attributes = type.getJSONObject("attributes");
            }
        }
        JSONArray varieties = new JSONArray();
        JSONArray child = path.get(path.size() - 1).getJSONArray("child");
        for (int i = 0; child != null && i < child.size(); i++) {
            JSONObject variety = new JSONObject(true);
            variety.put("varietyName", child.getJSONObject(i).getString("typeName"));
            varieties.add(variety);
        }
        JSONObject data = new JSONObject(true);
        data.put("attributes", attributes);
        data.put("varieties", varieties);
        return Reply.ok(data);
    }

    /** Fills path with the categories from the top down to category id; false when there is none. */
    private static boolean categoryPath(JSONArray types, String id, List<JSONObject> path) {
        for (int i = 0; types != null && i < types.size(); i++) {
            JSONObject type = types.getJSONObject(i);
            path.add(type);
            if (Store.same(type.get("id"), id) || categoryPath(type.getJSONArray("child"), id, path)) {
                return true;
            }
            path.remove(path.size() - 1);
        }
        return false;
    }

    /**
     * Shops ranked by their paid order amount, then newest, of the category (id or name of one the
     * shop sells or its main business), place, role and company kind asked, paged
     * (bean.home.rank.ShopRankListBean). typeName lists the categories of the shop's goods.
     */
    private Reply shopRank(Request req) {
        JSONArray types = server.data().getJSONArray("categories");
        String type = req.param("typeName");
        String province = req.param("province");
        String city = req.param("city");
        String area = req.param("area");
        String role = req.param("roleName");
        String company = req.param("company");
        Map<Integer, Double> amounts = new HashMap<>();
        for (JSONObject order : store.find(Store.ORDERS, o -> o.getBooleanValue("paid"))) {
            amounts.merge(order.getIntValue("shopId"), order.getDoubleValue("amount"), Double::sum);
        }
        List<JSONObject> found = store.find(Store.SHOPS, shop -> {
            int shopId = shop.getIntValue("id");
            if (type != null && !String.valueOf(shop.getString("mainBusiness")).contains(type)
                    && store.count(Store.GOODS, g -> Store.same(g.get("shopId"), shopId)
                    && (type.matches("-?\\d+") ? MainHandler.inType(server.data(), g.get("typeId"), Integer.parseInt(type))
                    : type.equals(typeName(types, g.getString("typeId"))))) == 0) {
                return false;
            }
            return (province == null || Store.same(shop.get("province"), province))
                    && (city == null || Store.same(shop.get("city"), city))
                    && (area == null || Store.same(shop.get("area"), area))
                    && (role == null || String.valueOf(shop.getString("roleName")).contains(role))
                    && (company == null || Store.same(shop.get("company"), company));
        });
        found.sort(Comparator.comparingDouble((JSONObject shop) -> amounts.getOrDefault(shop.getIntValue("id"), 0.0))
                .thenComparingInt(shop -> shop.getIntValue("id")).reversed());
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject shop : page(found, req.intParam("pageNum", 1), Math.max(1, req.intParam("pageSize", 10)))) {
            List<String> names = new ArrayList<>();
            for (JSONObject g : store.find(Store.GOODS, g -> Store.same(g.get("shopId"), shop.get("id")))) {
                String name = typeName(types, g.getString("typeId"));
                if (name != null && !names.contains(name)) {
                    names.add(name);
                }
            }
            JSONObject owner = store.get(Store.USERS, shop.getIntValue("userId"));
            JSONObject out = new JSONObject(true);
            out.put("id", shop.getIntValue("id"));
            out.put("shopName", shop.getString("shopName"));
            out.put("typeName", names.isEmpty() ? shop.getString("mainBusiness") : String.join("、", names));
            out.put("roleName", shop.getString("roleName"));
            out.put("province", shop.getString("province"));
            out.put("city", shop.getString("city"));
            out.put("area", shop.getString("area"));
            out.put("ensure", owner == null ? 0 : owner.getIntValue("ensure"));
            out.put("company", owner == null ? 0 : owner.getIntValue("company"));
            list.add(out);
        }
        return Reply.ok(list);
    }

    /** The name of category id in the tree, or null. */
    private static String typeName(JSONArray types, String id) {
        for (int i = 0; types != null && i < types.size(); i++) {
            JSONObject type = types.getJSONObject(i);
            if (Store.same(type.get("id"), id)) {
                return type.getString("typeName");
            }
            String name = typeName(type.getJSONArray("child"), id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }

    /** The role names of comma separated role ids, joined with "/". */
    private String roleNames(String ids) {
        StringBuilder names = new StringBuilder();
        JSONArray roles = server.data().getJSONArray("roles");
        for (String id : ids == null ? new String[0] : ids.split(",")) {
            for (int i = 0; i < roles.size(); i++) {
                if (Store.same(roles.getJSONObject(i).get("id"), id.trim())) {
                    names.append(names.length() > 0 ? "/" : "").append(roles.getJSONObject(i).getString("roleName"));
                }
            }
        }
        return names.toString();
    }

    /**
     * Goods whose name holds keyWord, of the category, place, price range and transaction asked,
     * most dealt first, paged (bean.home.search.SearchSupplyBean, and the market officer's goods
     * list, bean.home.market.MarkerOfficerBean). The keyword counts for the hot words.
     */
    private Reply searchGoods(Request req) {
        String keyword = req.param("keyWord");
        if (keyword != null) {
            JSONObject word = new JSONObject(true);
            word.put("keyword", keyword.trim());
            store.add(SEARCH_WORDS, word);
        }
        int typeId = req.intParam("typeId", Integer.MIN_VALUE);
        String province = req.param("goodsProvince");
        String city = req.param("goodsCity");
        String area = req.param("goodsArea");
        double minPrice = req.doubleParam("minPrice", Double.NEGATIVE_INFINITY);
        double maxPrice = req.doubleParam("maxPrice", Double.POSITIVE_INFINITY);
        String transaction = req.param("transaction");
        List<JSONObject> found = store.find(Store.GOODS, g ->
                (keyword == null || String.valueOf(g.getString("goodsName")).contains(keyword.trim()))
                        && (typeId == Integer.MIN_VALUE || MainHandler.inType(server.data(), g.get("typeId"), typeId))
                        && (province == null || Store.same(g.get("goodsProvince"), province))
                        && (city == null || Store.same(g.get("goodsCity"), city))
                        && (area == null || Store.same(g.get("goodsArea"), area))
                        && g.getDoubleValue("price") >= minPrice && g.getDoubleValue("price") <= maxPrice
                        && (transaction == null || Store.same(g.getIntValue("transactionType"), transaction)));
        found.sort(Comparator.comparingDouble((JSONObject g) -> g.getDoubleValue("goodsDealt"))
                .thenComparingInt(g -> g.getIntValue("id")).reversed());
        int size = Math.max(1, req.intParam("pageSize", 20));
        double lat = req.doubleParam("latitude", 0);
        double lng = req.doubleParam("longitude", 0);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject g : page(found, req.intParam("pageNum", 1), size)) {
            JSONObject out = new JSONObject(true);
            out.put("goodsId", g.getIntValue("id"));
            out.put("goodsName", g.getString("goodsName"));
            out.put("image", req.url(g.getString("goodsImg")));
            out.put("shopId", g.getIntValue("shopId"));
            out.put("price", g.getDoubleValue("price"));
            out.put("measureCount", g.getIntValue("measureCount"));
            out.put("goodsDealt", g.getDoubleValue("goodsDealt"));
            out.put("province", g.getString("goodsProvince"));
            out.put("city", g.getString("goodsCity"));
            out.put("area", g.getString("goodsArea"));
            out.put("transaction", g.getIntValue("transactionType"));
            JSONObject shop = store.get(Store.SHOPS, g.getIntValue("shopId"));
            JSONObject owner = shop == null ? null : store.get(Store.USERS, shop.getIntValue("userId"));
            if (owner != null) {
                out.put("ensure", owner.getIntValue("ensure"));
                out.put("company", owner.getIntValue("company"));
                out.put("personal", owner.getIntValue("personal"));
            }
            if ((lat != 0 || lng != 0) && g.containsKey("latitude") && g.containsKey("longitude")) {
                out.put("distance", Math.round(distance(lat, lng, g.getDoubleValue("latitude"), g.getDoubleValue("longitude"))));
            }
            list.add(out);
        }
        return Reply.page(list, (found.size() + size - 1) / size);
    }

    /** The ten keywords searched most often, most first (bean.home.search.SearchHotBean). */
    private Reply hotWords(Request req) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JSONObject word : store.list(SEARCH_WORDS)) {
            counts.merge(word.getString("keyword"), 1, Integer::sum);
        }
        List<String> words = new ArrayList<>(counts.keySet());
        words.sort(Comparator.comparingInt((String w) -> counts.get(w)).reversed());
        List<JSONObject> list = new ArrayList<>();
        for (String w : words.subList(0, Math.min(10, words.size()))) {
            JSONObject hot = new JSONObject(true);
            hot.put("keyword", w);
            list.add(hot);
        }
        return Reply.ok(list);
    }

    /** Adds goodsAmount of the goods to the token user's cart; a goods already there adds up. */
    private Reply addCart(Request req) {
        JSONObject goods = store.get(Store.GOODS, req.intParam("goodsId", 0));
        if (goods == null) {
            return Reply.fail(400, "商品不存在");
        }
        int amount = req.intParam("goodsAmount", 0);
        if (amount <= 0) {
            return Reply.fail(400, "请选择商品数量");
        }
        int userId = req.userId();
        List<JSONObject> lines = store.find(CARTS, c -> Store.same(c.get("userId"), userId)
                && Store.same(c.get("goodsId"), goods.get("id")));
        if (!lines.isEmpty()) {
            JSONObject line = lines.get(0);
            Map<String, Object> changes = new HashMap<>();
            changes.put("goodsAmount", line.getIntValue("goodsAmount") + amount);
            store.update(CARTS, line.getIntValue("id"), changes);
            return Reply.ok("加入成功");
        }
        JSONObject line = new JSONObject(true);
        line.put("userId", userId);
        line.put("goodsId", goods.getIntValue("id"));
        line.put("shopId", goods.getIntValue("shopId"));
        line.put("goodsLadderpriceId", req.param("goodsLadderpriceId"));
        line.put("goodsAmount", amount);
        line.put("isCheck", 1);
        store.add(CARTS, line);
        return Reply.ok("加入成功");
    }

    /**
     * The token user's cart (bean.home.CartListBean) grouped by shop, with allAmount the sum of
     * the checked lines.
     */
    private Reply cartList(Request req) {
        int userId = req.userId();
        Map<Integer, JSONObject> shops = new LinkedHashMap<>();
        double all = 0;
        for (JSONObject line : store.find(CARTS, c -> Store.same(c.get("userId"), userId))) {
            JSONObject goods = store.get(Store.GOODS, line.getIntValue("goodsId"));
            if (goods == null) {
                continue;
            }
            int shopId = line.getIntValue("shopId");
            JSONObject shop = shops.get(shopId);
            if (shop == null) {
                JSONObject record = store.get(Store.SHOPS, shopId);
                JSONObject info = new JSONObject(true);
                info.put("id", shopId);
                if (record != null) {
                    info.put("name", record.getString("shopName"));
                    info.put("image", req.url(record.getString("shopImage")));
                }
                shop = new JSONObject(true);
                shop.put("shopInfo", info);
                shop.put("goodsAmountShop", 0);
                shop.put("purchaseOrderDos", new JSONArray());
                shops.put(shopId, shop);
            }
            JSONObject item = new JSONObject(true);
            item.put("name", goods.getString("goodsName"));
            item.put("image", req.url(goods.getString("goodsImg")));
            item.put("price", goods.getDoubleValue("price"));
            item.put("negotiation", goods.getIntValue("negotiation"));
            JSONObject out = new JSONObject(true);
            out.put("id", line.getIntValue("id"));
            out.put("goodsId", line.getIntValue("goodsId"));
            out.put("shopId", shopId);
            out.put("goodsAmount", line.getIntValue("goodsAmount"));
            out.put("measureCount", goods.getIntValue("measureCount"));
            out.put("measureUnitDesc", goods.getString("measureUnitDesc"));
            out.put("isCheck", line.getIntValue("isCheck"));
            out.put("goods", item);
            shop.getJSONArray("purchaseOrderDos").add(out);
            if (line.getIntValue("isCheck") == 1) {
                double amount = goods.getDoubleValue("price") * line.getIntValue("goodsAmount");
                shop.put("goodsAmountShop", shop.getIntValue("goodsAmountShop") + line.getIntValue("goodsAmount"));
                all += amount;
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("allAmount", Math.round(all * 100) / 100.0);
        data.put("shopList", new ArrayList<>(shops.values()));
        return Reply.ok(data);
    }

    /** The token user's cart lines of the ids in csv, or a failure when one is not theirs. */
    private Object cartLines(Request req, String csv) {
        List<JSONObject> lines = new ArrayList<>();
        if (csv == null) {
            return Reply.fail(400, "请选择商品");
        }
        for (String id : csv.split(",")) {
            JSONObject line = store.first(CARTS, "id", id.trim());
            if (line == null || !Store.same(line.get("userId"), req.userId())) {
                return Reply.fail(400, "进货单中没有该商品");
            }
            lines.add(line);
        }
        return lines;
    }

    @SuppressWarnings("unchecked")
    private Reply checkCart(Request req) {
        Object lines = cartLines(req, req.param("purchaseOrderIds"));
        if (lines instanceof Reply) {
            return (Reply) lines;
        }
        String check = req.param("ischeck");
        if (!"1".equals(check) && !"0".equals(check)) {
            return Reply.fail(400, "选中状态不正确");
        }
        for (JSONObject line : (List<JSONObject>) lines) {
            Map<String, Object> changes = new HashMap<>();
            changes.put("isCheck", Integer.parseInt(check));
            store.update(CARTS, line.getIntValue("id"), changes);
        }
        return Reply.ok("设置成功");
    }

    @SuppressWarnings("unchecked")
    private Reply deleteCart(Request req) {
        Object lines = cartLines(req, req.param("purchaseOrderIds"));
        if (lines instanceof Reply) {
            return (Reply) lines;
        }
        for (JSONObject line : (List<JSONObject>) lines) {
            store.remove(CARTS, line.getIntValue("id"));
        }
        return Reply.ok("删除成功");
    }

    @SuppressWarnings("unchecked")
    private Reply cartCount(Request req) {
        Object lines = cartLines(req, req.param("purchaseOrderId"));
        if (lines instanceof Reply) {
            return (Reply) lines;
        }
        int amount = req.intParam("amount", 0);
        if (amount <= 0) {
            return Reply.fail(400, "商品数量不正确");
        }
        Map<String, Object> changes = new HashMap<>();
        changes.put("goodsAmount", amount);
        store.update(CARTS, ((List<JSONObject>) lines).get(0).getIntValue("id"), changes);
        return Reply.ok("修改成功");
    }

    /** Page pageNum (from 1) of size items. */
    static List<JSONObject> page(List<JSONObject> list, int pageNum, int size) {
        int from = Math.max(0, (pageNum - 1) * size);
        if (size <= 0 || from >= list.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
