/*
 * Connects an order-confirmation row holder to the eight views it uses and later releases them.
 * The constructor finds each view by id in the source view and casts it to the field's type
 * through Utils.findRequiredViewAsType, which throws with the quoted field description if the view
 * is missing or has another type. unbind is meant to be called once: it drops the holder, nulls
 * every field, and a second call throws because target is already null.
 */
package com.lannevan.hssyt.adapter.main.order;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class OrderCerfirmAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind; null here is the marker that the bindings were cleared.
   */
  private OrderCerfirmAdapter.ViewHolder target;

  @UiThread
  public OrderCerfirmAdapter$ViewHolder_ViewBinding(OrderCerfirmAdapter.ViewHolder target,
      View source) {
    // Stored first so unbind can later reach the same holder whose fields are filled below.
    this.target = target;

    target.tv_shopName = Utils.findRequiredViewAsType(source, R.id.tv_shopName, "field 'tv_shopName'", TextView.class);
    target.mrv_goods = Utils.findRequiredViewAsType(source, R.id.mrv_goods, "field 'mrv_goods'", RecyclerView.class);
    target.tv_deleteMoney = Utils.findRequiredViewAsType(source, R.id.tv_deleteMoney, "field 'tv_deleteMoney'", TextView.class);
    target.ll_coupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'll_coupon'", LinearLayout.class);
    target.tv_couponMoney = Utils.findRequiredViewAsType(source, R.id.tv_couponMoney, "field 'tv_couponMoney'", TextView.class);
    target.tv_freightMoney = Utils.findRequiredViewAsType(source, R.id.tv_freightMoney, "field 'tv_freightMoney'", TextView.class);
    target.tv_totalMoney = Utils.findRequiredViewAsType(source, R.id.tv_totalMoney, "field 'tv_totalMoney'", TextView.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCerfirmAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any repeat call fails at the check above.
    this.target = null;

    target.tv_shopName = null;
    target.mrv_goods = null;
    target.tv_deleteMoney = null;
    target.ll_coupon = null;
    target.tv_couponMoney = null;
    target.tv_freightMoney = null;
    target.tv_totalMoney = null;
    target.et_remark = null;
  }
}
