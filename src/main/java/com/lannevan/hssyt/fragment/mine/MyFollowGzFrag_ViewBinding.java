/*
 * Butter Knife binding for MyFollowGzFrag. The constructor finds the search box, the list and the
 * empty-state layout in the inflated view and assigns them to the fragment's fields, and unbind
 * sets those fields back to null. findRequiredViewAsType throws if an id is missing or has another
 * type, so the layout must contain all three views.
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

public class MyFollowGzFrag_ViewBinding implements Unbinder {
  private MyFollowGzFrag target;

  @UiThread
  public MyFollowGzFrag_ViewBinding(MyFollowGzFrag target, View source) {
    this.target = target;

    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    target.xrv_follow = Utils.findRequiredViewAsType(source, R.id.xrv_follow, "field 'xrv_follow'", XRecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollowGzFrag target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_search = null;
    target.xrv_follow = null;
    target.ll_nodata = null;
  }
}
