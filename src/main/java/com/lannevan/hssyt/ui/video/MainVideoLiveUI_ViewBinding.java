/*
 * Wires MainVideoLiveUI's views: it finds the tab layout and ViewPager, assigns them to the
 * activity's fields, and routes clicks on the back button and search area to the activity's
 * onClick through debouncing listeners. unbind reverses all of this and may run once per binding.
 */
package com.lannevan.hssyt.ui.video;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.utils.CustomTabLayout;

public class MainVideoLiveUI_ViewBinding implements Unbinder {
  private MainVideoLiveUI target;

  private View view2131298021;

  private View view2131296460;

  @UiThread
  public MainVideoLiveUI_ViewBinding(MainVideoLiveUI target) {
    // Binds against the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainVideoLiveUI_ViewBinding(final MainVideoLiveUI target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", CustomTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.black_back, "method 'onClick'");
    // The clicked views are kept so unbind can detach their listeners.
    view2131296460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onClick'");
    view2131298021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainVideoLiveUI target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    view2131296460.setOnClickListener(null);
    view2131296460 = null;
    view2131298021.setOnClickListener(null);
    view2131298021 = null;
  }
}
