/*
 * Stand-in for the AMap 3D map SDK class com.amap.api.maps.model.MyLocationStyle. The map shows
 * nothing, so the style is only kept.
 */
package com.amap.api.maps.model;

public final class MyLocationStyle {
    // Callers also pass this value as the literal 5.
    public static final int LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER = 5;

    private int myLocationType = LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER;
    private long interval;
    private int strokeColor;
    private int radiusFillColor;

    public MyLocationStyle() {
    }

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        radiusFillColor = color;
        return this;
    }
}
