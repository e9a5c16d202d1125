/*
 * Connects the order fragment's list view and empty-state layout to views in the inflated layout
 * and releases them later. The constructor requires each view to exist with the expected type.
 * unbind nulls both fields.
 */
package com.lannevan.hssyt.fragment.mall.order;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.hssyt.R;

public class McdOrderFragment_ViewBinding implements Unbinder {
  private McdOrderFragment target;

  @UiThread
  public McdOrderFragment_ViewBinding(McdOrderFragment target, View source) {
    this.target = target;

    target.xrv_order = Utils.findRequiredViewAsType(source, R.id.xrv_order, "field 'xrv_order'", XRecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    McdOrderFragment target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv_order = null;
    target.ll_nodata = null;
  }
}
