/*
 * Connects ShopManageGyFragment's three annotated fields to the views in its inflated layout, and
 * clears them again on unbind.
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

public class ShopManageGyFragment_ViewBinding implements Unbinder {
  private ShopManageGyFragment target;

  @UiThread
  public ShopManageGyFragment_ViewBinding(ShopManageGyFragment target, View source) {
    this.target = target;

    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mrv_supply = Utils.findRequiredViewAsType(source, R.id.mrv_supply, "field 'mrv_supply'", RecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopManageGyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefresh = null;
    target.mrv_supply = null;
    target.ll_nodata = null;
  }
}
