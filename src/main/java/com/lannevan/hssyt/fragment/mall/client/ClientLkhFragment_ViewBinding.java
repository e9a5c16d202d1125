/*
 * Binds the fragment's list and empty-state views from the inflated layout, and nulls them again
 * on unbind.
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

public class ClientLkhFragment_ViewBinding implements Unbinder {
  private ClientLkhFragment target;

  @UiThread
  public ClientLkhFragment_ViewBinding(ClientLkhFragment target, View source) {
    this.target = target;

    target.xrv_lkh = Utils.findRequiredViewAsType(source, R.id.xrv_lkh, "field 'xrv_lkh'", XRecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientLkhFragment target = this.target;
    // Unbinding twice throws, because the target reference is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv_lkh = null;
    target.ll_nodata = null;
  }
}
