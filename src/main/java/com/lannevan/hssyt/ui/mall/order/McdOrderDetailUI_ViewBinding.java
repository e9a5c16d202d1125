/*
 * Wires the views of a McdOrderDetailUI screen to its fields and click handlers, then undoes that
 * wiring. The two-argument constructor finds each view id under a root view, casts it where the
 * field has a concrete type, and stores it on the target. Four buttons also get a debouncing click
 * listener that forwards to target.onViewClicked. Their views are kept in private fields so that
 * unbind can detach the listeners later. unbind may run only once, and afterwards the target's
 * view fields are null.
 */
package com.lannevan.hssyt.ui.mall.order;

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
 * Implementing Unbinder lets the owning screen release every view reference through one unbind
 * call.
 */
public class McdOrderDetailUI_ViewBinding implements Unbinder {
  /**
   * This is the screen being bound. unbind sets it to null and uses that null to detect a second
   * call.
   */
  private McdOrderDetailUI target;

  private View btnDdfhView;

  private View btnXgddView;

  private View btnDdbzView;

  /**
   * btn_bhfz has no field on the target, so this is the only reference held to that view and the
   * only way unbind can reach its listener.
   */
  private View btnBhfzView;

  @UiThread
  public McdOrderDetailUI_ViewBinding(McdOrderDetailUI target) {
    // The window's decor view is the lookup root, so every id must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public McdOrderDetailUI_ViewBinding(final McdOrderDetailUI target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is absent
    // under source. A layout missing any of these views therefore fails while binding, not on
    // first use.
    target.title_bg = Utils.findRequiredView(source, R.id.title_bg, "field 'title_bg'");
    target.iv_orderState = Utils.findRequiredViewAsType(source, R.id.iv_orderState, "field 'iv_orderState'", ImageView.class);
    target.tv_orderState = Utils.findRequiredViewAsType(source, R.id.tv_orderState, "field 'tv_orderState'", TextView.class);
    target.tv_orderHint = Utils.findRequiredViewAsType(source, R.id.tv_orderHint, "field 'tv_orderHint'", TextView.class);
    target.tv_addressUser = Utils.findRequiredViewAsType(source, R.id.tv_addressUser, "field 'tv_addressUser'", TextView.class);
    target.tv_addressPhone = Utils.findRequiredViewAsType(source, R.id.tv_addressPhone, "field 'tv_addressPhone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_shopName = Utils.findRequiredViewAsType(source, R.id.tv_shopName, "field 'tv_shopName'", TextView.class);
    // The view at this id must be the project's RecyclerViewUtil or a subclass, or the cast fails
    // here.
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
    target.tv_endTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tv_endTime'", TextView.class);
    target.ll_operate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'll_operate'", LinearLayout.class);
    // The same view fills the field and receives the listener, and the description names both uses
    // so a missing view reports each of them.
    view = Utils.findRequiredView(source, R.id.btn_ddfh, "field 'btn_ddfh' and method 'onViewClicked'");
    target.btn_ddfh = Utils.castView(view, R.id.btn_ddfh, "field 'btn_ddfh'", TextView.class);
    btnDdfhView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables, so a quick double
    // tap calls onViewClicked once. The handler gets the clicked view and dispatches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_xgdd, "field 'btn_xgdd' and method 'onViewClicked'");
    target.btn_xgdd = Utils.castView(view, R.id.btn_xgdd, "field 'btn_xgdd'", TextView.class);
    btnXgddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ddbz, "field 'btn_ddbz' and method 'onViewClicked'");
    target.btn_ddbz = Utils.castView(view, R.id.btn_ddbz, "field 'btn_ddbz'", TextView.class);
    btnDdbzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This button has a click handler but no target field, so it is found without a type cast.
    view = Utils.findRequiredView(source, R.id.btn_bhfz, "method 'onViewClicked'");
    btnBhfzView = view;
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
    McdOrderDetailUI target = this.target;
    // The first call clears this.target, so a second unbind throws here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the views be collected even if the screen object outlives its layout.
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
    target.tv_endTime = null;
    target.ll_operate = null;
    target.btn_ddfh = null;
    target.btn_xgdd = null;
    target.btn_ddbz = null;

    // Removing the listeners drops the anonymous listener objects, each of which holds the target,
    // from the views.
    btnDdfhView.setOnClickListener(null);
    btnDdfhView = null;
    btnXgddView.setOnClickListener(null);
    btnXgddView = null;
    btnDdbzView.setOnClickListener(null);
    btnDdbzView = null;
    btnBhfzView.setOnClickListener(null);
    btnBhfzView = null;
  }
}
