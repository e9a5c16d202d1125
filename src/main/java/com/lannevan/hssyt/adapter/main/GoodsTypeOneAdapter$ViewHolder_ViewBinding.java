/*
 * Binds the selection marker and the label of a GoodsTypeOneAdapter row holder and clears them in
 * unbind. unbind may run only once; a second call throws.
 */
package com.lannevan.hssyt.adapter.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class GoodsTypeOneAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsTypeOneAdapter.ViewHolder target;

  @UiThread
  public GoodsTypeOneAdapter$ViewHolder_ViewBinding(GoodsTypeOneAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Looked up without a type check because the holder field is a plain View, so any view class
    // in the layout fits.
    target.sortLvItemImg = Utils.findRequiredView(source, R.id.sort_lv_item_img, "field 'sortLvItemImg'");
    // Throws, naming the field, if the label id is missing or the view is not a TextView.
    target.sortLvItemTv = Utils.findRequiredViewAsType(source, R.id.sort_lv_item_tv, "field 'sortLvItemTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsTypeOneAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sortLvItemImg = null;
    target.sortLvItemTv = null;
  }
}
