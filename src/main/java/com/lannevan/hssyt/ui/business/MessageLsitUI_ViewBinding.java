/*
 * Connects MessageLsitUI to its layout. The constructor finds the three tab labels, their three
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

public class MessageLsitUI_ViewBinding implements Unbinder {
  private MessageLsitUI target;

  /**
   * Held only so that unbind can detach the click listeners.
   */
  private View tvTypedzView;
  private View tvTypegzView;
  private View tvTypeplView;

  @UiThread
  public MessageLsitUI_ViewBinding(MessageLsitUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageLsitUI_ViewBinding(final MessageLsitUI target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_typedz, "field 'tvTypedz' and method 'onViewClicked'");
    target.tvTypedz = Utils.castView(view, R.id.tv_typedz, "field 'tvTypedz'", TextView.class);
    tvTypedzView = view;
    // The debouncing listener ignores repeat clicks that arrive before the main thread reaches its
    // next queued task. It then passes the view to onViewClicked, whose id decides the tab.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_typegz, "field 'tvTypegz' and method 'onViewClicked'");
    target.tvTypegz = Utils.castView(view, R.id.tv_typegz, "field 'tvTypegz'", TextView.class);
    tvTypegzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_typepl, "field 'tvTypepl' and method 'onViewClicked'");
    target.tvTypepl = Utils.castView(view, R.id.tv_typepl, "field 'tvTypepl'", TextView.class);
    tvTypeplView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Indicator views are stored as plain View, so no type check is made on them.
    target.vwTypedz = Utils.findRequiredView(source, R.id.vw_typedz, "field 'vwTypedz'");
    target.vwTypegz = Utils.findRequiredView(source, R.id.vw_typegz, "field 'vwTypegz'");
    target.vwTypepl = Utils.findRequiredView(source, R.id.vw_typepl, "field 'vwTypepl'");
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageLsitUI target = this.target;
    // A second unbind throws here because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTypedz = null;
    target.tvTypegz = null;
    target.tvTypepl = null;
    target.vwTypedz = null;
    target.vwTypegz = null;
    target.vwTypepl = null;
    target.viewpager = null;

    // Listeners are removed so the labels stop calling into the activity after unbinding.
    tvTypedzView.setOnClickListener(null);
    tvTypedzView = null;
    tvTypegzView.setOnClickListener(null);
    tvTypegzView = null;
    tvTypeplView.setOnClickListener(null);
    tvTypeplView = null;
  }
}
