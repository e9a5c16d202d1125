/*
 * Looks up MarginYemxUI's list and no-data views by id under the given root and assigns them to
 * its fields. unbind clears both fields and refuses a second call. No click listeners are bound
 * here.
 */
package com.lannevan.hssyt.ui.mall.margin;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.hssyt.R;

public class MarginYemxUI_ViewBinding implements Unbinder {
  private MarginYemxUI target;

  @UiThread
  public MarginYemxUI_ViewBinding(MarginYemxUI target) {
    // This form binds against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarginYemxUI_ViewBinding(MarginYemxUI target, View source) {
    this.target = target;

    target.xrv_yemx = Utils.findRequiredViewAsType(source, R.id.xrv_yemx, "field 'xrv_yemx'", XRecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarginYemxUI target = this.target;
    // The null target marks bindings already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv_yemx = null;
    target.ll_nodata = null;
  }
}
