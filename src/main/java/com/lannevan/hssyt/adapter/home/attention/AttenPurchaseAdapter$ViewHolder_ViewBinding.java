/*
 * Binds the nine view fields of an AttenPurchaseAdapter.ViewHolder to views in the purchase item
 * layout and later releases them. The constructor resolves each id in the source view and casts it
 * to the field's type, which is the library's BLTextView for the tag, label and talk views and
 * TextView for the rest. unbind clears the holder reference and every field, and it is valid only
 * once.
 */
package com.lannevan.hssyt.adapter.home.attention;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.noober.background.view.BLTextView;
import com.lannevan.hssyt.R;

public class AttenPurchaseAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder receiving the views. It is set to null by unbind so that a repeated call can be
   * detected.
   */
  private AttenPurchaseAdapter.ViewHolder target;

  @UiThread
  public AttenPurchaseAdapter$ViewHolder_ViewBinding(AttenPurchaseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view that is not a BLTextView, makes this lookup throw. The error message
    // carries the quoted field name.
    target.blvLsy = Utils.findRequiredViewAsType(source, R.id.blv_lsy, "field 'blvLsy'", BLTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btvTag = Utils.findRequiredViewAsType(source, R.id.btv_tag, "field 'btvTag'", BLTextView.class);
    target.btvTag1 = Utils.findRequiredViewAsType(source, R.id.btv_tag1, "field 'btvTag1'", BLTextView.class);
    target.tvExpectedSourceOfGoods = Utils.findRequiredViewAsType(source, R.id.tv_expected_source_of_goods, "field 'tvExpectedSourceOfGoods'", TextView.class);
    target.tvPlaceOfReceipt = Utils.findRequiredViewAsType(source, R.id.tv_place_of_receipt, "field 'tvPlaceOfReceipt'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.btvBusinessTalk = Utils.findRequiredViewAsType(source, R.id.btv_business_talk, "field 'btvBusinessTalk'", BLTextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttenPurchaseAdapter.ViewHolder target = this.target;
    // A second unbind throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blvLsy = null;
    target.tvTitle = null;
    target.btvTag = null;
    target.btvTag1 = null;
    target.tvExpectedSourceOfGoods = null;
    target.tvPlaceOfReceipt = null;
    target.tvTime = null;
    target.btvBusinessTalk = null;
    target.tvCount = null;
  }
}
