/*
 * Connects CartUI's views from a root view and routes clicks on six of them to onViewClicked, then
 * undoes all of it in unbind. The constructor looks up each view by id, fails if a required one is
 * missing or has the wrong type, and stores it in the matching CartUI field. For each clickable
 * view it also keeps a private reference so the listener can be removed later. unbind may run only
 * once, and afterwards every bound CartUI field is null.
 */
package com.lannevan.hssyt.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class CartUI_ViewBinding implements Unbinder {
  private CartUI target;

  /**
   * The six private view references exist only so unbind can detach the click listeners.
   */
  private View tvGotoView;

  private View allSelNomalView;

  private View goPayView;

  private View allSelDeleteView;

  private View clearCartView;

  private View deleteCartView;

  @UiThread
  public CartUI_ViewBinding(CartUI target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CartUI_ViewBinding(final CartUI target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the text names the field and method for the
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_goto, "field 'tv_goto' and method 'onViewClicked'");
    target.tv_goto = Utils.castView(view, R.id.tv_goto, "field 'tv_goto'", TextView.class);
    tvGotoView = view;
    // A DebouncingOnClickListener drops a repeat click that comes in before the earlier click's
    // dispatch has finished, then forwards the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one call.
    target.mrv_cart = Utils.findRequiredViewAsType(source, R.id.mrv_cart, "field 'mrv_cart'", RecyclerView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.ll_bottomNormal = Utils.findRequiredViewAsType(source, R.id.ll_bottomNormal, "field 'll_bottomNormal'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_allSelNomal, "field 'iv_allSelNomal' and method 'onViewClicked'");
    target.iv_allSelNomal = Utils.castView(view, R.id.iv_allSelNomal, "field 'iv_allSelNomal'", ImageView.class);
    allSelNomalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_totalMoney = Utils.findRequiredViewAsType(source, R.id.tv_totalMoney, "field 'tv_totalMoney'", TextView.class);
    target.tv_delMoney = Utils.findRequiredViewAsType(source, R.id.tv_delMoney, "field 'tv_delMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_goPay, "field 'btn_goPay' and method 'onViewClicked'");
    target.btn_goPay = Utils.castView(view, R.id.btn_goPay, "field 'btn_goPay'", TextView.class);
    goPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_bottomDelete = Utils.findRequiredViewAsType(source, R.id.ll_bottomDelete, "field 'll_bottomDelete'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_allSelDelete, "field 'iv_allSelDelete' and method 'onViewClicked'");
    target.iv_allSelDelete = Utils.castView(view, R.id.iv_allSelDelete, "field 'iv_allSelDelete'", ImageView.class);
    allSelDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clearCart, "field 'tv_clearCart' and method 'onViewClicked'");
    target.tv_clearCart = Utils.castView(view, R.id.tv_clearCart, "field 'tv_clearCart'", TextView.class);
    clearCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_deleteCart, "field 'btn_deleteCart' and method 'onViewClicked'");
    target.btn_deleteCart = Utils.castView(view, R.id.btn_deleteCart, "field 'btn_deleteCart'", TextView.class);
    deleteCartView = view;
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
    CartUI target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_goto = null;
    target.mrv_cart = null;
    target.tv_empty = null;
    target.ll_bottomNormal = null;
    target.iv_allSelNomal = null;
    target.tv_totalMoney = null;
    target.tv_delMoney = null;
    target.btn_goPay = null;
    target.ll_bottomDelete = null;
    target.iv_allSelDelete = null;
    target.tv_clearCart = null;
    target.btn_deleteCart = null;

    // Removing the listeners breaks the link from each view to the anonymous listener, which holds
    // the CartUI target.
    tvGotoView.setOnClickListener(null);
    tvGotoView = null;
    allSelNomalView.setOnClickListener(null);
    allSelNomalView = null;
    goPayView.setOnClickListener(null);
    goPayView = null;
    allSelDeleteView.setOnClickListener(null);
    allSelDeleteView = null;
    clearCartView.setOnClickListener(null);
    clearCartView = null;
    deleteCartView.setOnClickListener(null);
    deleteCartView = null;
  }
}
