/*
 * Connects SearchResultUI to its layout. The constructor finds each required view under the given
 * root, stores it in the activity's fields, and routes clicks on iv_back and tv_right to
 * onViewClicked. unbind reverses all of this and may run only once.
 */
package com.lannevan.hssyt.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.noober.background.view.BLEditText;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.widget.CustomViewPager;

public class SearchResultUI_ViewBinding implements Unbinder {
  private SearchResultUI target;

  /**
   * Keeps the two clickable views so unbind can detach their listeners after the activity's fields
   * are cleared.
   */
  private View view7f0903b9;

  private View view7f090953;

  @UiThread
  public SearchResultUI_ViewBinding(SearchResultUI target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultUI_ViewBinding(final SearchResultUI target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view7f0903b9 = view;
    // The debouncing listener filters rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    view7f090953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", BLEditText.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultUI target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.iv_right = null;
    target.tv_right = null;
    target.et_title = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    view7f0903b9.setOnClickListener(null);
    view7f0903b9 = null;
    view7f090953.setOnClickListener(null);
    view7f090953 = null;
  }
}
