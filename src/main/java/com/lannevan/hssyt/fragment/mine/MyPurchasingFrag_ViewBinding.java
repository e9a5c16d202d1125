/*
 * Butter Knife binding for MyPurchasingFrag. The constructor finds the RecyclerView, the
 * empty-state layout and the SmartRefreshLayout in the inflated view and assigns them to the
 * fragment's fields, and unbind clears them again. findRequiredViewAsType throws when an id is
 * missing or its view has another type, so the layout must contain all three.
 */
package com.lannevan.hssyt.fragment.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.hssyt.R;

public class MyPurchasingFrag_ViewBinding implements Unbinder {
  private MyPurchasingFrag target;

  @UiThread
  public MyPurchasingFrag_ViewBinding(MyPurchasingFrag target, View source) {
    this.target = target;

    target.mrv_purch = Utils.findRequiredViewAsType(source, R.id.mrv_purch, "field 'mrv_purch'", RecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPurchasingFrag target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrv_purch = null;
    target.ll_nodata = null;
    target.smartRefresh = null;
  }
}
