/*
 * Finds the views with ids tabLayout and viewPager, casts them to CustomTabLayout and ViewPager,
 * and stores them in the target's fields, then nulls both on unbind. It must be built after the
 * layout is set, and unbind works only once.
 */
package com.lannevan.hssyt.ui.mine;

import android.view.View;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.utils.CustomTabLayout;

public class UseDiscountUI_ViewBinding implements Unbinder {
  private UseDiscountUI target;

  @UiThread
  public UseDiscountUI_ViewBinding(UseDiscountUI target) {
    // The decor view is the search root, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UseDiscountUI_ViewBinding(UseDiscountUI target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a CustomTabLayout.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", CustomTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UseDiscountUI target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
