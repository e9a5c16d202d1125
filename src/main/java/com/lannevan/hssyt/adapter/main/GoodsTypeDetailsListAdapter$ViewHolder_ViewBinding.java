/*
 * Binds the twelve views of a GoodsTypeDetailsListAdapter row holder to their layout ids and later
 * clears them. The constructor fills every view field of the holder from the inflated row. unbind
 * may be called only once after that: it drops the holder reference and nulls those same fields.
 */
package com.lannevan.hssyt.adapter.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class GoodsTypeDetailsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is null once unbind has run, which is how a second unbind is
   * detected.
   */
  private GoodsTypeDetailsListAdapter.ViewHolder target;

  @UiThread
  public GoodsTypeDetailsListAdapter$ViewHolder_ViewBinding(GoodsTypeDetailsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // is not of the given class. A layout change that drops or retypes a view therefore fails
    // here, at bind time, rather than later when the view is used.
    target.ivProductIcon = Utils.findRequiredViewAsType(source, R.id.iv_product_icon, "field 'ivProductIcon'", ImageView.class);
    target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tvProductTitle'", TextView.class);
    target.tv_product_price = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tv_product_price'", TextView.class);
    target.tvProductDealCount = Utils.findRequiredViewAsType(source, R.id.tv_product_deal_count, "field 'tvProductDealCount'", TextView.class);
    target.tvProductDealTime = Utils.findRequiredViewAsType(source, R.id.tv_product_deal_time, "field 'tvProductDealTime'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.iv_qy = Utils.findRequiredViewAsType(source, R.id.iv_qy, "field 'iv_qy'", ImageView.class);
    target.iv_bzj = Utils.findRequiredViewAsType(source, R.id.iv_bzj, "field 'iv_bzj'", ImageView.class);
    target.iv_gr = Utils.findRequiredViewAsType(source, R.id.iv_gr, "field 'iv_gr'", ImageView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsTypeDetailsListAdapter.ViewHolder target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the holder no longer references the row views.
    target.ivProductIcon = null;
    target.tvProductTitle = null;
    target.tv_product_price = null;
    target.tvProductDealCount = null;
    target.tvProductDealTime = null;
    target.tvDistance = null;
    target.tvAddress = null;
    target.iv_qy = null;
    target.iv_bzj = null;
    target.iv_gr = null;
    target.tv_type = null;
    target.tvLocation = null;
  }
}
