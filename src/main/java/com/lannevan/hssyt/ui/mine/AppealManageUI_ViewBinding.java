/*
 * Binds the appeal management screen's views for ButterKnife and connects its two header labels to
 * onViewClicked. Each view is found by id under the given root, or under the window's decor view
 * for the one-argument constructor, and typed views are cast to their declared class; a missing id
 * or a wrong type throws and names the field. The two clickable labels are also kept in private
 * fields, so unbind can remove their listeners after clearing every target field.
 */
package com.lannevan.hssyt.ui.mine;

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

public class AppealManageUI_ViewBinding implements Unbinder {
  private AppealManageUI target;

  /**
   * Held only so unbind can detach the click listener, and cleared there.
   */
  private View tvTypeOneView;
  private View tvTypeTwoView;

  @UiThread
  public AppealManageUI_ViewBinding(AppealManageUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppealManageUI_ViewBinding(final AppealManageUI target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so an error for a missing view also
    // reports that the click binding failed.
    view = Utils.findRequiredView(source, R.id.tv_typeOne, "field 'tv_typeOne' and method 'onViewClicked'");
    target.tv_typeOne = Utils.castView(view, R.id.tv_typeOne, "field 'tv_typeOne'", TextView.class);
    tvTypeOneView = view;
    // The debouncing listener ignores further clicks until its posted re-enable runs, so a rapid
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The indicator bars only have their visibility toggled, so they are bound as plain View
    // without a cast.
    target.vw_typeOne = Utils.findRequiredView(source, R.id.vw_typeOne, "field 'vw_typeOne'");
    target.ll_typeWtjd = Utils.findRequiredViewAsType(source, R.id.ll_typeWtjd, "field 'll_typeWtjd'", LinearLayout.class);
    target.wtjdTabLayout = Utils.findRequiredViewAsType(source, R.id.wtjdTabLayout, "field 'wtjdTabLayout'", SlidingTabLayout.class);
    target.wtjdViewPager = Utils.findRequiredViewAsType(source, R.id.wtjdViewPager, "field 'wtjdViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_typeTwo, "field 'tv_typeTwo' and method 'onViewClicked'");
    target.tv_typeTwo = Utils.castView(view, R.id.tv_typeTwo, "field 'tv_typeTwo'", TextView.class);
    tvTypeTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.vw_typeTwo = Utils.findRequiredView(source, R.id.vw_typeTwo, "field 'vw_typeTwo'");
    target.ll_typeWsdd = Utils.findRequiredViewAsType(source, R.id.ll_typeWsdd, "field 'll_typeWsdd'", LinearLayout.class);
    target.wsddTabLayout = Utils.findRequiredViewAsType(source, R.id.wsddTabLayout, "field 'wsddTabLayout'", SlidingTabLayout.class);
    target.wsddViewPager = Utils.findRequiredViewAsType(source, R.id.wsddViewPager, "field 'wsddViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppealManageUI target = this.target;
    // A second unbind ends here with an exception, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_typeOne = null;
    target.vw_typeOne = null;
    target.ll_typeWtjd = null;
    target.wtjdTabLayout = null;
    target.wtjdViewPager = null;
    target.tv_typeTwo = null;
    target.vw_typeTwo = null;
    target.ll_typeWsdd = null;
    target.wsddTabLayout = null;
    target.wsddViewPager = null;

    // The anonymous listeners reference the activity through target, so the labels keep holding it
    // until their listeners are removed here.
    tvTypeOneView.setOnClickListener(null);
    tvTypeOneView = null;
    tvTypeTwoView.setOnClickListener(null);
    tvTypeTwoView = null;
  }
}
