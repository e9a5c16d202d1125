/*
 * Butter Knife binding that finds the tab layout and pager by id, stores them in the activity's
 * fields, and clears them again on unbind.
 */
package com.lannevan.hssyt.ui.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.utils.MViewPagerUtil;
import com.lannevan.hssyt.widget.SlidingTabLayout;

public class MyFollowUI_ViewBinding implements Unbinder {
  private MyFollowUI target;

  @UiThread
  public MyFollowUI_ViewBinding(MyFollowUI target) {
    // Uses the window's decor view as the search root, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFollowUI_ViewBinding(MyFollowUI target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must contain both views.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", MViewPagerUtil.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollowUI target = this.target;
    // A second unbind throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
