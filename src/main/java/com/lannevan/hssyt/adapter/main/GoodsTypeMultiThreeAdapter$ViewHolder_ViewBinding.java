/*
 * Binds the title text and the nested RecyclerView of a GoodsTypeMultiThreeAdapter row holder;
 * unbind clears them. unbind may run once, and a second call throws because the target is already
 * null.
 */
package com.lannevan.hssyt.adapter.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class GoodsTypeMultiThreeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsTypeMultiThreeAdapter.ViewHolder target;

  @UiThread
  public GoodsTypeMultiThreeAdapter$ViewHolder_ViewBinding(
      GoodsTypeMultiThreeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both lookups throw with the field name if the id is missing or the view has a different
    // class, so layout mismatches fail when the holder is bound.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mrvGoods = Utils.findRequiredViewAsType(source, R.id.mrv_goods, "field 'mrvGoods'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsTypeMultiThreeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mrvGoods = null;
  }
}
