/*
 * Binds the six TextView fields of a UseDiscountAdapter.ViewHolder to views found by id in the row
 * view, and nulls them again on unbind. All lookups happen in the constructor, so a layout missing
 * any of these ids fails when the holder is bound, not later when a field is first used.
 */
package com.lannevan.hssyt.adapter.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class UseDiscountAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UseDiscountAdapter.ViewHolder target;

  @UiThread
  public UseDiscountAdapter$ViewHolder_ViewBinding(UseDiscountAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView, and the quoted field
    // name goes into that error message.
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.discount_dialog = Utils.findRequiredViewAsType(source, R.id.discount_dialog, "field 'discount_dialog'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UseDiscountAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_price = null;
    target.tv_intro = null;
    target.tv_type = null;
    target.tv_state = null;
    target.tv_time = null;
    target.discount_dialog = null;
  }
}
