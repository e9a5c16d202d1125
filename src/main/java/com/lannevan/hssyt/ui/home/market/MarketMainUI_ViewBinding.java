/*
 * Binds MarketMainUI's three tab TextViews, their three underline Views and the ViewPager from a
 * root view, and gives each tab a click listener that forwards to onViewClicked. Each tab view is
 * looked up once and serves both as the field and as the click target, with castView checking that
 * it is a TextView. unbind clears the fields, removes the three listeners and may be called only
 * once.
 */
package com.lannevan.hssyt.ui.home.market;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class MarketMainUI_ViewBinding implements Unbinder {
  private MarketMainUI target;

  /**
   * The three saved View fields hold the sc, cd and yc tab views respectively, so unbind can
   * remove their click listeners.
   */
  private View view7f0909d4;

  private View view7f0909c9;

  private View view7f0909d7;

  @UiThread
  public MarketMainUI_ViewBinding(MarketMainUI target) {
    // Uses the activity window's decor view as the root to search for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketMainUI_ViewBinding(final MarketMainUI target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, and it appears in the exception
    // thrown if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_typesc, "field 'tv_typesc' and method 'onViewClicked'");
    target.tv_typesc = Utils.castView(view, R.id.tv_typesc, "field 'tv_typesc'", TextView.class);
    view7f0909d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The underline views need no cast because their fields are plain View.
    target.vw_typesc = Utils.findRequiredView(source, R.id.vw_typesc, "field 'vw_typesc'");
    view = Utils.findRequiredView(source, R.id.tv_typecd, "field 'tv_typecd' and method 'onViewClicked'");
    target.tv_typecd = Utils.castView(view, R.id.tv_typecd, "field 'tv_typecd'", TextView.class);
    view7f0909c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vw_typecd = Utils.findRequiredView(source, R.id.vw_typecd, "field 'vw_typecd'");
    view = Utils.findRequiredView(source, R.id.tv_typeyc, "field 'tv_typeyc' and method 'onViewClicked'");
    target.tv_typeyc = Utils.castView(view, R.id.tv_typeyc, "field 'tv_typeyc'", TextView.class);
    view7f0909d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vw_typeyc = Utils.findRequiredView(source, R.id.vw_typeyc, "field 'vw_typeyc'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketMainUI target = this.target;
    // target works as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_typesc = null;
    target.vw_typesc = null;
    target.tv_typecd = null;
    target.vw_typecd = null;
    target.tv_typeyc = null;
    target.vw_typeyc = null;
    target.mViewPager = null;

    view7f0909d4.setOnClickListener(null);
    view7f0909d4 = null;
    view7f0909c9.setOnClickListener(null);
    view7f0909c9 = null;
    view7f0909d7.setOnClickListener(null);
    view7f0909d7 = null;
  }
}
