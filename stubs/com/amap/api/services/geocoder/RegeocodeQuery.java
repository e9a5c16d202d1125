/*
 * Stand-in for the AMap search SDK class com.amap.api.services.geocoder.RegeocodeQuery: a point to
 * turn into places, with a search radius in metres.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    final LatLonPoint point;
    final float radius;
    final String latLonType;
    String extensions = "base";

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.radius = radius;
        this.latLonType = latLonType;
    }

    public void setExtensions(String extensions) {
        this.extensions = extensions;
    }
}
