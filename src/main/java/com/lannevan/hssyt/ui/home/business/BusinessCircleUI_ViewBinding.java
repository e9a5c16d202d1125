/*
 * Looks up BusinessCircleUI's CustomTabLayout and ViewPager by id, either under the window's decor
 * view or under a given root, and assigns them to the activity's fields. Both lookups are required
 * and typed, so a missing id or a view of another class fails in the constructor with the field
 * named in the message.
 */
package com.lannevan.hssyt.ui.home.business;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.utils.CustomTabLayout;

/**
 * Binds the tab strip and the pager of BusinessCircleUI. With no click handlers, unbind just nulls them.
 */
public class BusinessCircleUI_ViewBinding implements Unbinder {
  private BusinessCircleUI target;

  @UiThread
  public BusinessCircleUI_ViewBinding(BusinessCircleUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessCircleUI_ViewBinding(BusinessCircleUI target, View source) {
    this.target = target;

    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.mTablayout, "field 'mTablayout'", CustomTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessCircleUI target = this.target;
    // target is cleared on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTablayout = null;
    target.viewpager = null;
  }
}
