/*
 * Connects the two view fields of a TypeFilterProductListAdapter.ViewHolder to views in its row
 * layout, then clears them. unbind nulls the holder reference and both fields, and a second call
 * throws IllegalStateException.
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

public class TypeFilterProductListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the binding as already cleared.
   */
  private TypeFilterProductListAdapter.ViewHolder target;

  @UiThread
  public TypeFilterProductListAdapter$ViewHolder_ViewBinding(
      TypeFilterProductListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The lookup throws if iv_indicator is missing or is not an ImageView.
    target.ivIndicator = Utils.findRequiredViewAsType(source, R.id.iv_indicator, "field 'ivIndicator'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeFilterProductListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivIndicator = null;
  }
}
