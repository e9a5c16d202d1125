/*
 * Connects a PurchaseYkgAdapter.ViewHolder to the views of one inflated row, then releases them.
 * The constructor keeps the holder, finds each view by its id in the source view and stores it in
 * the holder's matching field; unbind sets those fields back to null. The holder's reflectionView
 * reaches this class through ButterKnife.bind, so the fields can only be used after that call.
 */
package com.lannevan.hssyt.adapter.mall.purchase;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.noober.background.view.BLTextView;
import com.lannevan.hssyt.R;

public class PurchaseYkgAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which marks the bindings as released.
   */
  private PurchaseYkgAdapter.ViewHolder target;

  @UiThread
  public PurchaseYkgAdapter$ViewHolder_ViewBinding(PurchaseYkgAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the row layout or the view is not of the
    // given class. A layout that drops one of these views therefore fails here, at bind time.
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
    PurchaseYkgAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
