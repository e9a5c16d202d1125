/*
 * Binds the seven view fields of QuotationsReceivedUI by resource id, with no click listeners, and
 * clears them again in unbind, which may run only once.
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

public class QuotationsReceivedUI_ViewBinding implements Unbinder {
  private QuotationsReceivedUI target;

  @UiThread
  public QuotationsReceivedUI_ViewBinding(QuotationsReceivedUI target) {
    // Searches the whole window decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuotationsReceivedUI_ViewBinding(QuotationsReceivedUI target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the stated
    // class.
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.purchaseName = Utils.findRequiredViewAsType(source, R.id.purchaseName, "field 'purchaseName'", TextView.class);
    target.measureUnit = Utils.findRequiredViewAsType(source, R.id.measureUnit, "field 'measureUnit'", TextView.class);
    target.required = Utils.findRequiredViewAsType(source, R.id.required, "field 'required'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.mrv_cgbj = Utils.findRequiredViewAsType(source, R.id.mrv_cgbj, "field 'mrv_cgbj'", RecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotationsReceivedUI target = this.target;
    // A second unbind throws. The stored target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field that the constructor set.
    target.smartRefresh = null;
    target.purchaseName = null;
    target.measureUnit = null;
    target.required = null;
    target.number = null;
    target.mrv_cgbj = null;
    target.ll_nodata = null;
  }
}
