/*
 * Connects SycmLlFragment to its layout. The constructor finds each annotated view in source by
 * id, stores it in the fragment's field, and hooks both tab views to onViewClicked. unbind undoes
 * this once by clearing the fields and the two click listeners, and a second call throws.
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

public class SycmLlFragment_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind, which uses it to detect a repeated call.
   */
  private SycmLlFragment target;

  /**
   * The two tab views are kept only so that unbind can remove their listeners.
   */
  private View typeOneClick;
  private View typeTwoClick;

  @UiThread
  public SycmLlFragment_ViewBinding(final SycmLlFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup requires a view with this id and of this type. The quoted text names the field
    // in the error when the view is missing.
    target.tv_ljzxrs = Utils.findRequiredViewAsType(source, R.id.tv_ljzxrs, "field 'tv_ljzxrs'", TextView.class);
    target.tv_ssrllcs = Utils.findRequiredViewAsType(source, R.id.tv_ssrllcs, "field 'tv_ssrllcs'", TextView.class);
    target.tv_jnllcs = Utils.findRequiredViewAsType(source, R.id.tv_jnllcs, "field 'tv_jnllcs'", TextView.class);
    target.tv_zrllcs = Utils.findRequiredViewAsType(source, R.id.tv_zrllcs, "field 'tv_zrllcs'", TextView.class);
    target.tv_bgllcs = Utils.findRequiredViewAsType(source, R.id.tv_bgllcs, "field 'tv_bgllcs'", TextView.class);
    // The same view is both stored in tv_typeOne and made clickable, so it is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_typeOne, "field 'tv_typeOne' and method 'onViewClicked'");
    target.tv_typeOne = Utils.castView(view, R.id.tv_typeOne, "field 'tv_typeOne'", TextView.class);
    typeOneClick = view;
    // DebouncingOnClickListener drops a second click that arrives right after one it has just
    // handled, so a quick double tap sends one request rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vw_typeOne = Utils.findRequiredView(source, R.id.vw_typeOne, "field 'vw_typeOne'");
    view = Utils.findRequiredView(source, R.id.tv_typeTwo, "field 'tv_typeTwo' and method 'onViewClicked'");
    target.tv_typeTwo = Utils.castView(view, R.id.tv_typeTwo, "field 'tv_typeTwo'", TextView.class);
    typeTwoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vw_typeTwo = Utils.findRequiredView(source, R.id.vw_typeTwo, "field 'vw_typeTwo'");
    target.mChart = Utils.findRequiredViewAsType(source, R.id.mChart, "field 'mChart'", CombinedChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SycmLlFragment target = this.target;
    // target is cleared before anything else, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_ljzxrs = null;
    target.tv_ssrllcs = null;
    target.tv_jnllcs = null;
    target.tv_zrllcs = null;
    target.tv_bgllcs = null;
    target.tv_typeOne = null;
    target.vw_typeOne = null;
    target.tv_typeTwo = null;
    target.vw_typeTwo = null;
    target.mChart = null;

    // The listeners are removed so the views no longer call back into the fragment after unbind.
    typeOneClick.setOnClickListener(null);
    typeOneClick = null;
    typeTwoClick.setOnClickListener(null);
    typeTwoClick = null;
  }
}
