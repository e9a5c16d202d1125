/*
 * Binds the views of a SupplyMapModeUI screen. Each required view is looked up by id under a
 * source view, cast, and stored in the target's fields. Six filter rows and one button get click
 * listeners, and all of them forward to the target's single onViewClicked(View). The binder keeps
 * the target and every view that got a listener, so that unbind can later null the target's view
 * fields and detach each listener. The constructor runs on the UI thread once the layout exists,
 * and unbind may run only once.
 */
package com.lannevan.hssyt.ui.home.searchcar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.lannevan.hssyt.R;

public class SupplyMapModeUI_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private SupplyMapModeUI target;

  /**
   * Each ...ClickView field holds a view that received a listener, kept only so unbind can remove
   * that listener again.
   */
  private View llFilter1ClickView;

  private View llFilter2ClickView;

  private View llFilter4ClickView;

  private View llFilter5ClickView;

  private View llFilter6ClickView;

  private View llFilter7ClickView;

  private View btnLbmsClickView;

  @UiThread
  public SupplyMapModeUI_ViewBinding(SupplyMapModeUI target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplyMapModeUI_ViewBinding(final SupplyMapModeUI target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this description when the id is
    // absent, so a layout missing a bound view fails here rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.llFilter1, "field 'llFilter1' and method 'onViewClicked'");
    // castView throws if the found view is not a LinearLayout.
    target.llFilter1 = Utils.castView(view, R.id.llFilter1, "field 'llFilter1'", LinearLayout.class);
    llFilter1ClickView = view;
    // The debouncing listener ignores further clicks until a runnable it posts on a click has run,
    // so a burst of taps gives one call; it passes the clicked view on, since all six rows and the
    // button share one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFilter1 = Utils.findRequiredViewAsType(source, R.id.tvFilter1, "field 'tvFilter1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llFilter2, "field 'llFilter2' and method 'onViewClicked'");
    target.llFilter2 = Utils.castView(view, R.id.llFilter2, "field 'llFilter2'", LinearLayout.class);
    llFilter2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFilter2 = Utils.findRequiredViewAsType(source, R.id.tvFilter2, "field 'tvFilter2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llFilter4, "field 'llFilter4' and method 'onViewClicked'");
    target.llFilter4 = Utils.castView(view, R.id.llFilter4, "field 'llFilter4'", LinearLayout.class);
    llFilter4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFilter4 = Utils.findRequiredViewAsType(source, R.id.tvFilter4, "field 'tvFilter4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llFilter5, "field 'llFilter5' and method 'onViewClicked'");
    target.llFilter5 = Utils.castView(view, R.id.llFilter5, "field 'llFilter5'", LinearLayout.class);
    llFilter5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFilter5 = Utils.findRequiredViewAsType(source, R.id.tvFilter5, "field 'tvFilter5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llFilter6, "field 'llFilter6' and method 'onViewClicked'");
    target.llFilter6 = Utils.castView(view, R.id.llFilter6, "field 'llFilter6'", LinearLayout.class);
    llFilter6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFilter6 = Utils.findRequiredViewAsType(source, R.id.tvFilter6, "field 'tvFilter6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llFilter7, "field 'llFilter7' and method 'onViewClicked'");
    target.llFilter7 = Utils.castView(view, R.id.llFilter7, "field 'llFilter7'", LinearLayout.class);
    llFilter7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFilter7 = Utils.findRequiredViewAsType(source, R.id.tvFilter7, "field 'tvFilter7'", TextView.class);
    // The map view is bound only as a field with no listener, so unbind has no listener to remove
    // for it.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mMapView, "field 'mMapView'", MapView.class);
    // This button only gets a listener and is not stored on the target, so its view is reachable
    // only through btnLbmsClickView.
    view = Utils.findRequiredView(source, R.id.btn_lbms, "method 'onViewClicked'");
    btnLbmsClickView = view;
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
    SupplyMapModeUI target = this.target;
    // A second unbind call fails fast instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind hit the check above.
    this.target = null;

    // Nulling the target's fields lets the views be collected even while the activity object lives
    // on.
    target.llFilter1 = null;
    target.tvFilter1 = null;
    target.llFilter2 = null;
    target.tvFilter2 = null;
    target.llFilter4 = null;
    target.tvFilter4 = null;
    target.llFilter5 = null;
    target.tvFilter5 = null;
    target.llFilter6 = null;
    target.tvFilter6 = null;
    target.llFilter7 = null;
    target.tvFilter7 = null;
    target.mMapView = null;

    // Removing the listeners drops the anonymous listeners' hold on the target from the views.
    llFilter1ClickView.setOnClickListener(null);
    llFilter1ClickView = null;
    llFilter2ClickView.setOnClickListener(null);
    llFilter2ClickView = null;
    llFilter4ClickView.setOnClickListener(null);
    llFilter4ClickView = null;
    llFilter5ClickView.setOnClickListener(null);
    llFilter5ClickView = null;
    llFilter6ClickView.setOnClickListener(null);
    llFilter6ClickView = null;
    llFilter7ClickView.setOnClickListener(null);
    llFilter7ClickView = null;
    btnLbmsClickView.setOnClickListener(null);
    btnLbmsClickView = null;
  }
}
