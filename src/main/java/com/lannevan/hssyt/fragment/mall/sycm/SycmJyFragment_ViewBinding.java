/*
 * Binds SycmJyFragment's nine text views and its combined chart to views found by id under a
 * source view. It fails fast when an id is missing or has the wrong type. No listeners are
 * attached here, so unbind only nulls the ten fields, which releases the views from the fragment.
 */
package com.lannevan.hssyt.fragment.mall.sycm;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.lannevan.hssyt.R;

public class SycmJyFragment_ViewBinding implements Unbinder {
  private SycmJyFragment target;

  @UiThread
  public SycmJyFragment_ViewBinding(SycmJyFragment target, View source) {
    this.target = target;

    // Each description string names its field, so a failed lookup reports which binding broke.
    target.tv_ljzxrs = Utils.findRequiredViewAsType(source, R.id.tv_ljzxrs, "field 'tv_ljzxrs'", TextView.class);
    target.tv_ljdds = Utils.findRequiredViewAsType(source, R.id.tv_ljdds, "field 'tv_ljdds'", TextView.class);
    target.tv_ljzfje = Utils.findRequiredViewAsType(source, R.id.tv_ljzfje, "field 'tv_ljzfje'", TextView.class);
    target.tv_jqtzxrs = Utils.findRequiredViewAsType(source, R.id.tv_jqtzxrs, "field 'tv_jqtzxrs'", TextView.class);
    target.tv_zxl = Utils.findRequiredViewAsType(source, R.id.tv_zxl, "field 'tv_zxl'", TextView.class);
    target.tv_jqtxdrs = Utils.findRequiredViewAsType(source, R.id.tv_jqtxdrs, "field 'tv_jqtxdrs'", TextView.class);
    target.tv_xdl = Utils.findRequiredViewAsType(source, R.id.tv_xdl, "field 'tv_xdl'", TextView.class);
    target.tv_jqtzfrs = Utils.findRequiredViewAsType(source, R.id.tv_jqtzfrs, "field 'tv_jqtzfrs'", TextView.class);
    target.tv_ddzfl = Utils.findRequiredViewAsType(source, R.id.tv_ddzfl, "field 'tv_ddzfl'", TextView.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.mChart, "field 'mChart'", CombinedChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SycmJyFragment target = this.target;
    // A null target means unbind already ran, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_ljzxrs = null;
    target.tv_ljdds = null;
    target.tv_ljzfje = null;
    target.tv_jqtzxrs = null;
    target.tv_zxl = null;
    target.tv_jqtxdrs = null;
    target.tv_xdl = null;
    target.tv_jqtzfrs = null;
    target.tv_ddzfl = null;
    target.mChart = null;
  }
}
