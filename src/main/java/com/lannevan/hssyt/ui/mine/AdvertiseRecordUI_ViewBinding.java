/*
 * Binds the advertisement record screen's RecyclerView and no-data LinearLayout to the activity's
 * fields by id, using the decor view when no root is given; unbind nulls both fields and throws if
 * it is called twice.
 */
package com.lannevan.hssyt.ui.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class AdvertiseRecordUI_ViewBinding implements Unbinder {
  private AdvertiseRecordUI target;

  @UiThread
  public AdvertiseRecordUI_ViewBinding(AdvertiseRecordUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertiseRecordUI_ViewBinding(AdvertiseRecordUI target, View source) {
    this.target = target;

    // Throws when the id is absent or the view is not of the requested type.
    target.mrv_advertise = Utils.findRequiredViewAsType(source, R.id.mrv_advertise, "field 'mrv_advertise'", RecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertiseRecordUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrv_advertise = null;
    target.ll_nodata = null;
  }
}
