/*
 * Binds SycmMainUI's tab layout and view pager fields to views found under the given root, and
 * clears both fields in unbind.
 */
package com.lannevan.hssyt.ui.mall.sycm;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lannevan.hssyt.R;

public class SycmMainUI_ViewBinding implements Unbinder {
  private SycmMainUI target;

  @UiThread
  public SycmMainUI_ViewBinding(SycmMainUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SycmMainUI_ViewBinding(SycmMainUI target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another type, so the
    // layout must contain both views.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SycmMainUI target = this.target;
    // The target is copied locally before being nulled, so a second unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
