/*
 * Connects MyFollowFsFrag's view fields to its layout. The constructor looks up the search box,
 * the list and the no-data view in the given root view by id and expected type. unbind clears
 * those fields again and may run only once.
 */
package com.lannevan.hssyt.fragment.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.hssyt.R;

public class MyFollowFsFrag_ViewBinding implements Unbinder {
  private MyFollowFsFrag target;

  @UiThread
  public MyFollowFsFrag_ViewBinding(MyFollowFsFrag target, View source) {
    this.target = target;

    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    target.xrv_follow = Utils.findRequiredViewAsType(source, R.id.xrv_follow, "field 'xrv_follow'", XRecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollowFsFrag target = this.target;
    // target is nulled after the first unbind, so calling it again throws instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_search = null;
    target.xrv_follow = null;
    target.ll_nodata = null;
  }
}
