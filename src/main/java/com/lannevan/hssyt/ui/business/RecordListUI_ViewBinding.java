/*
 * Links RecordListUI's annotated fields and its click handler to views in the layout, and later
 * releases them. The constructor finds each view by id, writes it into the activity's
 * package-visible fields, and gives both tab text views a debounced listener that forwards to
 * onViewClicked. unbind undoes this and may run only once.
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

public class RecordListUI_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null here is how a second unbind call is caught.
   */
  private RecordListUI target;

  /**
   * Kept apart from target's fields so that unbind can still detach the listener after those
   * fields are cleared.
   */
  private View qbthTabView;

  private View wjthTabView;

  @UiThread
  public RecordListUI_ViewBinding(RecordListUI target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordListUI_ViewBinding(final RecordListUI target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the description string names the
    // field and method in the error.
    view = Utils.findRequiredView(source, R.id.tv_typeqbth, "field 'tvTypeqbth' and method 'onViewClicked'");
    target.tvTypeqbth = Utils.castView(view, R.id.tv_typeqbth, "field 'tvTypeqbth'", TextView.class);
    qbthTabView = view;
    // The debounced listener turns a burst of quick taps into one onViewClicked call. It passes
    // the clicked view on so the handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_typewjth, "field 'tvTypewjth' and method 'onViewClicked'");
    target.tvTypewjth = Utils.castView(view, R.id.tv_typewjth, "field 'tvTypewjth'", TextView.class);
    wjthTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vwTypequth = Utils.findRequiredView(source, R.id.vw_typequth, "field 'vwTypequth'");
    target.vwTypewjth = Utils.findRequiredView(source, R.id.vw_typewjth, "field 'vwTypewjth'");
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordListUI target = this.target;
    // The check comes before anything is cleared, so a repeated call fails without touching the
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTypeqbth = null;
    target.tvTypewjth = null;
    target.vwTypequth = null;
    target.vwTypewjth = null;
    target.viewpager = null;

    // Clearing the listeners releases the anonymous classes that capture target, so these views no
    // longer reach the activity.
    qbthTabView.setOnClickListener(null);
    qbthTabView = null;
    wjthTabView.setOnClickListener(null);
    wjthTabView = null;
  }
}
