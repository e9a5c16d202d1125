/*
 * Looks up each view of a SupplyAdapter row and assigns it to the matching holder field. These are
 * the product image, name, spec, price and sales labels, a divider, the reason block and text, and
 * six action TextViews. unbind nulls the same fourteen fields. Every lookup is required, so a
 * layout missing any of these ids, or holding a view of the wrong class, throws while the holder
 * is being bound.
 */
package com.lannevan.hssyt.adapter.mall.supply;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class SupplyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SupplyAdapter.ViewHolder target;

  @UiThread
  public SupplyAdapter$ViewHolder_ViewBinding(SupplyAdapter.ViewHolder target, View source) {
    this.target = target;

    // The string argument only feeds the exception message, naming the field whose view could not
    // be found or cast.
    target.iv_goodIco = Utils.findRequiredViewAsType(source, R.id.iv_goodIco, "field 'iv_goodIco'", ImageView.class);
    target.tv_goodName = Utils.findRequiredViewAsType(source, R.id.tv_goodName, "field 'tv_goodName'", TextView.class);
    target.tv_goodSpec = Utils.findRequiredViewAsType(source, R.id.tv_goodSpec, "field 'tv_goodSpec'", TextView.class);
    target.tv_goodPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodPrice, "field 'tv_goodPrice'", TextView.class);
    target.tv_goodSales = Utils.findRequiredViewAsType(source, R.id.tv_goodSales, "field 'tv_goodSales'", TextView.class);
    // The divider is fetched as a plain View with no cast, so any view class with this id is
    // accepted.
    target.vw_line = Utils.findRequiredView(source, R.id.vw_line, "field 'vw_line'");
    target.ll_reason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'll_reason'", LinearLayout.class);
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
    // The six action views are TextViews in the layout, matching the holder's TextView fields
    // named btn_gyxg through btn_spxj.
    target.btn_gyxg = Utils.findRequiredViewAsType(source, R.id.btn_gyxg, "field 'btn_gyxg'", TextView.class);
    target.btn_gysx = Utils.findRequiredViewAsType(source, R.id.btn_gysx, "field 'btn_gysx'", TextView.class);
    target.btn_gysc = Utils.findRequiredViewAsType(source, R.id.btn_gysc, "field 'btn_gysc'", TextView.class);
    target.btn_gysj = Utils.findRequiredViewAsType(source, R.id.btn_gysj, "field 'btn_gysj'", TextView.class);
    target.btn_cxsj = Utils.findRequiredViewAsType(source, R.id.btn_cxsj, "field 'btn_cxsj'", TextView.class);
    target.btn_spxj = Utils.findRequiredViewAsType(source, R.id.btn_spxj, "field 'btn_spxj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplyAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, since target is nulled right after this check and before the
    // fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_goodIco = null;
    target.tv_goodName = null;
    target.tv_goodSpec = null;
    target.tv_goodPrice = null;
    target.tv_goodSales = null;
    target.vw_line = null;
    target.ll_reason = null;
    target.tv_reason = null;
    target.btn_gyxg = null;
    target.btn_gysx = null;
    target.btn_gysc = null;
    target.btn_gysj = null;
    target.btn_cxsj = null;
    target.btn_spxj = null;
  }
}
