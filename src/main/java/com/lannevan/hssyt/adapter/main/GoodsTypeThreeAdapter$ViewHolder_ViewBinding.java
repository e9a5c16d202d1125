/*
 * Binds the title text and the nested goods list of a GoodsTypeThreeAdapter row holder by resource
 * id, and clears both fields again on unbind.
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

public class GoodsTypeThreeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsTypeThreeAdapter.ViewHolder target;

  @UiThread
  public GoodsTypeThreeAdapter$ViewHolder_ViewBinding(GoodsTypeThreeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mrvGoods = Utils.findRequiredViewAsType(source, R.id.mrv_goods, "field 'mrvGoods'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsTypeThreeAdapter.ViewHolder target = this.target;
    // Unbinding works once: the first call nulls target below, so a second call throws instead of
    // silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mrvGoods = null;
  }
}
