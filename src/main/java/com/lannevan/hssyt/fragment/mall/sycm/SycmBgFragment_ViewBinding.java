/*
 * Binds SycmBgFragment to its layout. The constructor looks up each view by id, stores it in the
 * matching fragment field, and gives both tab labels a debouncing click listener that forwards to
 * onViewClicked. unbind clears those fields and listeners, and it works only once per binding.
 */
package com.lannevan.hssyt.fragment.mall.sycm;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.lannevan.hssyt.R;

public class SycmBgFragment_ViewBinding implements Unbinder {
  private SycmBgFragment target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View viewTypeOne;

  private View viewTypeTwo;

  @UiThread
  public SycmBgFragment_ViewBinding(final SycmBgFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup raises an error naming the field from the description string when the id is
    // absent or the view has another type.
    target.tv_ljbgcs = Utils.findRequiredViewAsType(source, R.id.tv_ljbgcs, "field 'tv_ljbgcs'", TextView.class);
    target.tv_jnbgcs = Utils.findRequiredViewAsType(source, R.id.tv_jnbgcs, "field 'tv_jnbgcs'", TextView.class);
    target.tv_ssrbgcs = Utils.findRequiredViewAsType(source, R.id.tv_ssrbgcs, "field 'tv_ssrbgcs'", TextView.class);
    target.tv_zrbgcs = Utils.findRequiredViewAsType(source, R.id.tv_zrbgcs, "field 'tv_zrbgcs'", TextView.class);
    target.tv_zrxjl = Utils.findRequiredViewAsType(source, R.id.tv_zrxjl, "field 'tv_zrxjl'", TextView.class);
    target.tv_zrllcs = Utils.findRequiredViewAsType(source, R.id.tv_zrllcs, "field 'tv_zrllcs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_typeOne, "field 'tv_typeOne' and method 'onViewClicked'");
    target.tv_typeOne = Utils.castView(view, R.id.tv_typeOne, "field 'tv_typeOne'", TextView.class);
    viewTypeOne = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap produces one
    // onViewClicked call and one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.vw_typeOne = Utils.findRequiredView(source, R.id.vw_typeOne, "field 'vw_typeOne'");
    view = Utils.findRequiredView(source, R.id.tv_typeTwo, "field 'tv_typeTwo' and method 'onViewClicked'");
    target.tv_typeTwo = Utils.castView(view, R.id.tv_typeTwo, "field 'tv_typeTwo'", TextView.class);
    viewTypeTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.vw_typeTwo = Utils.findRequiredView(source, R.id.vw_typeTwo, "field 'vw_typeTwo'");
    target.mChart = Utils.findRequiredViewAsType(source, R.id.mChart, "field 'mChart'", CombinedChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SycmBgFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_ljbgcs = null;
    target.tv_jnbgcs = null;
    target.tv_ssrbgcs = null;
    target.tv_zrbgcs = null;
    target.tv_zrxjl = null;
    target.tv_zrllcs = null;
    target.tv_typeOne = null;
    target.vw_typeOne = null;
    target.tv_typeTwo = null;
    target.vw_typeTwo = null;
    target.mChart = null;

    // Removing the listeners keeps the views from holding the fragment through the anonymous
    // listener objects.
    viewTypeOne.setOnClickListener(null);
    viewTypeOne = null;
    viewTypeTwo.setOnClickListener(null);
    viewTypeTwo = null;
  }
}
