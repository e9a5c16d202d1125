/*
 * Links HomeTypeOneFragment's mrv_type field to the RecyclerView with id mrv_type inside the given
 * view, and clears that field again on unbind.
 */
package com.lannevan.hssyt.fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class HomeTypeOneFragment_ViewBinding implements Unbinder {
  private HomeTypeOneFragment target;

  @UiThread
  public HomeTypeOneFragment_ViewBinding(HomeTypeOneFragment target, View source) {
    this.target = target;

    target.mrv_type = Utils.findRequiredViewAsType(source, R.id.mrv_type, "field 'mrv_type'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTypeOneFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrv_type = null;
  }
}
