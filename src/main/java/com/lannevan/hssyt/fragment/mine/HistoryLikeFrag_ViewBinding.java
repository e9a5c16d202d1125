/*
 * Connects HistoryLikeFrag's view fields to its layout. The constructor looks up the refresh
 * layout, the RecyclerView and the no-data view in the given root view by id and expected type.
 * unbind clears all three fields again and can run only once.
 */
package com.lannevan.hssyt.fragment.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.hssyt.R;

public class HistoryLikeFrag_ViewBinding implements Unbinder {
  private HistoryLikeFrag target;

  @UiThread
  public HistoryLikeFrag_ViewBinding(HistoryLikeFrag target, View source) {
    this.target = target;

    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mrv_like = Utils.findRequiredViewAsType(source, R.id.mrv_like, "field 'mrv_like'", RecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryLikeFrag target = this.target;
    // target is nulled after the first unbind, so a repeated call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefresh = null;
    target.mrv_like = null;
    target.ll_nodata = null;
  }
}
