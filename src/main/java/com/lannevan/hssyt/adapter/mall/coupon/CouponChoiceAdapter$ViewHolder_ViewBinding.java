/*
 * Connects the text and image fields of a coupon-choice row holder to the views in its inflated
 * row, and later releases them. The constructor looks up each view by id in the given row and
 * stores it in the holder. unbind clears those fields, so it must follow construction and may run
 * only once per binding.
 */
package com.lannevan.hssyt.adapter.mall.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class CouponChoiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. unbind sets this to null, which is how a second unbind is
   * detected and rejected.
   */
  private CouponChoiceAdapter.ViewHolder target;

  @UiThread
  public CouponChoiceAdapter$ViewHolder_ViewBinding(CouponChoiceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is not in the row or its view is not of the
    // given class. The row layout must therefore contain all six views.
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iv_choice = Utils.findRequiredViewAsType(source, R.id.iv_choice, "field 'iv_choice'", ImageView.class);
    target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponChoiceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_price = null;
    target.tv_intro = null;
    target.tv_state = null;
    target.tv_time = null;
    target.iv_choice = null;
    target.tv_label = null;
  }
}
