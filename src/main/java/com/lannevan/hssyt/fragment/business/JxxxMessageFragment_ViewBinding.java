/*
 * Attaches three views from an inflated layout to fields of JxxxMessageFragment, then later
 * detaches them. The constructor finds each view by id and casts it, and throws if a view is
 * missing or has another type. unbind sets the fields to null so the fragment stops holding the
 * views.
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

public class JxxxMessageFragment_ViewBinding implements Unbinder {
  private JxxxMessageFragment target;

  @UiThread
  public JxxxMessageFragment_ViewBinding(JxxxMessageFragment target, View source) {
    this.target = target;

    target.rlvJyxx = Utils.findRequiredViewAsType(source, R.id.rlv_jyxx, "field 'rlvJyxx'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JxxxMessageFragment target = this.target;
    // Clearing target first means a second unbind finds null and throws, so each binding is
    // unbound once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvJyxx = null;
    target.mSmartRefresh = null;
    target.tvEmpty = null;
  }
}
