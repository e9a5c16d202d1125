/*
 * Binds MoreOriginUI's refresh layout, grid and empty-state view from a root view, with no click
 * handlers, and clears those fields on unbind.
 */
package com.lannevan.hssyt.ui.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.hssyt.R;

public class MoreOriginUI_ViewBinding implements Unbinder {
  private MoreOriginUI target;

  @UiThread
  public MoreOriginUI_ViewBinding(MoreOriginUI target) {
    // The decor view is the search root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreOriginUI_ViewBinding(MoreOriginUI target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type.
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mrv_cd = Utils.findRequiredViewAsType(source, R.id.mrv_cd, "field 'mrv_cd'", RecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreOriginUI target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefresh = null;
    target.mrv_cd = null;
    target.ll_nodata = null;
  }
}
