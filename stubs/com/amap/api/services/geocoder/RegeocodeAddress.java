/*
 * Stand-in for the AMap search SDK class com.amap.api.services.geocoder.RegeocodeAddress.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

import java.util.List;

public class RegeocodeAddress {
    private final List<PoiItem> pois;

    RegeocodeAddress(List<PoiItem> pois) {
        this.pois = pois;
    }

    public List<PoiItem> getPois() {
        return pois;
    }
}
