/*
 * Looks up the order-buy screen's views in a root view, stores them in the screen's fields, and
 * wires six of them to its onClick handler; unbind undoes all of it. The constructor fills the
 * target fields and keeps its own references to the clickable views, and unbind later nulls the
 * fields and uses those references to detach the listeners. Every lookup is required, so a layout
 * lacking any of these ids fails during construction instead of leaving a null field. A binding
 * can be unbound once; a second call throws.
 */
package com.lannevan.hssyt.ui.mall.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class OrderBuyUI_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here marks the binding as already released.
   */
  private OrderBuyUI target;

  /**
   * Clickable views are held here as plain View references so unbind can still remove their
   * listeners after the matching target fields have been nulled.
   */
  private View llAddressEmptyView;
  private View llAddressChoiceView;
  private View rlWechatView;
  private View rlZfbView;
  private View tvCommitView;
  private View llPtCouponMoneyView;

  @UiThread
  public OrderBuyUI_ViewBinding(OrderBuyUI target) {
    // Searches the whole activity window through its decor view, so this has to run after the
    // content layout is set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderBuyUI_ViewBinding(final OrderBuyUI target, View source) {
    this.target = target;

    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    View view;
    // Each clickable view is fetched once, cast to its field type, cached, and given a listener;
    // the description names both the field and the handler so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.ll_addressEmpty, "field 'll_addressEmpty' and method 'onClick'");
    target.ll_addressEmpty = Utils.castView(view, R.id.ll_addressEmpty, "field 'll_addressEmpty'", LinearLayout.class);
    llAddressEmptyView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances, so a tap here
    // briefly blocks taps on the other views until that flag is reset on a later main-thread pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners pass the clicked view through, so one onClick receives every tap and
        // only that view shows where it came from.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_addressChoice, "field 'll_addressChoice' and method 'onClick'");
    target.ll_addressChoice = Utils.castView(view, R.id.ll_addressChoice, "field 'll_addressChoice'", LinearLayout.class);
    llAddressChoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one step.
    target.mrvGoods = Utils.findRequiredViewAsType(source, R.id.mrv_goods, "field 'mrvGoods'", RecyclerView.class);
    target.ivWechatClick = Utils.findRequiredViewAsType(source, R.id.iv_wechat_click, "field 'ivWechatClick'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_wechat, "field 'rlWechat' and method 'onClick'");
    target.rlWechat = Utils.castView(view, R.id.rl_wechat, "field 'rlWechat'", RelativeLayout.class);
    rlWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivZfbClick = Utils.findRequiredViewAsType(source, R.id.iv_zfb_click, "field 'ivZfbClick'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_zfb, "field 'rlZfb' and method 'onClick'");
    target.rlZfb = Utils.castView(view, R.id.rl_zfb, "field 'rlZfb'", RelativeLayout.class);
    rlZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_sumPrice = Utils.findRequiredViewAsType(source, R.id.tv_sumPrice, "field 'tv_sumPrice'", TextView.class);
    target.tv_deleteDetail = Utils.findRequiredViewAsType(source, R.id.tv_deleteDetail, "field 'tv_deleteDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ptCouponMoney, "field 'll_ptCouponMoney' and method 'onClick'");
    target.ll_ptCouponMoney = Utils.castView(view, R.id.ll_ptCouponMoney, "field 'll_ptCouponMoney'", LinearLayout.class);
    llPtCouponMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_ptCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_ptCouponMoney, "field 'tv_ptCouponMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderBuyUI target = this.target;
    // Reading target into a local before clearing the field lets the rest of the method use it
    // while the field already records the release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;
    target.tvInfo = null;
    target.ll_addressEmpty = null;
    target.ll_addressChoice = null;
    target.mrvGoods = null;
    target.ivWechatClick = null;
    target.rlWechat = null;
    target.ivZfbClick = null;
    target.rlZfb = null;
    target.tvCommit = null;
    target.tv_sumPrice = null;
    target.tv_deleteDetail = null;
    target.ll_ptCouponMoney = null;
    target.tv_ptCouponMoney = null;

    // Removing the listeners drops the anonymous listeners, which hold target, from the views.
    llAddressEmptyView.setOnClickListener(null);
    llAddressEmptyView = null;
    llAddressChoiceView.setOnClickListener(null);
    llAddressChoiceView = null;
    rlWechatView.setOnClickListener(null);
    rlWechatView = null;
    rlZfbView.setOnClickListener(null);
    rlZfbView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    llPtCouponMoneyView.setOnClickListener(null);
    llPtCouponMoneyView = null;
  }
}
