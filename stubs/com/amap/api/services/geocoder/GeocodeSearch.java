/*
 * Stand-in for the AMap search SDK class com.amap.api.services.geocoder.GeocodeSearch. There is no
 * AMap server: a reverse geocode answers, on the main thread, with one place at the queried
 * point. If the location set for the stand-ins (com.amap.api.location.LocationSetting) lies within
 * the query radius, the place carries that location's address and names; otherwise its title is
 * the point's coordinates and the names are empty.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.LocationSetting;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String ALL = "all";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Context context;
    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public GeocodeSearch(Context context) {
        this.context = context;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        final OnGeocodeSearchListener target = listener;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (target != null) {
                    target.onRegeocodeSearched(regeocode(query), AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    private static RegeocodeResult regeocode(RegeocodeQuery query) {
        LatLonPoint point = query.point;
        List<PoiItem> pois = new ArrayList<>();
        LocationSetting here = null;
        try {
            here = LocationSetting.read();
        } catch (IllegalArgumentException e) {
            // No usable set location: only the coordinates are known.
        }
        if (here != null && distance(point, here) <= query.radius) {
            pois.add(new PoiItem(here.address, here.province + here.city + here.district,
                    here.province, here.city, here.district, point));
        } else {
            pois.add(new PoiItem(point.getLatitude() + "," + point.getLongitude(), "", "", "", "", point));
        }
        return new RegeocodeResult(new RegeocodeAddress(pois));
    }

    private static float distance(LatLonPoint point, LocationSetting here) {
        float[] result = new float[1];
        Location.distanceBetween(point.getLatitude(), point.getLongitude(), here.latitude, here.longitude, result);
        return result[0];
    }
}
