/*
 * Binds the shop list xrv_shop and the no-data panel ll_nodata from the layout root into a
 * SearchRecommendFragment's fields, failing if either id is missing or has the wrong view type.
 * unbind nulls both fields and may run only once.
 */
package com.lannevan.hssyt.fragment.home.search;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.hssyt.R;

public class SearchRecommendFragment_ViewBinding implements Unbinder {
  private SearchRecommendFragment target;

  @UiThread
  public SearchRecommendFragment_ViewBinding(SearchRecommendFragment target, View source) {
    this.target = target;

    target.xrv_shop = Utils.findRequiredViewAsType(source, R.id.xrv_shop, "field 'xrv_shop'", XRecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchRecommendFragment target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv_shop = null;
    target.ll_nodata = null;
  }
}
