/*
 * Binds LocationListUI's three view fields to views found by id under a root view, and clears them
 * again in unbind. The one-argument constructor uses the window's decor view as that root. Each
 * lookup requires the view to exist with the expected type, and the quoted field name identifies
 * the field when it does not.
 */
package com.lannevan.hssyt.ui.home.business;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.lannevan.hssyt.R;

public class LocationListUI_ViewBinding implements Unbinder {
  private LocationListUI target;

  @UiThread
  public LocationListUI_ViewBinding(LocationListUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationListUI_ViewBinding(LocationListUI target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mMapView, "field 'mMapView'", TextureMapView.class);
    target.iv_location = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'iv_location'", ImageView.class);
    target.mrv_location = Utils.findRequiredViewAsType(source, R.id.mrv_location, "field 'mrv_location'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationListUI target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.iv_location = null;
    target.mrv_location = null;
  }
}
