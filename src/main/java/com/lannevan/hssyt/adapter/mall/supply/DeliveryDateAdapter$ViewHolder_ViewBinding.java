/*
 * Finds the year label and the nested month list inside a DeliveryDateAdapter row and stores them
 * in the holder's fields; unbind sets them back to null. Each lookup is required, so a missing id
 * or a view of another class throws with the field's name.
 */
package com.lannevan.hssyt.adapter.mall.supply;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class DeliveryDateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeliveryDateAdapter.ViewHolder target;

  @UiThread
  public DeliveryDateAdapter$ViewHolder_ViewBinding(DeliveryDateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.rlvMonth = Utils.findRequiredViewAsType(source, R.id.rlv_month, "field 'rlvMonth'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryDateAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of passing silently, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonth = null;
    target.rlvMonth = null;
  }
}
