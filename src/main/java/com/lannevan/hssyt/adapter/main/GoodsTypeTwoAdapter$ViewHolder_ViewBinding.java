/*
 * Binds the icon and name views of a GoodsTypeTwoAdapter cell holder by resource id, and nulls
 * them and the stored target on unbind.
 */
package com.lannevan.hssyt.adapter.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class GoodsTypeTwoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsTypeTwoAdapter.ViewHolder target;

  @UiThread
  public GoodsTypeTwoAdapter$ViewHolder_ViewBinding(GoodsTypeTwoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.sortLvItemImg = Utils.findRequiredViewAsType(source, R.id.sort_lv_item_img, "field 'sortLvItemImg'", ImageView.class);
    target.sortLvItemTv = Utils.findRequiredViewAsType(source, R.id.sort_lv_item_tv, "field 'sortLvItemTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsTypeTwoAdapter.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of reaching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sortLvItemImg = null;
    target.sortLvItemTv = null;
  }
}
