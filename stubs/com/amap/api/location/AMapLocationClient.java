/*
 * Stand-in for the AMap location SDK class com.amap.api.location.AMapLocationClient. There is no
 * GPS or AMap server here: startLocation() reports the location set in the system property
 * "hssyt.location" ("latitude,longitude,province,city,district,address", default in
 * LocationSetting.DEFAULT) to the listener on the main thread, once per call; the POI name is the
 * address less its leading province, city and district. A value without a usable latitude and
 * longitude is reported as a failed fix (error code LOCATION_ERROR).
 */
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static final int LOCATION_ERROR = 1;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Context context;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onLocationChanged(locate());
            }
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        mainHandler.removeCallbacks(report);
        mainHandler.post(report);
    }

    public void stopLocation() {
        mainHandler.removeCallbacks(report);
    }

    public void onDestroy() {
        mainHandler.removeCallbacks(report);
        listener = null;
    }

    // The set location names no place, so its POI name is the address without the leading
    // province, city and district (the whole address if nothing is left).
    private static String poiName(LocationSetting here) {
        String name = here.address;
        for (String prefix : new String[]{here.province, here.city, here.district}) {
            if (!prefix.isEmpty() && name.startsWith(prefix)) {
                name = name.substring(prefix.length());
            }
        }
        return name.isEmpty() ? here.address : name;
    }

    private static AMapLocation locate() {
        Location fix = new Location("lbs");
        fix.setTime(System.currentTimeMillis());
        try {
            LocationSetting here = LocationSetting.read();
            fix.setLatitude(here.latitude);
            fix.setLongitude(here.longitude);
            AMapLocation location = new AMapLocation(fix);
            location.province = here.province;
            location.city = here.city;
            location.district = here.district;
            location.address = here.address;
            location.poiName = poiName(here);
            return location;
        } catch (IllegalArgumentException e) {
            AMapLocation location = new AMapLocation(fix);
            location.errorCode = LOCATION_ERROR;
            location.errorInfo = e.getMessage();
            return location;
        }
    }
}
