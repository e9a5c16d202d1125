// Part of the backend stand-in (see BackendServer): endpoints of network/HomeNetworkUtils.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class HomeHandler {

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
