/*
 * Looks up three views of a QbthFragment layout by id and stores them in the fragment's fields,
 * throwing when a view is absent or of another type. unbind later sets those fields to null and
 * drops the reference to the fragment. It must follow construction and runs only once.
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

public class QbthFragment_ViewBinding implements Unbinder {
  private QbthFragment target;

  @UiThread
  public QbthFragment_ViewBinding(QbthFragment target, View source) {
    this.target = target;

    target.rlvQbth = Utils.findRequiredViewAsType(source, R.id.rlv_qbth, "field 'rlvQbth'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QbthFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The next call sees null here and throws, which stops a double unbind.
    this.target = null;

    target.rlvQbth = null;
    target.mSmartRefresh = null;
    target.tvEmpty = null;
  }
}
