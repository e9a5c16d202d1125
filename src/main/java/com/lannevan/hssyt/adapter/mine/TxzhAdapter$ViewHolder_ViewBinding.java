/*
 * Connects a TxzhAdapter.ViewHolder to its row. The constructor finds seven views by ID and casts
 * each to its field's type, and unbind nulls them all together with the held holder. A missing ID
 * throws during construction, and a second unbind throws IllegalStateException.
 */
package com.lannevan.hssyt.adapter.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class TxzhAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind so that a repeated call is detected.
   */
  private TxzhAdapter.ViewHolder target;

  @UiThread
  public TxzhAdapter$ViewHolder_ViewBinding(TxzhAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the inflated row lacks that ID.
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_cardNo = Utils.findRequiredViewAsType(source, R.id.tv_cardNo, "field 'tv_cardNo'", TextView.class);
    target.tv_default = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tv_default'", TextView.class);
    target.btn_isDefault = Utils.findRequiredViewAsType(source, R.id.btn_isDefault, "field 'btn_isDefault'", TextView.class);
    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TxzhAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_item = null;
    target.iv_cover = null;
    target.tv_name = null;
    target.tv_cardNo = null;
    target.tv_default = null;
    target.btn_isDefault = null;
    target.btn_delete = null;
  }
}
