/*
 * Binds the view fields of CartGoodAdapter.ViewHolder to the views of one cart row and releases
 * them again. The constructor looks up each id under the given source view and stores the result
 * on the holder. unbind drops the held reference first and then nulls every field, so a binding
 * can be cleared only once.
 */
package com.lannevan.hssyt.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.lannevan.hssyt.R;

public class CartGoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null to mark the binding as cleared.
   */
  private CartGoodAdapter.ViewHolder target;

  @UiThread
  public CartGoodAdapter$ViewHolder_ViewBinding(CartGoodAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required. Utils.findRequiredViewAsType throws an exception naming the quoted
    // field when the id is missing under source or the view is not of the given class, so the row
    // layout must contain all fourteen ids.
    target.ll_swipeMenu = Utils.findRequiredViewAsType(source, R.id.ll_swipeMenu, "field 'll_swipeMenu'", SwipeMenuLayout.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    target.iv_selected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'iv_selected'", ImageView.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.ll_soldOut = Utils.findRequiredViewAsType(source, R.id.ll_soldOut, "field 'll_soldOut'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_specs = Utils.findRequiredViewAsType(source, R.id.tv_specs, "field 'tv_specs'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_numDel = Utils.findRequiredViewAsType(source, R.id.tv_numDel, "field 'tv_numDel'", TextView.class);
    target.tv_numCount = Utils.findRequiredViewAsType(source, R.id.tv_numCount, "field 'tv_numCount'", TextView.class);
    target.tv_numAdd = Utils.findRequiredViewAsType(source, R.id.tv_numAdd, "field 'tv_numAdd'", TextView.class);
    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", TextView.class);
    target.btn_collect = Utils.findRequiredViewAsType(source, R.id.btn_collect, "field 'btn_collect'", TextView.class);
    target.tv_dxsLable = Utils.findRequiredViewAsType(source, R.id.tv_dxsLable, "field 'tv_dxsLable'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartGoodAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the holder itself stays alive.
    target.ll_swipeMenu = null;
    target.ll_item = null;
    target.iv_selected = null;
    target.iv_cover = null;
    target.ll_soldOut = null;
    target.tv_name = null;
    target.tv_specs = null;
    target.tv_price = null;
    target.tv_numDel = null;
    target.tv_numCount = null;
    target.tv_numAdd = null;
    target.btn_delete = null;
    target.btn_collect = null;
    target.tv_dxsLable = null;
  }
}
