/*
 * Stand-in for the AMap search SDK class com.amap.api.services.poisearch.PoiSearch. There is no
 * AMap server: a search answers, on the main thread, with the keyword itself as the one place on
 * page 0, in the query's city. Its coordinates, province and district are those of the location
 * set for the stand-ins (com.amap.api.location.LocationSetting) when the query's city is that
 * location's city (or empty: then the place is put in that city); for any other city they are
 * unknown, so the point is (0,0) and the names are empty. An empty keyword finds nothing.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.location.LocationSetting;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiSearch {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final Query query;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        final String keyword;
        final String type;
        final String city;
        int pageSize = 20;
        int pageNum;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.type = type;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public PoiSearch(Context context, Query query) {
        this.context = context;
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final OnPoiSearchListener target = listener;
        final Query asked = query;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (target != null) {
                    target.onPoiSearched(search(asked), AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    private static PoiResult search(Query query) {
        ArrayList<PoiItem> pois = new ArrayList<>();
        String keyword = query.keyword == null ? "" : query.keyword.trim();
        if (keyword.isEmpty() || query.pageNum > 0 || query.pageSize < 1) {
            return new PoiResult(pois);
        }
        String city = query.city == null ? "" : query.city.trim();
        LocationSetting here = null;
        try {
            here = LocationSetting.read();
        } catch (IllegalArgumentException e) {
            // No usable set location: nothing is known about any city.
        }
        if (here != null && (city.isEmpty() || sameCity(city, here.city))) {
            String cityName = city.isEmpty() ? here.city : city;
            pois.add(new PoiItem(keyword, here.province + cityName + here.district + keyword,
                    here.province, cityName, here.district, new LatLonPoint(here.latitude, here.longitude)));
        } else {
            pois.add(new PoiItem(keyword, city + keyword, "", city, "", new LatLonPoint(0, 0)));
        }
        return new PoiResult(pois);
    }

    // "北京" and "北京市" name the same city.
    private static boolean sameCity(String a, String b) {
        return !TextUtils.isEmpty(b) && trimCitySuffix(a).equals(trimCitySuffix(b));
    }

    private static String trimCitySuffix(String city) {
        return city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
    }
}
