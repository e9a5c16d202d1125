/*
 * Connects HistoryCommentFrag's view fields to its layout. The constructor looks up xrv_comment
 * and ll_nodata in the given root view by id and expected type, and unbind clears those fields
 * again.
 */
package com.lannevan.hssyt.fragment.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.hssyt.R;

public class HistoryCommentFrag_ViewBinding implements Unbinder {
  private HistoryCommentFrag target;

  @UiThread
  public HistoryCommentFrag_ViewBinding(HistoryCommentFrag target, View source) {
    this.target = target;

    target.xrv_comment = Utils.findRequiredViewAsType(source, R.id.xrv_comment, "field 'xrv_comment'", XRecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryCommentFrag target = this.target;
    // Unbinding works once; target is nulled after the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv_comment = null;
    target.ll_nodata = null;
  }
}
