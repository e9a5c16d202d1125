// Part of the backend stand-in (see BackendServer): endpoints of network/MallNetworkUtils.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MallHandler {

    /** Merchant authentications of "userId": "signType" PERSONAL, ENTERPRISE or INDIVIDUAL. */
    static final String AUTHENS = "authens";

    /** Freight templates of "shopId" (bean.mall.MyYfmbBean without its id-less rules list). */
    static final String FREIGHTS = "freightTemplates";

    // mall-3: penalties of "userId" (losePoints, punishment); qualifications of "userId" ("authenType" = aptitudeType, "adopt").
    static final String VIOLATIONS = "violations";
    static final String APTITUDES = "aptitudes";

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
        // mall-2 (J11-J14, J16)
        registerMall2();
        // ----- mall-3: shop, advertising, qualifications, data centre, customers, violations -----
        server.register("getWgfListData", true, this::violations);
        server.register("getMyAuthenData", true, this::myAptitude);
        server.register("uploadAuthenData", true, this::addAptitude);
        // ----- end mall-3 -----
    }

    // ----- mall-3: violations, qualifications -----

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

    // ----- end mall-3 -----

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
        if (req.param("licenceUrl") == null) {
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

    /** A page of the shop's supplies of one tab ("type" = "deleted"), newest first (bean.mall.GoodListBean). */
    private Reply shopGoods(Request req) {
        String shopId = req.param("shopId");
        int type = req.intParam("type", 0);
        List<JSONObject> found = store.find(Store.GOODS, g -> Store.same(g.get("shopId"), shopId)
                && g.getIntValue("deleted") == type);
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
     * priced from the goods' specs; the orders of one call share a groupId. The reply lists each
     * order's groupId and shouldPay (bean.home.CreateOrderBean); paying is left to the pay host.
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
            order.put("amount", total + fare + other);
            order.put("shouldPay", String.format("%.2f", total + fare + other));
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
        return Reply.ok(reply);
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
        out.put("discount", 0);
        out.put("couponAmount", 0);
        out.put("platformCouponDiscount", 0);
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

    // ----- mall-2: buyer order actions, evaluate, appeal, coupons, margin (J11-J14, J16) -----

    /** Evaluations of orders: "orderId", "shopId", "userId", "content", "rating", "images", "label", "goodsIds". */
    public static final String EVALUATIONS = "evaluations";
    /** Refund appeals of orders: "orderId", "userId", "appealReason", "appealDescription", "images", "isFirst". */
    public static final String APPEALS = "appeals";
    /** Shop coupons (bean.main.CouponListBean) of "shopId". */
    public static final String COUPONS = "coupons";
    /** Uses of a coupon: "couponId", "userId", "remark" (bean.mall.CouponUseBean). */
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

    private void registerMall2() {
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

    /** The tracking of an express shipment ("no" = deliveryCode) of the user's orders, newest step first. */
    private Reply logistics(Request req) {
        JSONObject o = store.first(Store.ORDERS, "deliveryCode", req.param("no"));
        JSONObject shop = o == null ? null : store.get(Store.SHOPS, o.getIntValue("shopId"));
        if (o == null || !(Store.same(o.get("userId"), req.userId()) || shop != null && Store.same(shop.get("userId"), req.userId()))) {
            return Reply.fail(400, "暂无物流信息");
        }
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
     * rating 1-5, a follow-up one (pid of the first) does not. Both need content.
     */
    private Reply evaluateOrder(Request req) {
        JSONObject o = buyerOrder(req);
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

    // ----- end mall-2 -----
}
