/*
 * Fills the four view fields of a ProductCrowdfundingSyndicateAdapter row holder from its inflated
 * row and clears them on unbind. ButterKnife.bind in the holder's reflectionView constructs it.
 */
package com.lannevan.hssyt.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class ProductCrowdfundingSyndicateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductCrowdfundingSyndicateAdapter.ViewHolder target;

  @UiThread
  public ProductCrowdfundingSyndicateAdapter$ViewHolder_ViewBinding(
      ProductCrowdfundingSyndicateAdapter.ViewHolder target, View source) {
    this.target = target;

    // Lookups throw when an id is missing or the view has another type, and the error names the
    // field from the quoted string.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvPriceNow = Utils.findRequiredViewAsType(source, R.id.tv_price_now, "field 'tvPriceNow'", TextView.class);
    target.tvPriceBefore = Utils.findRequiredViewAsType(source, R.id.tv_price_before, "field 'tvPriceBefore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductCrowdfundingSyndicateAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, because the first call cleared target
    // before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvGoodName = null;
    target.tvPriceNow = null;
    target.tvPriceBefore = null;
  }
}
