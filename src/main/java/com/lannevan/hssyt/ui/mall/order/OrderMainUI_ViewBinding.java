/*
 * Links OrderMainUI's view fields to views found in a root view, and routes taps on both group
 * headers to onViewClicked; unbind reverses all of this. Each lookup throws an exception naming
 * the field if the id is absent or the view has the wrong type. The click listeners filter out
 * rapid repeated taps.
 */
package com.lannevan.hssyt.ui.mall.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lannevan.hssyt.R;

public class OrderMainUI_ViewBinding implements Unbinder {
  private OrderMainUI target;

  private View tvTypeMddView;
  private View tvTypeMcdView;

  @UiThread
  public OrderMainUI_ViewBinding(OrderMainUI target) {
    // This one-argument form searches the activity's whole decor view, so it must run after the
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderMainUI_ViewBinding(final OrderMainUI target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_typeMdd, "field 'tv_typeMdd' and method 'onViewClicked'");
    target.tv_typeMdd = Utils.castView(view, R.id.tv_typeMdd, "field 'tv_typeMdd'", TextView.class);
    // The header views are also kept here so unbind can detach their listeners after the target's
    // fields have been nulled.
    tvTypeMddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both headers share one handler, and onViewClicked tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.vw_typeMdd = Utils.findRequiredView(source, R.id.vw_typeMdd, "field 'vw_typeMdd'");
    target.ll_orderMddd = Utils.findRequiredViewAsType(source, R.id.ll_orderMddd, "field 'll_orderMddd'", LinearLayout.class);
    target.mddTabLayout = Utils.findRequiredViewAsType(source, R.id.mddTabLayout, "field 'mddTabLayout'", SlidingTabLayout.class);
    target.mddViewPager = Utils.findRequiredViewAsType(source, R.id.mddViewPager, "field 'mddViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_typeMcd, "field 'tv_typeMcd' and method 'onViewClicked'");
    target.tv_typeMcd = Utils.castView(view, R.id.tv_typeMcd, "field 'tv_typeMcd'", TextView.class);
    tvTypeMcdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vw_typeMcd = Utils.findRequiredView(source, R.id.vw_typeMcd, "field 'vw_typeMcd'");
    target.ll_orderMcd = Utils.findRequiredViewAsType(source, R.id.ll_orderMcd, "field 'll_orderMcd'", LinearLayout.class);
    target.mcdTabLayout = Utils.findRequiredViewAsType(source, R.id.mcdTabLayout, "field 'mcdTabLayout'", SlidingTabLayout.class);
    target.mcdViewPager = Utils.findRequiredViewAsType(source, R.id.mcdViewPager, "field 'mcdViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderMainUI target = this.target;
    // target is cleared first, so a second unbind throws. Afterwards the activity's fields no
    // longer point at any views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_typeMdd = null;
    target.vw_typeMdd = null;
    target.ll_orderMddd = null;
    target.mddTabLayout = null;
    target.mddViewPager = null;
    target.tv_typeMcd = null;
    target.vw_typeMcd = null;
    target.ll_orderMcd = null;
    target.mcdTabLayout = null;
    target.mcdViewPager = null;

    tvTypeMddView.setOnClickListener(null);
    tvTypeMddView = null;
    tvTypeMcdView.setOnClickListener(null);
    tvTypeMcdView = null;
  }
}
