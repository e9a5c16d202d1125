/*
 * Connects ServiceMainUI's mrv_service field to its RecyclerView, and clears it again in unbind.
 */
package com.lannevan.hssyt.ui.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class ServiceMainUI_ViewBinding implements Unbinder {
  private ServiceMainUI target;

  @UiThread
  public ServiceMainUI_ViewBinding(ServiceMainUI target) {
    // With no source given, the lookup runs over the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceMainUI_ViewBinding(ServiceMainUI target, View source) {
    this.target = target;

    target.mrv_service = Utils.findRequiredViewAsType(source, R.id.mrv_service, "field 'mrv_service'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceMainUI target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrv_service = null;
  }
}
