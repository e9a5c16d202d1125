/*
 * Connects ShopMainSyFragment's annotated view fields to the views of the inflated layout and
 * wires both card containers to its onViewClicked. The constructor looks up every id in source and
 * fails on a missing view or a view of the wrong type. unbind releases all of it again.
 */
package com.lannevan.hssyt.fragment.mall.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.utils.RecyclerViewUtil;

public class ShopMainSyFragment_ViewBinding implements Unbinder {
  private ShopMainSyFragment target;

  /**
   * Kept so that unbind can remove the click listener from the crowdfunding container.
   */
  private View view7f090560;

  /**
   * Kept so that unbind can remove the click listener from the limited-sale container.
   */
  private View view7f09055e;

  @UiThread
  public ShopMainSyFragment_ViewBinding(final ShopMainSyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and the message names both the field and the
    // method that need the view.
    view = Utils.findRequiredView(source, R.id.ll_zchmBuy, "field 'll_zchmBuy' and method 'onViewClicked'");
    target.ll_zchmBuy = Utils.castView(view, R.id.ll_zchmBuy, "field 'll_zchmBuy'", LinearLayout.class);
    view7f090560 = view;
    // DebouncingOnClickListener drops clicks that follow right after one another, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Fields without a click handler need only a typed lookup, which fails when the view is
    // missing or is not of the given class.
    target.tv_zchmTime = Utils.findRequiredViewAsType(source, R.id.tv_zchmTime, "field 'tv_zchmTime'", TextView.class);
    target.iv_zchmIco = Utils.findRequiredViewAsType(source, R.id.iv_zchmIco, "field 'iv_zchmIco'", ImageView.class);
    target.tv_zchmName = Utils.findRequiredViewAsType(source, R.id.tv_zchmName, "field 'tv_zchmName'", TextView.class);
    target.pb_zchmSales = Utils.findRequiredViewAsType(source, R.id.pb_zchmSales, "field 'pb_zchmSales'", ProgressBar.class);
    target.tv_zchmSales = Utils.findRequiredViewAsType(source, R.id.tv_zchmSales, "field 'tv_zchmSales'", TextView.class);
    target.tv_zchmIntro = Utils.findRequiredViewAsType(source, R.id.tv_zchmIntro, "field 'tv_zchmIntro'", TextView.class);
    target.tv_zchmCcount = Utils.findRequiredViewAsType(source, R.id.tv_zchmCcount, "field 'tv_zchmCcount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_xlzgBuy, "field 'll_xlzgBuy' and method 'onViewClicked'");
    target.ll_xlzgBuy = Utils.castView(view, R.id.ll_xlzgBuy, "field 'll_xlzgBuy'", LinearLayout.class);
    view7f09055e = view;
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
    // The grid is bound as RecyclerViewUtil, so the layout must declare that class under this id.
    target.mrv_tjsp = Utils.findRequiredViewAsType(source, R.id.mrv_tjsp, "field 'mrv_tjsp'", RecyclerViewUtil.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopMainSyFragment target = this.target;
    // target is cleared before the fields, so a second unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree.
    target.ll_zchmBuy = null;
    target.tv_zchmTime = null;
    target.iv_zchmIco = null;
    target.tv_zchmName = null;
    target.pb_zchmSales = null;
    target.tv_zchmSales = null;
    target.tv_zchmIntro = null;
    target.tv_zchmCcount = null;
    target.ll_xlzgBuy = null;
    target.tv_xlzgMoney = null;
    target.iv_xlzgIco = null;
    target.tv_xlzgName = null;
    target.tv_xlzgIntroOne = null;
    target.tv_xlzgIntroTwo = null;
    target.tv_xlzgPayPrice = null;
    target.tv_xlzgOldPrice = null;
    target.mrv_tjsp = null;

    // Listeners are removed through the views saved in the constructor, because the fragment's own
    // fields were just set to null.
    view7f090560.setOnClickListener(null);
    view7f090560 = null;
    view7f09055e.setOnClickListener(null);
    view7f09055e = null;
  }
}
