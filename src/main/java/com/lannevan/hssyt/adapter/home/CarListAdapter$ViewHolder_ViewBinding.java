/*
 * Holds the view lookups for a vehicle listing row. The constructor finds five text views and the
 * call icon by id in the row's root view and assigns them to the holder. unbind drops every
 * reference it set, so the holder no longer keeps the views, and it throws if called twice.
 */
package com.lannevan.hssyt.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class CarListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CarListAdapter.ViewHolder target;

  @UiThread
  public CarListAdapter$ViewHolder_ViewBinding(CarListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception that names the field if the id is missing from
    // the layout or the view is not of the requested class.
    target.tvZhwz = Utils.findRequiredViewAsType(source, R.id.tv_zhwz, "field 'tvZhwz'", TextView.class);
    target.tvXhd = Utils.findRequiredViewAsType(source, R.id.tv_xhd, "field 'tvXhd'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.iv_call = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'iv_call'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvZhwz = null;
    target.tvXhd = null;
    target.tvInfo = null;
    target.tvIntro = null;
    target.tvName = null;
    target.iv_call = null;
  }
}
