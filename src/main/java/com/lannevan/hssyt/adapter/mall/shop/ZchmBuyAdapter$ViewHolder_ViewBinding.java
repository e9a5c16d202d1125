/*
 * Butter Knife binding for ZchmBuyAdapter.ViewHolder. The constructor finds seven views by id in
 * the row view and stores them in the holder's fields, failing at once if any is missing or of the
 * wrong type. unbind clears those fields again and may run only once per binding.
 */
package com.lannevan.hssyt.adapter.mall.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class ZchmBuyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already cleared.
   */
  private ZchmBuyAdapter.ViewHolder target;

  @UiThread
  public ZchmBuyAdapter$ViewHolder_ViewBinding(ZchmBuyAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class;
    // the quoted field name goes into that error message.
    target.tv_zchmTime = Utils.findRequiredViewAsType(source, R.id.tv_zchmTime, "field 'tv_zchmTime'", TextView.class);
    target.iv_zchmIco = Utils.findRequiredViewAsType(source, R.id.iv_zchmIco, "field 'iv_zchmIco'", ImageView.class);
    target.tv_zchmName = Utils.findRequiredViewAsType(source, R.id.tv_zchmName, "field 'tv_zchmName'", TextView.class);
    target.pb_zchmSales = Utils.findRequiredViewAsType(source, R.id.pb_zchmSales, "field 'pb_zchmSales'", ProgressBar.class);
    target.tv_zchmSales = Utils.findRequiredViewAsType(source, R.id.tv_zchmSales, "field 'tv_zchmSales'", TextView.class);
    target.tv_zchmIntro = Utils.findRequiredViewAsType(source, R.id.tv_zchmIntro, "field 'tv_zchmIntro'", TextView.class);
    target.tv_zchmCcount = Utils.findRequiredViewAsType(source, R.id.tv_zchmCcount, "field 'tv_zchmCcount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZchmBuyAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_zchmTime = null;
    target.iv_zchmIco = null;
    target.tv_zchmName = null;
    target.pb_zchmSales = null;
    target.tv_zchmSales = null;
    target.tv_zchmIntro = null;
    target.tv_zchmCcount = null;
  }
}
