/*
 * Connects the seven view fields of DriverListAdapter.ViewHolder to the views of a car row and
 * clears them on unbind. Each lookup throws an exception naming the field if its id is missing or
 * the view has the wrong class. unbind nulls target first, so calling it twice throws.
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

public class DriverListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run.
   */
  private DriverListAdapter.ViewHolder target;

  @UiThread
  public DriverListAdapter$ViewHolder_ViewBinding(DriverListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_owner = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'tv_owner'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.iv_smrz = Utils.findRequiredViewAsType(source, R.id.iv_smrz, "field 'iv_smrz'", ImageView.class);
    target.iv_call = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'iv_call'", ImageView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_carAddress = Utils.findRequiredViewAsType(source, R.id.tv_carAddress, "field 'tv_carAddress'", TextView.class);
    target.tv_carLocate = Utils.findRequiredViewAsType(source, R.id.tv_carLocate, "field 'tv_carLocate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the next unbind sees the binding as gone.
    this.target = null;

    target.tv_owner = null;
    target.tv_status = null;
    target.iv_smrz = null;
    target.iv_call = null;
    target.tv_info = null;
    target.tv_carAddress = null;
    target.tv_carLocate = null;
  }
}
