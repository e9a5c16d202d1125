/*
 * Connects the eight view fields of a ShopRankAdapter row holder to views in its inflated row.
 * ButterKnife.bind in the holder's reflectionView builds this class. unbind nulls every field, so
 * the holder keeps no reference to the row's views afterwards.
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

public class ShopRankAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopRankAdapter.ViewHolder target;

  @UiThread
  public ShopRankAdapter$ViewHolder_ViewBinding(ShopRankAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the requested
    // class. The quoted name appears only in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.iv_qy = Utils.findRequiredViewAsType(source, R.id.iv_qy, "field 'iv_qy'", ImageView.class);
    target.iv_bzj = Utils.findRequiredViewAsType(source, R.id.iv_bzj, "field 'iv_bzj'", ImageView.class);
    target.iv_gr = Utils.findRequiredViewAsType(source, R.id.iv_gr, "field 'iv_gr'", ImageView.class);
    target.tv_roleName = Utils.findRequiredViewAsType(source, R.id.tv_roleName, "field 'tv_roleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopRankAdapter.ViewHolder target = this.target;
    // target is cleared before the fields are, so a repeated unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvLevel = null;
    target.tv_type = null;
    target.tv_location = null;
    target.iv_qy = null;
    target.iv_bzj = null;
    target.iv_gr = null;
    target.tv_roleName = null;
  }
}
