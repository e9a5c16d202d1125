/*
 * ButterKnife binding that finds SalesListUI's two RecyclerViews and its no-data LinearLayout,
 * either under the window's decor view or under a given root, and writes them into the activity's
 * fields. unbind sets them back to null. Each lookup is required, so a layout without one of the
 * ids, or with a view of another type there, fails in the constructor with the field name in the
 * message.
 */
package com.lannevan.hssyt.ui.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

/**
 * Binds the channel row, the ranking list and the no-data panel of SalesListUI.
 */
public class SalesListUI_ViewBinding implements Unbinder {
  private SalesListUI target;

  @UiThread
  public SalesListUI_ViewBinding(SalesListUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesListUI_ViewBinding(SalesListUI target, View source) {
    this.target = target;

    target.rv_sales_tab = Utils.findRequiredViewAsType(source, R.id.rv_sales_tab, "field 'rv_sales_tab'", RecyclerView.class);
    target.rv_sales_list = Utils.findRequiredViewAsType(source, R.id.rv_sales_list, "field 'rv_sales_list'", RecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesListUI target = this.target;
    // Only the first unbind succeeds; target is cleared on that call, so a repeat throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_sales_tab = null;
    target.rv_sales_list = null;
    target.ll_nodata = null;
  }
}
