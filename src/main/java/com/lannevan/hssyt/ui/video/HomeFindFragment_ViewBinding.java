/*
 * Binds HomeFindFragment's vertical pager, swipe-refresh layout and black image view from a
 * supplied root view, with every lookup required. unbind nulls the three fields once and throws if
 * called again. No click listeners are attached, so there is nothing else to detach.
 */
package com.lannevan.hssyt.ui.video;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

public class HomeFindFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; used to reject a second call.
   */
  private HomeFindFragment target;

  @UiThread
  public HomeFindFragment_ViewBinding(HomeFindFragment target, View source) {
    this.target = target;

    target.vertical_view_pager = Utils.findRequiredViewAsType(source, R.id.vertical_view_pager, "field 'vertical_view_pager'", VerticalViewPager.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
    target.black = Utils.findRequiredViewAsType(source, R.id.black, "field 'black'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vertical_view_pager = null;
    target.refresh_layout = null;
    target.black = null;
  }
}
