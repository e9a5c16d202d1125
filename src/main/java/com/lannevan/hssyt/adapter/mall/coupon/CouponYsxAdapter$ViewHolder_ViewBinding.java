/*
 * Copies the seven TextViews of a coupon row, found by id in the given item view, into the
 * matching fields of a CouponYsxAdapter.ViewHolder, and clears them again through unbind. The
 * constructor must run first. unbind may then run only once, because it nulls the stored holder
 * and throws if it is called again.
 */
package com.lannevan.hssyt.adapter.mall.coupon;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class CouponYsxAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CouponYsxAdapter.ViewHolder target;

  @UiThread
  public CouponYsxAdapter$ViewHolder_ViewBinding(CouponYsxAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the layout lacks that id or holds
    // another view type there, so a layout change shows up when the row is bound rather than on
    // first use.
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
    target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.btn_findInfo = Utils.findRequiredViewAsType(source, R.id.btn_findInfo, "field 'btn_findInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponYsxAdapter.ViewHolder target = this.target;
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
