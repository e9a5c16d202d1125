/*
 * Connects CallcarUI's view fields and click handling to its layout, then releases them again. The
 * constructor looks up each required view by id and casts it to the field's type. For the eight
 * clickable views it also keeps a reference and installs a debouncing listener that forwards the
 * clicked view to onViewClicked. unbind reverses this: it nulls the activity's view fields and
 * detaches every listener, and a second call throws.
 */
package com.lannevan.hssyt.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class CallcarUI_ViewBinding implements Unbinder {
  /**
   * Held until unbind, and cleared there so a repeated unbind can be detected.
   */
  private CallcarUI target;

  /**
   * References kept only so unbind can detach the click listeners from these views.
   */
  private View startLocationClickView;
  private View endLocationClickView;
  private View weightClickView;
  private View callcarClickView;
  private View dateClickView;
  private View priceClickView;
  private View typeNameClickView;
  private View carSpacClickView;

  @UiThread
  public CallcarUI_ViewBinding(CallcarUI target) {
    // Uses the activity window's decor view as the search root, so all ids are looked up across
    // the whole inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallcarUI_ViewBinding(final CallcarUI target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent. That makes a layout
    // without one of these views fail at bind time rather than at first use.
    view = Utils.findRequiredView(source, R.id.tv_start_location, "field 'tv_start_location' and method 'onViewClicked'");
    target.tv_start_location = Utils.castView(view, R.id.tv_start_location, "field 'tv_start_location'", TextView.class);
    startLocationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes to the same onViewClicked, which branches on the view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_location, "field 'tv_end_location' and method 'onViewClicked'");
    target.tv_end_location = Utils.castView(view, R.id.tv_end_location, "field 'tv_end_location'", TextView.class);
    endLocationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weight, "field 'tvWeight' and method 'onViewClicked'");
    target.tvWeight = Utils.castView(view, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    weightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_callcar, "field 'btnCallcar' and method 'onViewClicked'");
    target.btnCallcar = Utils.castView(view, R.id.btn_callcar, "field 'btnCallcar'", Button.class);
    callcarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    dateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onViewClicked'");
    target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    priceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_typeName, "field 'tvTypeName' and method 'onViewClicked'");
    target.tvTypeName = Utils.castView(view, R.id.tv_typeName, "field 'tvTypeName'", TextView.class);
    typeNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remark field is only bound, with no listener. Its text is read whenever any other view
    // is clicked.
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_car_spac, "field 'tvCarSpac' and method 'onViewClicked'");
    target.tvCarSpac = Utils.castView(view, R.id.tv_car_spac, "field 'tvCarSpac'", TextView.class);
    carSpacClickView = view;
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
    CallcarUI target = this.target;
    // A second unbind call throws here, before anything else is touched, because the target was
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields drops its references to the views.
    target.tv_start_location = null;
    target.tv_end_location = null;
    target.tvWeight = null;
    target.btnCallcar = null;
    target.tvDate = null;
    target.tvPrice = null;
    target.tvTypeName = null;
    target.etRemark = null;
    target.tvCarSpac = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, and through
    // them the activity, after unbinding.
    startLocationClickView.setOnClickListener(null);
    startLocationClickView = null;
    endLocationClickView.setOnClickListener(null);
    endLocationClickView = null;
    weightClickView.setOnClickListener(null);
    weightClickView = null;
    callcarClickView.setOnClickListener(null);
    callcarClickView = null;
    dateClickView.setOnClickListener(null);
    dateClickView = null;
    priceClickView.setOnClickListener(null);
    priceClickView = null;
    typeNameClickView.setOnClickListener(null);
    typeNameClickView = null;
    carSpacClickView.setOnClickListener(null);
    carSpacClickView = null;
  }
}
