/*
 * Binds GtjlFragment's one RecyclerView field from the inflated layout and sets it back to null on
 * unbind; target is cleared on the first unbind, so a second call throws.
 */
package com.lannevan.hssyt.fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class GtjlFragment_ViewBinding implements Unbinder {
  private GtjlFragment target;

  @UiThread
  public GtjlFragment_ViewBinding(GtjlFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a RecyclerView.
    target.rlvGtjl = Utils.findRequiredViewAsType(source, R.id.rlv_gtjl, "field 'rlvGtjl'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GtjlFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvGtjl = null;
  }
}
