/*
 * Looks up the bill list, the no-data panel, the total text and the refresh layout by id and
 * assigns them into MinBillUI's fields. unbind sets them back to null once, and a second call
 * throws IllegalStateException.
 */
package com.lannevan.hssyt.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.hssyt.R;

public class MinBillUI_ViewBinding implements Unbinder {
  private MinBillUI target;

  @UiThread
  public MinBillUI_ViewBinding(MinBillUI target) {
    // The one-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MinBillUI_ViewBinding(MinBillUI target, View source) {
    this.target = target;

    // Each required lookup fails, naming the field, if the layout lacks that id or holds a view of
    // another type.
    target.mrv_bill = Utils.findRequiredViewAsType(source, R.id.mrv_bill, "field 'mrv_bill'", RecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MinBillUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrv_bill = null;
    target.ll_nodata = null;
    target.tv_money = null;
    target.smartRefresh = null;
  }
}
