/*
 * Binds and unbinds the two text views of an attribute row holder. The constructor looks up each
 * view by id in the row's root view and stores it on the holder, and unbind clears those
 * references.
 */
package com.lannevan.hssyt.adapter.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class AttributeDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AttributeDetailAdapter.ViewHolder target;

  @UiThread
  public AttributeDetailAdapter$ViewHolder_ViewBinding(AttributeDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_value = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tv_value'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttributeDetailAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first call already set the target reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_value = null;
  }
}
