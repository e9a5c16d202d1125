/*
 * Connects the eight views of a coupon row that carries edit, delete, info and rule buttons to its
 * holder, and releases them. The constructor finds each view by id in the row and casts it to
 * TextView, the buttons included. unbind nulls every field and throws IllegalStateException if
 * called a second time.
 */
package com.lannevan.hssyt.adapter.mall.coupon;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class CouponWksAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind nulls this field to mark the binding released.
   */
  private CouponWksAdapter.ViewHolder target;

  @UiThread
  public CouponWksAdapter$ViewHolder_ViewBinding(CouponWksAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    // The four action controls are looked up as TextView. Views with these ids must be TextView or
    // a subclass, or the lookup throws.
    target.btn_edit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btn_edit'", TextView.class);
    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.btn_findInfo = Utils.findRequiredViewAsType(source, R.id.btn_findInfo, "field 'btn_findInfo'", TextView.class);
    target.btn_findRule = Utils.findRequiredViewAsType(source, R.id.btn_findRule, "field 'btn_findRule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponWksAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_price = null;
    target.tv_intro = null;
    target.tv_state = null;
    target.btn_edit = null;
    target.btn_delete = null;
    target.tv_time = null;
    target.btn_findInfo = null;
    target.btn_findRule = null;
  }
}
