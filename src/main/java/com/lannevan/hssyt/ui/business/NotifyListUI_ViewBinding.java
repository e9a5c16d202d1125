/*
 * Connects NotifyListUI to its layout. The constructor finds the three tab labels, their three
 * indicator views and the ViewPager by id, stores them in the activity's fields, and routes clicks
 * on each label to onViewClicked. This object also keeps the label views in its own fields so that
 * unbind can remove their click listeners after clearing the activity's fields. A missing view, or
 * one of the wrong type, makes the lookup throw.
 */
package com.lannevan.hssyt.ui.business;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class NotifyListUI_ViewBinding implements Unbinder {
  private NotifyListUI target;

  /**
   * Held only so that unbind can detach the click listeners.
   */
  private View tvTypextView;
  private View tvTypejyView;
  private View tvTypegfView;

  @UiThread
  public NotifyListUI_ViewBinding(NotifyListUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotifyListUI_ViewBinding(final NotifyListUI target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_typext, "field 'tvTypext' and method 'onViewClicked'");
    target.tvTypext = Utils.castView(view, R.id.tv_typext, "field 'tvTypext'", TextView.class);
    tvTypextView = view;
    // The debouncing listener ignores repeat clicks that arrive before the main thread reaches its
    // next queued task. It then passes the view to onViewClicked, whose id decides the tab.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_typejy, "field 'tvTypejy' and method 'onViewClicked'");
    target.tvTypejy = Utils.castView(view, R.id.tv_typejy, "field 'tvTypejy'", TextView.class);
    tvTypejyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_typegf, "field 'tvTypegf' and method 'onViewClicked'");
    target.tvTypegf = Utils.castView(view, R.id.tv_typegf, "field 'tvTypegf'", TextView.class);
    tvTypegfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Indicator views are stored as plain View, so no type check is made on them.
    target.vwTypext = Utils.findRequiredView(source, R.id.vw_typext, "field 'vwTypext'");
    target.vwTypejy = Utils.findRequiredView(source, R.id.vw_typejy, "field 'vwTypejy'");
    target.vwTypegf = Utils.findRequiredView(source, R.id.vw_typegf, "field 'vwTypegf'");
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifyListUI target = this.target;
    // A second unbind throws here because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTypext = null;
    target.tvTypejy = null;
    target.tvTypegf = null;
    target.vwTypext = null;
    target.vwTypejy = null;
    target.vwTypegf = null;
    target.viewpager = null;

    // Listeners are removed so the labels stop calling into the activity after unbinding.
    tvTypextView.setOnClickListener(null);
    tvTypextView = null;
    tvTypejyView.setOnClickListener(null);
    tvTypejyView = null;
    tvTypegfView.setOnClickListener(null);
    tvTypegfView = null;
  }
}
