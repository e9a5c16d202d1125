/*
 * Binds MyMarketUI's list and no-data fields to views in its layout, and sets those fields back to
 * null on unbind.
 */
package com.lannevan.hssyt.ui.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.hssyt.R;

public class MyMarketUI_ViewBinding implements Unbinder {
  private MyMarketUI target;

  @UiThread
  public MyMarketUI_ViewBinding(MyMarketUI target) {
    // With no explicit root view, the search covers the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMarketUI_ViewBinding(MyMarketUI target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the given type, and the message names the
    // field.
    target.xrv_market = Utils.findRequiredViewAsType(source, R.id.xrv_market, "field 'xrv_market'", XRecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMarketUI target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv_market = null;
    target.ll_nodata = null;
  }
}
