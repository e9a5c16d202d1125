/*
 * Wires MarketForecastUI's annotated fields to views found under a root view and routes clicks on
 * the commit button to onViewClicked, then undoes both in unbind. The one-argument constructor
 * uses the activity window's decor view as that root. Every lookup is a required one, so a missing
 * or wrongly typed view makes binding throw at once rather than fail later.
 */
package com.lannevan.hssyt.ui.home.market;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ihidea.multilinechooselib.MultiLineChooseLayout;
import com.lannevan.hssyt.R;

public class MarketForecastUI_ViewBinding implements Unbinder {
  private MarketForecastUI target;

  /**
   * Kept so unbind can detach the click listener from the commit button.
   */
  private View view7f090101;

  @UiThread
  public MarketForecastUI_ViewBinding(MarketForecastUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketForecastUI_ViewBinding(final MarketForecastUI target, View source) {
    this.target = target;

    View view;
    target.mul_weather = Utils.findRequiredViewAsType(source, R.id.mul_weather, "field 'mul_weather'", MultiLineChooseLayout.class);
    target.mul_listed = Utils.findRequiredViewAsType(source, R.id.mul_listed, "field 'mul_listed'", MultiLineChooseLayout.class);
    target.mul_source = Utils.findRequiredViewAsType(source, R.id.mul_source, "field 'mul_source'", MultiLineChooseLayout.class);
    target.mul_activity = Utils.findRequiredViewAsType(source, R.id.mul_activity, "field 'mul_activity'", MultiLineChooseLayout.class);
    target.mul_speed = Utils.findRequiredViewAsType(source, R.id.mul_speed, "field 'mul_speed'", MultiLineChooseLayout.class);
    target.mul_reason = Utils.findRequiredViewAsType(source, R.id.mul_reason, "field 'mul_reason'", MultiLineChooseLayout.class);
    target.mul_forecast = Utils.findRequiredViewAsType(source, R.id.mul_forecast, "field 'mul_forecast'", MultiLineChooseLayout.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    view7f090101 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the next frame, so a quick
    // double tap does not submit the form twice.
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
    MarketForecastUI target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding on to views after unbinding.
    target.mul_weather = null;
    target.mul_listed = null;
    target.mul_source = null;
    target.mul_activity = null;
    target.mul_speed = null;
    target.mul_reason = null;
    target.mul_forecast = null;
    target.et_remark = null;

    view7f090101.setOnClickListener(null);
    view7f090101 = null;
  }
}
