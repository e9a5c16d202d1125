/*
 * Binds the search recommendation row's views into the fields of RecommendAdapter.ViewHolder and
 * releases them again. The constructor finds each view by id under source and checks its type,
 * failing if one is missing. unbind() drops the holder reference and then nulls every field;
 * calling it twice throws because the holder is already gone.
 */
package com.lannevan.hssyt.adapter.home.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class RecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Bound holder; null once unbind() has run.
   */
  private RecommendAdapter.ViewHolder target;

  @UiThread
  public RecommendAdapter$ViewHolder_ViewBinding(RecommendAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if iv_product_icon is missing or not an ImageView; the field name is included in the
    // error.
    target.ivProductIcon = Utils.findRequiredViewAsType(source, R.id.iv_product_icon, "field 'ivProductIcon'", ImageView.class);
    target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tvProductTitle'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
    target.tvProductDealCount = Utils.findRequiredViewAsType(source, R.id.tv_product_deal_count, "field 'tvProductDealCount'", TextView.class);
    target.tvProductDealTime = Utils.findRequiredViewAsType(source, R.id.tv_product_deal_time, "field 'tvProductDealTime'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.iv_qy = Utils.findRequiredViewAsType(source, R.id.iv_qy, "field 'iv_qy'", ImageView.class);
    target.iv_bzj = Utils.findRequiredViewAsType(source, R.id.iv_bzj, "field 'iv_bzj'", ImageView.class);
    target.iv_gr = Utils.findRequiredViewAsType(source, R.id.iv_gr, "field 'iv_gr'", ImageView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendAdapter.ViewHolder target = this.target;
    // Guard against a second unbind(), since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing every view reference lets the holder stop retaining the row's views.
    target.ivProductIcon = null;
    target.tvProductTitle = null;
    target.tvProductPrice = null;
    target.tvProductDealCount = null;
    target.tvProductDealTime = null;
    target.tvDistance = null;
    target.tvAddress = null;
    target.iv_qy = null;
    target.iv_bzj = null;
    target.iv_gr = null;
    target.tv_type = null;
  }
}
