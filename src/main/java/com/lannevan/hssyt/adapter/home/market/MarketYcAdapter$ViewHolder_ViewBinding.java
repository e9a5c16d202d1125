/*
 * Binds and releases the view fields of MarketYcAdapter.ViewHolder in the ButterKnife style. The
 * constructor looks up each required view in the row's root by id and stores it on the holder, and
 * unbind sets those fields back to null. The only state is the target reference, so unbind can run
 * once per binding, and a second call throws.
 */
package com.lannevan.hssyt.adapter.home.market;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class MarketYcAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MarketYcAdapter.ViewHolder target;

  @UiThread
  public MarketYcAdapter$ViewHolder_ViewBinding(MarketYcAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no view with this id or the view is not of
    // the given class, and the quoted field name goes into that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvExpand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'tvExpand'", TextView.class);
    target.tv_marketSd = Utils.findRequiredViewAsType(source, R.id.tv_marketSd, "field 'tv_marketSd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketYcAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled is what makes a repeated unbind fail at the
    // null check above.
    this.target = null;

    target.tvTitle = null;
    target.tvPrice = null;
    target.tvStatus = null;
    target.tvDate = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvExpand = null;
    target.tv_marketSd = null;
  }
}
