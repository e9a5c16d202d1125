/*
 * Connects a YfmbGyAdapter.ViewHolder to its row layout. The constructor finds one ImageView and
 * four TextViews by id in the source view and stores them in the holder, and unbind nulls those
 * five fields again. The holder is kept in target only until unbind.
 */
package com.lannevan.hssyt.adapter.mall.supply;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class YfmbGyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private YfmbGyAdapter.ViewHolder target;

  /**
   * Main-thread only. A missing id or a view of the wrong class throws, with the quoted field name
   * in the message.
   */
  @UiThread
  public YfmbGyAdapter$ViewHolder_ViewBinding(YfmbGyAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iv_goodIco = Utils.findRequiredViewAsType(source, R.id.iv_goodIco, "field 'iv_goodIco'", ImageView.class);
    target.tv_goodName = Utils.findRequiredViewAsType(source, R.id.tv_goodName, "field 'tv_goodName'", TextView.class);
    target.tv_goodSpec = Utils.findRequiredViewAsType(source, R.id.tv_goodSpec, "field 'tv_goodSpec'", TextView.class);
    target.tv_goodPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodPrice, "field 'tv_goodPrice'", TextView.class);
    target.tv_goodSales = Utils.findRequiredViewAsType(source, R.id.tv_goodSales, "field 'tv_goodSales'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YfmbGyAdapter.ViewHolder target = this.target;
    // Because target is nulled before the fields, a repeated unbind fails here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_goodIco = null;
    target.tv_goodName = null;
    target.tv_goodSpec = null;
    target.tv_goodPrice = null;
    target.tv_goodSales = null;
  }
}
