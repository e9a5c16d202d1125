/*
 * Fills WjthFragment's three view fields with the views found under the given root by id, and
 * nulls them in unbind. Each lookup demands both the id and the expected class, so a layout
 * missing one of them fails in the constructor.
 */
package com.lannevan.hssyt.fragment.business;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.hssyt.R;

public class WjthFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields this binding fills; becoming null marks the binding as already
   * cleared.
   */
  private WjthFragment target;

  @UiThread
  public WjthFragment_ViewBinding(WjthFragment target, View source) {
    this.target = target;

    target.rlvWjth = Utils.findRequiredViewAsType(source, R.id.rlv_wjth, "field 'rlvWjth'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WjthFragment target = this.target;
    // A second unbind finds target null and throws, so unbind is meant to run once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvWjth = null;
    target.tvEmpty = null;
    target.mSmartRefresh = null;
  }
}
