/*
 * Fills GzFragment's rlvGz, tvEmpty and mSmartRefresh fields from the view tree passed to the
 * constructor, and nulls them on unbind.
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

public class GzFragment_ViewBinding implements Unbinder {
  private GzFragment target;

  @UiThread
  public GzFragment_ViewBinding(GzFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes these lookups throw, with the field named in the
    // message.
    target.rlvGz = Utils.findRequiredViewAsType(source, R.id.rlv_gz, "field 'rlvGz'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GzFragment target = this.target;
    // Guards against a second unbind, since target is null once the first call has run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvGz = null;
    target.tvEmpty = null;
    target.mSmartRefresh = null;
  }
}
