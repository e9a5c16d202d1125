/*
 * Looks up ShopManageDtFragment's refresh layout, dynamic list and no-data placeholder by id and
 * assigns them to its fields, failing if any view is missing or of another type. unbind nulls
 * these fields once and throws if it is called again; no click listeners are bound here, so there
 * is nothing else to release.
 */
package com.lannevan.hssyt.fragment.mall.shop;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.hssyt.R;

public class ShopManageDtFragment_ViewBinding implements Unbinder {
  private ShopManageDtFragment target;

  @UiThread
  public ShopManageDtFragment_ViewBinding(ShopManageDtFragment target, View source) {
    this.target = target;

    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mrv_dynamic = Utils.findRequiredViewAsType(source, R.id.mrv_dynamic, "field 'mrv_dynamic'", RecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopManageDtFragment target = this.target;
    // target is cleared before the fields, so a second unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefresh = null;
    target.mrv_dynamic = null;
    target.ll_nodata = null;
  }
}
