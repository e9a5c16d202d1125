/*
 * Finds the month label and the three date-slot TextViews in a DeliveryListAdapter row and stores
 * them in the holder; unbind nulls the same four fields. A missing id or a view that is not a
 * TextView makes the lookup throw with the field name.
 */
package com.lannevan.hssyt.adapter.mall.supply;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class DeliveryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeliveryListAdapter.ViewHolder target;

  @UiThread
  public DeliveryListAdapter$ViewHolder_ViewBinding(DeliveryListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvSx = Utils.findRequiredViewAsType(source, R.id.tv_sx, "field 'tvSx'", TextView.class);
    target.tvZx = Utils.findRequiredViewAsType(source, R.id.tv_zx, "field 'tvZx'", TextView.class);
    target.tvXx = Utils.findRequiredViewAsType(source, R.id.tv_xx, "field 'tvXx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryListAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a repeated unbind always reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonth = null;
    target.tvSx = null;
    target.tvZx = null;
    target.tvXx = null;
  }
}
