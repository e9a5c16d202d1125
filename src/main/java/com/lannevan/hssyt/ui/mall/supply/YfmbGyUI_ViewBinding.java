/*
 * Binds the list and no-data views of YfmbGyUI to its fields, and unbind clears them; no click
 * listeners are attached. A second unbind throws, because the first one sets target to null.
 */
package com.lannevan.hssyt.ui.mall.supply;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.hssyt.R;

public class YfmbGyUI_ViewBinding implements Unbinder {
  private YfmbGyUI target;

  @UiThread
  public YfmbGyUI_ViewBinding(YfmbGyUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YfmbGyUI_ViewBinding(YfmbGyUI target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type.
    target.xrv_supply = Utils.findRequiredViewAsType(source, R.id.xrv_supply, "field 'xrv_supply'", XRecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YfmbGyUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv_supply = null;
    target.ll_nodata = null;
  }
}
