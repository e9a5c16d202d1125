/*
 * Butter Knife binding that fills RoomCommdityView's four view fields from its layout.
 * findRequiredViewAsType fails at once when an id is missing or the view has the wrong type. The
 * one-argument constructor uses the view itself as the source. unbind clears the fields and the
 * target.
 */
package com.lannevan.hssyt.ui.video.live.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.hssyt.R;

public class RoomCommdityView_ViewBinding implements Unbinder {
  private RoomCommdityView target;

  @UiThread
  public RoomCommdityView_ViewBinding(RoomCommdityView target) {
    this(target, target);
  }

  @UiThread
  public RoomCommdityView_ViewBinding(RoomCommdityView target, View source) {
    this.target = target;

    target.commodity_rl = Utils.findRequiredViewAsType(source, R.id.commodity_rl, "field 'commodity_rl'", RecyclerView.class);
    target.add_goods = Utils.findRequiredViewAsType(source, R.id.add_goods, "field 'add_goods'", TextView.class);
    target.goods_number = Utils.findRequiredViewAsType(source, R.id.goods_number, "field 'goods_number'", TextView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomCommdityView target = this.target;
    // target is nulled before the fields, so a second unbind throws IllegalStateException instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commodity_rl = null;
    target.add_goods = null;
    target.goods_number = null;
    target.smartRefresh = null;
  }
}
