/*
 * Runs once when LocateChoiceUI is set up, filling six fields, including the map view, from its
 * layout. unbind runs once when the screen is torn down. The two click views are also kept in this
 * binding so their listeners can be removed.
 */
package com.lannevan.hssyt.ui.mall;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.lannevan.hssyt.R;

/**
 * Binds the views of a LocateChoiceUI to its fields and sends the search and region clicks to
 * target.onClick. unbind() releases them again.
 */
public class LocateChoiceUI_ViewBinding implements Unbinder {
  private LocateChoiceUI target;

  /**
   * The views that received listeners; unbind resets and releases both.
   */
  private View tvSearchClick;
  private View tvSsqxzClick;

  @UiThread
  public LocateChoiceUI_ViewBinding(LocateChoiceUI target) {
    // Searches the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocateChoiceUI_ViewBinding(final LocateChoiceUI target, View source) {
    this.target = target;

    // A missing id or a view of another type throws IllegalStateException here.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    tvSearchClick = view;
    // Debounced: a click that comes before the main thread re-enables debounced listeners after
    // the previous click is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both views share onClick, which receives the clicked view to tell them apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ssqxz, "field 'tv_ssqxz' and method 'onClick'");
    target.tv_ssqxz = Utils.castView(view, R.id.tv_ssqxz, "field 'tv_ssqxz'", TextView.class);
    tvSsqxzClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mrv_location = Utils.findRequiredViewAsType(source, R.id.mrv_location, "field 'mrv_location'", RecyclerView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mMapView, "field 'mMapView'", TextureMapView.class);
    target.iv_location = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'iv_location'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocateChoiceUI target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
    target.tv_search = null;
    target.tv_ssqxz = null;
    target.mrv_location = null;
    target.mMapView = null;
    target.iv_location = null;

    // Each listener holds target, so clearing them releases the activity from these views.
    tvSearchClick.setOnClickListener(null);
    tvSearchClick = null;
    tvSsqxzClick.setOnClickListener(null);
    tvSsqxzClick = null;
  }
}
