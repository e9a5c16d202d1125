/*
 * Binds HistoryManagementUI's tab layout and pager fields by id under the given root, failing when
 * either view is missing or has the wrong type. unbind nulls both fields and throws if called a
 * second time.
 */
package com.lannevan.hssyt.ui.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.utils.CustomTabLayout;
import com.lannevan.hssyt.utils.MViewPagerUtil;

public class HistoryManagementUI_ViewBinding implements Unbinder {
  private HistoryManagementUI target;

  @UiThread
  public HistoryManagementUI_ViewBinding(HistoryManagementUI target) {
    // The decor view is used as the root, so this must run after the activity's layout has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryManagementUI_ViewBinding(HistoryManagementUI target, View source) {
    this.target = target;

    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.mTablayout, "field 'mTablayout'", CustomTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", MViewPagerUtil.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryManagementUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call fails the null check.
    this.target = null;

    target.mTablayout = null;
    target.mViewPager = null;
  }
}
