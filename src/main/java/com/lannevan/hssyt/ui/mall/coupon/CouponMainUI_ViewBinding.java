/*
 * Wires a CouponMainUI screen to its layout. It looks up three tab TextViews, three indicator
 * views and three RecyclerViews by id, and sends clicks on the three tabs and on the add button to
 * the activity's single onViewClicked handler. The one-argument constructor searches from the
 * activity window's decor view. unbind clears every bound field and detaches each click listener;
 * it may run only once per binding.
 */
package com.lannevan.hssyt.ui.mall.coupon;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class CouponMainUI_ViewBinding implements Unbinder {
  private CouponMainUI target;

  /**
   * Holds the tv_typeWks view so unbind can remove its click listener later; the other three view
   * fields do the same for their own clicked views.
   */
  private View view7f0909c2;

  private View view7f0909c4;

  private View view7f0909c5;

  private View view7f0900e3;

  @UiThread
  public CouponMainUI_ViewBinding(CouponMainUI target) {
    // When an activity is bound, the search root is its window's decor view, so every id in the
    // content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponMainUI_ViewBinding(final CouponMainUI target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is absent, and the quoted description names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_typeWks, "field 'tv_typeWks' and method 'onViewClicked'");
    target.tv_typeWks = Utils.castView(view, R.id.tv_typeWks, "field 'tv_typeWks'", TextView.class);
    view7f0909c2 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so one tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vw_typeWks = Utils.findRequiredView(source, R.id.vw_typeWks, "field 'vw_typeWks'");
    target.mrv_couponWks = Utils.findRequiredViewAsType(source, R.id.mrv_couponWks, "field 'mrv_couponWks'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_typeYks, "field 'tv_typeYks' and method 'onViewClicked'");
    target.tv_typeYks = Utils.castView(view, R.id.tv_typeYks, "field 'tv_typeYks'", TextView.class);
    view7f0909c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vw_typeYks = Utils.findRequiredView(source, R.id.vw_typeYks, "field 'vw_typeYks'");
    target.mrv_couponYks = Utils.findRequiredViewAsType(source, R.id.mrv_couponYks, "field 'mrv_couponYks'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_typeYsx, "field 'tv_typeYsx' and method 'onViewClicked'");
    target.tv_typeYsx = Utils.castView(view, R.id.tv_typeYsx, "field 'tv_typeYsx'", TextView.class);
    view7f0909c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vw_typeYsx = Utils.findRequiredView(source, R.id.vw_typeYsx, "field 'vw_typeYsx'");
    target.mrv_couponYsx = Utils.findRequiredViewAsType(source, R.id.mrv_couponYsx, "field 'mrv_couponYsx'", RecyclerView.class);
    // btn_addCoupon is bound only for its click; no activity field holds it, so unbind nulls no
    // field for it.
    view = Utils.findRequiredView(source, R.id.btn_addCoupon, "method 'onViewClicked'");
    view7f0900e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponMainUI target = this.target;
    // The first unbind sets target to null, so a second call fails here instead of touching stale
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_typeWks = null;
    target.vw_typeWks = null;
    target.mrv_couponWks = null;
    target.tv_typeYks = null;
    target.vw_typeYks = null;
    target.mrv_couponYks = null;
    target.tv_typeYsx = null;
    target.vw_typeYsx = null;
    target.mrv_couponYsx = null;

    // The listeners are removed because each one captures the activity; clearing them breaks that
    // reference.
    view7f0909c2.setOnClickListener(null);
    view7f0909c2 = null;
    view7f0909c4.setOnClickListener(null);
    view7f0909c4 = null;
    view7f0909c5.setOnClickListener(null);
    view7f0909c5 = null;
    view7f0900e3.setOnClickListener(null);
    view7f0900e3 = null;
  }
}
