/*
 * Connects ShopManageSyFragment's ten annotated fields to the views in its layout, and sends
 * clicks on the featured-item container to onViewClicked. unbind clears the fields and removes
 * that click listener.
 */
package com.lannevan.hssyt.fragment.mall.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.utils.RecyclerViewUtil;

public class ShopManageSyFragment_ViewBinding implements Unbinder {
  private ShopManageSyFragment target;

  /**
   * Holds the clickable container so unbind can remove its listener after the target's fields have
   * been set to null.
   */
  private View llXlzgBuyView;

  @UiThread
  public ShopManageSyFragment_ViewBinding(final ShopManageSyFragment target, View source) {
    this.target = target;

    target.mrv_zchm = Utils.findRequiredViewAsType(source, R.id.mrv_zchm, "field 'mrv_zchm'", RecyclerViewUtil.class);
    View view;
    // The view is looked up and cast in two steps because the same instance both fills a field and
    // gets the click listener.
    view = Utils.findRequiredView(source, R.id.ll_xlzgBuy, "field 'll_xlzgBuy' and method 'onViewClicked'");
    target.ll_xlzgBuy = Utils.castView(view, R.id.ll_xlzgBuy, "field 'll_xlzgBuy'", LinearLayout.class);
    llXlzgBuyView = view;
    // DebouncingOnClickListener ignores quick repeat taps, so a double tap does not start the
    // details screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_xlzgMoney = Utils.findRequiredViewAsType(source, R.id.tv_xlzgMoney, "field 'tv_xlzgMoney'", TextView.class);
    target.iv_xlzgIco = Utils.findRequiredViewAsType(source, R.id.iv_xlzgIco, "field 'iv_xlzgIco'", ImageView.class);
    target.tv_xlzgName = Utils.findRequiredViewAsType(source, R.id.tv_xlzgName, "field 'tv_xlzgName'", TextView.class);
    target.tv_xlzgIntroOne = Utils.findRequiredViewAsType(source, R.id.tv_xlzgIntroOne, "field 'tv_xlzgIntroOne'", TextView.class);
    target.tv_xlzgIntroTwo = Utils.findRequiredViewAsType(source, R.id.tv_xlzgIntroTwo, "field 'tv_xlzgIntroTwo'", TextView.class);
    target.tv_xlzgPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_xlzgPayPrice, "field 'tv_xlzgPayPrice'", TextView.class);
    target.tv_xlzgOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_xlzgOldPrice, "field 'tv_xlzgOldPrice'", TextView.class);
    target.mrv_tjsp = Utils.findRequiredViewAsType(source, R.id.mrv_tjsp, "field 'mrv_tjsp'", RecyclerViewUtil.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopManageSyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrv_zchm = null;
    target.ll_xlzgBuy = null;
    target.tv_xlzgMoney = null;
    target.iv_xlzgIco = null;
    target.tv_xlzgName = null;
    target.tv_xlzgIntroOne = null;
    target.tv_xlzgIntroTwo = null;
    target.tv_xlzgPayPrice = null;
    target.tv_xlzgOldPrice = null;
    target.mrv_tjsp = null;

    llXlzgBuyView.setOnClickListener(null);
    llXlzgBuyView = null;
  }
}
