/*
 * Wires the eight view fields of a SyndicateAdapter.ViewHolder to views inside an inflated item
 * layout, and later clears them. The constructor looks up each id in the source view and casts it
 * to the field's widget type. unbind drops the holder reference and nulls every field, and it can
 * succeed only once per binding.
 */
package com.lannevan.hssyt.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class SyndicateAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled in. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private SyndicateAdapter.ViewHolder target;

  @UiThread
  public SyndicateAdapter$ViewHolder_ViewBinding(SyndicateAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has a different
    // type. The quoted field name appears in that error message.
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.pbBuy = Utils.findRequiredViewAsType(source, R.id.pb_buy, "field 'pbBuy'", ProgressBar.class);
    target.tvXj = Utils.findRequiredViewAsType(source, R.id.tv_xj, "field 'tvXj'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tv_sord_per = Utils.findRequiredViewAsType(source, R.id.tv_sord_per, "field 'tv_sord_per'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SyndicateAdapter.ViewHolder target = this.target;
    // A repeated unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEndTime = null;
    target.ivIcon = null;
    target.tvContent = null;
    target.pbBuy = null;
    target.tvXj = null;
    target.tvPrice = null;
    target.tvSpec = null;
    target.tv_sord_per = null;
  }
}
