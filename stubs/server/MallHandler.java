// Part of the backend stand-in (see BackendServer): endpoints of network/MallNetworkUtils.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MallHandler {

    /** Merchant authentications of "userId": "signType" PERSONAL, ENTERPRISE or INDIVIDUAL. */
    static final String AUTHENS = "authens";

    /** Freight templates of "shopId" (bean.mall.MyYfmbBean without its id-less rules list). */
    static final String FREIGHTS = "freightTemplates";

    // Penalties of "userId" (losePoints, punishment); qualifications of "userId" ("authenType" = aptitudeType, "adopt").
    static final String VIOLATIONS = "violations";
    static final String APTITUDES = "aptitudes";
    // Limited sales of "shopId" (goodsId, price, amountMoney); posts of "userId" (bean.main.DynamicListBean).
    static final String LIMITED_SALES = "limitedSales";
    static final String DYNAMICS = "dynamics";
    // Advert orders of "userId" (promotionType, promotionMoneyId, money, "paid").
    static final String ADVERTS = "adverts";

    /** user "type" (the app's authenType) per signType. */
    private static final Map<String, Integer> AUTHEN_TYPES = new HashMap<>();

    static {
        AUTHEN_TYPES.put("PERSONAL", 1);
        AUTHEN_TYPES.put("ENTERPRISE", 2);
        AUTHEN_TYPES.put("INDIVIDUAL", 3);
    }

    private final BackendServer server;
    private final Store store;

    MallHandler(BackendServer server) {
        this.server = server;
        this.store = server.getStore();
        server.register("getShopMainInfo", true, this::shopMain);
        server.register("getBankListData", false, req -> Reply.ok(server.data().getJSONArray("banks")));
        server.register("getGrrzData", true, this::personalAuthens);
        server.register("getQygtgshData", true, this::companyAuthen);
        server.register("putXwAuthenData", true, this::addPersonalAuthen);
        server.register("putQyAuthenData", true, this::addCompanyAuthen);
        server.register("getGrrzInfoData", true, this::personalAuthenInfo);
        server.register("getQygtgshInfoData", true, this::companyAuthenInfo);
        server.register("getMeasure", false, req -> Reply.ok(server.data().getJSONArray("measures")));
        server.register("getAptitudeByType", true, this::aptitude);
        server.register("putAddSupplyData", true, this::addSupply);
        server.register("getSupplyCountData", true, this::supplyCount);
        server.register("getGoodListByShopId", true, this::shopGoods);
        server.register("puttGoodSoldOutData", true, this::pullOffSupply);
        server.register("putRefreshData", true, this::refreshSupply);
        server.register("putGoodDeleteData", true, this::deleteSupply);
        server.register("putGoodAwayData", true, req -> putOnSale(req, 2));
        server.register("putGoodReAwayData", true, req -> putOnSale(req, 1));
        server.register("getSearchMyGoodData", true, this::searchOwnGoods);
        server.register("getPurchaseYbjData", true, req -> purchasesOf(req, MineHandler.QUOTES));
        server.register("getPurchaseYkgData", true, req -> purchasesOf(req, MineHandler.PURCHASE_VIEWS));
        server.register("getDefaultAddress", true, this::defaultAddress);
        server.register("putAddYfmbData", true, this::saveFreight);
        server.register("putEditYfmbData", true, this::saveFreight);
        server.register("getMyYfmbData", true, this::freights);
        server.register("deleteYfmbData", true, this::deleteFreight);
        server.register("getYfmbGyData", true, this::freightGoods);
        server.register("order_createOrder", true, this::createOrders);
        server.register("getQueryOrderList", true, this::orders);
        server.register("getCountByOrderType", true, this::orderCount);
        server.register("getOrderDetail", true, this::orderDetail);
        server.register("getExpressList", false, req -> Reply.ok(server.data().getJSONArray("expresses")));
        server.register("putDeliverOrderData", true, this::deliver);
        server.register("putChangeOrderData", true, this::changeOrder);
        server.register("putRemarkOrderData", true, this::remarkOrder);
        registerOrderActionsCouponsMargin();
        registerEditsAndGroupBuys();
        // ----- shop, advertising, qualifications, data centre, customers, violations -----
        server.register("getWgfListData", true, this::violations);
        server.register("getMyAuthenData", true, this::myAptitude);
        server.register("uploadAuthenData", true, this::addAptitude);
        server.register("getShopHomeInfo", false, this::shopHome);
        server.register("addShopBroweRecord", false, this::addBrowse);
        server.register("getXlzgGoodData", false, this::limitedSale);
        server.register("getShopDynamicList", false, this::shopDynamics);
        server.register("getWdfkTopData", true, this::visitorCounts);
        server.register("getClientWdfkData", true, this::visitors);
        server.register("getClientYxkhData", true, this::intentCustomers);
        server.register("getClientLkhData", true, this::oldCustomers);
        server.register("putChangeShopData", true, this::changeShop);
        server.register("getRecomGoodByShopId", false, this::shopSupply);
        server.register("changeGoodRecommend", true, this::recommendGoods);
        server.register("getShopGoodTypeData", false, this::shopGoodsTypes);
        server.register("getShopGoodData", false, this::shopGoodsOfType);
        server.register("getSycmSyjlData", true, this::sycmHome);
        server.register("getSycmBgjlData", true, req -> Reply.ok(trend(new ArrayList<>())));
        server.register("getSycmLljlData", true, req -> Reply.ok(trend(store.find(Store.BROWSE_RECORDS,
                r -> Store.same(r.get("shopId"), ownShopId(req))))));
        server.register("getSycmJyjlData", true, this::sycmTrade);
        server.register("getSycmGyjlData", true, this::sycmGoods);
        server.register("getAdvPayList", true, this::advertPrices);
        server.register("putBuyAdvData", true, this::buyAdvert);
        server.register("getShopCodeData", true, this::shopCode);
        server.register("allInterest", false, this::shopTypes);
    }

    // ----- violations, qualifications -----

    /** The penalties of the token user's shop (bean.mall.WgfListBean), newest first; the platform adds them. */
    private Reply violations(Request req) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject v : store.find(VIOLATIONS, r -> Store.same(r.get("userId"), req.userId()))) {
            JSONObject out = new JSONObject(true);
            out.put("losePoints", v.getIntValue("losePoints"));
            out.put("punishment", v.getString("punishment"));
            list.add(0, out);
        }
        return Reply.ok(list);
    }

    /** The user's latest qualification of one "aptitudeType" (bean.mall.MyAuthenBean); none is code -502. */
    private Reply myAptitude(Request req) {
        List<JSONObject> found = store.find(APTITUDES, a -> Store.same(a.get("userId"), req.userId())
                && Store.same(a.get("authenType"), req.param("aptitudeType")));
        if (found.isEmpty()) {
            return Reply.fail(-502, "暂未上传该资质");
        }
        JSONObject out = new JSONObject(true);
        out.put("adopt", found.get(found.size() - 1).getIntValue("adopt"));
        return Reply.ok(out);
    }

    /** A qualification picture of one type; there is no reviewer here, so it passes at once (adopt 1). */
    private Reply addAptitude(Request req) {
        if (req.param("aptitudeType") == null) {
            return Reply.fail(400, "资质类型不能为空");
        }
        if (req.param("aptitudeUrl") == null) {
            return Reply.fail(400, "请上传对应的资质图片");
        }
        JSONObject a = new JSONObject(true);
        a.put("userId", req.userId());
        a.put("authenType", req.param("aptitudeType"));
        a.put("aptitudeUrl", req.param("aptitudeUrl"));
        a.put("adopt", 1);
        store.add(APTITUDES, a);
        return Reply.ok("上传成功");
    }

    // ----- shop home -----

    /** A shop as its home page shows it (bean.mall.ShopHomeBean), with counts over the shop's records. */
    private Reply shopHome(Request req) {
        // Without a shopId (ShopIntroUI) it is the token user's own shop.
        JSONObject shop = req.param("shopId") == null && req.user != null ? store.first(Store.SHOPS, "userId", req.userId())
                : store.get(Store.SHOPS, req.intParam("shopId", 0));
        if (shop == null) {
            return Reply.fail(400, "店铺不存在");
        }
        int shopId = shop.getIntValue("id");
        JSONObject owner = store.get(Store.USERS, shop.getIntValue("userId"));
        JSONObject out = new JSONObject(true);
        out.put("shopId", shopId);
        for (String key : new String[]{"shopName", "shopDescription", "address", "mainBusiness", "typeIds"}) {
            out.put(key, shop.getString(key));
        }
        out.put("shopImage", req.url(shop.getString("shopImage")));
        out.put("userId", shop.getString("userId"));
        out.put("amount", paidAmount(shopId, null));
        out.put("browerNumber", store.count(Store.BROWSE_RECORDS, r -> Store.same(r.get("shopId"), shopId)));
        out.put("contactNumber", store.count(Store.CALL_RECORDS, r -> Store.same(r.get("shopId"), shopId)));
        out.put("fans", store.count(Store.FOLLOWS, r -> Store.same(r.get("shopId"), shopId)));
        out.put("isShopInfo", shop.containsKey("isShopInfo") ? shop.getIntValue("isShopInfo") : shop.getString("shopDescription") == null ? 0 : 1);
        JSONObject user = new JSONObject(true);
        user.put("created", shop.getString("createTime"));
        user.put("province", HomeHandler.placeName(server.data(), shop.getString("province") != null ? shop.getString("province") : owner == null ? null : owner.getString("province")));
        user.put("city", HomeHandler.placeName(server.data(), shop.getString("city") != null ? shop.getString("city") : owner == null ? null : owner.getString("city")));
        user.put("area", HomeHandler.placeName(server.data(), shop.getString("area") != null ? shop.getString("area") : owner == null ? null : owner.getString("area")));
        out.put("user", user);
        return Reply.ok(out);
    }

    /**
     * The QR code picture the platform keeps for the token user's shop ("qrcode", a file path) (bean.mall.ShopCodeBean);
     * a shop without one gets a code of its id, kept like an upload.
     */
    private Reply shopCode(Request req) throws Exception {
        JSONObject shop = store.first(Store.SHOPS, "userId", req.userId());
        if (shop == null) {
            return Reply.fail(400, "店铺不存在");
        }
        if (shop.getString("qrcode") == null) {
            BitMatrix matrix = new QRCodeWriter().encode(shop.getString("id"), BarcodeFormat.QR_CODE, 300, 300);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            MatrixToImageWriter.writeToStream(matrix, "PNG", png);
            store.update(Store.SHOPS, shop.getIntValue("id"), Collections.singletonMap("qrcode", "files/" + store.saveFile("qrcode.png", png.toByteArray())));
        }
        JSONObject out = new JSONObject(true);
        out.put("qrcode", req.url(shop.getString("qrcode")));
        return Reply.ok(out);
    }

    /** The business categories a shop can pick (bean.mine.CaregoryBean): the top level of the category tree. */
    private Reply shopTypes(Request req) {
        List<JSONObject> list = new ArrayList<>();
        JSONArray types = server.data().getJSONArray("categories");
        for (int i = 0; i < types.size(); i++) {
            JSONObject out = new JSONObject(true);
            out.put("id", types.getJSONObject(i).getIntValue("id"));
            out.put("typeName", types.getJSONObject(i).getString("typeName"));
            list.add(out);
        }
        return Reply.ok(list);
    }

    /** A visit to a shop, by the token user or a visitor not logged in ("status" 0 the shop or a goods page, 1 a search hit; "goodId" when a goods). */
    private Reply addBrowse(Request req) {
        if (store.get(Store.SHOPS, req.intParam("shopId", 0)) == null) {
            return Reply.fail(400, "店铺不存在");
        }
        JSONObject visit = new JSONObject(true);
        visit.put("shopId", req.intParam("shopId", 0));
        visit.put("userId", req.user == null ? 0 : req.userId());
        visit.put("status", req.param("status") == null ? "0" : req.param("status"));
        visit.put("goodsId", req.param("goodId"));
        store.add(Store.BROWSE_RECORDS, visit);
        return Reply.ok("记录成功");
    }

    /** The shop's latest limited sale ("limitedSales": shopId, goodsId, price, amountMoney) as bean.mall.GoodListBean; none is {}. */
    private Reply limitedSale(Request req) {
        List<JSONObject> sales = store.find(LIMITED_SALES, r -> Store.same(r.get("shopId"), req.param("shopId")));
        JSONObject out = new JSONObject(true);
        if (!sales.isEmpty()) {
            JSONObject sale = sales.get(sales.size() - 1);
            JSONObject g = store.get(Store.GOODS, sale.getIntValue("goodsId"));
            out.put("price", sale.getDoubleValue("price"));
            out.put("amountMoney", sale.getDoubleValue("amountMoney"));
            if (g != null) {
                JSONObject goods = new JSONObject(true);
                goods.put("id", g.getIntValue("id"));
                goods.put("goodsName", g.getString("goodsName"));
                goods.put("goodsImg", req.url(g.getString("goodsImg")));
                goods.put("price", g.getDoubleValue("price"));
                out.put("goods", goods);
            }
        }
        return Reply.ok(out);
    }

    /** The posts of the shop's owner ("dynamics" of "userId"), newest first (bean.main.DynamicListBean). */
    private Reply shopDynamics(Request req) {
        JSONObject shop = store.get(Store.SHOPS, req.intParam("shopId", 0));
        if (shop == null) {
            return Reply.fail(400, "店铺不存在");
        }
        JSONObject owner = store.get(Store.USERS, shop.getIntValue("userId"));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject d : store.find(DYNAMICS, r -> Store.same(r.get("userId"), shop.get("userId")))) {
            JSONObject out = (JSONObject) d.clone();
            out.put("name", owner == null ? null : owner.getString("name"));
            out.put("icon", owner == null ? null : req.url(owner.getString("icon")));
            out.put("created", d.getString("createTime"));
            out.put("isFollow", req.user != null && store.count(Store.FOLLOWS, f -> Store.same(f.get("userId"), req.userId())
                    && Store.same(f.get("shopId"), shop.get("id"))) > 0 ? 1 : 0);
            list.add(0, out);
        }
        return Reply.ok(list);
    }

    /** Changes the given fields of the token user's shop; empty ones stay (ShopSetUI sends one change at a time). */
    private Reply changeShop(Request req) {
        JSONObject shop = store.first(Store.SHOPS, "userId", req.userId());
        if (shop == null) {
            return Reply.fail(400, "请先进行相关认证");
        }
        Map<String, Object> changes = new HashMap<>();
        for (String key : new String[]{"shopName", "shopDescription", "typeIds", "address", "province", "city", "area", "roleName"}) {
            if (req.param(key) != null) {
                changes.put(key, req.param(key));
            }
        }
        if (req.param("image") != null) {
            changes.put("shopImage", req.param("image"));
        }
        if (changes.isEmpty()) {
            return Reply.fail(400, "请填写要修改的店铺信息");
        }
        store.update(Store.SHOPS, shop.getIntValue("id"), changes);
        return Reply.ok("修改成功");
    }

    /**
     * A page of the shop's goods on sale, newest first; "isActive" 1 only the recommended ones
     * (bean.mall.GoodListBean.GoodBean, distance in metres from longitude / latitude when given).
     */
    private Reply shopSupply(Request req) {
        String active = req.param("isActive");
        List<JSONObject> found = store.find(Store.GOODS, g -> Store.same(g.get("shopId"), req.param("shopId"))
                && g.getIntValue("deleted") == 0 && (active == null || Store.same(g.getIntValue("isActive"), active)));
        java.util.Collections.reverse(found);
        int size = Math.max(1, req.intParam("pageSize", 20));
        double lat = req.doubleParam("latitude", 0);
        double lng = req.doubleParam("longitude", 0);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject g : HomeHandler.page(found, req.intParam("pageNum", 1), size)) {
            JSONObject goods = new JSONObject(true);
            for (String key : new String[]{"id", "goodsName", "price", "prices", "goodsDealt", "measureCount",
                    "transactionType", "deleted"}) {
                goods.put(key, g.get(key));
            }
            goods.put("goodsImg", req.url(g.getString("goodsImg") == null ? null : g.getString("goodsImg").split(",")[0]));
            goods.put("isActive", g.getIntValue("isActive"));
            if (lat != 0 && lng != 0 && g.containsKey("latitude")) {
                goods.put("distance", HomeHandler.distance(lat, lng, g.getDoubleValue("latitude"), g.getDoubleValue("longitude")));
            }
            list.add(goods);
        }
        return Reply.page(list, (found.size() + size - 1) / size);
    }

    /** The categories of the shop's goods on sale, in the order first used (bean.mall.GoodTypeBean). */
    private Reply shopGoodsTypes(Request req) {
        java.util.Set<Integer> ids = new java.util.LinkedHashSet<>();
        for (JSONObject g : store.find(Store.GOODS, g -> Store.same(g.get("shopId"), req.param("shopId")) && g.getIntValue("deleted") == 0)) {
            ids.add(g.getIntValue("typeId"));
        }
        List<JSONObject> list = new ArrayList<>();
        for (int id : ids) {
            JSONObject type = findType(server.data().getJSONArray("categories"), String.valueOf(id));
            JSONObject out = new JSONObject(true);
            out.put("id", id);
            out.put("typeName", type == null ? null : type.getString("typeName"));
            list.add(out);
        }
        return Reply.ok(list);
    }

    /** The shop's goods on sale of one category, newest first or by "price" (1 low to high, 2 high to low) (bean.mall.ShopGoodBean). */
    private Reply shopGoodsOfType(Request req) {
        int typeId = req.intParam("typeId", Integer.MIN_VALUE);
        List<JSONObject> found = store.find(Store.GOODS, g -> Store.same(g.get("shopId"), req.param("shopId")) && g.getIntValue("deleted") == 0
                && (typeId == Integer.MIN_VALUE || MainHandler.inType(server.data(), g.get("typeId"), typeId)));
        java.util.Collections.reverse(found);
        if ("1".equals(req.param("price"))) {
            found.sort(java.util.Comparator.comparingDouble(g -> g.getDoubleValue("price")));
        } else if ("2".equals(req.param("price"))) {
            found.sort(java.util.Comparator.comparingDouble((JSONObject g) -> g.getDoubleValue("price")).reversed());
        }
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject g : found) {
            JSONObject out = new JSONObject(true);
            out.put("id", g.getIntValue("id"));
            out.put("goodsName", g.getString("goodsName"));
            out.put("goodsImg", req.url(g.getString("goodsImg") == null ? null : g.getString("goodsImg").split(",")[0]));
            out.put("price", g.getDoubleValue("price"));
            out.put("freightFee", g.getIntValue("freightFee"));
            out.put("goodsDealt", g.getIntValue("goodsDealt"));
            list.add(out);
        }
        return Reply.ok(list);
    }

    /** Recommends ("status" 1) or stops recommending (0) a goods of the token user's shop. */
    private Reply recommendGoods(Request req) {
        JSONObject g = store.get(Store.GOODS, req.intParam("goodsId", 0));
        if (g == null || !Store.same(g.get("shopId"), ownShopId(req))) {
            return Reply.fail(400, "货品不存在");
        }
        int status = req.intParam("status", -1);
        if (status != 0 && status != 1) {
            return Reply.fail(400, "推荐状态不正确");
        }
        store.update(Store.GOODS, g.getIntValue("id"), java.util.Collections.singletonMap("isActive", status));
        return Reply.ok(status == 1 ? "推荐成功" : "已取消推荐");
    }

    // ----- advertising -----

    /** Price options of each promotion slot: days shown and price (bean.mall.AdvPayListBean ids are type * 10 + option). */
    private static final int[] ADVERT_DAYS = {7, 30, 90};
    /** Price of 7 days by promotionType 1-8 (优选报名, 首页展位, 供应大厅, 求助展位, 品名特区, 圈子热门, 底部产品, 底部详情). */
    private static final double[] ADVERT_WEEK_PRICE = {0, 99, 199, 149, 99, 129, 79, 89, 89};

    private JSONObject advertPrice(int type, int option) {
        double week = ADVERT_WEEK_PRICE[type];
        int days = ADVERT_DAYS[option];
        JSONObject out = new JSONObject(true);
        out.put("id", type * 10 + option + 1);
        out.put("cnName", days + "天");
        out.put("oldMoney", week * days / 7);
        // Longer bookings get 10% off per step.
        out.put("money", Math.round(week * days / 7 * (1 - 0.1 * option) * 100) / 100.0);
        out.put("description", "推广展示" + days + "天");
        return out;
    }

    /** The price options of one "promotionType" (1-8). */
    private Reply advertPrices(Request req) {
        int type = req.intParam("promotionType", 0);
        if (type < 1 || type >= ADVERT_WEEK_PRICE.length) {
            return Reply.fail(400, "暂未开放");
        }
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < ADVERT_DAYS.length; i++) {
            list.add(advertPrice(type, i));
        }
        return Reply.ok(list);
    }

    /** An unpaid advert order of the token user for a price option; the reply is the order id MarginPayUI pays. */
    private Reply buyAdvert(Request req) {
        int type = req.intParam("promotionType", 0);
        int moneyId = req.intParam("promotionMoneyId", 0);
        if (type < 1 || type >= ADVERT_WEEK_PRICE.length || moneyId / 10 != type || moneyId % 10 < 1 || moneyId % 10 > ADVERT_DAYS.length) {
            return Reply.fail(400, "请选择推广价格");
        }
        if ("2".equals(req.param("promotionLink")) && req.param("goodsId") == null) {
            return Reply.fail(400, "请选择推广的货品");
        }
        JSONObject goods = req.param("goodsId") == null ? null : store.get(Store.GOODS, req.intParam("goodsId", 0));
        if (req.param("goodsId") != null && (goods == null || !Store.same(goods.get("shopId"), ownShopId(req)))) {
            return Reply.fail(400, "货品不存在");
        }
        // 圈子热门 promotes one of the user's own posts.
        JSONObject post = store.get(HomeHandler.TOPICS, req.intParam("businessId", 0));
        if (type == 6 && (post == null || post.getIntValue("userId") != req.userId())) {
            return Reply.fail(400, "请选择对应的圈子");
        }
        JSONObject price = advertPrice(type, moneyId % 10 - 1);
        JSONObject a = new JSONObject(true);
        a.put("userId", req.userId());
        for (String key : new String[]{"imgUrl", "promotionLink", "promotionType", "businessId", "businessTypeId", "goodsId",
                "goodsTypeId", "goodsVarietyId"}) {
            a.put(key, req.param(key));
        }
        a.put("promotionMoneyId", moneyId);
        a.put("days", ADVERT_DAYS[moneyId % 10 - 1]);
        a.put("money", price.getDoubleValue("money"));
        a.put("paid", false);
        store.add(ADVERTS, a);
        return Reply.ok(String.valueOf(a.getIntValue("id")));
    }

    // ----- data centre -----
    // Exposures (a goods shown in a list) are not recorded here, so they count 0.

    private String day(int daysAgo) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() - daysAgo * 24L * 3600 * 1000));
    }

    private static int countIn(List<JSONObject> records, String period) {
        int n = 0;
        for (JSONObject r : records) {
            if (r.getString("createTime").startsWith(period)) {
                n++;
            }
        }
        return n;
    }

    private static double lift(int now, int before) {
        return before == 0 ? 0 : Math.round((now - before) * 10000.0 / before) / 100.0;
    }

    /** Counts of records (bean.mall.SycmLljlBean / SycmBgjlBean): totals and the last 30 days and 12 months. */
    private JSONObject trend(List<JSONObject> records) {
        String today = store.now().substring(0, 10);
        JSONObject out = new JSONObject(true);
        out.put("totalNumber", records.size());
        out.put("yearNumber", countIn(records, today.substring(0, 4)));
        out.put("monthNumber", countIn(records, today.substring(0, 7)));
        out.put("yesterdayNumber", countIn(records, day(1)));
        out.put("numberLift", String.valueOf(lift(countIn(records, today), countIn(records, day(1)))));
        out.put("lift", lift(countIn(records, today), countIn(records, day(1))));
        java.util.Set<Object> people = new java.util.HashSet<>();
        for (JSONObject r : records) {
            people.add(r.get("userId"));
        }
        out.put("peopleNumber", people.size());
        JSONArray days = new JSONArray();
        for (int i = 29; i >= 0; i--) {
            JSONObject d = new JSONObject(true);
            d.put("data", day(i).substring(5));
            d.put("number", countIn(records, day(i)));
            days.add(d);
        }
        out.put("dayData", days);
        JSONArray months = new JSONArray();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.add(java.util.Calendar.MONTH, -11);
        for (int i = 0; i < 12; i++) {
            String month = new java.text.SimpleDateFormat("yyyy-MM").format(c.getTime());
            JSONObject m = new JSONObject(true);
            m.put("data", month);
            m.put("number", countIn(records, month));
            months.add(m);
            c.add(java.util.Calendar.MONTH, 1);
        }
        out.put("monthData", months);
        return out;
    }

    /** The shop's overview (bean.mall.SycmSyjlBean): visits, paid amounts and orders, in total, yesterday and this month. */
    private Reply sycmHome(Request req) {
        int shopId = ownShopId(req);
        List<JSONObject> visits = store.find(Store.BROWSE_RECORDS, r -> Store.same(r.get("shopId"), shopId));
        List<JSONObject> orders = store.find(Store.ORDERS, r -> Store.same(r.get("shopId"), shopId));
        String month = store.now().substring(0, 7);
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.add(java.util.Calendar.MONTH, -1);
        String lastMonth = new java.text.SimpleDateFormat("yyyy-MM").format(c.getTime());
        JSONObject out = new JSONObject(true);
        out.put("totalExposureNumber", 0);
        out.put("yesterdayExposureNumber", 0);
        out.put("yesterdayExposureLift", 0);
        out.put("totalBrowseNumber", visits.size());
        out.put("yesterdayBrowseNumber", countIn(visits, day(1)));
        out.put("totalCount", paidAmount(shopId, null));
        out.put("yesterdayCount", paidAmount(shopId, day(1)));
        out.put("monthExposureNumber", 0);
        out.put("monthExposureNumberLift", 0);
        out.put("monthBrowseNumber", countIn(visits, month));
        out.put("monthBrowseNumberLift", lift(countIn(visits, month), countIn(visits, lastMonth)));
        int monthOrders = countIn(orders, month);
        out.put("monthBrowseRate", countIn(visits, month) == 0 ? "0%" : Math.round(monthOrders * 100.0 / countIn(visits, month)) + "%");
        out.put("monthOrderNumber", monthOrders);
        out.put("monthOrderNumberLift", lift(monthOrders, countIn(orders, lastMonth)));
        out.put("monthOrderRate", monthOrders == 0 ? "0%" : Math.round(store.count(Store.ORDERS, r -> Store.same(r.get("shopId"), shopId)
                && r.getBooleanValue("paid") && r.getString("createTime").startsWith(month)) * 100.0 / monthOrders) + "%");
        return Reply.ok(out);
    }

    /** The shop's trade (bean.mall.SycmJyjlBean): consults, orders and payments, of all time and the last 7 days, and the days of orders. */
    private Reply sycmTrade(Request req) {
        int shopId = ownShopId(req);
        List<JSONObject> orders = store.find(Store.ORDERS, r -> Store.same(r.get("shopId"), shopId));
        List<JSONObject> calls = store.find(Store.CALL_RECORDS, r -> Store.same(r.get("shopId"), shopId));
        List<JSONObject> visits = store.find(Store.BROWSE_RECORDS, r -> Store.same(r.get("shopId"), shopId));
        String weekAgo = day(6);
        java.util.function.Predicate<JSONObject> week = r -> r.getString("createTime").compareTo(weekAgo) >= 0;
        int weekCalls = (int) calls.stream().filter(week).count();
        int weekOrders = (int) orders.stream().filter(week).count();
        int weekPaid = (int) orders.stream().filter(week).filter(o -> o.getBooleanValue("paid")).count();
        int weekVisits = (int) visits.stream().filter(week).count();
        JSONObject out = new JSONObject(true);
        out.put("orderCount", orders.size());
        out.put("paymentTotal", paidAmount(shopId, null));
        out.put("customerConsultsTotal", calls.size());
        out.put("customerConsultsSevenDays", weekCalls);
        out.put("numberOfOrder7Days", weekOrders);
        out.put("paynumberSevenDay", weekPaid);
        out.put("consultRate", weekVisits == 0 ? "0%" : Math.round(weekCalls * 100.0 / weekVisits) + "%");
        out.put("orderRate", weekVisits == 0 ? "0%" : Math.round(weekOrders * 100.0 / weekVisits) + "%");
        out.put("payRate", weekOrders == 0 ? "0%" : Math.round(weekPaid * 100.0 / weekOrders) + "%");
        JSONArray days = new JSONArray();
        for (int i = 6; i >= 0; i--) {
            String d = day(i);
            JSONObject dayData = new JSONObject(true);
            dayData.put("shopId", shopId);
            dayData.put("date", d.substring(5));
            dayData.put("orderCount", countIn(orders, d));
            dayData.put("visitors", countIn(visits, d));
            dayData.put("customerConsults", countIn(calls, d));
            dayData.put("transactionAmount", (int) paidAmount(shopId, d));
            days.add(dayData);
        }
        out.put("dayShopData", days);
        return Reply.ok(out);
    }

    /** Per goods of the shop in one supply state ("status" = deleted: 0 on sale, 1 off shelf, 3 rejected): visits, orders, paid amount. */
    private Reply sycmGoods(Request req) {
        int shopId = ownShopId(req);
        String status = req.param("status");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject g : store.find(Store.GOODS, g -> Store.same(g.get("shopId"), shopId)
                && (status == null || Store.same(g.getIntValue("deleted"), status)))) {
            int goodsId = g.getIntValue("id");
            int orders = 0;
            double amount = 0;
            for (JSONObject o : store.find(Store.ORDERS, r -> Store.same(r.get("shopId"), shopId))) {
                for (Object line : o.getJSONArray("orderGoodsList")) {
                    JSONObject l = (JSONObject) line;
                    if (Store.same(l.get("goodsId"), goodsId)) {
                        orders++;
                        if (o.getBooleanValue("paid")) {
                            amount += l.getDoubleValue("goodsPrice") * l.getIntValue("amount");
                        }
                    }
                }
            }
            JSONObject out = new JSONObject(true);
            out.put("goodName", g.getString("goodsName"));
            out.put("exNumber", 0);
            out.put("brNumber", store.count(Store.BROWSE_RECORDS, r -> Store.same(r.get("goodsId"), goodsId)));
            out.put("orderNumber", orders);
            out.put("amount", amount);
            list.add(out);
        }
        return Reply.ok(list);
    }

    // ----- customers (ownShopId is with the buyer order actions) -----

    /** How many people visited the token user's shop today, yesterday and this month (bean.mall.ClientWdfkBean). */
    private Reply visitorCounts(Request req) {
        int shopId = ownShopId(req);
        String today = store.now().substring(0, 10);
        String yesterday = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() - 24L * 3600 * 1000));
        JSONObject out = new JSONObject(true);
        out.put("todayVisitorsNum", visitorCount(shopId, today));
        out.put("yestdayVisitorsNum", visitorCount(shopId, yesterday));
        out.put("monthVisitorsNum", visitorCount(shopId, today.substring(0, 7)));
        return Reply.ok(out);
    }

    private int visitorCount(int shopId, String period) {
        java.util.Set<Object> people = new java.util.HashSet<>();
        for (JSONObject r : store.find(Store.BROWSE_RECORDS, r -> Store.same(r.get("shopId"), shopId)
                && r.getString("createTime").startsWith(period))) {
            people.add(r.get("userId"));
        }
        return people.size();
    }

    /** The visits of the token user's shop, newest first, of one "status" or month ("time" yyyy-MM) when given. */
    private Reply visitors(Request req) {
        int shopId = ownShopId(req);
        String status = req.param("status");
        String month = req.param("time");
        List<JSONObject> found = store.find(Store.BROWSE_RECORDS, r -> Store.same(r.get("shopId"), shopId)
                && (status == null || Store.same(r.get("status"), status))
                && (month == null || r.getString("createTime").startsWith(month)));
        java.util.Collections.reverse(found);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject r : HomeHandler.page(found, req.intParam("page", 1), Math.max(1, req.intParam("pageSize", 15)))) {
            JSONObject g = r.get("goodsId") == null ? null : store.get(Store.GOODS, r.getIntValue("goodsId"));
            list.add(customer(req, r.getIntValue("userId"), r.getString("createTime"), g == null ? null : g.getString("goodsName")));
        }
        return Reply.ok(list);
    }

    private JSONObject customer(Request req, int userId, String date, String goodName) {
        JSONObject user = store.get(Store.USERS, userId);
        JSONObject out = new JSONObject(true);
        out.put("userId", userId);
        out.put("icon", user == null ? null : req.url(user.getString("icon")));
        out.put("name", user == null ? null : user.getString("name"));
        out.put("phone", user == null ? null : user.getString("phone"));
        out.put("date", date);
        out.put("goodName", goodName);
        return out;
    }

    /** Buyers of the token user's shop, latest order first, one row a buyer (bean.mall.ClientLkhBean). */
    private Reply oldCustomers(Request req) {
        int shopId = ownShopId(req);
        List<JSONObject> orders = store.find(Store.ORDERS, o -> Store.same(o.get("shopId"), shopId));
        java.util.Collections.reverse(orders);
        java.util.Set<Integer> seen = new java.util.HashSet<>();
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject o : orders) {
            if (seen.add(o.getIntValue("userId"))) {
                JSONArray lines = o.getJSONArray("orderGoodsList");
                String goodName = lines == null || lines.isEmpty() ? null : lines.getJSONObject(0).getString("goodsName");
                rows.add(customer(req, o.getIntValue("userId"), o.getString("createTime"), goodName));
            }
        }
        return Reply.ok(HomeHandler.page(rows, req.intParam("page", 1), Math.max(1, req.intParam("pageSize", 15))));
    }

    /** Other users' purchase demands in a category the token user's shop sells, newest first (bean.mall.ClientYxkhBean). */
    private Reply intentCustomers(Request req) {
        int shopId = ownShopId(req);
        List<JSONObject> goods = store.find(Store.GOODS, g -> Store.same(g.get("shopId"), shopId));
        List<JSONObject> found = store.find(HomeHandler.PURCHASES, p -> !Store.same(p.get("userId"), req.userId())
                && goods.stream().anyMatch(g -> MainHandler.inType(server.data(), g.get("typeId"), p.getIntValue("purchaseType"))));
        java.util.Collections.reverse(found);
        JSONArray types = server.data().getJSONArray("categories");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject p : HomeHandler.page(found, req.intParam("page", 1), Math.max(1, req.intParam("pageSize", 15)))) {
            JSONObject out = customer(req, p.getIntValue("userId"), p.getString("createTime"), null);
            out.remove("goodName");
            out.put("id", p.getIntValue("id"));
            JSONObject type = findType(types, p.getString("purchaseVariety") != null ? p.getString("purchaseVariety") : p.getString("purchaseType"));
            out.put("typeName", type == null ? null : type.getString("typeName"));
            out.put("address", join(p.getString("purchaseProvince"), p.getString("purchaseCity"), p.getString("purchaseArea")));
            JSONObject to = p.get("toAddressId") == null ? null : store.get("addresses", p.getIntValue("toAddressId"));
            out.put("toAddress", to == null ? null : join(to.getString("province"), to.getString("city"), to.getString("area")));
            out.put("measureCount", p.getDoubleValue("measureCount"));
            list.add(out);
        }
        return Reply.ok(list);
    }

    private static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (part != null) {
                sb.append(part);
            }
        }
        return sb.toString();
    }

    // ----- authentication -----

    /** The user's personal authentications (bean.mall.AuthenGrBean: adopt 1 passed, type 0 personal). */
    private Reply personalAuthens(Request req) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject a : store.find(AUTHENS, r -> Store.same(r.get("userId"), req.userId())
                && "PERSONAL".equals(r.getString("signType")))) {
            JSONObject out = new JSONObject(true);
            out.put("adopt", a.getIntValue("adopt"));
            out.put("type", 0);
            list.add(out);
        }
        return Reply.ok(list);
    }

    /** The user's latest authentication of one type (bean.mall.AuthenQyBean), or an empty object. */
    private Reply companyAuthen(Request req) {
        String type = req.param("type");
        JSONObject out = new JSONObject(true);
        List<JSONObject> found = store.find(AUTHENS, r -> Store.same(r.get("userId"), req.userId())
                && Store.same(r.get("signType"), type));
        if (!found.isEmpty()) {
            JSONObject a = found.get(found.size() - 1);
            out.put("id", a.getIntValue("id"));
            out.put("status", a.getString("status"));
        }
        return Reply.ok(out);
    }

    /** Personal (small business) authentication; there is no reviewer here, so it passes at once. */
    private Reply addPersonalAuthen(Request req) {
        String name = req.param("corpName");
        String idNum = req.param("idNum");
        if (name == null) {
            return Reply.fail(400, "真实姓名不能为空");
        }
        if (idNum == null || !idNum.matches("\\d{15}|\\d{17}[\\dXx]")) {
            return Reply.fail(400, "身份证号码格式不正确");
        }
        if (req.param("bankCode") == null || req.param("bankCardNo") == null) {
            return Reply.fail(400, "请填写开户银行和银行账号");
        }
        if (req.param("idCardFront") == null || req.param("idCardBack") == null) {
            return Reply.fail(400, "请上传身份证正反面");
        }
        JSONObject a = authenRecord(req, "PERSONAL");
        a.put("userName", name);
        a.put("signName", req.param("shortName"));
        a.put("adopt", 1);
        store.add(AUTHENS, a);
        authenticate(req, "PERSONAL", req.param("shortName"), "personal");
        return Reply.ok("提交成功");
    }

    /** Enterprise or individual business authentication (signType); it passes at once. */
    private Reply addCompanyAuthen(Request req) {
        String type = req.param("signType");
        if (!"ENTERPRISE".equals(type) && !"INDIVIDUAL".equals(type)) {
            return Reply.fail(400, "签约类型不正确");
        }
        if (req.param("signName") == null || req.param("legalName") == null || req.param("licenceNo") == null) {
            return Reply.fail(400, "请填写商户名称、法人和营业执照号");
        }
        // The app asks enterprises only for the licence image (QyrzOneUI; GtgshrzOneUI leaves it optional).
        if (req.param("licenceUrl") == null && "ENTERPRISE".equals(type)) {
            return Reply.fail(400, "请上传营业执照");
        }
        JSONObject a = authenRecord(req, type);
        a.put("signName", req.param("signName"));
        a.put("legalName", req.param("legalName"));
        a.put("licenceNo", req.param("licenceNo"));
        a.put("contactLicenceNo", req.param("contactLicenceNo"));
        a.put("status", "COMPLETED");
        store.add(AUTHENS, a);
        authenticate(req, type, req.param("signName"), "company");
        return Reply.ok("提交成功");
    }

    private JSONObject authenRecord(Request req, String type) {
        JSONObject a = new JSONObject(true);
        a.put("userId", req.userId());
        a.put("signType", type);
        a.put("idNum", req.param("idNum") != null ? req.param("idNum") : req.param("contactLicenceNo"));
        a.put("updateTime", store.now());
        a.put("modified", store.now());
        return a;
    }

    /** Marks the user authenticated (flag "personal" or "company") and opens the user's shop. */
    private void authenticate(Request req, String type, String shopName, String flag) {
        Map<String, Object> changes = new HashMap<>();
        changes.put("type", AUTHEN_TYPES.get(type));
        changes.put("identified", 1);
        changes.put(flag, 1);
        store.update(Store.USERS, req.userId(), changes);
        if (store.first(Store.SHOPS, "userId", req.userId()) == null) {
            JSONObject shop = new JSONObject(true);
            shop.put("userId", req.userId());
            shop.put("shopName", shopName != null ? shopName : req.user.getString("name"));
            shop.put("address", req.param("address"));
            store.add(Store.SHOPS, shop);
        }
    }

    /** The user's passed personal authentication (bean.mall.AuthenInfoBean). */
    private Reply personalAuthenInfo(Request req) {
        List<JSONObject> found = store.find(AUTHENS, r -> Store.same(r.get("userId"), req.userId())
                && "PERSONAL".equals(r.getString("signType")));
        if (found.isEmpty()) {
            return Reply.fail(400, "暂无认证信息");
        }
        return Reply.ok(authenInfo(found.get(found.size() - 1)));
    }

    /** One enterprise / individual authentication of the user by "id". */
    private Reply companyAuthenInfo(Request req) {
        JSONObject a = store.get(AUTHENS, req.intParam("id", 0));
        if (a == null || !Store.same(a.get("userId"), req.userId())) {
            return Reply.fail(400, "暂无认证信息");
        }
        return Reply.ok(authenInfo(a));
    }

    private static JSONObject authenInfo(JSONObject a) {
        JSONObject out = new JSONObject(true);
        for (String key : new String[]{"userName", "idNum", "modified", "signName", "legalName", "licenceNo",
                "contactLicenceNo", "updateTime"}) {
            out.put(key, a.get(key));
        }
        return out;
    }

    // ----- supply -----

    /**
     * Whether the user may sell online in a category: a category of data.json with "aptitudeType"
     * needs a qualification of that type ("aptitudes" of the user); the others need none.
     */
    private Reply aptitude(Request req) {
        JSONObject type = findType(server.data().getJSONArray("categories"), req.param("typeId"));
        if (type == null) {
            return Reply.fail(400, "货物分类不存在");
        }
        String need = type.getString("aptitudeType");
        if (need != null && store.count("aptitudes", a -> Store.same(a.get("userId"), req.userId())
                && Store.same(a.get("authenType"), need)) == 0) {
            return Reply.fail(400, "您尚未上传该分类下的资质");
        }
        return Reply.ok("0");
    }

    private static JSONObject findType(JSONArray types, String id) {
        for (int i = 0; types != null && i < types.size(); i++) {
            JSONObject type = types.getJSONObject(i);
            if (Store.same(type.get("id"), id)) {
                return type;
            }
            JSONObject found = findType(type.getJSONArray("child"), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * A supply of the token user's shop, on sale at once ("deleted" 0: the 销售中 tab). The price
     * specs (goodsLadderprice, JSON of SetGoodSpecsBean) become "prices"; the lowest is "price".
     */
    private Reply addSupply(Request req) {
        JSONObject shop = store.first(Store.SHOPS, "userId", req.userId());
        if (shop == null) {
            return Reply.fail(400, "请先进行相关认证");
        }
        JSONObject type = findType(server.data().getJSONArray("categories"), req.param("typeId"));
        if (type == null) {
            return Reply.fail(400, "请选择货物分类");
        }
        if (req.param("goodsName") == null) {
            return Reply.fail(400, "请输入货物标题");
        }
        JSONArray specs;
        try {
            specs = JSON.parseArray(req.param("goodsLadderprice"));
        } catch (RuntimeException e) {
            specs = null;
        }
        if (specs == null || specs.isEmpty()) {
            return Reply.fail(400, "请选择添加对应的货物价格");
        }
        if (req.files.isEmpty()) {
            return Reply.fail(400, "请选择图片");
        }
        List<JSONObject> prices = new ArrayList<>();
        double lowest = Double.MAX_VALUE;
        for (int i = 0; i < specs.size(); i++) {
            JSONObject spec = specs.getJSONObject(i);
            JSONObject price = new JSONObject(true);
            price.put("id", i + 1);
            price.put("ladder", i);
            price.put("measureCount", spec.getIntValue("measureCount"));
            price.put("measureUnit", spec.getIntValue("measureUnit"));
            price.put("measureName", nameById(server.data().getJSONArray("measures"), spec.getString("measureUnit")));
            price.put("measureUnitDesc", spec.getString("measureUnitDesc") != null ? spec.getString("measureUnitDesc")
                    : spec.getString("measureCount"));
            price.put("price", spec.getDoubleValue("price"));
            lowest = Math.min(lowest, spec.getDoubleValue("price"));
            prices.add(price);
        }
        StringBuilder imgs = new StringBuilder();
        for (Request.Upload upload : req.files.values()) {
            if (imgs.length() > 0) {
                imgs.append(",");
            }
            imgs.append("files/").append(store.saveFile(upload.fileName, upload.bytes));
        }
        JSONObject g = new JSONObject(true);
        g.put("shopId", shop.getIntValue("id"));
        g.put("userId", req.userId());
        g.put("typeId", type.getIntValue("id"));
        g.put("goodsName", req.param("goodsName"));
        g.put("goodsImg", imgs.toString());
        g.put("price", lowest);
        g.put("prices", prices);
        g.put("measureCount", prices.get(0).getIntValue("measureCount"));
        g.put("goodsDealt", 0);
        g.put("transactionType", req.intParam("transactionType", 0));
        g.put("deleted", 0);
        for (String key : new String[]{"goodsProvince", "goodsCity", "goodsArea", "goodsUserRole", "freightFee",
                "goodsDes", "goodsAttribute", "goodsBooking", "goodsStatus", "business", "negotiation", "videoUrl"}) {
            g.put(key, req.param(key));
        }
        if (req.param("latitude") != null && req.param("longitude") != null) {
            g.put("latitude", req.doubleParam("latitude", 0));
            g.put("longitude", req.doubleParam("longitude", 0));
        }
        store.add(Store.GOODS, g);
        return Reply.ok("发布成功");
    }

    /** The token user's supplies counted by "deleted" (bean.mall.SupplyCountBean). */
    private Reply supplyCount(Request req) {
        JSONObject shop = store.first(Store.SHOPS, "userId", req.userId());
        int shopId = shop == null ? -1 : shop.getIntValue("id");
        JSONObject out = new JSONObject(true);
        String[] names = {"onsell", "pulloff", "pending", "refuse"};
        for (int i = 0; i < names.length; i++) {
            int deleted = i;
            out.put(names[i], store.count(Store.GOODS, g -> Store.same(g.get("shopId"), shopId)
                    && g.getIntValue("deleted") == deleted));
        }
        return Reply.ok(out);
    }

    /** The seller takes a supply of the own shop off sale: it moves to 已下架 ("deleted" 1). */
    private Reply pullOffSupply(Request req) {
        JSONObject g = store.get(Store.GOODS, req.intParam("goodId", 0));
        JSONObject shop = store.first(Store.SHOPS, "userId", req.userId());
        if (g == null || shop == null || !Store.same(g.get("shopId"), shop.get("id"))) {
            return Reply.fail(400, "货品不存在");
        }
        store.update(Store.GOODS, g.getIntValue("id"), java.util.Collections.singletonMap("deleted", 1));
        return Reply.ok("下架成功");
    }

    /** A page of the shop's supplies of one tab ("type" = "deleted"), newest first (bean.mall.GoodListBean). */
    private Reply shopGoods(Request req) {
        String shopId = req.param("shopId");
        int type = req.intParam("type", 0);
        List<JSONObject> found = store.find(Store.GOODS, g -> Store.same(g.get("shopId"), shopId)
                && g.getIntValue("deleted") == type);
        return goodsPage(req, found);
    }

    /** The seller's supplies of one tab ("type" = "deleted") whose name holds the keyword, newest first (bean.mall.GoodListBean). */
    private Reply searchOwnGoods(Request req) {
        JSONObject shop = store.first(Store.SHOPS, "userId", req.userId());
        String keyword = req.param("keyword") == null ? "" : req.param("keyword");
        int type = req.intParam("type", 0);
        List<JSONObject> found = store.find(Store.GOODS, g -> shop != null && Store.same(g.get("shopId"), shop.get("id"))
                && g.getIntValue("deleted") == type && g.getString("goodsName").contains(keyword));
        return goodsPage(req, found);
    }

    /** A supply of the token user's shop, by the id under key; null when it is not the user's. */
    private JSONObject ownSupply(Request req, String key) {
        JSONObject g = store.get(Store.GOODS, req.intParam(key, 0));
        JSONObject shop = store.first(Store.SHOPS, "userId", req.userId());
        return g == null || shop == null || !Store.same(g.get("shopId"), shop.get("id")) ? null : g;
    }

    /** The seller refreshes a supply on sale: its "modified" time becomes now. */
    private Reply refreshSupply(Request req) {
        JSONObject g = ownSupply(req, "goodsId");
        if (g == null || g.getIntValue("deleted") != 0) {
            return Reply.fail(400, "货品不存在");
        }
        store.update(Store.GOODS, g.getIntValue("id"), java.util.Collections.singletonMap("modified", store.now()));
        return Reply.ok("刷新成功");
    }

    /** The seller deletes a supply that is not on sale. */
    private Reply deleteSupply(Request req) {
        JSONObject g = ownSupply(req, "goodId");
        if (g == null || g.getIntValue("deleted") == 0) {
            return Reply.fail(400, "货品不存在");
        }
        store.remove(Store.GOODS, g.getIntValue("id"));
        return Reply.ok("删除成功");
    }

    /** The seller puts a supply of the tab "deleted" = from (2 待上架, 1 已下架) on sale ("deleted" 0). */
    private Reply putOnSale(Request req, int from) {
        JSONObject g = ownSupply(req, "goodsId");
        if (g == null || g.getIntValue("deleted") != from) {
            return Reply.fail(400, "货品不存在");
        }
        store.update(Store.GOODS, g.getIntValue("id"), java.util.Collections.singletonMap("deleted", 0));
        return Reply.ok("上架成功");
    }

    /**
     * A page of the purchases the token user has quoted on or viewed (the records: MineHandler.QUOTES or PURCHASE_VIEWS), latest first
     * (bean.main.purchase.PurchaseListBean): "purchaseId" for the details, "id" the buyer for the chat.
     */
    private Reply purchasesOf(Request req, String records) {
        List<JSONObject> purchases = new ArrayList<>();
        List<JSONObject> quotes = store.find(records, q -> q.getIntValue("userId") == req.userId());
        java.util.Collections.reverse(quotes);
        for (JSONObject q : quotes) {
            JSONObject p = store.get(HomeHandler.PURCHASES, q.getIntValue("purchaseId"));
            if (p != null && !purchases.contains(p)) {
                purchases.add(p);
            }
        }
        JSONArray types = server.data().getJSONArray("categories");
        int size = Math.max(1, req.intParam("pageSize", 10));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject p : HomeHandler.page(purchases, req.intParam("pageNum", 1), size)) {
            JSONObject type = findType(types, p.getString("purchaseVariety") != null ? p.getString("purchaseVariety") : p.getString("purchaseType"));
            JSONObject buyer = store.get(Store.USERS, p.getIntValue("userId"));
            JSONObject out = new JSONObject(true);
            out.put("id", p.getIntValue("userId"));
            out.put("purchaseId", p.getIntValue("id"));
            out.put("purchaseName", type == null ? null : type.getString("typeName"));
            out.put("name", buyer == null ? null : buyer.getString("name"));
            for (String key : new String[]{"purchaseType", "measureCount", "frequency", "purchaseProvince", "purchaseCity",
                    "purchaseArea", "purchaseUserRole"}) {
                out.put(key, p.get(key));
            }
            out.put("measureUnit", nameById(server.data().getJSONArray("measures"), p.getString("measureUnit")));
            out.put("created", p.getString("createTime"));
            JSONObject to = store.get("addresses", p.getIntValue("toAddressId"));
            for (String key : new String[]{"province", "city", "area"}) {
                out.put(key, to == null ? null : to.getString(key));
            }
            list.add(out);
        }
        return Reply.page(list, (purchases.size() + size - 1) / size);
    }

    /** A page of supplies, newest first, as bean.mall.GoodListBean rows. */
    private Reply goodsPage(Request req, List<JSONObject> found) {
        found.sort((a, b) -> b.getIntValue("id") - a.getIntValue("id"));
        int size = Math.max(1, req.intParam("pageSize", 15));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject g : HomeHandler.page(found, req.intParam("pageNum", 1), size)) {
            JSONObject goods = new JSONObject(true);
            for (String key : new String[]{"id", "goodsName", "price", "prices", "goodsDealt", "measureCount",
                    "transactionType", "deleted"}) {
                goods.put(key, g.get(key));
            }
            StringBuilder imgs = new StringBuilder();
            for (String img : g.getString("goodsImg").split(",")) {
                if (imgs.length() > 0) {
                    imgs.append(",");
                }
                imgs.append(req.url(img));
            }
            goods.put("goodsImg", imgs.toString());
            JSONObject item = new JSONObject(true);
            item.put("goods", goods);
            item.put("price", g.getDoubleValue("price"));
            item.put("reasons", g.getString("reasons"));
            list.add(item);
        }
        return Reply.page(list, (found.size() + size - 1) / size);
    }

    private static String nameById(JSONArray list, String id) {
        for (int i = 0; list != null && i < list.size(); i++) {
            if (Store.same(list.getJSONObject(i).get("id"), id)) {
                return list.getJSONObject(i).getString("measureName");
            }
        }
        return null;
    }

    // ----- freight templates -----

    private static final String[] FREIGHT_FIELDS = {"title", "reachable", "reachableCode", "shippingMethod", "shippingArea",
            "shippingAreaCode", "haveConsult", "consultArea", "consultAreaCode", "pricingMethod", "area", "areaCode"};
    private static final String[] RULE_FIELDS = {"defaultQty", "defaultFee", "overQty", "overFee", "conditionStatus", "conditions"};

    /** putAddYfmbData makes a template of the user's shop; putEditYfmbData (with "id") changes one. */
    private Reply saveFreight(Request req) {
        JSONObject shop = store.first(Store.SHOPS, "userId", req.userId());
        if (shop == null) {
            return Reply.fail(400, "请先进行相关认证");
        }
        JSONObject old = null;
        if (req.endpoint.equals("putEditYfmbData")) {
            old = store.get(FREIGHTS, req.intParam("id", 0));
            if (old == null || !Store.same(old.get("shopId"), shop.get("id"))) {
                return Reply.fail(400, "模板不存在");
            }
        }
        if (req.param("title") == null) {
            return Reply.fail(400, "请输入模板名称");
        }
        JSONObject t = new JSONObject(true);
        for (String key : FREIGHT_FIELDS) {
            t.put(key, req.param(key));
        }
        JSONObject rule = new JSONObject(true);
        for (String key : RULE_FIELDS) {
            rule.put(key, req.param(key));
        }
        List<JSONObject> rules = new ArrayList<>();
        rules.add(rule);
        t.put("freightRules", rules);
        if (old != null) {
            store.update(FREIGHTS, old.getIntValue("id"), t);
            return Reply.ok("修改成功");
        }
        t.put("shopId", shop.getIntValue("id"));
        store.add(FREIGHTS, t);
        return Reply.ok("添加成功");
    }

    /** A page of the user's shop's templates, newest first, as a plain list. */
    private Reply freights(Request req) {
        JSONObject shop = store.first(Store.SHOPS, "userId", req.userId());
        Object shopId = shop == null ? -1 : shop.get("id");
        List<JSONObject> found = store.find(FREIGHTS, t -> Store.same(t.get("shopId"), shopId));
        found.sort((a, b) -> b.getIntValue("id") - a.getIntValue("id"));
        int size = Math.max(1, req.intParam("pageSize", 10));
        // YfmbP reads a plain list (no page count).
        return Reply.ok(HomeHandler.page(found, req.intParam("pageNum", 1), size));
    }

    private Reply deleteFreight(Request req) {
        JSONObject shop = store.first(Store.SHOPS, "userId", req.userId());
        JSONObject t = store.get(FREIGHTS, req.intParam("freighTempletId", 0));
        if (t == null || shop == null || !Store.same(t.get("shopId"), shop.get("id"))) {
            return Reply.fail(400, "模板不存在");
        }
        store.remove(FREIGHTS, t.getIntValue("id"));
        return Reply.ok("删除成功");
    }

    /** The supplies whose freight ("freightFee", the template id they were published with) is the template. */
    private Reply freightGoods(Request req) {
        String id = req.param("freighTempletId");
        JSONObject shop = store.first(Store.SHOPS, "userId", req.userId());
        Object shopId = shop == null ? -1 : shop.get("id");
        List<JSONObject> found = store.find(Store.GOODS, g -> Store.same(g.get("shopId"), shopId)
                && Store.same(g.get("freightFee"), id));
        int size = Math.max(1, req.intParam("pageSize", 10));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject g : HomeHandler.page(found, req.intParam("pageNum", 1), size)) {
            JSONObject goods = new JSONObject(true);
            for (String key : new String[]{"id", "goodsName", "price", "prices", "goodsDealt", "measureCount"}) {
                goods.put(key, g.get(key));
            }
            goods.put("goodsImg", req.url(g.getString("goodsImg").split(",")[0]));
            JSONObject item = new JSONObject(true);
            item.put("goods", goods);
            item.put("price", g.getDoubleValue("price"));
            list.add(item);
        }
        return Reply.ok(list);
    }

    // ----- orders -----

    /**
     * One unpaid order (status 0) per shop of createOrderReq (JSON of bean.home.OrderParamsBean),
     * priced from the goods' specs, less the shop's coupons (couponIds) and the platform coupon
     * (platformCouponsId) when it is that shop's; the orders of one call share a groupId. The reply
     * lists each order's groupId and shouldPay (bean.home.CreateOrderBean); paying is left to the pay host.
     */
    private Reply createOrders(Request req) {
        JSONArray shops;
        try {
            shops = JSON.parseArray(req.param("createOrderReq"));
        } catch (RuntimeException e) {
            shops = null;
        }
        if (shops == null || shops.isEmpty()) {
            return Reply.fail(400, "请选择下单商品");
        }
        List<JSONObject> created = new ArrayList<>();
        List<JSONObject> uses = new ArrayList<>();
        String groupId = "G" + System.currentTimeMillis() + req.userId();
        for (int i = 0; i < shops.size(); i++) {
            JSONObject shopReq = shops.getJSONObject(i);
            JSONObject address = store.get("addresses", shopReq.getIntValue("userAddressId"));
            if (address == null || !Store.same(address.get("userId"), req.userId())) {
                return Reply.fail(400, "请选择收货地址");
            }
            JSONArray goodsReq = shopReq.getJSONArray("goodsReqList");
            if (goodsReq == null || goodsReq.isEmpty()) {
                return Reply.fail(400, "请选择下单商品");
            }
            List<JSONObject> lines = new ArrayList<>();
            double total = 0;
            for (int j = 0; j < goodsReq.size(); j++) {
                JSONObject line = goodsReq.getJSONObject(j);
                JSONObject g = store.get(Store.GOODS, line.getIntValue("goodsId"));
                int amount = line.getIntValue("goodsAmount");
                if (g == null || g.getIntValue("deleted") != 0) {
                    return Reply.fail(400, "商品已下架");
                }
                if (amount <= 0) {
                    return Reply.fail(400, "请输入购买数量");
                }
                JSONObject spec = null;
                JSONArray prices = g.getJSONArray("prices");
                for (int k = 0; prices != null && k < prices.size(); k++) {
                    if (Store.same(prices.getJSONObject(k).get("id"), line.get("goodsSpecId"))) {
                        spec = prices.getJSONObject(k);
                    }
                }
                double price = spec != null ? spec.getDoubleValue("price") : g.getDoubleValue("price");
                JSONObject out = new JSONObject(true);
                out.put("id", j + 1);
                out.put("goodsId", g.getIntValue("id"));
                out.put("goodsName", g.getString("goodsName"));
                out.put("goodsImg", g.getString("goodsImg").split(",")[0]);
                out.put("goodsPrice", price);
                out.put("goodsSpec", spec == null ? null : spec.getString("measureUnitDesc"));
                out.put("amount", amount);
                lines.add(out);
                total += price * amount;
            }
            double fare = parse(shopReq.getString("fareAmount"));
            double other = parse(shopReq.getString("otherAmount"));
            JSONObject order = new JSONObject(true);
            order.put("shopId", shopReq.getIntValue("shopId"));
            order.put("userId", req.userId());
            order.put("groupId", groupId);
            order.put("orderCode", "D" + System.currentTimeMillis() + i);
            order.put("status", 0);
            order.put("paid", false);
            order.put("goodsTotalAmount", total);
            order.put("fareAmount", fare);
            order.put("otherAmount", other);
            order.put("couponAmount", couponDiscount(shopReq.getString("couponIds"), order, req, uses));
            order.put("platformCouponDiscount", couponDiscount(req.param("platformCouponsId"), order, req, uses));
            double amount = Math.max(0, total + fare + other - order.getDoubleValue("couponAmount") - order.getDoubleValue("platformCouponDiscount"));
            order.put("amount", amount);
            order.put("shouldPay", String.format("%.2f", amount));
            order.put("remark", shopReq.getString("remark"));
            order.put("description", shopReq.getString("description"));
            order.put("address", address.clone());
            order.put("orderGoodsList", lines);
            created.add(order);
        }
        List<JSONObject> reply = new ArrayList<>();
        for (JSONObject order : created) {
            store.add(Store.ORDERS, order);
            JSONObject out = new JSONObject(true);
            out.put("groupId", order.getString("groupId"));
            out.put("shouldPay", order.getString("shouldPay"));
            reply.add(out);
        }
        for (JSONObject use : uses) {
            store.add(COUPON_USES, use);
        }
        return Reply.ok(reply);
    }

    /** The discount of the listed coupons ("5,8") of the order's shop; a use of each goes to uses. */
    private double couponDiscount(String ids, JSONObject order, Request req, List<JSONObject> uses) {
        double off = 0;
        for (String id : String.valueOf(ids).split(",")) {
            JSONObject c = store.get(COUPONS, (int) parse(id.trim()));
            if (c != null && Store.same(c.get("shopId"), order.get("shopId"))) {
                off += c.getDoubleValue("discount");
                JSONObject use = new JSONObject(true);
                use.put("couponId", c.getIntValue("id"));
                use.put("shopId", c.getIntValue("shopId"));
                use.put("userId", req.userId());
                use.put("orderCode", order.getString("orderCode"));
                use.put("remark", "使用了");
                uses.add(use);
            }
        }
        return off;
    }

    /** The token user's default address (bean.mine.AddressBean, the "addresses" MineHandler keeps). */
    private Reply defaultAddress(Request req) {
        for (JSONObject a : store.find("addresses", a -> Store.same(a.get("userId"), req.userId()))) {
            if (a.getIntValue("isDefault") == 1) {
                return Reply.ok(a);
            }
        }
        return Reply.fail(400, "暂无默认地址");
    }

    private static double parse(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The token user's orders as buyer (queryType 1) or as seller of the own shop (2), of one status. */
    private List<JSONObject> findOrders(Request req) {
        boolean seller = "2".equals(req.param("queryType"));
        JSONObject shop = store.first(Store.SHOPS, "userId", req.userId());
        int shopId = shop == null ? -1 : shop.getIntValue("id");
        // Tab codes: 11 待修改 = the unpaid orders whose price the seller may still change; 12 / 18
        // 售后 = orders under appeal.
        String asked = req.param("status");
        boolean afterSale = "12".equals(asked) || "18".equals(asked);
        String status = "11".equals(asked) ? "0" : afterSale ? null : asked;
        String code = req.param("orderCode");
        List<JSONObject> found = store.find(Store.ORDERS, o -> (seller ? Store.same(o.get("shopId"), shopId)
                : Store.same(o.get("userId"), req.userId()))
                && (status == null || Store.same(o.get("status"), status))
                && (!afterSale || o.getBooleanValue("appealed"))
                && (code == null || Store.same(o.get("orderCode"), code)));
        found.sort((a, b) -> b.getIntValue("id") - a.getIntValue("id"));
        return found;
    }

    /** A page of the orders (bean.mall.OrderListBean), newest first. */
    private Reply orders(Request req) {
        List<JSONObject> found = findOrders(req);
        int size = Math.max(1, req.intParam("pageItemSize", 10));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject o : HomeHandler.page(found, req.intParam("currentPage", 1), size)) {
            list.add(orderOut(req, o));
        }
        return Reply.page(list, (found.size() + size - 1) / size);
    }

    /** How many orders match, as bean.mall.OrderListBean's orderNum. */
    private Reply orderCount(Request req) {
        JSONObject out = new JSONObject(true);
        out.put("orderNum", findOrders(req).size());
        return Reply.ok(out);
    }

    /** One order of the token user, as buyer or seller (bean.mall.OrderDetailBean). */
    private Reply orderDetail(Request req) {
        JSONObject o = store.get(Store.ORDERS, req.intParam("orderId", req.intParam("id", 0)));
        JSONObject shop = o == null ? null : store.get(Store.SHOPS, o.getIntValue("shopId"));
        if (o == null || !(Store.same(o.get("userId"), req.userId()) || shop != null && Store.same(shop.get("userId"), req.userId()))) {
            return Reply.fail(400, "订单不存在");
        }
        JSONObject out = orderOut(req, o);
        for (String key : new String[]{"goodsTotalAmount", "fareAmount", "otherAmount", "address", "description",
                "deliveryModel", "deliveryCompany", "deliveryCode", "deliveryPhone", "deliveryCar", "deliveryImages"}) {
            out.put(key, o.get(key));
        }
        out.put("discount", o.getDoubleValue("discount"));
        out.put("couponAmount", o.getDoubleValue("couponAmount"));
        out.put("platformCouponDiscount", o.getDoubleValue("platformCouponDiscount"));
        if (shop != null) {
            JSONObject owner = store.get(Store.USERS, shop.getIntValue("userId"));
            out.put("shopPhone", owner == null ? null : owner.getString("phone"));
        }
        return Reply.ok(out);
    }

    /**
     * The seller ships a paid order (status 2 待发货 → 1 待收货): by express (deliveryModel 0:
     * company and tracking number) or by freight (1: company / driver, phone and plate).
     */
    private Reply deliver(Request req) {
        JSONObject o = store.get(Store.ORDERS, req.intParam("orderId", 0));
        JSONObject shop = store.first(Store.SHOPS, "userId", req.userId());
        if (o == null || shop == null || !Store.same(o.get("shopId"), shop.get("id"))) {
            return Reply.fail(400, "订单不存在");
        }
        if (o.getIntValue("status") != 2) {
            return Reply.fail(400, "该订单不是待发货状态");
        }
        String model = req.param("deliveryModel");
        if (req.param("deliveryCompany") == null) {
            return Reply.fail(400, "请选择快递公司");
        }
        if ("0".equals(model) ? req.param("deliveryCode") == null
                : !"1".equals(model) || req.param("deliveryPhone") == null || req.param("deliveryCar") == null) {
            return Reply.fail(400, "请填写完整的发货信息");
        }
        Map<String, Object> changes = new HashMap<>();
        for (String key : new String[]{"deliveryModel", "deliveryCompany", "deliveryCode", "deliveryPhone", "deliveryCar", "deliveryImages"}) {
            changes.put(key, req.param(key));
        }
        changes.put("status", 1);
        changes.put("deliveryTime", store.now());
        store.update(Store.ORDERS, o.getIntValue("id"), changes);
        return Reply.ok("发货成功");
    }

    /**
     * The seller changes the price of an unpaid order of the own shop (status 0): its discount,
     * fareAmount and otherAmount are kept (a key not sent keeps its amount), and shouldPay is the goods
     * total plus freight and other costs, less the discount and the coupons, not below 0.
     */
    private Reply changeOrder(Request req) {
        JSONObject o = store.get(Store.ORDERS, req.intParam("orderId", 0));
        JSONObject shop = store.first(Store.SHOPS, "userId", req.userId());
        if (o == null || shop == null || !Store.same(o.get("shopId"), shop.get("id"))) {
            return Reply.fail(400, "订单不存在");
        }
        if (o.getIntValue("status") != 0) {
            return Reply.fail(400, "该订单已付款，不能修改");
        }
        Map<String, Object> changes = new HashMap<>();
        for (String key : new String[]{"discount", "fareAmount", "otherAmount"}) {
            changes.put(key, req.param(key) == null ? o.getDoubleValue(key) : parse(req.param(key)));
        }
        double amount = Math.max(0, o.getDoubleValue("goodsTotalAmount") + (double) changes.get("fareAmount")
                + (double) changes.get("otherAmount") - (double) changes.get("discount")
                - o.getDoubleValue("couponAmount") - o.getDoubleValue("platformCouponDiscount"));
        changes.put("amount", amount);
        changes.put("shouldPay", String.format("%.2f", amount));
        store.update(Store.ORDERS, o.getIntValue("id"), changes);
        return Reply.ok("订单修改成功");
    }

    /** The seller's remark on an order of the own shop. */
    private Reply remarkOrder(Request req) {
        JSONObject o = store.get(Store.ORDERS, req.intParam("orderId", 0));
        JSONObject shop = store.first(Store.SHOPS, "userId", req.userId());
        if (o == null || shop == null || !Store.same(o.get("shopId"), shop.get("id"))) {
            return Reply.fail(400, "订单不存在");
        }
        if (req.param("remark") == null) {
            return Reply.fail(400, "内容不能为空");
        }
        store.update(Store.ORDERS, o.getIntValue("id"), java.util.Collections.singletonMap("remark", req.param("remark")));
        return Reply.ok("备注成功");
    }

    private JSONObject orderOut(Request req, JSONObject o) {
        JSONObject out = new JSONObject(true);
        for (String key : new String[]{"id", "shopId", "groupId", "orderCode", "status", "createTime", "shouldPay", "remark"}) {
            out.put(key, o.get(key));
        }
        JSONArray lines = new JSONArray();
        int num = 0;
        for (Object item : o.getJSONArray("orderGoodsList")) {
            JSONObject line = (JSONObject) ((JSONObject) item).clone();
            line.put("goodsImg", req.url(line.getString("goodsImg")));
            num += line.getIntValue("amount");
            lines.add(line);
        }
        out.put("orderNum", num);
        out.put("orderGoodsList", lines);
        JSONObject shop = store.get(Store.SHOPS, o.getIntValue("shopId"));
        JSONObject info = new JSONObject(true);
        info.put("id", o.getIntValue("shopId"));
        info.put("shopName", shop == null ? null : shop.getString("shopName"));
        out.put("shopInfo", info);
        return out;
    }

    /**
     * The token user's shop (bean.mall.ShopMainBean): its card with counts over the records of the
     * shop (fans and attention: the user's follows), and today's figures. A user without a shop gets
     * a card of the user's own counts only, with no shopId.
     */
    private Reply shopMain(Request req) {
        JSONObject data = new JSONObject(true);
        JSONObject shop = store.first(Store.SHOPS, "userId", req.userId());
        int shopId = shop == null ? 0 : shop.getIntValue("id");
        JSONObject card = new JSONObject(true);
        // 我的 shows these beside the lists of getMyFansData and getMyFollowData.
        card.put("fans", store.count(VideoHandler.USER_FOLLOWS, r -> r.getIntValue("followId") == req.userId()));
        card.put("attention", store.count(VideoHandler.USER_FOLLOWS, r -> r.getIntValue("userId") == req.userId()));
        card.put("liked", store.count(Store.LIKES, r -> shop != null && Store.same(r.get("shopId"), shopId)));
        data.put("shopCard", card);
        if (shop == null) {
            return Reply.ok(data);
        }
        String today = store.now().substring(0, 10);

        card.put("shopId", shopId);
        card.put("shopName", shop.getString("shopName"));
        card.put("shopImage", req.url(shop.getString("shopImage")));
        card.put("banner", req.url(shop.getString("banner")));
        card.put("mainBusiness", shop.getString("mainBusiness"));
        card.put("address", shop.getString("address"));
        card.put("goodsNumber", store.count(Store.GOODS, r -> Store.same(r.get("shopId"), shopId)));
        card.put("browerNumber", store.count(Store.BROWSE_RECORDS, r -> Store.same(r.get("shopId"), shopId)));
        card.put("contactNumber", store.count(Store.CALL_RECORDS, r -> Store.same(r.get("shopId"), shopId)));
        card.put("amount", paidAmount(shopId, null));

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

    // ----- buyer order actions, evaluate, appeal, coupons, margin -----

    /** Evaluations of orders: "orderId", "shopId", "userId", "content", "rating", "images", "label", "goodsIds". */
    public static final String EVALUATIONS = "evaluations";
    /** Refund appeals of orders: "orderId", "userId", "appealReason", "appealDescription", "images", "isFirst". */
    public static final String APPEALS = "appeals";
    /** Shop coupons (bean.main.CouponListBean) of "shopId". */
    public static final String COUPONS = "coupons";
    /** Uses of a coupon in an order: "couponId", "shopId", "userId", "orderCode", "remark" (bean.mall.CouponUseBean). */
    public static final String COUPON_USES = "couponUses";
    /** Margin orders ("type" 1 paid in, 2 paid back) of "userId"; a pay-in counts once "paid" is true. */
    public static final String MARGINS = "margins";

    /** Order status after the buyer cancels an unpaid order (no list tab shows it). */
    private static final int ORDER_CANCELLED = 4;
    /** Refund reasons offered by getReasonListData. */
    private static final String[] APPEAL_REASONS = {"货物与描述不符", "货物质量问题", "少发/漏发", "卖家未按约定时间发货", "其他"};
    /** Margin a shop pays in by the user's authenType (1 small business, 2 enterprise, 3 individual business). */
    private static final double[] MARGIN_MONEY = {0, 1000, 5000, 2000};
    /** Handling fee kept when the margin is paid back. */
    private static final double MARGIN_FEE = 0;

    private void registerOrderActionsCouponsMargin() {
        server.register("putCancelOrderData", true, this::cancelOrder);
        server.register("putReminderOrderData", true, this::remindOrder);
        server.register("putReceiptOrderData", true, this::receiveOrder);
        server.register("getLogisticsData", true, this::logistics);
        server.register("putEvaluateOrderData", true, this::evaluateOrder);
        server.register("getReasonListData", false, this::appealReasons);
        server.register("putAppealOrderData", true, this::appealOrder);
        server.register("getShopCouponList", true, this::shopCoupons);
        server.register("getCouponCountData", true, this::couponCount);
        server.register("putAddCouponData", true, this::addCoupon);
        server.register("putDelCouponData", true, this::deleteCoupons);
        server.register("getCouponUseInfo", true, this::couponUses);
        server.register("getMarginStateData", true, this::marginState);
        server.register("getMarginMoneyData", true, req -> Reply.ok(money(marginMoney(req))));
        server.register("getMarginBalanceData", true, req -> Reply.ok(money(marginBalance(req.userId()))));
        server.register("putAddMarginData", true, this::addMargin);
        server.register("getMarginYemxList", true, this::marginRecords);
        server.register("getBzjjntsData", true, this::marginDays);
        server.register("getBzjshfyData", true, req -> Reply.ok(money(MARGIN_FEE)));
        server.register("putBackMarginData", true, this::backMargin);
    }

    /** The token user's own order as buyer, by "id" or by "orderCode". */
    private JSONObject buyerOrder(Request req) {
        JSONObject o = req.param("orderCode") != null ? store.first(Store.ORDERS, "orderCode", req.param("orderCode"))
                : store.get(Store.ORDERS, req.intParam("id", req.intParam("orderId", 0)));
        return o != null && Store.same(o.get("userId"), req.userId()) ? o : null;
    }

    private Reply setStatus(JSONObject o, int from, int to, String wrong, String done, String timeKey) {
        if (o == null) {
            return Reply.fail(400, "订单不存在");
        }
        if (o.getIntValue("status") != from) {
            return Reply.fail(400, wrong);
        }
        Map<String, Object> changes = new HashMap<>();
        changes.put("status", to);
        changes.put(timeKey, store.now());
        store.update(Store.ORDERS, o.getIntValue("id"), changes);
        return Reply.ok(done);
    }

    /** The buyer cancels an unpaid order (status 0). */
    private Reply cancelOrder(Request req) {
        return setStatus(buyerOrder(req), 0, ORDER_CANCELLED, "该订单不能取消", "取消成功", "cancelTime");
    }

    /** The buyer urges the seller to ship a paid order (status 2); the reminders are counted. */
    private Reply remindOrder(Request req) {
        JSONObject o = buyerOrder(req);
        if (o == null) {
            return Reply.fail(400, "订单不存在");
        }
        if (o.getIntValue("status") != 2) {
            return Reply.fail(400, "该订单不是待发货状态");
        }
        Map<String, Object> changes = new HashMap<>();
        changes.put("reminders", o.getIntValue("reminders") + 1);
        changes.put("remindTime", store.now());
        store.update(Store.ORDERS, o.getIntValue("id"), changes);
        return Reply.ok("催单成功");
    }

    /** The buyer confirms receipt of a shipped order (status 1 → 5 待评价). */
    private Reply receiveOrder(Request req) {
        return setStatus(buyerOrder(req), 1, 5, "该订单不是待收货状态", "签收成功", "receiptTime");
    }

    /** The tracking of an express shipment ("no" = deliveryCode) of the user's latest order with it, newest step first. */
    private Reply logistics(Request req) {
        int shopId = ownShopId(req);
        List<JSONObject> found = store.find(Store.ORDERS, r -> Store.same(r.get("deliveryCode"), req.param("no"))
                && (Store.same(r.get("userId"), req.userId()) || Store.same(r.get("shopId"), shopId)));
        if (found.isEmpty()) {
            return Reply.fail(400, "暂无物流信息");
        }
        JSONObject o = found.get(found.size() - 1);
        List<JSONObject> steps = new ArrayList<>();
        if (o.getString("receiptTime") != null) {
            steps.add(step(o.getString("receiptTime"), "已签收"));
        }
        steps.add(step(o.getString("deliveryTime"), o.getString("deliveryCompany") + "已揽收，运单号" + o.getString("deliveryCode")));
        JSONObject result = new JSONObject(true);
        result.put("list", steps);
        JSONObject out = new JSONObject(true);
        out.put("result", result);
        return Reply.ok(out);
    }

    private static JSONObject step(String time, String status) {
        JSONObject s = new JSONObject(true);
        s.put("time", time);
        s.put("status", status);
        return s;
    }

    /**
     * The buyer evaluates a received order (status 5): a first evaluation (isAppend 0) needs a
     * rating 1-5, a follow-up one (pid of the first) does not. Both need content. The shop's owner
     * replies to a first evaluation of its order (pid of it), once.
     */
    private Reply evaluateOrder(Request req) {
        JSONObject o = buyerOrder(req);
        JSONObject evaluated = store.get(EVALUATIONS, req.intParam("pid", 0));
        JSONObject shop = store.first(Store.SHOPS, "userId", req.userId());
        if (o == null && evaluated != null && evaluated.getIntValue("pid") == 0 && shop != null
                && Store.same(evaluated.get("shopId"), shop.get("id")) && evaluated.getIntValue("orderId") == req.intParam("orderId", 0)) {
            if (req.param("content") == null) {
                return Reply.fail(400, "评价内容不能为空");
            }
            if (store.count(EVALUATIONS, r -> r.getIntValue("pid") == evaluated.getIntValue("id") && r.getIntValue("userId") == req.userId()) > 0) {
                return Reply.fail(400, "该评价已回复");
            }
            JSONObject reply = new JSONObject(true);
            reply.put("orderId", evaluated.getIntValue("orderId"));
            reply.put("shopId", evaluated.getIntValue("shopId"));
            reply.put("userId", req.userId());
            reply.put("pid", evaluated.getIntValue("id"));
            reply.put("content", req.param("content"));
            reply.put("images", req.param("images"));
            store.add(EVALUATIONS, reply);
            return Reply.ok("评价成功");
        }
        if (o == null) {
            return Reply.fail(400, "订单不存在");
        }
        if (o.getIntValue("status") != 5) {
            return Reply.fail(400, "该订单不能评价");
        }
        if (req.param("content") == null) {
            return Reply.fail(400, "评价内容不能为空");
        }
        boolean first = "0".equals(req.param("isAppend"));
        int rating = req.intParam("rating", 0);
        if (first && (rating < 1 || rating > 5)) {
            return Reply.fail(400, "请对订单进行评价");
        }
        if (first && o.getBooleanValue("evaluated")) {
            return Reply.fail(400, "该订单已评价");
        }
        JSONObject e = new JSONObject(true);
        e.put("orderId", o.getIntValue("id"));
        e.put("shopId", o.getIntValue("shopId"));
        e.put("userId", req.userId());
        e.put("pid", req.intParam("pid", 0));
        e.put("content", req.param("content"));
        e.put("rating", first ? rating : null);
        e.put("images", req.param("images"));
        e.put("label", req.param("label"));
        e.put("goodsIds", req.param("goodIds"));
        e.put("orderGoodsIds", req.param("orderGoodsIds"));
        store.add(EVALUATIONS, e);
        Map<String, Object> changes = new HashMap<>();
        changes.put("evaluated", true);
        store.update(Store.ORDERS, o.getIntValue("id"), changes);
        return Reply.ok("评价成功");
    }

    /** A page of the refund reasons (bean.main.NameValueBean). */
    private Reply appealReasons(Request req) {
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < APPEAL_REASONS.length; i++) {
            JSONObject r = new JSONObject(true);
            r.put("id", i + 1);
            r.put("name", APPEAL_REASONS[i]);
            list.add(r);
        }
        return Reply.ok(HomeHandler.page(list, req.intParam("pageNum", 1), Math.max(1, req.intParam("pageSize", 10))));
    }

    /**
     * The buyer appeals (asks a refund for) a paid order (待发货, 待收货 or 待评价); the order then
     * shows in the 售后 tabs ("appealed").
     */
    private Reply appealOrder(Request req) {
        JSONObject o = buyerOrder(req);
        if (o == null) {
            return Reply.fail(400, "订单不存在");
        }
        int status = o.getIntValue("status");
        if (status != 2 && status != 1 && status != 5) {
            return Reply.fail(400, "该订单不能申请退款");
        }
        int reason = req.intParam("appealReason", 0);
        if (reason < 1 || reason > APPEAL_REASONS.length) {
            return Reply.fail(400, "请选择退款原因");
        }
        if (req.param("appealDescription") == null) {
            return Reply.fail(400, "描述内容不能为空");
        }
        if (o.getBooleanValue("appealed") && !"0".equals(req.param("isFirst"))) {
            return Reply.fail(400, "该订单已申请退款");
        }
        JSONObject a = new JSONObject(true);
        a.put("orderId", o.getIntValue("id"));
        a.put("shopId", o.getIntValue("shopId"));
        a.put("userId", req.userId());
        a.put("appealType", req.intParam("appealType", reason));
        a.put("appealReason", APPEAL_REASONS[reason - 1]);
        a.put("appealDescription", req.param("appealDescription"));
        a.put("images", req.param("images"));
        a.put("isFirst", req.param("isFirst"));
        a.put("status", 0);
        store.add(APPEALS, a);
        Map<String, Object> changes = new HashMap<>();
        changes.put("appealed", true);
        store.update(Store.ORDERS, o.getIntValue("id"), changes);
        return Reply.ok("申诉成功");
    }

    /** The coupon's status by now: 1 未开始, 2 已开始, 3 已失效. */
    private int couponStatus(JSONObject c) {
        String now = store.now();
        return now.compareTo(c.getString("endTime")) > 0 ? 3 : now.compareTo(c.getString("startTime")) < 0 ? 1 : 2;
    }

    private int ownShopId(Request req) {
        JSONObject shop = store.first(Store.SHOPS, "userId", req.userId());
        return shop == null ? -1 : shop.getIntValue("id");
    }

    /** A page of the token user's shop coupons of one status (all when status is empty). */
    private Reply shopCoupons(Request req) {
        int shopId = ownShopId(req);
        int status = req.intParam("status", 0);
        List<JSONObject> found = store.find(COUPONS, c -> Store.same(c.get("shopId"), shopId)
                && (status == 0 || couponStatus(c) == status));
        found.sort((a, b) -> b.getIntValue("id") - a.getIntValue("id"));
        int size = Math.max(1, req.intParam("pageItemSize", 10));
        return Reply.page(HomeHandler.page(found, req.intParam("currentPage", 1), size), (found.size() + size - 1) / size);
    }

    /** The shop's coupons counted by status (bean.mall.CouponCountBean). */
    private Reply couponCount(Request req) {
        String shopId = req.param("shopId");
        int[] counts = new int[4];
        for (JSONObject c : store.find(COUPONS, c -> Store.same(c.get("shopId"), shopId))) {
            counts[couponStatus(c)]++;
        }
        JSONObject out = new JSONObject(true);
        out.put("notStartCount", counts[1]);
        out.put("startedCount", counts[2]);
        out.put("invalidCount", counts[3]);
        return Reply.ok(out);
    }

    /** A coupon of the token user's shop: discount off an order of at least fullAmount, between the times. */
    private Reply addCoupon(Request req) {
        int shopId = ownShopId(req);
        if (shopId < 0) {
            return Reply.fail(400, "请先进行相关认证");
        }
        double discount = req.doubleParam("discount", -1);
        double full = req.doubleParam("fullAmount", -1);
        if (discount <= 0) {
            return Reply.fail(400, "优惠金额格式不正确");
        }
        if (full < 0) {
            return Reply.fail(400, "满金额可用格式不正确");
        }
        if (discount > full) {
            return Reply.fail(400, "优惠金额不能大于满金额可用");
        }
        String start = req.param("startTime");
        String end = req.param("endTime");
        if (start == null || end == null || start.compareTo(end) >= 0) {
            return Reply.fail(400, "结束时间须晚于开始时间");
        }
        NameValue range = null;
        for (NameValue r : COUPON_RANGES) {
            if (Store.same(r.id, req.param("useRangeId"))) {
                range = r;
            }
        }
        if (range == null) {
            return Reply.fail(400, "请选择使用范围");
        }
        JSONObject c = new JSONObject(true);
        c.put("shopId", shopId);
        c.put("type", req.intParam("type", 2));
        c.put("discount", req.param("discount"));
        c.put("fullAmount", req.param("fullAmount"));
        c.put("startTime", start);
        c.put("endTime", end);
        c.put("useIntroduction", req.param("useIntroduction"));
        c.put("goodsId", req.param("goodsId"));
        JSONObject rangeOut = new JSONObject(true);
        rangeOut.put("id", range.id);
        rangeOut.put("name", range.name);
        rangeOut.put("remark", range.name);
        c.put("useRangeEntity", rangeOut);
        store.add(COUPONS, c);
        return Reply.ok("创建成功");
    }

    private static final class NameValue {
        final int id;
        final String name;

        NameValue(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    /** Use ranges of a shop coupon (StaticDataUtil.getCouponSyfw). */
    private static final NameValue[] COUPON_RANGES = {new NameValue(1, "全场通用")};

    /** Deletes the listed coupons ("ids", comma-separated) of the token user's shop. */
    private Reply deleteCoupons(Request req) {
        int shopId = ownShopId(req);
        int removed = 0;
        for (String id : String.valueOf(req.param("ids")).split(",")) {
            JSONObject c = store.get(COUPONS, (int) parse(id.trim()));
            if (c != null && Store.same(c.get("shopId"), shopId) && store.remove(COUPONS, c.getIntValue("id"))) {
                removed++;
            }
        }
        return removed == 0 ? Reply.fail(400, "优惠券不存在") : Reply.ok("删除成功");
    }

    /** A page of the uses of one coupon of the token user's shop (bean.mall.CouponUseBean). */
    private Reply couponUses(Request req) {
        JSONObject c = store.get(COUPONS, req.intParam("couponId", 0));
        if (c == null || !Store.same(c.get("shopId"), ownShopId(req))) {
            return Reply.fail(400, "优惠券不存在");
        }
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject use : store.find(COUPON_USES, u -> Store.same(u.get("couponId"), c.get("id")))) {
            JSONObject user = store.get(Store.USERS, use.getIntValue("userId"));
            JSONObject userDo = new JSONObject(true);
            userDo.put("icon", user == null ? null : req.url(user.getString("icon")));
            userDo.put("name", user == null ? null : user.getString("name"));
            JSONObject out = new JSONObject(true);
            out.put("createTime", use.getString("createTime"));
            out.put("remark", use.getString("remark"));
            out.put("userDo", userDo);
            list.add(out);
        }
        int size = Math.max(1, req.intParam("pageItemSize", 10));
        return Reply.page(HomeHandler.page(list, req.intParam("currentPage", 1), size), (list.size() + size - 1) / size);
    }

    private static String money(double value) {
        return String.format("%.2f", value);
    }

    private double marginMoney(Request req) {
        int type = req.user.getIntValue("type");
        return type > 0 && type < MARGIN_MONEY.length ? MARGIN_MONEY[type] : 0;
    }

    /** Paid-in margin minus what was paid back. */
    private double marginBalance(int userId) {
        double sum = 0;
        for (JSONObject m : store.find(MARGINS, m -> Store.same(m.get("userId"), userId) && m.getBooleanValue("paid"))) {
            sum += m.getIntValue("type") == 1 ? m.getDoubleValue("money") : -m.getDoubleValue("money");
        }
        return sum;
    }

    /**
     * The user's margin state as MallUI reads it: "1" paid (there is no reviewer here, so a paid
     * margin passes at once), "3" none paid. A margin order waiting for payment leaves it "3".
     */
    private Reply marginState(Request req) {
        return Reply.ok(marginBalance(req.userId()) > 0 ? "1" : "3");
    }

    /** An unpaid margin order of the user's amount; the reply is its order number for MarginPayUI. */
    private Reply addMargin(Request req) {
        double money = marginMoney(req);
        if (money <= 0 || ownShopId(req) < 0) {
            return Reply.fail(400, "请先进行相关认证");
        }
        if (marginBalance(req.userId()) > 0) {
            return Reply.fail(400, "您已缴纳保证金");
        }
        JSONObject m = new JSONObject(true);
        m.put("userId", req.userId());
        m.put("type", 1);
        m.put("money", money);
        m.put("paid", false);
        m.put("remark", "保证金缴纳");
        m.put("orderCode", "M" + System.currentTimeMillis() + req.userId());
        store.add(MARGINS, m);
        return Reply.ok(m.getString("orderCode"));
    }

    /** A page of the user's paid margin records (bean.margin.MarginYemxBean), newest first. */
    private Reply marginRecords(Request req) {
        List<JSONObject> list = new ArrayList<>();
        List<JSONObject> found = store.find(MARGINS, m -> Store.same(m.get("userId"), req.userId()) && m.getBooleanValue("paid"));
        found.sort((a, b) -> b.getIntValue("id") - a.getIntValue("id"));
        for (JSONObject m : HomeHandler.page(found, req.intParam("pageNum", 1), Math.max(1, req.intParam("pageSize", 10)))) {
            JSONObject out = new JSONObject(true);
            out.put("type", m.getIntValue("type"));
            out.put("money", m.getDoubleValue("money"));
            out.put("remark", m.getString("remark"));
            out.put("createtime", m.getString("createTime"));
            list.add(out);
        }
        return Reply.ok(list);
    }

    /** Days since the last margin still held was paid in, or "0". */
    private Reply marginDays(Request req) {
        JSONObject last = null;
        for (JSONObject m : store.find(MARGINS, m -> Store.same(m.get("userId"), req.userId()) && m.getBooleanValue("paid"))) {
            last = m.getIntValue("type") == 1 ? m : null;
        }
        if (last == null) {
            return Reply.ok("0");
        }
        try {
            java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long ms = f.parse(store.now()).getTime() - f.parse(last.getString("createTime")).getTime();
            return Reply.ok(String.valueOf(ms / (24L * 3600 * 1000)));
        } catch (java.text.ParseException e) {
            return Reply.fail(500, e.getMessage());
        }
    }

    /** Pays the held margin back, less the fee. */
    private Reply backMargin(Request req) {
        double balance = marginBalance(req.userId());
        if (balance <= 0) {
            return Reply.fail(400, "暂无可退还的保证金");
        }
        JSONObject m = new JSONObject(true);
        m.put("userId", req.userId());
        m.put("type", 2);
        m.put("money", balance);
        m.put("fee", MARGIN_FEE);
        m.put("paid", true);
        m.put("remark", "保证金退还");
        store.add(MARGINS, m);
        return Reply.ok("退还成功");
    }

    // ----- edit supply, edit purchase, group buys -----

    private void registerEditsAndGroupBuys() {
        server.register("putEditSupplyData", true, this::editSupply);
        server.register("deleteGoodSpecs", true, this::deleteGoodSpec);
        server.register("putEditPurchaseData", true, this::editPurchase);
        server.register("getCrowdListData", false, this::crowds);
        server.register("getCrowdCountData", false, this::crowdCount);
        server.register("putAddCrowdData", true, this::saveCrowd);
        server.register("getCrowdDetailData", false, this::crowdDetail);
        server.register("putStopCrowdData", true, this::stopCrowd);
        server.register("putDelCrowdData", true, this::deleteCrowd);
    }

    /** A supply of the token user's shop, by id. */
    private JSONObject ownGoods(Request req, int id) {
        JSONObject g = store.get(Store.GOODS, id);
        return g != null && Store.same(g.get("shopId"), ownShopId(req)) ? g : null;
    }

    /** A path of this server kept as it was stored ("files/a.png" for "http://host/files/a.png"). */
    private static String localPath(Request req, String url) {
        return url != null && url.startsWith(req.base) ? url.substring(req.base.length()) : url;
    }

    /**
     * Changes a supply of the token user's shop: the same fields as putAddSupplyData, the price
     * specs as priceInfo (JSON of bean.mall.PricesBean) and the photos as goodsImg (addresses).
     */
    private Reply editSupply(Request req) {
        JSONObject g = ownGoods(req, req.intParam("id", 0));
        if (g == null) {
            return Reply.fail(400, "货品不存在");
        }
        JSONObject type = findType(server.data().getJSONArray("categories"), req.param("typeId"));
        if (type == null) {
            return Reply.fail(400, "请选择货物分类");
        }
        if (req.param("goodsName") == null) {
            return Reply.fail(400, "请输入货物标题");
        }
        if (req.param("goodsImg") == null && req.param("videoUrl") == null) {
            return Reply.fail(400, "请选择图片");
        }
        JSONArray specs;
        try {
            specs = JSON.parseArray(req.param("priceInfo"));
        } catch (RuntimeException e) {
            specs = null;
        }
        if (specs == null || specs.isEmpty()) {
            return Reply.fail(400, "请选择添加对应的货物价格");
        }
        List<JSONObject> prices = new ArrayList<>();
        double lowest = Double.MAX_VALUE;
        int lastId = 0;
        for (int i = 0; i < specs.size(); i++) {
            lastId = Math.max(lastId, specs.getJSONObject(i).getIntValue("id"));
        }
        for (int i = 0; i < specs.size(); i++) {
            JSONObject spec = specs.getJSONObject(i);
            if (spec.getDoubleValue("price") <= 0 && req.intParam("transactionType", 0) == 0) {
                return Reply.fail(400, "请输入货物价格");
            }
            JSONObject price = new JSONObject(true);
            // A spec added on the edit screen has no id yet.
            price.put("id", spec.getIntValue("id") > 0 ? spec.getIntValue("id") : ++lastId);
            price.put("ladder", i);
            price.put("measureCount", spec.getIntValue("measureCount"));
            price.put("measureUnit", spec.getIntValue("measureUnit"));
            price.put("measureName", nameById(server.data().getJSONArray("measures"), spec.getString("measureUnit")));
            price.put("measureUnitDesc", spec.getString("measureUnitDesc") != null ? spec.getString("measureUnitDesc")
                    : spec.getString("measureCount"));
            price.put("price", spec.getDoubleValue("price"));
            lowest = Math.min(lowest, spec.getDoubleValue("price"));
            prices.add(price);
        }
        StringBuilder imgs = new StringBuilder();
        for (String img : String.valueOf(req.param("goodsImg")).split(",")) {
            if (req.param("goodsImg") != null && !img.trim().isEmpty()) {
                imgs.append(imgs.length() > 0 ? "," : "").append(localPath(req, img.trim()));
            }
        }
        Map<String, Object> changes = new HashMap<>();
        changes.put("typeId", type.getIntValue("id"));
        changes.put("goodsName", req.param("goodsName"));
        changes.put("goodsImg", imgs.toString());
        changes.put("price", lowest);
        changes.put("prices", prices);
        changes.put("measureCount", prices.get(0).getIntValue("measureCount"));
        changes.put("transactionType", req.intParam("transactionType", g.getIntValue("transactionType")));
        for (String key : new String[]{"goodsProvince", "goodsCity", "goodsArea", "goodsUserRole", "freightFee",
                "goodsDes", "goodsAttribute", "goodsBooking", "goodsStatus", "negotiation", "videoUrl"}) {
            changes.put(key, req.param(key));
        }
        if (req.param("latitude") != null && req.param("longitude") != null) {
            changes.put("latitude", req.doubleParam("latitude", 0));
            changes.put("longitude", req.doubleParam("longitude", 0));
        }
        store.update(Store.GOODS, g.getIntValue("id"), changes);
        return Reply.ok("修改成功");
    }

    /** Drops one price spec ("priceId") of a supply of the token user's shop; the last one stays. */
    private Reply deleteGoodSpec(Request req) {
        JSONObject g = ownGoods(req, req.intParam("goodId", 0));
        if (g == null) {
            return Reply.fail(400, "货品不存在");
        }
        JSONArray prices = g.getJSONArray("prices");
        List<Object> kept = new ArrayList<>();
        for (int i = 0; prices != null && i < prices.size(); i++) {
            if (!Store.same(prices.getJSONObject(i).get("id"), req.param("priceId"))) {
                kept.add(prices.get(i));
            }
        }
        if (prices == null || kept.size() == prices.size()) {
            return Reply.fail(400, "规格不存在");
        }
        if (kept.isEmpty()) {
            return Reply.fail(400, "至少保留一个规格");
        }
        double lowest = Double.MAX_VALUE;
        for (Object p : kept) {
            lowest = Math.min(lowest, ((JSONObject) p).getDoubleValue("price"));
        }
        Map<String, Object> changes = new HashMap<>();
        changes.put("prices", new JSONArray(kept));
        changes.put("price", lowest);
        store.update(Store.GOODS, g.getIntValue("id"), changes);
        return Reply.ok("删除成功");
    }

    /** Changes a purchase demand of the token user (the fields putAddPurchaseData keeps). */
    private Reply editPurchase(Request req) {
        JSONObject p = store.get(HomeHandler.PURCHASES, req.intParam("id", 0));
        if (p == null || !Store.same(p.get("userId"), req.userId())) {
            return Reply.fail(400, "采购不存在");
        }
        if (req.param("purchaseType") == null || findType(server.data().getJSONArray("categories"), req.param("purchaseType")) == null) {
            return Reply.fail(400, "请选择采购种类");
        }
        if (req.doubleParam("measureCount", 0) <= 0) {
            return Reply.fail(400, "请选择采购数量");
        }
        if (req.param("purchaseUserRole") == null) {
            return Reply.fail(400, "请选择用户身份");
        }
        Map<String, Object> changes = new HashMap<>();
        for (String key : new String[]{"purchaseType", "purchaseVariety", "measureUnit", "required", "toAddressId",
                "purchaseUserRole", "purchaseProvince", "purchaseCity", "purchaseArea", "purchaseDesc"}) {
            changes.put(key, req.param(key));
        }
        changes.put("frequency", req.intParam("frequency", 0));
        changes.put("measureCount", req.doubleParam("measureCount", 0));
        changes.put("latitude", req.doubleParam("latitude", 0));
        changes.put("longitude", req.doubleParam("longtitude", 0));
        changes.put("modified", store.now());
        store.update(HomeHandler.PURCHASES, p.getIntValue("id"), changes);
        return Reply.ok("修改成功");
    }

    /** A group buy's status by now: 0 未开始, 1 已开始, -1 已失效 (ended or stopped). */
    private int crowdStatus(JSONObject c) {
        String now = store.now();
        if (c.getBooleanValue("stopped") || now.compareTo(c.getString("endTime")) > 0) {
            return -1;
        }
        return now.compareTo(c.getString("startTime")) < 0 ? 0 : 1;
    }

    /** The shop's group buys (bean.mall.CrowdListBean) of one status, newest first, as a plain list. */
    private Reply crowds(Request req) {
        String shopId = req.param("shopId");
        String status = req.param("status");
        List<JSONObject> found = store.find(Store.SYNDICATES, c -> c.containsKey("startTime")
                && (shopId == null || Store.same(c.get("shopId"), shopId))
                && (status == null || Store.same(crowdStatus(c), status)));
        found.sort((a, b) -> b.getIntValue("id") - a.getIntValue("id"));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject c : HomeHandler.page(found, req.intParam("currentPage", 1), Math.max(1, req.intParam("pageItemSize", 10)))) {
            JSONObject out = new JSONObject(true);
            for (String key : new String[]{"id", "goodsId", "shopId", "title", "description", "goodsAmount", "startAmount",
                    "groupBuyPrice", "originPrice", "hasSoldPercentage", "startTime", "endTime"}) {
                out.put(key, c.get(key));
            }
            out.put("status", crowdStatus(c));
            out.put("goodsImg", req.url(c.getString("goodsImg")));
            list.add(out);
        }
        return Reply.ok(list);
    }

    /** The shop's group buys counted by status (bean.mall.CrowdCountBean). */
    private Reply crowdCount(Request req) {
        String shopId = req.param("shopId");
        int[] counts = new int[3];
        for (JSONObject c : store.find(Store.SYNDICATES, c -> c.containsKey("startTime") && Store.same(c.get("shopId"), shopId))) {
            counts[crowdStatus(c) + 1]++;
        }
        JSONObject out = new JSONObject(true);
        out.put("notStartCount", counts[1]);
        out.put("startedCount", counts[2]);
        out.put("invalidCount", counts[0]);
        return Reply.ok(out);
    }

    /**
     * A group buy of a supply of the token user's shop (putAddCrowdData), or a change of one
     * ("id"). It is kept with the group buys the home page lists.
     */
    private Reply saveCrowd(Request req) {
        JSONObject g = ownGoods(req, req.intParam("goodsId", 0));
        if (g == null) {
            return Reply.fail(400, "请选择对应的商品");
        }
        JSONObject old = null;
        if (req.param("id") != null) {
            old = store.get(Store.SYNDICATES, req.intParam("id", 0));
            if (old == null || !Store.same(old.get("shopId"), g.get("shopId"))) {
                return Reply.fail(400, "活动不存在");
            }
        }
        int total = req.intParam("goodsAmount", 0);
        int start = req.intParam("startAmount", 0);
        if (total <= 0 || start <= 0) {
            return Reply.fail(400, "商品总量和每人起订量须为正整数");
        }
        if (start > total) {
            return Reply.fail(400, "起购数量不能大于商品总数");
        }
        double price = req.doubleParam("groupBuyPrice", 0);
        if (price <= 0 || req.doubleParam("originPrice", 0) <= 0) {
            return Reply.fail(400, "价格格式不正确");
        }
        String startTime = req.param("startTime");
        String endTime = req.param("endTime");
        if (startTime == null || endTime == null || startTime.compareTo(endTime) >= 0) {
            return Reply.fail(400, "结束时间须晚于开始时间");
        }
        if (req.param("title") == null || req.param("supplyAddress") == null || req.param("supplyTime") == null) {
            return Reply.fail(400, "请填写活动标题、供货时间和供货地址");
        }
        JSONObject c = new JSONObject(true);
        c.put("goodsId", g.getIntValue("id"));
        c.put("shopId", g.getIntValue("shopId"));
        c.put("typeId", g.get("typeId"));
        c.put("goodsImg", g.getString("goodsImg").split(",")[0]);
        for (String key : new String[]{"goodsProvince", "goodsCity", "goodsArea"}) {
            c.put(key, g.get(key));
        }
        for (String key : new String[]{"title", "description", "startTime", "endTime", "supplyTime", "supplyAddress",
                "groupBuyPrice", "originPrice", "goodsLaderpriceId", "fareTemplate"}) {
            c.put(key, req.param(key));
        }
        c.put("goodsAmount", total);
        c.put("startAmount", start);
        c.put("hasSoldPercentage", old == null ? "0%" : old.getString("hasSoldPercentage"));
        c.put("isRecommend", 0);
        c.put("status", crowdStatus(c));
        if (old != null) {
            store.update(Store.SYNDICATES, old.getIntValue("id"), c);
            return Reply.ok("修改成功");
        }
        store.add(Store.SYNDICATES, c);
        return Reply.ok("创建成功");
    }

    /** One group buy ("activityId") with its goods (bean.mall.CrowdDetailBean). */
    private Reply crowdDetail(Request req) {
        JSONObject c = store.get(Store.SYNDICATES, req.intParam("activityId", 0));
        if (c == null) {
            return Reply.fail(400, "活动不存在");
        }
        JSONObject out = (JSONObject) c.clone();
        out.put("status", crowdStatus(c));
        out.put("goodsImg", req.url(c.getString("goodsImg")));
        List<JSONObject> goods = new ArrayList<>();
        JSONObject g = store.get(Store.GOODS, c.getIntValue("goodsId"));
        if (g != null) {
            JSONObject item = new JSONObject(true);
            item.put("goodsImg", req.url(g.getString("goodsImg").split(",")[0]));
            item.put("goodsName", g.getString("goodsName"));
            item.put("goodsDes", g.getString("goodsDes"));
            item.put("goodsBooking", g.getString("goodsBooking"));
            goods.add(item);
        }
        out.put("goods", goods);
        return Reply.ok(out);
    }

    private JSONObject ownCrowd(Request req, int id) {
        JSONObject c = store.get(Store.SYNDICATES, id);
        return c != null && Store.same(c.get("shopId"), ownShopId(req)) ? c : null;
    }

    /** Ends a group buy of the token user's shop that has not ended yet. */
    private Reply stopCrowd(Request req) {
        JSONObject c = ownCrowd(req, req.intParam("activityId", 0));
        if (c == null) {
            return Reply.fail(400, "活动不存在");
        }
        if (crowdStatus(c) == -1) {
            return Reply.fail(400, "活动已失效");
        }
        Map<String, Object> changes = new HashMap<>();
        changes.put("stopped", true);
        changes.put("status", -1);
        store.update(Store.SYNDICATES, c.getIntValue("id"), changes);
        return Reply.ok("停止成功");
    }

    /** Deletes a group buy of the token user's shop (DELETE putDelCrowdData/{id}). */
    private Reply deleteCrowd(Request req) {
        JSONObject c = ownCrowd(req, (int) parse(req.tail));
        if (c == null) {
            return Reply.fail(400, "活动不存在");
        }
        store.remove(Store.SYNDICATES, c.getIntValue("id"));
        return Reply.ok("删除成功");
    }
}
