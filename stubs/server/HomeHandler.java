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
        new OriginQuotationCarEndpoints();
        new CircleSearchCollectEndpoints();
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

    /** Group buys, in the sort asked, else newest first, filtered (also by ListFilter's filters) and paged as asked; the callers read a plain list. */
    private Reply syndicates(Request req) {
        String status = req.param("status");
        int typeId = req.intParam("typeId", Integer.MIN_VALUE);
        String province = req.param("goodsProvince");
        String city = req.param("goodsCity");
        String area = req.param("goodsArea");
        ListFilter filter = ListFilter.ofSyndicates(server, req);
        List<JSONObject> list = store.find(Store.SYNDICATES, s ->
                (status == null || Store.same(s.get("status"), status))
                        && (typeId == Integer.MIN_VALUE || MainHandler.inType(server.data(), s.get("typeId"), typeId))
                        && (province == null || Store.same(s.get("goodsProvince"), province))
                        && (city == null || Store.same(s.get("goodsCity"), city))
                        && (area == null || Store.same(s.get("goodsArea"), area)) && filter.keeps(s));
        filter.sort(list, Comparator.comparingInt((JSONObject s) -> s.getIntValue("id")).reversed());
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
     * Purchase demands, in the sort asked, else newest first (the nearby list: nearest first), of the
     * category, place and ListFilter's filters asked, paged (bean.main.purchase.PurchaseListBean, bean.NearPurchaseBean).
     */
    private Reply purchases(Request req) {
        JSONArray types = server.data().getJSONArray("categories");
        int typeId = req.intParam("typeId", Integer.MIN_VALUE);
        String variety = req.param("varietyId");
        String province = req.param("purchaseProvince") != null ? req.param("purchaseProvince") : req.param("province");
        String city = req.param("purchaseCity") != null ? req.param("purchaseCity") : req.param("city");
        String area = req.param("purchaseArea") != null ? req.param("purchaseArea") : req.param("area");
        ListFilter filter = ListFilter.ofPurchases(server, req);
        List<JSONObject> found = store.find(PURCHASES, p ->
                (typeId == Integer.MIN_VALUE || MainHandler.inType(server.data(), p.get("purchaseType"), typeId))
                        && (variety == null || Store.same(p.get("purchaseVariety"), variety))
                        && (province == null || Store.same(p.get("purchaseProvince"), province))
                        && (city == null || Store.same(p.get("purchaseCity"), city))
                        && (area == null || Store.same(p.get("purchaseArea"), area)) && filter.keeps(p));
        double lat = req.doubleParam("latitude", 0);
        double lng = req.doubleParam("longitude", 0);
        filter.sort(found, "getNearbyPurchase".equals(req.endpoint)
                ? Comparator.comparingDouble(p -> distance(lat, lng, p.getDoubleValue("latitude"), p.getDoubleValue("longitude")))
                : Comparator.comparingInt((JSONObject p) -> p.getIntValue("id")).reversed());
        return purchasePage(found, req, 10, types);
    }

    /** One page of purchase demands as bean.main.purchase.PurchaseListBean rows. */
    private Reply purchasePage(List<JSONObject> found, Request req, int defaultSize, JSONArray types) {
        int size = Math.max(1, req.intParam("pageSize", defaultSize));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject p : page(found, req.intParam("pageNum", 1), size)) {
            JSONObject out = new JSONObject(true);
            out.put("id", p.getIntValue("id"));
            String name = p.getString("purchaseVariety") == null ? null : typeName(types, p.getString("purchaseVariety"));
            out.put("purchaseName", name != null ? name : typeName(types, p.getString("purchaseType")));
            out.put("purchaseType", p.getString("purchaseType"));
            out.put("measureCount", p.getDoubleValue("measureCount"));
            out.put("measureUnit", measureName(p.getString("measureUnit")));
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
            receivingPlace(out, p);
            list.add(out);
        }
        return Reply.page(list, (found.size() + size - 1) / size);
    }

    /**
     * Goods that have a place, of the category, place and ListFilter's filters asked, in the sort
     * asked (else nearest to the given point first), paged (bean.home.GoodDetailsTypeBean).
     */
    private Reply nearSupply(Request req) {
        int typeId = req.intParam("varietiesId", Integer.MIN_VALUE);
        String province = req.param("province");
        String city = req.param("city");
        String area = req.param("area");
        double lat = req.doubleParam("latitude", 0);
        double lng = req.doubleParam("longitude", 0);
        ListFilter filter = ListFilter.ofGoods(server, req);
        List<JSONObject> found = store.find(Store.GOODS, g -> g.containsKey("latitude") && g.containsKey("longitude")
                && (typeId == Integer.MIN_VALUE || MainHandler.inType(server.data(), g.get("typeId"), typeId))
                && (province == null || Store.same(g.get("goodsProvince"), province))
                && (city == null || Store.same(g.get("goodsCity"), city))
                && (area == null || Store.same(g.get("goodsArea"), area)) && filter.keeps(g));
        filter.sort(found, Comparator.comparingDouble(g -> distance(lat, lng, g.getDoubleValue("latitude"), g.getDoubleValue("longitude"))));
        int size = Math.max(1, req.intParam("pageSize", 10));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject g : page(found, req.intParam("pageNum", 1), size)) {
            JSONObject shop = store.get(Store.SHOPS, g.getIntValue("shopId"));
            JSONObject out = new JSONObject(true);
            out.put("goodsId", g.getIntValue("id"));
            out.put("goodsName", g.getString("goodsName"));
            out.put("image", req.url(g.getString("goodsImg")));
            out.put("shopId", g.getIntValue("shopId"));
            out.put("shopName", shop == null ? null : shop.getString("shopName"));
            out.put("price", g.getDoubleValue("price"));
            out.put("province", placeName(server.data(), g.getString("goodsProvince")));
            out.put("city", placeName(server.data(), g.getString("goodsCity")));
            out.put("area", placeName(server.data(), g.getString("goodsArea")));
            out.put("latitude", g.getDoubleValue("latitude"));
            out.put("longitude", g.getDoubleValue("longitude"));
            // In km with one decimal: the list shows it with 公里.
            out.put("distance", Math.round(distance(lat, lng, g.getDoubleValue("latitude"), g.getDoubleValue("longitude")) / 100) / 10.0);
            out.put("goodsDealt", g.getDoubleValue("goodsDealt"));
            out.put("transaction", g.getIntValue("transactionType"));
            list.add(out);
        }
        return Reply.page(list, (found.size() + size - 1) / size);
    }

    /** Ids of the shops the token user follows. */
    private List<Integer> followedShops(Request req) {
        List<Integer> shops = new ArrayList<>();
        for (JSONObject follow : store.find(Store.FOLLOWS, f -> Store.same(f.get("userId"), req.userId()))) {
            shops.add(follow.getIntValue("shopId"));
        }
        return shops;
    }

    /** Goods of the shops the token user follows, newest first, of the place (or 同城's isCity) asked, paged (bean.home.AttentionListBean). */
    private Reply focusSupply(Request req) {
        List<Integer> shops = followedShops(req);
        String province = req.param("province");
        String city = req.param("city");
        String area = req.param("area");
        ListFilter filter = ListFilter.ofGoods(server, req);
        List<JSONObject> found = store.find(Store.GOODS, g -> shops.contains(g.getIntValue("shopId"))
                && (province == null || Store.same(g.get("goodsProvince"), province))
                && (city == null || Store.same(g.get("goodsCity"), city))
                && (area == null || Store.same(g.get("goodsArea"), area)) && filter.keeps(g));
        found.sort(Comparator.comparingInt((JSONObject g) -> g.getIntValue("id")).reversed());
        int size = Math.max(1, req.intParam("pageSize", 10));
        double lat = req.doubleParam("latitude", 0);
        double lng = req.doubleParam("longitude", 0);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject g : page(found, req.intParam("pageNum", 1), size)) {
            JSONObject out = new JSONObject(true);
            out.put("id", g.getIntValue("id"));
            for (String key : new String[]{"shopId", "goodsName", "transactionType", "goodsDealt", "measureCount", "price"}) {
                out.put(key, g.get(key));
            }
            for (String key : new String[]{"goodsProvince", "goodsCity", "goodsArea"}) {
                out.put(key, placeName(server.data(), g.getString(key)));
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
     * place (or 同城's isCity) asked, paged (bean.home.PurchaseListBean).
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
        ListFilter filter = ListFilter.ofPurchases(server, req);
        List<JSONObject> found = store.find(PURCHASES, p -> owners.contains(p.getIntValue("userId"))
                && (province == null || Store.same(p.get("purchaseProvince"), province))
                && (city == null || Store.same(p.get("purchaseCity"), city))
                && (area == null || Store.same(p.get("purchaseArea"), area)) && filter.keeps(p));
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
            out.put("measureUnit", measureName(p.getString("measureUnit")));
            out.put("modified", today - java.time.LocalDate.parse(p.getString("createTime").substring(0, 10)).toEpochDay());
            out.put("purchaseProvince", p.getString("purchaseProvince"));
            out.put("purchaseCity", p.getString("purchaseCity"));
            out.put("purchaseArea", p.getString("purchaseArea"));
            receivingPlace(out, p);
            list.add(out);
        }
        return Reply.page(list, (found.size() + size - 1) / size);
    }

    /** The province, city and area of the purchase's receiving address (the rows' 采购商收货地). */
    private void receivingPlace(JSONObject out, JSONObject p) {
        JSONObject to = store.get("addresses", p.getIntValue("toAddressId"));
        for (String key : new String[]{"province", "city", "area"}) {
            out.put(key, to == null ? null : to.getString(key));
        }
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
            out.put("province", placeName(server.data(), shop.getString("province")));
            out.put("city", placeName(server.data(), shop.getString("city")));
            out.put("area", placeName(server.data(), shop.getString("area")));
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
     * Goods whose name holds keyWord, of the category, place, transaction and ListFilter's filters
     * asked, in the sort asked, else most dealt first, paged (bean.home.search.SearchSupplyBean, and the market officer's goods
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
        String transaction = req.param("transaction");
        ListFilter filter = ListFilter.ofGoods(server, req);
        List<JSONObject> found = store.find(Store.GOODS, g ->
                (keyword == null || String.valueOf(g.getString("goodsName")).contains(keyword.trim()))
                        && (typeId == Integer.MIN_VALUE || MainHandler.inType(server.data(), g.get("typeId"), typeId))
                        && (province == null || Store.same(g.get("goodsProvince"), province))
                        && (city == null || Store.same(g.get("goodsCity"), city))
                        && (area == null || Store.same(g.get("goodsArea"), area))
                        && (transaction == null || Store.same(g.getIntValue("transactionType"), transaction)) && filter.keeps(g));
        filter.sort(found, Comparator.comparingDouble((JSONObject g) -> g.getDoubleValue("goodsDealt"))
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
            out.put("province", placeName(server.data(), g.getString("goodsProvince")));
            out.put("city", placeName(server.data(), g.getString("goodsCity")));
            out.put("area", placeName(server.data(), g.getString("goodsArea")));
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

    // ----- super origin, supply map, quotations, car search -----

    /** Endpoints of super origin, supply map, quotations and car search. */
    private class OriginQuotationCarEndpoints {

        /** "userId" follows goods category "typeId" in the quotations. */
        private static final String MARKET_FOLLOWS = "marketFollows";
        /** Market officer applications as putMarketApplyData sends them, plus "userId" and "approvalState" (0 waiting, 1 passed). */
        private static final String OFFICER_APPLIES = "officerApplies";
        /** Market quotation rows (MarketAddScBean) plus "userId". */
        private static final String QUOTATIONS = "quotations";
        /** Cars as CarListBean ("uid" the owner's user id; "status" 0 free, 1 busy, 2 in review, 3 passed, 4 failed). */
        private static final String CARS = "cars";
        /** Transport requests as callCar sends them, plus "userId" and "status" (0 open). */
        private static final String CAR_CALLS = "carCalls";
        /** Origin (type 1) and oil mill (type 2) quotation rows (MarketAddCdYcBean) plus "userId". */
        private static final String PLACE_QUOTATIONS = "placeQuotations";
        /** Calls the token user ("userId") made to a car owner ("auid") from the car list. */
        private static final String CAR_PHONE_CALLS = "carPhoneCalls";

        OriginQuotationCarEndpoints() {
            server.register("getOneOriginData", false, req -> Reply.ok(origins(req)));
            server.register("getMoreOriginData", false, this::moreOrigins);
            server.register("getOriginOneGood", false, this::originGoods);
            server.register("getTwoOriginData", false, this::placeGoods);
            server.register("getSupplyMapMode", false, this::supplyMap);
            server.register("getMyFocusClass", true, this::focusClasses);
            server.register("insertInterest", true, this::follow);
            server.register("getMyMarketStateData", true, this::officerState);
            server.register("putMarketApplyData", true, this::apply);
            server.register("getMarketScList", false, this::markets);
            server.register("addMarketScListData", true, req -> addQuotations(req, 0));
            server.register("getScMarketList", false, this::quotations);
            server.register("getCarTypeAndLength", false, req -> Reply.ok(server.data().getJSONObject("cars")));
            server.register("addCarOwner", true, this::addCarOwner);
            server.register("changeCarStatus", true, this::carStatus);
            server.register("getCar", false, this::cars);
            server.register("callCar", true, this::callCar);
            server.register("queryCallRecord", false, this::carRequests);
            server.register("getMarketCdList", false, req -> Reply.ok(places("quoteOrigins", req.param("localtionCode"))));
            server.register("getMarketYcList", false, req -> Reply.ok(places("oilMills", null)));
            server.register("addMarketCdListData", true, req -> addQuotations(req, 1));
            server.register("addMarketYcListData", true, req -> addQuotations(req, 2));
            server.register("getCdMarketList", false, req -> placeQuotations(req, 1));
            server.register("getYcMarketList", false, req -> placeQuotations(req, 2));
            server.register("getRequirementsRecord", true, this::myCarCalls);
            server.register("changeRequirementStatus", true, this::carCallStatus);
            server.register("addWlzcCallData", true, this::addPhoneCall);
            server.register("getWlzcCallData", true, this::phoneCalls);
        }

        /** The origins of data.json, covers as full addresses. */
        private List<JSONObject> origins(Request req) {
            List<JSONObject> list = new ArrayList<>();
            for (Object o : server.data().getJSONArray("origins")) {
                JSONObject origin = (JSONObject) ((JSONObject) o).clone();
                origin.put("cover", req.url(origin.getString("cover")));
                list.add(origin);
            }
            return list;
        }

        private Reply moreOrigins(Request req) {
            String province = req.param("province");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject origin : origins(req)) {
                if (province == null || Store.same(origin.get("province"), province)) {
                    list.add(origin);
                }
            }
            int size = req.intParam("pageSize", 20);
            return Reply.page(page(list, req.intParam("pageNum", 1), size), (list.size() + size - 1) / Math.max(1, size));
        }

        /** Goods of the place (names; a missing one matches all), nearest first, as SuperGoodsBean.GoodsBean. */
        private List<JSONObject> goodsOf(Request req, String province, String city, String area) {
            double lat = req.doubleParam("latitude", 0);
            double lng = req.doubleParam("longitude", 0);
            List<JSONObject> found = store.find(Store.GOODS, g -> (province == null || Store.same(placeName(server.data(), g.getString("goodsProvince")), province))
                    && (city == null || Store.same(placeName(server.data(), g.getString("goodsCity")), city))
                    && (area == null || Store.same(placeName(server.data(), g.getString("goodsArea")), area)));
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject g : found) {
                JSONObject out = new JSONObject(true);
                out.put("goodsId", g.getIntValue("id"));
                out.put("goodsName", g.getString("goodsName"));
                out.put("image", req.url(g.getString("goodsImg")));
                out.put("price", g.getDoubleValue("price"));
                out.put("measureCount", g.getIntValue("measureCount"));
                out.put("goodsDealt", g.getDoubleValue("goodsDealt"));
                out.put("distance", g.containsKey("latitude")
                        ? Math.round(distance(lat, lng, g.getDoubleValue("latitude"), g.getDoubleValue("longitude"))) : 0);
                out.put("transaction", g.getIntValue("transactionType"));
                list.add(out);
            }
            list.sort(Comparator.comparingDouble(o -> o.getDoubleValue("distance")));
            return list;
        }

        /** One group of goods for each origin that has goods. */
        private Reply originGoods(Request req) {
            List<JSONObject> groups = new ArrayList<>();
            for (JSONObject origin : origins(req)) {
                List<JSONObject> goods = goodsOf(req, code(origin, "province"), code(origin, "city"), code(origin, "area"));
                if (!goods.isEmpty()) {
                    JSONObject group = new JSONObject(true);
                    group.put("goods", goods);
                    groups.add(group);
                }
            }
            int size = req.intParam("pageSize", 20);
            return Reply.page(page(groups, req.intParam("pageNum", 1), size), (groups.size() + size - 1) / Math.max(1, size));
        }

        private String code(JSONObject origin, String key) {
            String value = origin.getString(key);
            return value == null || value.isEmpty() ? null : value;
        }

        /** The goods of one origin's place, one group for each shop. */
        private Reply placeGoods(Request req) {
            Map<Integer, List<JSONObject>> byShop = new LinkedHashMap<>();
            for (JSONObject g : goodsOf(req, req.param("code"), req.param("cityCode"), req.param("areaCode"))) {
                JSONObject record = store.get(Store.GOODS, g.getIntValue("goodsId"));
                byShop.computeIfAbsent(record.getIntValue("shopId"), k -> new ArrayList<>()).add(g);
            }
            List<JSONObject> groups = new ArrayList<>();
            for (List<JSONObject> goods : byShop.values()) {
                JSONObject group = new JSONObject(true);
                group.put("goods", goods);
                groups.add(group);
            }
            int size = req.intParam("pageSize", 20);
            return Reply.page(page(groups, req.intParam("pageNum", 1), size), (groups.size() + size - 1) / Math.max(1, size));
        }

        /** Followed goods categories of the token user, newest first, as GoodsAllTypeBean. */
        private Reply focusClasses(Request req) {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject f : store.find(MARKET_FOLLOWS, f -> Store.same(f.get("userId"), req.userId()))) {
                JSONObject out = new JSONObject(true);
                out.put("id", f.getIntValue("id"));
                out.put("typeId", f.getIntValue("typeId"));
                out.put("typeName", typeName(server.data().getJSONArray("categories"), f.getString("typeId")));
                list.add(0, out);
            }
            return Reply.ok(list);
        }

        private Reply follow(Request req) {
            int typeId = req.intParam("typeId", 0);
            if (typeName(server.data().getJSONArray("categories"), String.valueOf(typeId)) == null) {
                return Reply.fail(400, "商品分类不存在");
            }
            if (store.count(MARKET_FOLLOWS, f -> Store.same(f.get("userId"), req.userId()) && Store.same(f.get("typeId"), typeId)) > 0) {
                return Reply.fail(400, "已关注该分类");
            }
            JSONObject f = new JSONObject(true);
            f.put("userId", req.userId());
            f.put("typeId", typeId);
            store.add(MARKET_FOLLOWS, f);
            return Reply.ok("关注成功");
        }

        /** Whether the token user applied as market officer, and the state of each application ("type" 0 market, 1 origin, 2 oil mill). */
        private Reply officerState(Request req) {
            List<JSONObject> quotations = new ArrayList<>();
            for (JSONObject a : store.find(OFFICER_APPLIES, a -> Store.same(a.get("userId"), req.userId()))) {
                JSONObject q = new JSONObject(true);
                q.put("type", a.getIntValue("type"));
                q.put("status", a.getIntValue("approvalState"));
                quotations.add(q);
            }
            JSONObject state = new JSONObject(true);
            state.put("isApply", quotations.isEmpty() ? 0 : 1);
            state.put("quotations", quotations);
            return Reply.ok(state);
        }

        /** An application waits for review (approvalState 0); one per user and type. */
        private Reply apply(Request req) {
            int type = req.intParam("type", -1);
            if (type < 0 || type > 2) {
                return Reply.fail(400, "申请类型不正确");
            }
            if (req.param("userName") == null || req.param("phone") == null) {
                return Reply.fail(400, "请填写姓名和电话");
            }
            if (store.count(OFFICER_APPLIES, a -> Store.same(a.get("userId"), req.userId()) && a.getIntValue("type") == type) > 0) {
                return Reply.fail(400, "你已申请过，无需重复申请");
            }
            JSONObject a = new JSONObject(true);
            a.putAll(req.params);
            a.remove("token");
            a.put("type", type);
            a.put("userId", req.userId());
            a.put("approvalState", 0);
            store.add(OFFICER_APPLIES, a);
            return Reply.ok("申请成功");
        }

        /** Markets of data.json in the area (a province code matches its cities and areas). */
        private Reply markets(Request req) {
            String code = req.param("localtionCode");
            List<JSONObject> list = new ArrayList<>();
            for (Object o : server.data().getJSONArray("markets")) {
                JSONObject market = (JSONObject) o;
                if (code == null || inArea(market.getString("localtionCode"), code)) {
                    list.add(market);
                }
            }
            return Reply.ok(list);
        }

        private boolean inArea(String code, String area) {
            String prefix = area.replaceAll("(00)+$", "");
            return code != null && code.startsWith(prefix);
        }

        private JSONObject market(Object id) {
            for (Object o : server.data().getJSONArray("markets")) {
                if (Store.same(((JSONObject) o).get("id"), id)) {
                    return (JSONObject) o;
                }
            }
            return null;
        }

        /**
         * The rows of a market (0: "market", MarketAddScBean), origin (1) or oil mill (2) quotation ("origin"),
         * as JSON arrays; only an approved officer of that type quotes.
         */
        private Reply addQuotations(Request req, int type) {
            if (store.count(OFFICER_APPLIES, a -> Store.same(a.get("userId"), req.userId()) && a.getIntValue("type") == type
                    && a.getIntValue("approvalState") == 1) == 0) {
                return Reply.fail(400, "您还未通过" + new String[]{"市场", "产地", "油厂"}[type] + "行情官审核");
            }
            JSONArray rows;
            try {
                rows = com.alibaba.fastjson.JSON.parseArray(req.param(type == 0 ? "market" : "origin"));
            } catch (RuntimeException e) {
                rows = null;
            }
            if (rows == null || rows.isEmpty()) {
                return Reply.fail(400, "行情数据不能为空");
            }
            for (Object o : rows) {
                JSONObject row = (JSONObject) o;
                boolean known = type == 0 ? market(row.get("marketId")) != null
                        : row.getIntValue("type") == type && place(type, row) != null
                        && typeName(server.data().getJSONArray("categories"), row.getString("goodsType")) != null
                        && row.getString("measure") != null;
                if (!known || row.getString("goodsName") == null || row.getDoubleValue("minPrice") >= row.getDoubleValue("maxPrice")) {
                    return Reply.fail(400, "行情数据不正确");
                }
            }
            for (Object o : rows) {
                JSONObject q = (JSONObject) ((JSONObject) o).clone();
                q.put("userId", req.userId());
                store.add(type == 0 ? QUOTATIONS : PLACE_QUOTATIONS, q);
            }
            return Reply.ok("发布成功");
        }

        /** The middle of quotation i's price range of all, and its change in percent against the one before it of the same goods and place. */
        private static double[] priceAndLift(List<JSONObject> all, int i, String placeKey) {
            JSONObject q = all.get(i);
            double price = (q.getDoubleValue("minPrice") + q.getDoubleValue("maxPrice")) / 2;
            for (int j = i - 1; j >= 0; j--) {
                JSONObject before = all.get(j);
                if (Store.same(before.get("goodsName"), q.get("goodsName")) && Store.same(before.get(placeKey), q.get(placeKey))) {
                    double old = (before.getDoubleValue("minPrice") + before.getDoubleValue("maxPrice")) / 2;
                    return new double[]{price, old == 0 ? 0 : (price - old) * 100 / old};
                }
            }
            return new double[]{price, 0};
        }

        /**
         * Market quotations, newest first, as MarketListBean: price the middle of the row's range,
         * lift its change in percent against the quotation before it of the same goods and market.
         */
        private Reply quotations(Request req) {
            String typeId = req.param("typeId");
            String marketId = req.param("marketId");
            String goodsName = req.param("goodsName");
            String createTime = req.param("createTime");
            int forecast = req.intParam("forecast", 4);
            List<JSONObject> all = store.list(QUOTATIONS);
            List<JSONObject> list = new ArrayList<>();
            for (int i = all.size() - 1; i >= 0; i--) {
                JSONObject q = all.get(i);
                double[] quote = priceAndLift(all, i, "marketId");
                double price = quote[0];
                double lift = quote[1];
                if ((typeId != null && !MainHandler.inType(server.data(), q.get("goodsType"), Integer.parseInt(typeId)))
                        || (marketId != null && !Store.same(q.get("marketId"), marketId))
                        || (goodsName != null && !q.getString("goodsName").contains(goodsName))
                        || (createTime != null && q.getString("createTime").compareTo(createTime) < 0)
                        || (forecast == 1 && lift <= 0) || (forecast == 2 && lift >= 0) || (forecast == 3 && lift != 0)) {
                    continue;
                }
                JSONObject record = new JSONObject(true);
                record.put("goodsType", q.getIntValue("goodsType"));
                record.put("goodsName", q.getString("goodsName"));
                JSONObject user = new JSONObject(true);
                JSONObject u = store.get(Store.USERS, q.getIntValue("userId"));
                user.put("id", q.getIntValue("userId"));
                user.put("name", u == null ? null : u.getString("name"));
                JSONObject out = new JSONObject(true);
                out.put("user", user);
                out.put("quotationRecordMarket", record);
                out.put("marketName", market(q.get("marketId")).getString("marketName"));
                out.put("price", price);
                out.put("lift", lift);
                list.add(out);
            }
            return Reply.ok(list);
        }

        /** The token user's car as CarListBean; new or changed owner info waits for review (status 2). */
        private Reply addCarOwner(Request req) {
            for (String key : new String[]{"ownerName", "phone", "carNumber", "carLength1", "carType1"}) {
                if (req.param(key) == null) {
                    return Reply.fail(400, "车主信息不完整");
                }
            }
            if (!req.param("phone").matches("1[3-9]\\d{9}")) {
                return Reply.fail(400, "手机号格式不正确");
            }
            JSONObject car = store.first(CARS, "uid", String.valueOf(req.userId()));
            if (car == null) {
                car = new JSONObject(true);
                car.put("uid", String.valueOf(req.userId()));
                store.add(CARS, car);
            }
            for (String key : new String[]{"ownerName", "phone", "area", "carNumber", "carLength1", "carType1", "driverLicenseFront",
                    "driverLicenseBack", "runLicenseFront", "runLicenseCar", "runLicenseback", "carHeader", "carSide"}) {
                car.put(key, req.param(key));
            }
            car.put("currentLocation", "");
            car.put("status", 2);
            return Reply.ok("提交成功");
        }

        /** A reviewed car of the token user turns free (0) or busy (1) at a place. */
        private Reply carStatus(Request req) {
            JSONObject car = store.first(CARS, "uid", String.valueOf(req.userId()));
            int status = req.intParam("status", -1);
            if (car == null || car.getIntValue("status") == 2 || car.getIntValue("status") == 4) {
                return Reply.fail(400, "车辆未审核通过");
            }
            if (status != 0 && status != 1) {
                return Reply.fail(400, "车辆状态不正确");
            }
            car.put("status", status);
            car.put("currentLocation", req.param("localtion"));
            return Reply.ok("修改成功");
        }

        private Reply cars(Request req) {
            String area = req.param("area");
            String type = req.param("carType1");
            String length = req.param("carLength1");
            String location = req.param("currentLocation");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject car : store.find(CARS, c -> (area == null || String.valueOf(c.get("area")).contains(area))
                    && (type == null || Store.same(c.get("carType1"), type))
                    && (length == null || Store.same(c.get("carLength1"), length))
                    && (location == null || String.valueOf(c.get("currentLocation")).contains(location)))) {
                JSONObject out = (JSONObject) car.clone();
                list.add(0, out);
            }
            int size = req.intParam("pageSize", 10);
            return Reply.page(page(list, req.intParam("pageNum", 1), size), (list.size() + size - 1) / Math.max(1, size));
        }

        /** A transport request of the token user ("叫车"), open (status 0). */
        private Reply callCar(Request req) {
            if (req.param("started") == null || req.param("destination") == null) {
                return Reply.fail(400, "请选择装货地和卸货地");
            }
            if (req.param("carLength1") == null || req.param("carType1") == null) {
                return Reply.fail(400, "请选择车型车长");
            }
            JSONObject call = new JSONObject(true);
            call.putAll(req.params);
            call.remove("token");
            call.put("userId", req.userId());
            call.put("status", 0);
            store.add(CAR_CALLS, call);
            return Reply.ok("提交申请成功");
        }

        /** Open transport requests, newest first, as ReleaseRecordBean (a place matches its start, as "P/C/A"). */
        private Reply carRequests(Request req) {
            String started = req.param("started");
            String destination = req.param("destination");
            String from = req.param("loadingStartTime");
            String to = req.param("loadingEndTime");
            List<String> lengths = new ArrayList<>();
            List<String> types = new ArrayList<>();
            for (int i = 1; i <= 3; i++) {
                if (req.param("carLength" + i) != null) lengths.add(req.param("carLength" + i));
                if (req.param("carType" + i) != null) types.add(req.param("carType" + i));
            }
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject c : store.find(CAR_CALLS, c -> c.getIntValue("status") == 0
                    && (started == null || String.valueOf(c.get("started")).startsWith(started))
                    && (destination == null || String.valueOf(c.get("destination")).startsWith(destination))
                    && (from == null || String.valueOf(c.get("loadingStartTime")).compareTo(from) >= 0)
                    && (to == null || String.valueOf(c.get("loadingStartTime")).compareTo(to) <= 0)
                    && (lengths.isEmpty() || lengths.contains(c.getString("carLength1")) || lengths.contains(c.getString("carLength2"))
                        || lengths.contains(c.getString("carLength3")))
                    && (types.isEmpty() || types.contains(c.getString("carType1")) || types.contains(c.getString("carType2"))
                        || types.contains(c.getString("carType3"))))) {
                JSONObject out = new JSONObject(true);
                for (String key : new String[]{"id", "started", "destination", "carType1", "carType2", "carType3", "carLength1",
                        "carLength2", "carLength3", "typeName", "minWeight", "maxWeight", "loadingStartTime", "status"}) {
                    out.put(key, c.get(key));
                }
                out.put("maxVolume", c.getIntValue("maxVolume"));
                out.put("createDate", c.getString("createTime"));
                JSONObject u = store.get(Store.USERS, c.getIntValue("userId"));
                JSONObject user = new JSONObject(true);
                user.put("id", c.getIntValue("userId"));
                user.put("name", u == null ? null : u.getString("name"));
                user.put("phone", u == null ? null : u.getString("phone"));
                out.put("user", user);
                list.add(0, out);
            }
            int size = req.intParam("pageSize", 10);
            return Reply.page(page(list, req.intParam("pageNum", 1), size), (list.size() + size - 1) / Math.max(1, size));
        }

        /** Goods with a place on the map as MapListBean, filtered like the supply lists (ListFilter's role and attributes too), nearest first. */
        private Reply supplyMap(Request req) {
            int typeId = req.intParam("typeId", Integer.MIN_VALUE);
            String province = req.param("goodsProvince");
            String city = req.param("goodsCity");
            String area = req.param("goodsArea");
            String transaction = req.param("transaction");
            double lat = req.doubleParam("latitude", 0);
            double lng = req.doubleParam("longitude", 0);
            ListFilter filter = ListFilter.ofGoods(server, req);
            List<JSONObject> found = store.find(Store.GOODS, g -> g.containsKey("latitude") && g.containsKey("longitude")
                    && (typeId == Integer.MIN_VALUE || MainHandler.inType(server.data(), g.get("typeId"), typeId))
                    && (province == null || Store.same(g.get("goodsProvince"), province))
                    && (city == null || Store.same(g.get("goodsCity"), city))
                    && (area == null || Store.same(g.get("goodsArea"), area))
                    && (transaction == null || Store.same(g.get("transactionType"), transaction)) && filter.keeps(g));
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
                out.put("transaction", g.getIntValue("transactionType"));
                out.put("latitude", g.getDoubleValue("latitude"));
                out.put("longitude", g.getDoubleValue("longitude"));
                list.add(out);
            }
            int size = req.intParam("pageSize", 50);
            return Reply.page(page(list, req.intParam("pageNum", 1), size), (list.size() + size - 1) / Math.max(1, size));
        }

        /** Quotation origins or oil mills of data.json in the area (all when no code is given). */
        private List<JSONObject> places(String name, String code) {
            List<JSONObject> list = new ArrayList<>();
            for (Object o : server.data().getJSONArray(name)) {
                JSONObject place = (JSONObject) o;
                if (code == null || inArea(place.getString("localtionCode"), code)) {
                    list.add(place);
                }
            }
            return list;
        }

        private JSONObject place(int type, JSONObject row) {
            Object id = type == 1 ? row.get("originId") : row.get("oilId");
            for (JSONObject place : places(type == 1 ? "quoteOrigins" : "oilMills", null)) {
                if (Store.same(place.get("id"), id)) {
                    return place;
                }
            }
            return null;
        }

        /**
         * Origin or oil mill quotations, newest first, as MarketListBean: price the middle of the
         * row's range, lift its change in percent against the quotation before it of the same goods
         * and place.
         */
        private Reply placeQuotations(Request req, int type) {
            String areaCode = req.param("area_code");
            String goodsType = req.param("goodsType");
            String goodsName = req.param("goodsName");
            String createTime = req.param("createTime");
            String oilId = req.param("oilId");
            int forecast = req.intParam("forecast", 4);
            String placeKey = type == 1 ? "originId" : "oilId";
            List<JSONObject> all = store.find(PLACE_QUOTATIONS, q -> q.getIntValue("type") == type);
            List<JSONObject> list = new ArrayList<>();
            for (int i = all.size() - 1; i >= 0; i--) {
                JSONObject q = all.get(i);
                double[] quote = priceAndLift(all, i, placeKey);
                double price = quote[0];
                double lift = quote[1];
                if ((areaCode != null && !inArea(q.getString("localtionCode"), areaCode))
                        || (goodsType != null && !MainHandler.inType(server.data(), q.get("goodsType"), Integer.parseInt(goodsType)))
                        || (goodsName != null && !q.getString("goodsName").contains(goodsName))
                        || (createTime != null && q.getString("createTime").compareTo(createTime) < 0)
                        || (oilId != null && !Store.same(q.get("oilId"), oilId))
                        || (forecast == 1 && lift <= 0) || (forecast == 2 && lift >= 0) || (forecast == 3 && lift != 0)) {
                    continue;
                }
                JSONObject record = new JSONObject(true);
                for (String key : new String[]{"goodsType", "goodsName", "minPrice", "measure", "speed", "createTime"}) {
                    record.put(key, q.get(key));
                }
                JSONObject u = store.get(Store.USERS, q.getIntValue("userId"));
                JSONObject user = new JSONObject(true);
                user.put("id", q.getIntValue("userId"));
                user.put("name", u == null ? null : u.getString("name"));
                user.put("icon", u == null ? null : u.getString("icon"));
                JSONObject out = new JSONObject(true);
                out.put("user", user);
                out.put("quotationRecordOrigin", record);
                if (type == 2) {
                    JSONObject mill = new JSONObject(true);
                    mill.put("name", place(type, q).getString("name"));
                    out.put("oilRefinery", mill);
                }
                out.put("price", price);
                out.put("lift", lift);
                list.add(out);
            }
            return Reply.ok(list);
        }

        /** The token user's transport requests, newest first, as ReleaseRecordBean. */
        private Reply myCarCalls(Request req) {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject c : store.find(CAR_CALLS, c -> Store.same(c.get("userId"), req.userId()))) {
                JSONObject out = new JSONObject(true);
                for (String key : new String[]{"id", "started", "destination", "carType1", "carType2", "carType3", "carLength1",
                        "carLength2", "carLength3", "typeName", "minWeight", "maxWeight", "loadingStartTime", "status"}) {
                    out.put(key, c.get(key));
                }
                out.put("maxVolume", c.getIntValue("maxVolume"));
                out.put("createDate", c.getString("createTime"));
                list.add(0, out);
            }
            return Reply.ok(list);
        }

        /** The token user opens (0) or cancels (1) a transport request of theirs. */
        private Reply carCallStatus(Request req) {
            JSONObject call = store.get(CAR_CALLS, req.intParam("id", 0));
            int status = req.intParam("status", -1);
            if (call == null || !Store.same(call.get("userId"), req.userId())) {
                return Reply.fail(400, "需求不存在");
            }
            if (status != 0 && status != 1) {
                return Reply.fail(400, "需求状态不正确");
            }
            call.put("status", status);
            return Reply.ok("修改成功");
        }

        /** The token user called the car owner "auid". */
        private Reply addPhoneCall(Request req) {
            if (store.get(Store.USERS, req.intParam("auid", 0)) == null) {
                return Reply.fail(400, "用户不存在");
            }
            JSONObject call = new JSONObject(true);
            call.put("userId", req.userId());
            call.put("auid", req.intParam("auid", 0));
            call.put("type", req.intParam("type", 1));
            call.put("connectStatus", req.intParam("connectStatus", 1));
            store.add(CAR_PHONE_CALLS, call);
            return Reply.ok("添加成功");
        }

        /** The token user's calls, newest first, as WlzcCallBean: "aname" the owner name of the called user's car, else the user's name. */
        private Reply phoneCalls(Request req) {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject c : store.find(CAR_PHONE_CALLS, c -> Store.same(c.get("userId"), req.userId()))) {
                JSONObject car = store.first(CARS, "uid", String.valueOf(c.getIntValue("auid")));
                JSONObject u = store.get(Store.USERS, c.getIntValue("auid"));
                JSONObject out = new JSONObject(true);
                out.put("aname", car != null ? car.getString("ownerName") : u.getString("name"));
                out.put("createDate", c.getString("createTime"));
                list.add(0, out);
            }
            return Reply.ok(list);
        }
    }

    // ----- end of super origin, supply map, quotations, car search -----

    // ----- business circle, sales ranking, purchase and shop search, collect -----

    /**
     * Business circle posts as postTopic sends them ("bType" topic id, "images" csv of paths,
     * "content", "province", "city", "area", "lat", "lot", "commodityId", "commodityType") plus
     * "userId".
     */
    public static final String TOPICS = "topics";
    /** A like of post "topicId" by "userId". */
    public static final String TOPIC_VOTES = "topicVotes";
    /** "userId" collected "followId" (a goods when "type" is 1), of group buy "activityId". */
    public static final String COLLECTS = "collects";

    private class CircleSearchCollectEndpoints {

        CircleSearchCollectEndpoints() {
            server.register("postTopic", true, this::postTopic);
            server.register("getPurchaseMapMode", false, this::purchaseMap);
            server.register("getBusinessType", false, this::topicPosts);
            server.register("getBusinessGzList", false, this::followedPosts);
            server.register("topicVote", true, this::vote);
            server.register("getSellTop", false, this::sellTop);
            server.register("purchaseSearch", false, this::purchaseSearch);
            server.register("searchShop", false, this::searchShop);
            server.register("putCollectData", true, this::collect);
        }

        /** Keeps a post of the token user under one of the navigate topics. */
        /**
         * Purchase demands that have a place, of the category, variety, place and ListFilter's filters asked,
         * nearest to the given point first, as map points (bean.home.MapListBean): the list's
         * fields plus "latitude", "longtitude" and the demand's name as marker title "goodsName".
         */
        private Reply purchaseMap(Request req) {
            JSONArray types = server.data().getJSONArray("categories");
            int typeId = req.intParam("typeId", Integer.MIN_VALUE);
            String variety = req.param("varietyId");
            String province = req.param("purchaseProvince");
            String city = req.param("purchaseCity");
            String area = req.param("purchaseArea");
            ListFilter filter = ListFilter.ofPurchases(server, req);
            List<JSONObject> found = store.find(PURCHASES, p -> (p.getDoubleValue("latitude") != 0 || p.getDoubleValue("longitude") != 0)
                    && (typeId == Integer.MIN_VALUE || MainHandler.inType(server.data(), p.get("purchaseType"), typeId))
                    && (variety == null || Store.same(p.get("purchaseVariety"), variety))
                    && (province == null || Store.same(p.get("purchaseProvince"), province))
                    && (city == null || Store.same(p.get("purchaseCity"), city))
                    && (area == null || Store.same(p.get("purchaseArea"), area)) && filter.keeps(p));
            double lat = req.doubleParam("latitude", 0);
            double lng = req.doubleParam("longitude", 0);
            found.sort(Comparator.comparingDouble(p -> distance(lat, lng, p.getDoubleValue("latitude"), p.getDoubleValue("longitude"))));
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject p : found) {
                String name = p.getString("purchaseVariety") == null ? null : typeName(types, p.getString("purchaseVariety"));
                JSONObject out = new JSONObject(true);
                out.put("id", p.getIntValue("id"));
                out.put("purchaseName", name != null ? name : typeName(types, p.getString("purchaseType")));
                out.put("goodsName", out.getString("purchaseName"));
                for (String key : new String[]{"measureCount", "frequency", "purchaseProvince", "purchaseCity", "purchaseArea"}) {
                    out.put(key, p.get(key));
                }
                out.put("measureUnit", measureName(p.getString("measureUnit")));
                out.put("roleInfo", roleNames(p.getString("purchaseUserRole")));
                receivingPlace(out, p);
                out.put("latitude", p.getDoubleValue("latitude"));
                out.put("longtitude", p.getDoubleValue("longitude"));
                list.add(out);
            }
            int size = Math.max(1, req.intParam("pageSize", 50));
            return Reply.page(page(list, req.intParam("pageNum", 1), size), (list.size() + size - 1) / size);
        }

        private Reply postTopic(Request req) {
            String content = req.param("content");
            if (content == null || content.trim().isEmpty()) {
                return Reply.fail(400, "请输入要发布的内容！");
            }
            JSONArray topics = server.data().getJSONArray("navigate");
            boolean known = false;
            for (int i = 0; i < topics.size(); i++) {
                known |= Store.same(topics.getJSONObject(i).get("id"), req.param("bType"));
            }
            if (!known) {
                return Reply.fail(400, "请选择对应的话题类型");
            }
            JSONObject post = new JSONObject(true);
            post.put("userId", req.userId());
            post.put("bType", req.intParam("bType", 0));
            for (String key : new String[]{"images", "province", "city", "area", "lat", "lot", "commodityId", "commodityType"}) {
                post.put(key, req.param(key));
            }
            post.put("content", content.trim());
            store.add(TOPICS, post);
            return Reply.ok("发布成功");
        }

        /** Posts of topic typeId (all topics when empty) of the place asked, newest first, paged. */
        private Reply topicPosts(Request req) {
            String typeId = req.param("typeId");
            String province = req.param("province");
            String city = req.param("city");
            String area = req.param("area");
            String isCity = req.param("isCity");
            List<JSONObject> found = store.find(TOPICS, p -> (typeId == null || typeId.isEmpty() || Store.same(p.get("bType"), typeId))
                    && (province == null || province.isEmpty() || Store.same(p.get("province"), province))
                    && (city == null || city.isEmpty() || Store.same(p.get("city"), city))
                    && (isCity == null || isCity.isEmpty() || Store.same(p.get("city"), isCity))
                    && (area == null || area.isEmpty() || Store.same(p.get("area"), area)));
            return posts(req, found, req.user == null ? 0 : req.userId());
        }

        /** Posts of the users that userId (else the token user) follows, newest first, paged. */
        private Reply followedPosts(Request req) {
            int userId = req.intParam("userId", req.user == null ? 0 : req.userId());
            List<JSONObject> found = store.find(TOPICS, p -> follows(userId, p.getIntValue("userId")));
            return posts(req, found, userId);
        }

        private boolean follows(int userId, int followId) {
            return store.count(VideoHandler.USER_FOLLOWS, f -> f.getIntValue("userId") == userId
                    && f.getIntValue("followId") == followId) > 0;
        }

        /** A page of posts as bean.home.business.BusnissListBean, as seen by user viewer (0: nobody). */
        private Reply posts(Request req, List<JSONObject> found, int viewer) {
            found.sort(Comparator.comparingInt((JSONObject p) -> p.getIntValue("id")).reversed());
            int size = Math.max(1, req.intParam("pageSize", 10));
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject p : page(found, req.intParam("pageNum", 1), size)) {
                int id = p.getIntValue("id");
                JSONObject out = MineHandler.postOut(store, req, p);
                out.put("isFollow", follows(viewer, p.getIntValue("userId")) ? "1" : "0");
                out.put("isVote", store.count(TOPIC_VOTES, v -> v.getIntValue("topicId") == id
                        && v.getIntValue("userId") == viewer) > 0 ? "1" : "0");
                list.add(out);
            }
            return Reply.page(list, (found.size() + size - 1) / size);
        }

        /** Likes post topicId, or takes the like back; type 1 = now liked (bean.home.business.PutZanBean). */
        private Reply vote(Request req) {
            int topicId = req.intParam("topicId", 0);
            if (store.get(TOPICS, topicId) == null) {
                return Reply.fail(400, "帖子不存在");
            }
            JSONObject out = new JSONObject(true);
            out.put("type", toggle(TOPIC_VOTES, "topicId", topicId, req.userId()) ? 1 : 0);
            return Reply.ok(out);
        }

        /** Adds the user's record for id, or removes it when there is one; true when added. */
        private boolean toggle(String name, String field, int id, int userId) {
            synchronized (store) {
                List<JSONObject> found = store.find(name, r -> r.getIntValue(field) == id && r.getIntValue("userId") == userId);
                if (!found.isEmpty()) {
                    store.remove(name, found.get(0).getIntValue("id"));
                    return false;
                }
                JSONObject record = new JSONObject(true);
                record.put(field, id);
                record.put("userId", userId);
                store.add(name, record);
                return true;
            }
        }

        /** The ten goods of category valueId's tree that sold most, most first (bean.home.sales.SalesListBean). */
        private Reply sellTop(Request req) {
            int typeId = req.intParam("valueId", Integer.MIN_VALUE);
            List<JSONObject> found = store.find(Store.GOODS, g ->
                    typeId == Integer.MIN_VALUE || MainHandler.inType(server.data(), g.get("typeId"), typeId));
            found.sort(Comparator.comparingDouble((JSONObject g) -> g.getDoubleValue("goodsDealt"))
                    .thenComparingInt(g -> g.getIntValue("id")).reversed());
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject g : page(found, 1, 10)) {
                JSONObject out = new JSONObject(true);
                out.put("goodsName", g.getString("goodsName"));
                out.put("goodsImg", req.url(g.getString("goodsImg")));
                out.put("price", g.getDoubleValue("price"));
                out.put("measureCount", g.getIntValue("measureCount"));
                out.put("goodsDealt", g.getDoubleValue("goodsDealt"));
                list.add(out);
            }
            return Reply.page(list, 1);
        }

        /**
         * Purchase demands whose name (category or variety) holds keyword, of the category, place
         * and ListFilter's filters asked, in the sort asked, else newest first, paged (bean.main.purchase.PurchaseListBean).
         */
        private Reply purchaseSearch(Request req) {
            JSONArray types = server.data().getJSONArray("categories");
            String keyword = req.param("keyword");
            int typeId = req.intParam("typeId", Integer.MIN_VALUE);
            String province = req.param("goodsProvince");
            String city = req.param("goodsCity");
            String area = req.param("goodsArea");
            ListFilter filter = ListFilter.ofPurchases(server, req);
            List<JSONObject> found = store.find(PURCHASES, p -> {
                String variety = p.getString("purchaseVariety") == null ? null : typeName(types, p.getString("purchaseVariety"));
                String name = variety != null ? variety : typeName(types, p.getString("purchaseType"));
                return (keyword == null || String.valueOf(name).contains(keyword.trim()))
                        && (typeId == Integer.MIN_VALUE || MainHandler.inType(server.data(), p.get("purchaseType"), typeId))
                        && (province == null || Store.same(p.get("purchaseProvince"), province))
                        && (city == null || Store.same(p.get("purchaseCity"), city))
                        && (area == null || Store.same(p.get("purchaseArea"), area)) && filter.keeps(p);
            });
            filter.sort(found, Comparator.comparingInt((JSONObject p) -> p.getIntValue("id")).reversed());
            return purchasePage(found, req, 20, types);
        }

        /**
         * Shops whose name holds keyword, of the place asked, by paid order amount, then newest,
         * paged (bean.home.search.SearchShopBean).
         */
        private Reply searchShop(Request req) {
            String keyword = req.param("keyword");
            String province = req.param("province");
            String city = req.param("city");
            String area = req.param("area");
            Map<Integer, Double> amounts = new HashMap<>();
            for (JSONObject order : store.find(Store.ORDERS, o -> o.getBooleanValue("paid"))) {
                amounts.merge(order.getIntValue("shopId"), order.getDoubleValue("amount"), Double::sum);
            }
            List<JSONObject> found = store.find(Store.SHOPS, s ->
                    (keyword == null || String.valueOf(s.getString("shopName")).contains(keyword.trim()))
                            && (province == null || Store.same(s.get("province"), province))
                            && (city == null || Store.same(s.get("city"), city))
                            && (area == null || Store.same(s.get("area"), area)));
            found.sort(Comparator.comparingDouble((JSONObject s) -> amounts.getOrDefault(s.getIntValue("id"), 0.0))
                    .thenComparingInt(s -> s.getIntValue("id")).reversed());
            int size = Math.max(1, req.intParam("pageSize", 10));
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject s : page(found, req.intParam("pageNum", 1), size)) {
                JSONObject out = new JSONObject(true);
                out.put("id", s.getIntValue("id"));
                out.put("shopName", s.getString("shopName"));
                out.put("image", req.url(s.getString("shopImage")));
                out.put("transactionAmount", String.format("%.2f", amounts.getOrDefault(s.getIntValue("id"), 0.0)));
                out.put("province", s.getString("province"));
                out.put("city", s.getString("city"));
                out.put("area", s.getString("area"));
                list.add(out);
            }
            return Reply.page(list, (found.size() + size - 1) / size);
        }

        /** Collects goods followId (type 1) for the token user, or takes it back when collected already. */
        private Reply collect(Request req) {
            int followId = req.intParam("followId", 0);
            if ("1".equals(req.param("type")) && store.get(Store.GOODS, followId) == null) {
                return Reply.fail(400, "商品不存在");
            }
            synchronized (store) {
                List<JSONObject> found = store.find(COLLECTS, c -> c.getIntValue("followId") == followId
                        && Store.same(c.get("type"), req.param("type")) && c.getIntValue("userId") == req.userId());
                if (!found.isEmpty()) {
                    store.remove(COLLECTS, found.get(0).getIntValue("id"));
                    return Reply.ok("取消收藏成功");
                }
                JSONObject record = new JSONObject(true);
                record.put("userId", req.userId());
                record.put("followId", followId);
                record.put("activityId", req.param("activityId"));
                record.put("type", req.param("type"));
                store.add(COLLECTS, record);
                return Reply.ok("收藏成功");
            }
        }
    }

    // ----- end of business circle, sales ranking, purchase and shop search, collect -----

    /** Page pageNum (from 1) of size items. */
    static List<JSONObject> page(List<JSONObject> list, int pageNum, int size) {
        int from = Math.max(0, (pageNum - 1) * size);
        if (size <= 0 || from >= list.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    /** The name of the measure id in data.json, or the text as sent. */
    private String measureName(String id) {
        for (Object m : server.data().getJSONArray("measures")) {
            if (Store.same(((JSONObject) m).get("id"), id)) {
                return ((JSONObject) m).getString("measureName");
            }
        }
        return id;
    }

    /** The name of a province, city or area code in the provinces of data.json, or the text as it is. */
    static String placeName(JSONObject data, String code) {
        for (Object p : data.getJSONArray("provinces")) {
            JSONObject province = (JSONObject) p;
            if (Store.same(province.get("code"), code)) {
                return province.getString("province_name");
            }
            for (Object c : province.getJSONArray("cities")) {
                JSONObject city = (JSONObject) c;
                if (Store.same(city.get("city_code"), code)) {
                    return city.getString("city_name");
                }
                for (Object a : city.getJSONArray("countries")) {
                    if (Store.same(((JSONObject) a).get("code"), code)) {
                        return ((JSONObject) a).getString("area_name");
                    }
                }
            }
        }
        return code;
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
