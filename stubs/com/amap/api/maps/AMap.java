/*
 * Stand-in for the AMap 3D map SDK class com.amap.api.maps.AMap. No tiles are drawn: the camera,
 * markers and settings are kept as state, and the app's listeners are called back on the main
 * thread as the real map does (camera moves end in onCameraChangeFinish; a shown info window is
 * built by the InfoWindowAdapter and drawn in the map's view). "My location" is the one set for
 * com.amap.api.location (see LocationSetting).
 */
package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.amap.api.location.LocationSetting;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    private static final long DEFAULT_ANIMATION_MS = 250;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 10, 0, 0);
    private boolean myLocationEnabled;
    private MyLocationStyle myLocationStyle;
    private InfoWindowAdapter infoWindowAdapter;
    private OnCameraChangeListener onCameraChangeListener;
    private OnMarkerClickListener onMarkerClickListener;
    private final ViewGroup mapView;

    AMap(ViewGroup mapView) {
        this.mapView = mapView;
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface CancelableCallback {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        changeCamera(update, 0);
    }

    public void animateCamera(CameraUpdate update) {
        changeCamera(update, DEFAULT_ANIMATION_MS);
    }

    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        changeCamera(update, durationMs);
    }

    private void changeCamera(CameraUpdate update, long durationMs) {
        camera = update.applyTo(camera);
        final CameraPosition position = camera;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (onCameraChangeListener != null) {
                    onCameraChangeListener.onCameraChange(position);
                }
            }
        });
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (onCameraChangeListener != null) {
                    onCameraChangeListener.onCameraChangeFinish(position);
                }
            }
        }, Math.max(0, durationMs));
    }

    public void clear() {
        for (Marker marker : markers) {
            marker.hideInfoWindow();
        }
        markers.clear();
    }

    // There is no screen area here, so every marker on the map counts as on screen.
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    public Location getMyLocation() {
        if (!myLocationEnabled) {
            return null;
        }
        LocationSetting here;
        try {
            here = LocationSetting.read();
        } catch (IllegalArgumentException e) {
            return null;
        }
        Location location = new Location("amap");
        location.setLatitude(here.latitude);
        location.setLongitude(here.longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    /**
     * Used by Marker.showInfoWindow: builds the window with the app's adapter, as the real map does
     * when it draws one. Null when no adapter is set or the adapter gives no view.
     */
    public View buildInfoWindow(Marker marker) {
        if (infoWindowAdapter == null || !markers.contains(marker)) {
            return null;
        }
        View view = infoWindowAdapter.getInfoWindow(marker);
        if (view == null) {
            view = infoWindowAdapter.getInfoContents(marker);
        }
        return view;
    }

    /** Used by Marker: its shown info window is drawn in the middle of the map, or taken away. */
    public void drawInfoWindow(View window, boolean shown) {
        if (window == null) {
            return;
        }
        if (shown) {
            mapView.addView(window, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        } else {
            mapView.removeView(window);
        }
    }
}
