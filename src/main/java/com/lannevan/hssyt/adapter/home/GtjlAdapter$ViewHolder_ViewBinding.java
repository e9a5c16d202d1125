/*
 * Connects a GtjlAdapter.ViewHolder to its row layout. The constructor finds two TextViews and one
 * ImageView by id in the source view and stores them, and unbind clears them once.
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

public class GtjlAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GtjlAdapter.ViewHolder target;

  @UiThread
  public GtjlAdapter$ViewHolder_ViewBinding(GtjlAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", TextView.class);
    target.tv_createTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tv_createTime'", TextView.class);
    // This throws if iv_call is missing or is not an ImageView.
    target.iv_call = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'iv_call'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GtjlAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_userName = null;
    target.tv_createTime = null;
    target.iv_call = null;
  }
}
