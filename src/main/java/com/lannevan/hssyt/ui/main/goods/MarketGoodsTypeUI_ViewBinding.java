/*
 * Binds MarketGoodsTypeUI's list and pager fields with ButterKnife and clears them in unbind. It
 * has no click bindings, and a second unbind throws IllegalStateException.
 */
package com.lannevan.hssyt.ui.main.goods;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.utils.NoScrollViewPager;
import com.lannevan.hssyt.utils.RecyclerViewUtil;

public class MarketGoodsTypeUI_ViewBinding implements Unbinder {
  private MarketGoodsTypeUI target;

  @UiThread
  public MarketGoodsTypeUI_ViewBinding(MarketGoodsTypeUI target) {
    // Looks views up under the activity's decor view, so the content layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketGoodsTypeUI_ViewBinding(MarketGoodsTypeUI target, View source) {
    this.target = target;

    // Both lookups throw if the view is missing or not of the declared type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerViewUtil.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketGoodsTypeUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.viewpager = null;
  }
}
