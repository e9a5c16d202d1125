/*
 * Connects the fragment's list view, no-data layout and add button to the inflated layout, and
 * unbind detaches them again. Each click on the add button is forwarded to onViewClicked, and
 * unbind may run only once.
 */
package com.lannevan.hssyt.fragment.home.business;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.hssyt.R;

public class BusinessGzFragment_ViewBinding implements Unbinder {
  private BusinessGzFragment target;

  /**
   * Kept so unbind can remove the click listener from the add button.
   */
  private View view7f0900f2;

  @UiThread
  public BusinessGzFragment_ViewBinding(final BusinessGzFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or has another type.
    // The message names the field that failed.
    target.xrv_business = Utils.findRequiredViewAsType(source, R.id.xrv_business, "field 'xrv_business'", XRecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_businessAdd, "method 'onViewClicked'");
    view7f0900f2 = view;
    // The debouncing listener drops clicks that arrive too close together before it calls
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessGzFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv_business = null;
    target.ll_nodata = null;

    view7f0900f2.setOnClickListener(null);
    view7f0900f2 = null;
  }
}
