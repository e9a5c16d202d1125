/*
 * Fills the six view fields of a SalesListAdapter row holder from its inflated row and nulls them
 * again on unbind. ButterKnife.bind in the holder's reflectionView creates it, so the field names
 * assigned here must match the holder's fields.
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

public class SalesListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SalesListAdapter.ViewHolder target;

  @UiThread
  public SalesListAdapter$ViewHolder_ViewBinding(SalesListAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw with the quoted field name
    // in the message.
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.iv_level = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'iv_level'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_payMoney = Utils.findRequiredViewAsType(source, R.id.tv_payMoney, "field 'tv_payMoney'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesListAdapter.ViewHolder target = this.target;
    // Throws on a second call, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_cover = null;
    target.iv_level = null;
    target.tv_title = null;
    target.tv_payMoney = null;
    target.tv_price = null;
    target.tv_num = null;
  }
}
