/*
 * Looks up the business list and the no-data layout by id in the fragment's inflated view and
 * writes them into the fragment's fields. unbind nulls them again, and may run only once per
 * binding.
 */
package com.lannevan.hssyt.fragment.home.business;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.hssyt.R;

/**
 * Puts the list and the no-data view found by id into the fragment's fields. unbind clears them.
 */
public class BusinessFragment_ViewBinding implements Unbinder {
  private BusinessFragment target;

  @UiThread
  public BusinessFragment_ViewBinding(BusinessFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes findRequiredViewAsType throw, and its message
    // names the field.
    target.xrv_business = Utils.findRequiredViewAsType(source, R.id.xrv_business, "field 'xrv_business'", XRecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv_business = null;
    target.ll_nodata = null;
  }
}
