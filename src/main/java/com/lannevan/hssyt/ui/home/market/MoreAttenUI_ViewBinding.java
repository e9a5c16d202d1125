/*
 * ButterKnife binding that assigns mrv_atten from the root view and sets it back to null in
 * unbind, throwing if unbind runs twice.
 */
package com.lannevan.hssyt.ui.home.market;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class MoreAttenUI_ViewBinding implements Unbinder {
  private MoreAttenUI target;

  @UiThread
  public MoreAttenUI_ViewBinding(MoreAttenUI target) {
    // The decor view root lets the RecyclerView be found anywhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreAttenUI_ViewBinding(MoreAttenUI target, View source) {
    this.target = target;

    target.mrv_atten = Utils.findRequiredViewAsType(source, R.id.mrv_atten, "field 'mrv_atten'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreAttenUI target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrv_atten = null;
  }
}
