/*
 * Stand-in for the AMap 3D map SDK class com.amap.api.maps.model.Marker. Showing the info window
 * asks the map's InfoWindowAdapter for the window on the main thread (after the caller's current
 * code, as the real map builds it when it next draws), keeps it and has the map draw it.
 */
package com.amap.api.maps.model;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.amap.api.maps.AMap;

public final class Marker {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AMap map;
    private final LatLng position;
    private final String title;
    private final BitmapDescriptor icon;
    private Object object;
    private boolean infoWindowShown;
    private View infoWindow;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        this.position = options.position;
        this.title = options.title;
        this.icon = options.icon;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public String getTitle() {
        return title;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (infoWindowShown) {
                    map.drawInfoWindow(infoWindow, false);
                    infoWindow = map.buildInfoWindow(Marker.this);
                    map.drawInfoWindow(infoWindow, true);
                }
            }
        });
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
        map.drawInfoWindow(infoWindow, false);
        infoWindow = null;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }
}
