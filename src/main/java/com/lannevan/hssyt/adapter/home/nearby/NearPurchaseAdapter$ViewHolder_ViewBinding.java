/*
 * Binds and releases the nine view fields of NearPurchaseAdapter.ViewHolder. The constructor
 * fetches each required view from the row by id and assigns it to the holder, and unbind clears
 * the same fields. Only the target reference is kept, and unbind may be called once. A second call
 * finds it null and throws.
 */
package com.lannevan.hssyt.adapter.home.nearby;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.noober.background.view.BLTextView;
import com.lannevan.hssyt.R;

public class NearPurchaseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NearPurchaseAdapter.ViewHolder target;

  @UiThread
  public NearPurchaseAdapter$ViewHolder_ViewBinding(NearPurchaseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Four of these lookups (blvLsy, btvTag, btvTag1, btvBusinessTalk) require BLTextView, so the
    // layout must declare that class at those ids or the lookup throws.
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
    NearPurchaseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first makes any later unbind fail fast instead of nulling fields again.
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
