/*
 * Wires SearchCarUI's views for ButterKnife. The two tab labels are found, cast to TextView and
 * given debouncing click listeners that forward to onViewClicked, while the underline views and
 * the pager are only assigned. The binding keeps the label views itself, so unbind can still reach
 * them after the activity's fields are nulled. Building it from the activity alone binds against
 * the window's decor view.
 */
package com.lannevan.hssyt.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

/**
 * Binds SearchCarUI's tabs and pager. It keeps the two clickable views so unbind can detach their
 * listeners.
 */
public class SearchCarUI_ViewBinding implements Unbinder {
  private SearchCarUI target;

  private View viewTypezc;

  private View viewTypezh;

  @UiThread
  public SearchCarUI_ViewBinding(SearchCarUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCarUI_ViewBinding(final SearchCarUI target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method, so a missing id points at both uses of it.
    view = Utils.findRequiredView(source, R.id.tv_typezc, "field 'tvTypezc' and method 'onViewClicked'");
    target.tvTypezc = Utils.castView(view, R.id.tv_typezc, "field 'tvTypezc'", TextView.class);
    viewTypezc = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_typezh, "field 'tvTypezh' and method 'onViewClicked'");
    target.tvTypezh = Utils.castView(view, R.id.tv_typezh, "field 'tvTypezh'", TextView.class);
    viewTypezh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The underline views are kept as plain View, since only their visibility is changed.
    target.vwTypezc = Utils.findRequiredView(source, R.id.vw_typezc, "field 'vwTypezc'");
    target.vwTypezh = Utils.findRequiredView(source, R.id.vw_typezh, "field 'vwTypezh'");
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCarUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTypezc = null;
    target.tvTypezh = null;
    target.vwTypezc = null;
    target.vwTypezh = null;
    target.viewpager = null;

    // The listeners are removed through the kept references, because the activity's label fields
    // were set to null just above.
    viewTypezc.setOnClickListener(null);
    viewTypezc = null;
    viewTypezh.setOnClickListener(null);
    viewTypezh = null;
  }
}
