/*
 * Connects AppealWsddDetailUI's annotated fields and click handler to the views of its layout, and
 * later disconnects them. The constructor looks up each view by id inside a root view, assigns it
 * to the activity's field, and gives the five clickable views a listener that forwards to
 * onViewClicked. The clickable views are also kept in private fields so unbind can remove their
 * listeners after clearing the activity's fields. unbind may run only once per binding.
 */
package com.lannevan.hssyt.ui.mine;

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

/**
 * Holds the activity until unbind; a non-null target marks the bindings as still live.
 */
public class AppealWsddDetailUI_ViewBinding implements Unbinder {
  private AppealWsddDetailUI target;

  /**
   * The five views with click listeners are kept only so unbind can detach those listeners;
   * btn_contact and btn_bhfz have no activity field and are reachable only through these.
   */
  private View view7f090886;

  private View view7f09017f;

  private View view7f090134;

  private View view7f090103;

  private View view7f0900f1;

  @UiThread
  public AppealWsddDetailUI_ViewBinding(AppealWsddDetailUI target) {
    // With only the activity given, views are searched from its window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppealWsddDetailUI_ViewBinding(final AppealWsddDetailUI target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id fails with an exception naming the field, and the
    // typed form also fails if the view isn't of the given class.
    target.title_bg = Utils.findRequiredView(source, R.id.title_bg, "field 'title_bg'");
    target.iv_orderState = Utils.findRequiredViewAsType(source, R.id.iv_orderState, "field 'iv_orderState'", ImageView.class);
    target.tv_orderState = Utils.findRequiredViewAsType(source, R.id.tv_orderState, "field 'tv_orderState'", TextView.class);
    target.tv_orderHint = Utils.findRequiredViewAsType(source, R.id.tv_orderHint, "field 'tv_orderHint'", TextView.class);
    target.tv_addressUser = Utils.findRequiredViewAsType(source, R.id.tv_addressUser, "field 'tv_addressUser'", TextView.class);
    target.tv_addressPhone = Utils.findRequiredViewAsType(source, R.id.tv_addressPhone, "field 'tv_addressPhone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_shopName = Utils.findRequiredViewAsType(source, R.id.tv_shopName, "field 'tv_shopName'", TextView.class);
    target.mrv_orderGood = Utils.findRequiredViewAsType(source, R.id.mrv_orderGood, "field 'mrv_orderGood'", RecyclerViewUtil.class);
    target.tv_yfje = Utils.findRequiredViewAsType(source, R.id.tv_yfje, "field 'tv_yfje'", TextView.class);
    target.tv_hpje = Utils.findRequiredViewAsType(source, R.id.tv_hpje, "field 'tv_hpje'", TextView.class);
    target.tv_dpyhj = Utils.findRequiredViewAsType(source, R.id.tv_dpyhj, "field 'tv_dpyhj'", TextView.class);
    target.tv_ptyhj = Utils.findRequiredViewAsType(source, R.id.tv_ptyhj, "field 'tv_ptyhj'", TextView.class);
    target.tv_yhje = Utils.findRequiredViewAsType(source, R.id.tv_yhje, "field 'tv_yhje'", TextView.class);
    target.tv_freight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tv_freight'", TextView.class);
    target.tv_qtfy = Utils.findRequiredViewAsType(source, R.id.tv_qtfy, "field 'tv_qtfy'", TextView.class);
    target.tv_sumPrice = Utils.findRequiredViewAsType(source, R.id.tv_sumPrice, "field 'tv_sumPrice'", TextView.class);
    target.tv_ddbh = Utils.findRequiredViewAsType(source, R.id.tv_ddbh, "field 'tv_ddbh'", TextView.class);
    target.tv_cjsj = Utils.findRequiredViewAsType(source, R.id.tv_cjsj, "field 'tv_cjsj'", TextView.class);
    target.ll_appeal = Utils.findRequiredViewAsType(source, R.id.ll_appeal, "field 'll_appeal'", LinearLayout.class);
    target.tv_appealTime = Utils.findRequiredViewAsType(source, R.id.tv_appealTime, "field 'tv_appealTime'", TextView.class);
    target.tv_appealState = Utils.findRequiredViewAsType(source, R.id.tv_appealState, "field 'tv_appealState'", TextView.class);
    target.tv_sslx = Utils.findRequiredViewAsType(source, R.id.tv_sslx, "field 'tv_sslx'", TextView.class);
    target.tv_ssyy = Utils.findRequiredViewAsType(source, R.id.tv_ssyy, "field 'tv_ssyy'", TextView.class);
    target.tv_ssdd = Utils.findRequiredViewAsType(source, R.id.tv_ssdd, "field 'tv_ssdd'", TextView.class);
    // Views with both a field and a handler are looked up once, cast for the field, and kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_findOrder, "field 'tv_findOrder' and method 'onViewClicked'");
    target.tv_findOrder = Utils.castView(view, R.id.tv_findOrder, "field 'tv_findOrder'", TextView.class);
    view7f090886 = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mrv_appealPhoto = Utils.findRequiredViewAsType(source, R.id.mrv_appealPhoto, "field 'mrv_appealPhoto'", RecyclerViewUtil.class);
    target.tv_appealContent = Utils.findRequiredViewAsType(source, R.id.tv_appealContent, "field 'tv_appealContent'", TextView.class);
    target.ll_operate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'll_operate'", LinearLayout.class);
    // The agree and reject buttons get fields because the activity passes them to AppealStatus to
    // show or hide.
    view = Utils.findRequiredView(source, R.id.btn_tyss, "field 'btn_tyss' and method 'onViewClicked'");
    target.btn_tyss = Utils.castView(view, R.id.btn_tyss, "field 'btn_tyss'", TextView.class);
    view7f09017f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_jjss, "field 'btn_jjss' and method 'onViewClicked'");
    target.btn_jjss = Utils.castView(view, R.id.btn_jjss, "field 'btn_jjss'", TextView.class);
    view7f090134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btn_contact and btn_bhfz are only click targets, so no activity field is set for them.
    view = Utils.findRequiredView(source, R.id.btn_contact, "method 'onViewClicked'");
    view7f090103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bhfz, "method 'onViewClicked'");
    view7f0900f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is taken and cleared first, so a second unbind finds null and throws.
    AppealWsddDetailUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity must not use these fields, since they no longer point at views.
    target.title_bg = null;
    target.iv_orderState = null;
    target.tv_orderState = null;
    target.tv_orderHint = null;
    target.tv_addressUser = null;
    target.tv_addressPhone = null;
    target.tv_address = null;
    target.tv_shopName = null;
    target.mrv_orderGood = null;
    target.tv_yfje = null;
    target.tv_hpje = null;
    target.tv_dpyhj = null;
    target.tv_ptyhj = null;
    target.tv_yhje = null;
    target.tv_freight = null;
    target.tv_qtfy = null;
    target.tv_sumPrice = null;
    target.tv_ddbh = null;
    target.tv_cjsj = null;
    target.ll_appeal = null;
    target.tv_appealTime = null;
    target.tv_appealState = null;
    target.tv_sslx = null;
    target.tv_ssyy = null;
    target.tv_ssdd = null;
    target.tv_findOrder = null;
    target.mrv_appealPhoto = null;
    target.tv_appealContent = null;
    target.ll_operate = null;
    target.btn_tyss = null;
    target.btn_jjss = null;

    // Removing the listeners keeps the forwarders, which capture the activity, from calling
    // onViewClicked after unbind.
    view7f090886.setOnClickListener(null);
    view7f090886 = null;
    view7f09017f.setOnClickListener(null);
    view7f09017f = null;
    view7f090134.setOnClickListener(null);
    view7f090134 = null;
    view7f090103.setOnClickListener(null);
    view7f090103 = null;
    view7f0900f1.setOnClickListener(null);
    view7f0900f1 = null;
  }
}
