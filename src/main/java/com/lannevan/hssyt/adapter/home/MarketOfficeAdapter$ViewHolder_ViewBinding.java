/*
 * Connects a MarketOfficeAdapter.ViewHolder to its row layout. The constructor finds an ImageView,
 * four TextViews and two BLTextViews by id in the source view and stores them on the holder.
 * unbind sets them back to null, once.
 */
package com.lannevan.hssyt.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.noober.background.view.BLTextView;
import com.lannevan.hssyt.R;

public class MarketOfficeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MarketOfficeAdapter.ViewHolder target;

  @UiThread
  public MarketOfficeAdapter$ViewHolder_ViewBinding(MarketOfficeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups run in field order. The first missing id throws, and the fields after it stay unset.
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTheNumberOfTransactions = Utils.findRequiredViewAsType(source, R.id.tv_the_number_of_transactions, "field 'tvTheNumberOfTransactions'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // Both BLTextView fields must be of that class, or the lookup throws.
    target.blvLsy = Utils.findRequiredViewAsType(source, R.id.blv_lsy, "field 'blvLsy'", BLTextView.class);
    target.btvBusinessTalk = Utils.findRequiredViewAsType(source, R.id.btv_business_talk, "field 'btvBusinessTalk'", BLTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketOfficeAdapter.ViewHolder target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMenu = null;
    target.tvContent = null;
    target.tvPrice = null;
    target.tvTheNumberOfTransactions = null;
    target.tvAddress = null;
    target.blvLsy = null;
    target.btvBusinessTalk = null;
  }
}
