/*
 * Stand-in for the AMap search SDK class com.amap.api.services.geocoder.GeocodeResult. The app
 * never starts a forward geocode, so the stand-in GeocodeSearch never makes one.
 */
package com.amap.api.services.geocoder;

import java.util.List;

public class GeocodeResult {
    private final List<GeocodeAddress> addresses;

    GeocodeResult(List<GeocodeAddress> addresses) {
        this.addresses = addresses;
    }

    public List<GeocodeAddress> getGeocodeAddressList() {
        return addresses;
    }
}
