/*
 * Connects the seven views of a coupon row with delete and info buttons to its holder, and
 * releases them. The constructor finds each view by id and casts it to TextView. unbind nulls them
 * all and throws IllegalStateException if the binding was already released.
 */
package com.lannevan.hssyt.adapter.mall.coupon;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class CouponYksAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value afterwards marks the binding released.
   */
  private CouponYksAdapter.ViewHolder target;

  @UiThread
  public CouponYksAdapter$ViewHolder_ViewBinding(CouponYksAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
    target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    // Both buttons are looked up as TextView, so their views in the layout must be TextView or a
    // subclass, or binding throws.
    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.btn_findInfo = Utils.findRequiredViewAsType(source, R.id.btn_findInfo, "field 'btn_findInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponYksAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_price = null;
    target.tv_intro = null;
    target.tv_label = null;
    target.tv_state = null;
    target.btn_delete = null;
    target.tv_time = null;
    target.btn_findInfo = null;
  }
}
