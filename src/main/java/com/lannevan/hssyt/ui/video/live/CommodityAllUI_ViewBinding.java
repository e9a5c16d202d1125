/*
 * Connects the three view fields of CommodityAllUI to the views in its layout and clears them
 * again on unbind. The one-argument constructor searches the window's decor view. Each lookup is
 * required, so a missing id or a wrong view type fails at binding time rather than later.
 */
package com.lannevan.hssyt.ui.video.live;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.hssyt.R;

public class CommodityAllUI_ViewBinding implements Unbinder {
  private CommodityAllUI target;

  @UiThread
  public CommodityAllUI_ViewBinding(CommodityAllUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityAllUI_ViewBinding(CommodityAllUI target, View source) {
    this.target = target;

    target.tv_goto = Utils.findRequiredViewAsType(source, R.id.tv_goto, "field 'tv_goto'", TextView.class);
    target.commodity_all = Utils.findRequiredViewAsType(source, R.id.commodity_all, "field 'commodity_all'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityAllUI target = this.target;
    // A second unbind finds target already null and throws, so the bindings are cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_goto = null;
    target.commodity_all = null;
    target.smartRefresh = null;
  }
}
