/*
 * Butter Knife binding for UseDiscountFrag. The constructor finds the coupon list and the
 * empty-state layout in the inflated view and assigns them to the fragment's fields, and unbind
 * sets them back to null. findRequiredViewAsType throws if either id is missing or has another
 * type.
 */
package com.lannevan.hssyt.fragment.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.hssyt.R;

public class UseDiscountFrag_ViewBinding implements Unbinder {
  private UseDiscountFrag target;

  @UiThread
  public UseDiscountFrag_ViewBinding(UseDiscountFrag target, View source) {
    this.target = target;

    target.xrv_coupon = Utils.findRequiredViewAsType(source, R.id.xrv_coupon, "field 'xrv_coupon'", XRecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UseDiscountFrag target = this.target;
    // A repeated unbind throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv_coupon = null;
    target.ll_nodata = null;
  }
}
