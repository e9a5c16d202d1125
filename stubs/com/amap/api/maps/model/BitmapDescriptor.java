/*
 * Stand-in for the AMap 3D map SDK class com.amap.api.maps.model.BitmapDescriptor: a marker icon.
 */
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
