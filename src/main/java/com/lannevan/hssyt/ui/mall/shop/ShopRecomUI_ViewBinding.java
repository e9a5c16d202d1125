/*
 * Connects ShopRecomUI's annotated view fields and its click handler to the inflated layout, and
 * undoes that later. The constructor finds each required view in the source view, casts the typed
 * ones, and sends clicks on the two tabs and the search button to onViewClicked. unbind clears the
 * fields and listeners and may run only once per binding.
 */
package com.lannevan.hssyt.ui.mall.shop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.widget.CustomViewPager;

public class ShopRecomUI_ViewBinding implements Unbinder {
  private ShopRecomUI target;

  /**
   * These click views are kept so unbind can detach their listeners.
   */
  private View ytjClickView;
  private View qbspClickView;
  private View searchClickView;

  @UiThread
  public ShopRecomUI_ViewBinding(ShopRecomUI target) {
    // Defaults the search root to the window's decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopRecomUI_ViewBinding(final ShopRecomUI target, View source) {
    this.target = target;
    //已推荐
    View vytj = Utils.findRequiredView(source, R.id.tv_typeYtj, "field 'tv_typeYtj' and method 'onViewClicked'");
    target.tv_typeYtj = Utils.castView(vytj, R.id.tv_typeYtj, "field 'tv_typeYtj'", TextView.class);
    ytjClickView = vytj;
    // The debouncing listener drops repeat clicks until it re-enables itself, so a fast double tap
    // calls onViewClicked once.
    vytj.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vw_typeYtj = Utils.findRequiredView(source, R.id.vw_typeYtj, "field 'vw_typeYtj'");
    //全部货品
    View vqbsp = Utils.findRequiredView(source, R.id.tv_typeQbsp, "field 'tv_typeQbsp' and method 'onViewClicked'");
    target.tv_typeQbsp = Utils.castView(vqbsp, R.id.tv_typeQbsp, "field 'tv_typeQbsp'", TextView.class);
    qbspClickView = vqbsp;
    vqbsp.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vw_typeQbsp = Utils.findRequiredView(source, R.id.vw_typeQbsp, "field 'vw_typeQbsp'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", CustomViewPager.class);

    // The search button has no field, only a click binding.
    View search = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    searchClickView = search;
    search.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopRecomUI target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException instead of
    // touching null click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_typeYtj = null;
    target.vw_typeYtj = null;
    target.tv_typeQbsp = null;
    target.vw_typeQbsp = null;
    target.mViewPager = null;

    // Removing the listeners stops the views from holding references back to the activity.
    ytjClickView.setOnClickListener(null);
    ytjClickView = null;
    qbspClickView.setOnClickListener(null);
    qbspClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
  }
}
