/*
 * Connects a GoodCouponAdapter.ViewHolder to its row layout. The constructor looks up six
 * TextViews by id in the source view and stores them in the holder's fields, and unbind sets those
 * fields back to null. The binding keeps the holder only until unbind, which may run once.
 */
package com.lannevan.hssyt.adapter.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class GoodCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodCouponAdapter.ViewHolder target;

  @UiThread
  public GoodCouponAdapter$ViewHolder_ViewBinding(GoodCouponAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView. The quoted field name
    // only labels that error.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.btn_receive = Utils.findRequiredViewAsType(source, R.id.btn_receive, "field 'btn_receive'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodCouponAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.tvIntro = null;
    target.tvLabel = null;
    target.tvState = null;
    target.tv_time = null;
    target.btn_receive = null;
  }
}
