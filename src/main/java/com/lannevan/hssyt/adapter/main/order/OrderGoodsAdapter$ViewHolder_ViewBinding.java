/*
 * Connects a goods row holder to its cover image, name, price, attribute and quantity views by
 * layout id, and releases them again in unbind. Each lookup throws with the quoted field
 * description if the view is missing or has the wrong type. unbind may run only once, because the
 * second call finds target null and throws.
 */
package com.lannevan.hssyt.adapter.main.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class OrderGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is what the check in unbind tests for.
   */
  private OrderGoodsAdapter.ViewHolder target;

  @UiThread
  public OrderGoodsAdapter$ViewHolder_ViewBinding(OrderGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.btv_attribute = Utils.findRequiredViewAsType(source, R.id.btv_attribute, "field 'btv_attribute'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderGoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeat unbind fails rather than nulling twice.
    this.target = null;

    target.iv_cover = null;
    target.tvName = null;
    target.tvPrice = null;
    target.btv_attribute = null;
    target.tvNum = null;
  }
}
