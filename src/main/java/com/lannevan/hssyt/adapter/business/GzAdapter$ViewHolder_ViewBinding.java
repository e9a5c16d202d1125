/*
 * Binds the follow-list row holder to its avatar, name and time views, each looked up by id and
 * type in the inflated row. unbind clears the three fields and releases the holder.
 */
package com.lannevan.hssyt.adapter.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class GzAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GzAdapter.ViewHolder target;

  @UiThread
  public GzAdapter$ViewHolder_ViewBinding(GzAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup fails with the field name in its message if the view is missing or of a
    // different type.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GzAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvTime = null;
  }
}
