/*
 * Connects a McdOrderAdapter.ViewHolder to the eleven views of one order row: the container,
 * texts, nested goods list, operation row and three action buttons. The constructor copies each
 * view into the holder, and unbind nulls them all. An instance is built by ButterKnife.bind in the
 * holder's reflectionView.
 */
package com.lannevan.hssyt.adapter.mall.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.utils.RecyclerViewUtil;

public class McdOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private McdOrderAdapter.ViewHolder target;

  @UiThread
  public McdOrderAdapter$ViewHolder_ViewBinding(McdOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each view is required. A missing id or a view of the wrong class throws, with the quoted
    // field name in the message.
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", TextView.class);
    target.tv_orderState = Utils.findRequiredViewAsType(source, R.id.tv_orderState, "field 'tv_orderState'", TextView.class);
    target.tv_orderTime = Utils.findRequiredViewAsType(source, R.id.tv_orderTime, "field 'tv_orderTime'", TextView.class);
    target.tv_orderNum = Utils.findRequiredViewAsType(source, R.id.tv_orderNum, "field 'tv_orderNum'", TextView.class);
    // The nested goods list is looked up as RecyclerViewUtil, so the layout must use that view
    // class under mrv_orderGood.
    target.mrv_orderGood = Utils.findRequiredViewAsType(source, R.id.mrv_orderGood, "field 'mrv_orderGood'", RecyclerViewUtil.class);
    target.tv_orderPrice = Utils.findRequiredViewAsType(source, R.id.tv_orderPrice, "field 'tv_orderPrice'", TextView.class);
    target.ll_operate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'll_operate'", LinearLayout.class);
    // The three action buttons are bound as plain TextViews. The holder only sets their click
    // listeners and passes them on to OrderStatus.
    target.btn_ddfh = Utils.findRequiredViewAsType(source, R.id.btn_ddfh, "field 'btn_ddfh'", TextView.class);
    target.btn_xgdd = Utils.findRequiredViewAsType(source, R.id.btn_xgdd, "field 'btn_xgdd'", TextView.class);
    target.btn_ddbz = Utils.findRequiredViewAsType(source, R.id.btn_ddbz, "field 'btn_ddbz'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    McdOrderAdapter.ViewHolder target = this.target;
    // Clearing target first means a repeated unbind call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_item = null;
    target.tv_userName = null;
    target.tv_orderState = null;
    target.tv_orderTime = null;
    target.tv_orderNum = null;
    target.mrv_orderGood = null;
    target.tv_orderPrice = null;
    target.ll_operate = null;
    target.btn_ddfh = null;
    target.btn_xgdd = null;
    target.btn_ddbz = null;
  }
}
