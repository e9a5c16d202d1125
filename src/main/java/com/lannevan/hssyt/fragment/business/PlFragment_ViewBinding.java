/*
 * Connects the three PlFragment view fields to views found by id under the given root view, and
 * clears them again in unbind. Each lookup is required and typed, so a missing id or a view of
 * another class fails in the constructor rather than later in the fragment.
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

public class PlFragment_ViewBinding implements Unbinder {
  private PlFragment target;

  @UiThread
  public PlFragment_ViewBinding(PlFragment target, View source) {
    this.target = target;

    target.rlvPl = Utils.findRequiredViewAsType(source, R.id.rlv_pl, "field 'rlvPl'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlFragment target = this.target;
    // Unbinding works once; target is nulled next, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvPl = null;
    target.tvEmpty = null;
    target.mSmartRefresh = null;
  }
}
