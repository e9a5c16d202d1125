/*
 * Connects PurchaseYkgUI's list and empty-layout fields to views looked up by id, and clears them
 * on unbind.
 */
package com.lannevan.hssyt.ui.mall.purchase;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.hssyt.R;

public class PurchaseYkgUI_ViewBinding implements Unbinder {
  private PurchaseYkgUI target;

  @UiThread
  public PurchaseYkgUI_ViewBinding(PurchaseYkgUI target) {
    // With only the activity given, lookups start from its window's decor view, so the content
    // view must already be set for the ids to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseYkgUI_ViewBinding(PurchaseYkgUI target, View source) {
    this.target = target;

    // Fails with a message naming the field if the id is missing or the view has a different type.
    target.xrv_purchase = Utils.findRequiredViewAsType(source, R.id.xrv_purchase, "field 'xrv_purchase'", XRecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseYkgUI target = this.target;
    // A second unbind throws, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv_purchase = null;
    target.ll_nodata = null;
  }
}
