/*
 * Copies each view from an inflated OriginHhAdapter row into the matching field of its ViewHolder,
 * and can clear those fields again. ButterKnife.bind in the holder's reflectionView builds this
 * class by name, so the constructor runs on every bind and unbind may follow once.
 */
package com.lannevan.hssyt.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class OriginHhAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, and that null is what marks the binding as
   * cleared.
   */
  private OriginHhAdapter.ViewHolder target;

  @UiThread
  public OriginHhAdapter$ViewHolder_ViewBinding(OriginHhAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class.
    // The quoted field name only feeds that error message.
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTheNumberOfTransactions = Utils.findRequiredViewAsType(source, R.id.tv_the_number_of_transactions, "field 'tvTheNumberOfTransactions'", TextView.class);
    target.tvMeasureCount = Utils.findRequiredViewAsType(source, R.id.tv_measure_count, "field 'tvMeasureCount'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OriginHhAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMenu = null;
    target.tvContent = null;
    target.tvType = null;
    target.tvPrice = null;
    target.tvTheNumberOfTransactions = null;
    target.tvMeasureCount = null;
    target.tvDistance = null;
  }
}
