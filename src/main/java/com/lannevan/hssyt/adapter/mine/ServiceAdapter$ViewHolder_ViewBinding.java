/*
 * Connects a ServiceAdapter.ViewHolder to its row by finding tv_userName by ID and casting it to
 * TextView. unbind clears the field and the held holder, and calling unbind again throws.
 */
package com.lannevan.hssyt.adapter.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class ServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private ServiceAdapter.ViewHolder target;

  @UiThread
  public ServiceAdapter$ViewHolder_ViewBinding(ServiceAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_userName = null;
  }
}
