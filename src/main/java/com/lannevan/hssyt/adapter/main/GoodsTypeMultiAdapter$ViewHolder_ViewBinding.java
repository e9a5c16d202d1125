/*
 * Binds the image, label and checkbox of a GoodsTypeMultiAdapter cell holder to their layout ids;
 * unbind later clears them. unbind may run only once per binding, and a second call throws.
 */
package com.lannevan.hssyt.adapter.main;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class GoodsTypeMultiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsTypeMultiAdapter.ViewHolder target;

  @UiThread
  public GoodsTypeMultiAdapter$ViewHolder_ViewBinding(GoodsTypeMultiAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from source or the view has
    // another class. Layout mismatches therefore show up as soon as the holder is bound.
    target.sortLvItemImg = Utils.findRequiredViewAsType(source, R.id.sort_lv_item_img, "field 'sortLvItemImg'", ImageView.class);
    target.sortLvItemTv = Utils.findRequiredViewAsType(source, R.id.sort_lv_item_tv, "field 'sortLvItemTv'", TextView.class);
    target.itemCbSelected = Utils.findRequiredViewAsType(source, R.id.itemCbSelected, "field 'itemCbSelected'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsTypeMultiAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that the state check rejects any later unbind.
    this.target = null;

    target.sortLvItemImg = null;
    target.sortLvItemTv = null;
    target.itemCbSelected = null;
  }
}
