/*
 * Connects the fragment's list and no-data view fields to its layout and clears them on unbind.
 */
package com.lannevan.hssyt.fragment.mall.shop;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.hssyt.R;

public class ShopRecomTjFragment_ViewBinding implements Unbinder {
  private ShopRecomTjFragment target;

  @UiThread
  public ShopRecomTjFragment_ViewBinding(ShopRecomTjFragment target, View source) {
    this.target = target;

    target.xrv_recommend = Utils.findRequiredViewAsType(source, R.id.xrv_recommend, "field 'xrv_recommend'", XRecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopRecomTjFragment target = this.target;
    // Clearing target first makes any second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls both fields so the fragment no longer holds the views.
    target.xrv_recommend = null;
    target.ll_nodata = null;
  }
}
