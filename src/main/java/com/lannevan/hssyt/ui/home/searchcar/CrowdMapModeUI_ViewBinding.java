/*
 * Connects CrowdMapModeUI to its layout with ButterKnife. It looks up the map view and the
 * map-mode button, routes clicks to onViewClicked, and clears both on unbind.
 */
package com.lannevan.hssyt.ui.home.searchcar;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.lannevan.hssyt.R;

public class CrowdMapModeUI_ViewBinding implements Unbinder {
  private CrowdMapModeUI target;

  private View view2131296565;

  @UiThread
  public CrowdMapModeUI_ViewBinding(CrowdMapModeUI target) {
    // Binds against the window's decor view, so the views are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CrowdMapModeUI_ViewBinding(final CrowdMapModeUI target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has the wrong type.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mMapView, "field 'mMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.btn_lbms, "method 'onViewClicked'");
    view2131296565 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CrowdMapModeUI target = this.target;
    // A second unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;

    view2131296565.setOnClickListener(null);
    view2131296565 = null;
  }
}
