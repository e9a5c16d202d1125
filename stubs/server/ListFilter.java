// Part of the backend stand-in (see BackendServer): the filters and sorts that the app's list screens set
// (FilterPopUtil's 排序 and 身份, SortFilterPop's price, count and days, TypeAttrPopUtil's attributes,
// VarieTyPopUtil's varieties, 同城), read alike by the goods, purchase and group buy lists.
package server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class ListFilter {

    private final BackendServer server;
    /** The record's category, city, price and count fields; price null when the records have none. */
    private final String type, city, price, count;
    private final boolean purchase;
    private final List<Integer> varieties = new ArrayList<>();
    /** What the screen asked: null or -1 when it did not. */
    private final String varietyNames, role, attributes, inCity, sort;
    private final double minPrice, maxPrice, minCount, maxCount, lat, lng;
    private final int days;

    private ListFilter(BackendServer server, Request req, String type, String city, String price, String count) {
        this.server = server;
        this.type = type;
        this.city = city;
        this.price = price;
        this.count = count;
        this.purchase = "purchaseType".equals(type);
        varietyNames = req.param("varieties");
        role = req.param("roleId");
        attributes = req.param("attributes");
        inCity = req.param("isCity");
        days = req.intParam("updateDay", 0);
        minPrice = req.doubleParam("minPrice", Double.NEGATIVE_INFINITY);
        maxPrice = req.doubleParam("maxPrice", Double.POSITIVE_INFINITY);
        minCount = req.doubleParam("minCount", Double.NEGATIVE_INFINITY);
        maxCount = req.doubleParam("maxCount", Double.POSITIVE_INFINITY);
        String orderBy = req.param("orderBy");
        sort = "created".equals(orderBy) ? "4" : "distance".equals(orderBy) ? "2" : String.valueOf(req.param("sort"));
        lat = req.doubleParam("latitude", 0);
        lng = req.doubleParam("longitude", 0);
        // Varieties come as the picker builds them, "varieties=A&varieties=B": categories by name.
        for (String name : varietyNames == null ? new String[0] : varietyNames.split("&")) {
            VideoHandler.typeIds(server.data().getJSONArray("categories"), name.replaceFirst("^varieties=", "").trim(), varieties);
        }
    }

    static ListFilter ofGoods(BackendServer server, Request req) {
        return new ListFilter(server, req, "typeId", "goodsCity", "price", "measureCount");
    }

    static ListFilter ofPurchases(BackendServer server, Request req) {
        return new ListFilter(server, req, "purchaseType", "purchaseCity", null, "measureCount");
    }

    static ListFilter ofSyndicates(BackendServer server, Request req) {
        return new ListFilter(server, req, "typeId", "goodsCity", "groupBuyPrice", "goodsAmount");
    }

    /**
     * Whether r is of the varieties, the seller's or buyer's role (roleId), the price and count
     * ranges, the attribute values ("14%,一等": as MainHandler.hasAttributes for goods, each one in a purchase's
     * requirements), the located city (isCity, a code or a name) and the last updateDay days asked.
     */
    boolean keeps(JSONObject r) {
        double value = price == null ? 0 : r.getDoubleValue(price);
        return (varietyNames == null || varieties.stream().anyMatch(v -> MainHandler.inType(server.data(), r.get(type), v)
                        || (purchase && MainHandler.inType(server.data(), r.get("purchaseVariety"), v))))
                && (role == null || ("," + roles(r) + ",").contains("," + role + ","))
                && (price == null || value >= minPrice && value <= maxPrice)
                && r.getDoubleValue(count) >= minCount && r.getDoubleValue(count) <= maxCount
                && (purchase ? attributes == null || java.util.Arrays.stream(attributes.split(",")).allMatch(a ->
                        String.valueOf(r.get("required")).contains(a.trim())) : MainHandler.hasAttributes(server.data(), goodsOf(r), attributes))
                && (inCity == null || Store.same(r.get(city), inCity) || inCity.equals(HomeHandler.placeName(server.data(), r.getString(city))))
                && MainHandler.updatedWithin(goodsOf(r), days);
    }

    /**
     * found in the order asked: orderBy "created" or sort 4 (最新) newest first, orderBy "distance" or
     * sort 2 (附近) and 6 (同城) nearest to latitude/longitude first, sort 3 (销量) most dealt (a
     * purchase: most quoted), sort 5 (人气) most viewed; else (none, 1 综合) the list's own order.
     */
    List<JSONObject> sort(List<JSONObject> found, Comparator<JSONObject> byDefault) {
        Store store = server.getStore();
        Comparator<JSONObject> newest = Comparator.comparingInt((JSONObject r) -> r.getIntValue("id")).reversed();
        switch (sort) {
            case "4":
                found.sort(newest);
                break;
            case "2":
            case "6":
                found.sort(Comparator.comparingDouble((JSONObject r) -> goodsOf(r).containsKey("latitude")
                        ? HomeHandler.distance(lat, lng, goodsOf(r).getDoubleValue("latitude"), goodsOf(r).getDoubleValue("longitude"))
                        : Double.MAX_VALUE).thenComparing(newest));
                break;
            case "3":
                found.sort(Comparator.comparingDouble((JSONObject r) -> purchase
                        ? store.count(MineHandler.QUOTES, q -> Store.same(q.get("purchaseId"), r.get("id")))
                        : goodsOf(r).getDoubleValue("goodsDealt")).reversed().thenComparing(newest));
                break;
            case "5":
                found.sort(Comparator.comparingInt((JSONObject r) -> purchase
                        ? store.count(MineHandler.PURCHASE_VIEWS, v -> Store.same(v.get("purchaseId"), r.get("id")))
                        : store.count(Store.BROWSE_RECORDS, b -> Store.same(b.get("goodsId"), goodsOf(r).get("id")))).reversed()
                        .thenComparing(newest));
                break;
            default:
                found.sort(byDefault);
        }
        return found;
    }

    /** The goods of a group buy, else the record itself. */
    private JSONObject goodsOf(JSONObject r) {
        JSONObject goods = r.containsKey("goodsId") ? server.getStore().get(Store.GOODS, r.getIntValue("goodsId")) : null;
        return goods != null ? goods : r;
    }

    /** A purchase's buyer roles, else the roles of the user whose shop sells the goods. */
    private String roles(JSONObject r) {
        if (purchase) {
            return r.getString("purchaseUserRole");
        }
        JSONObject shop = server.getStore().get(Store.SHOPS, r.getIntValue("shopId"));
        JSONObject owner = shop == null ? null : server.getStore().get(Store.USERS, shop.getIntValue("userId"));
        return owner == null ? "" : owner.getString("roleIds");
    }
}
