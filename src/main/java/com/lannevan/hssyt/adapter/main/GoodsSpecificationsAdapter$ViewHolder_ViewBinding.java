/*
 * Connects GoodsSpecificationsAdapter.ViewHolder's btvValue to the R.id.btv_attribute view of a
 * row, and clears it on unbind. The field name and view id differ, so the message on a failed
 * lookup names btvValue.
 */
package com.lannevan.hssyt.adapter.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.noober.background.view.BLTextView;
import com.lannevan.hssyt.R;

public class GoodsSpecificationsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsSpecificationsAdapter.ViewHolder target;

  @UiThread
  public GoodsSpecificationsAdapter$ViewHolder_ViewBinding(GoodsSpecificationsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no btv_attribute or it is not a BLTextView.
    target.btvValue = Utils.findRequiredViewAsType(source, R.id.btv_attribute, "field 'btvValue'", BLTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSpecificationsAdapter.ViewHolder target = this.target;
    // Triggered by a second unbind, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btvValue = null;
  }
}
