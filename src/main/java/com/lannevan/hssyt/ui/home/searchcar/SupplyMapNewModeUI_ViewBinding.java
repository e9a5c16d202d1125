/*
 * Binds the map view of SupplyMapNewModeUI, looked up by id under the window's decor view unless
 * another source view is given. unbind releases it and throws if called a second time.
 */
package com.lannevan.hssyt.ui.home.searchcar;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.lannevan.hssyt.R;

public class SupplyMapNewModeUI_ViewBinding implements Unbinder {
  private SupplyMapNewModeUI target;

  @UiThread
  public SupplyMapNewModeUI_ViewBinding(SupplyMapNewModeUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplyMapNewModeUI_ViewBinding(SupplyMapNewModeUI target, View source) {
    this.target = target;

    // Throws if the layout has no mMapView or if that view is not a MapView.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mMapView, "field 'mMapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplyMapNewModeUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
  }
}
