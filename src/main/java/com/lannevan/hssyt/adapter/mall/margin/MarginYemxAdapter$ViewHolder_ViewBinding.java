/*
 * Wires the five views of a MarginYemxAdapter row into its ViewHolder's fields, then releases
 * them. ButterKnife.bind, called from the holder's reflectionView, finds this class by name and
 * runs its constructor with the row view.
 */
package com.lannevan.hssyt.adapter.mall.margin;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class MarginYemxAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MarginYemxAdapter.ViewHolder target;

  @UiThread
  public MarginYemxAdapter$ViewHolder_ViewBinding(MarginYemxAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has another type. The quoted
    // field name is what that error message shows.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.ll_reason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'll_reason'", LinearLayout.class);
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarginYemxAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_price = null;
    target.tv_time = null;
    target.ll_reason = null;
    target.tv_reason = null;
  }
}
