/*
 * Binds the fragment's list view and empty-state layout from an inflated layout and clears them
 * again. The constructor looks up each view by resource id and requires it to exist with the given
 * type. unbind then nulls both fields.
 */
package com.lannevan.hssyt.fragment.mall.client;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.hssyt.R;

public class ClientYxkhFragment_ViewBinding implements Unbinder {
  private ClientYxkhFragment target;

  @UiThread
  public ClientYxkhFragment_ViewBinding(ClientYxkhFragment target, View source) {
    this.target = target;

    target.xrv_yxkh = Utils.findRequiredViewAsType(source, R.id.xrv_yxkh, "field 'xrv_yxkh'", XRecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientYxkhFragment target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv_yxkh = null;
    target.ll_nodata = null;
  }
}
