/*
 * Binds the purchase list row's views into the fields of PurchaseAdapter.ViewHolder and later
 * clears them. The constructor looks up each view by id under the given root and casts it to the
 * field's type. unbind() nulls the stored holder first and then every view field, so it can be
 * called only once per binding; a second call throws.
 */
package com.lannevan.hssyt.adapter.home.purchase;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.noober.background.view.BLTextView;
import com.lannevan.hssyt.R;

public class PurchaseAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding filled; it is set to null in unbind() to mark the binding as
   * cleared.
   */
  private PurchaseAdapter.ViewHolder target;

  @UiThread
  public PurchaseAdapter$ViewHolder_ViewBinding(PurchaseAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view has another type,
    // and the quoted field name is used in that error message.
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btvTag = Utils.findRequiredViewAsType(source, R.id.btv_tag, "field 'btvTag'", BLTextView.class);
    target.btvTag1 = Utils.findRequiredViewAsType(source, R.id.btv_tag1, "field 'btvTag1'", BLTextView.class);
    target.tvExpectedSourceOfGoods = Utils.findRequiredViewAsType(source, R.id.tv_expected_source_of_goods, "field 'tvExpectedSourceOfGoods'", TextView.class);
    target.tvPlaceOfReceipt = Utils.findRequiredViewAsType(source, R.id.tv_place_of_receipt, "field 'tvPlaceOfReceipt'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.blvLsy = Utils.findRequiredViewAsType(source, R.id.blv_lsy, "field 'blvLsy'", BLTextView.class);
    target.btvBusinessTalk = Utils.findRequiredViewAsType(source, R.id.btv_business_talk, "field 'btvBusinessTalk'", BLTextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseAdapter.ViewHolder target = this.target;
    // A second unbind() fails here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer holds the holder even though the local
    // copy is used below.
    this.target = null;

    // Each view reference set in the constructor is released, so the holder no longer keeps the
    // row's views.
    target.ll_item = null;
    target.tvTitle = null;
    target.btvTag = null;
    target.btvTag1 = null;
    target.tvExpectedSourceOfGoods = null;
    target.tvPlaceOfReceipt = null;
    target.tvTime = null;
    target.blvLsy = null;
    target.btvBusinessTalk = null;
    target.tvCount = null;
  }
}
