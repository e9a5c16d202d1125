/*
 * Binds RuleCenterUI's refresh layout, rule list and no-data view by resource id, with no click
 * listeners, and nulls them in unbind, which may run only once.
 */
package com.lannevan.hssyt.ui.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.hssyt.R;

public class RuleCenterUI_ViewBinding implements Unbinder {
  private RuleCenterUI target;

  @UiThread
  public RuleCenterUI_ViewBinding(RuleCenterUI target) {
    // Uses the window decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RuleCenterUI_ViewBinding(RuleCenterUI target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another class.
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mrv_rule = Utils.findRequiredViewAsType(source, R.id.mrv_rule, "field 'mrv_rule'", RecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RuleCenterUI target = this.target;
    // A second unbind throws, and the target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefresh = null;
    target.mrv_rule = null;
    target.ll_nodata = null;
  }
}
