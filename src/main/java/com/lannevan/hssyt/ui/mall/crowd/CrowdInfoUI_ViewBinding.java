/*
 * Binds CrowdInfoUI's six view fields to the views with the same ids: four TextViews, the goods
 * RecyclerView and the empty layout. unbind sets them back to null. Lookups use the given source
 * view, or the activity window's decor view when the one-argument constructor is used.
 * findRequiredViewAsType fails when an id is missing or the view has another type.
 */
package com.lannevan.hssyt.ui.mall.crowd;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class CrowdInfoUI_ViewBinding implements Unbinder {
  private CrowdInfoUI target;

  @UiThread
  public CrowdInfoUI_ViewBinding(CrowdInfoUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CrowdInfoUI_ViewBinding(CrowdInfoUI target, View source) {
    this.target = target;

    // Each lookup names its field in the failure message, so a broken layout shows which binding
    // failed.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_startCount = Utils.findRequiredViewAsType(source, R.id.tv_startCount, "field 'tv_startCount'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.mrv_crowdInfo = Utils.findRequiredViewAsType(source, R.id.mrv_crowdInfo, "field 'mrv_crowdInfo'", RecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CrowdInfoUI target = this.target;
    // Only one unbind is allowed: target is cleared before the fields, so a second call finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_time = null;
    target.tv_startCount = null;
    target.tv_price = null;
    target.mrv_crowdInfo = null;
    target.ll_nodata = null;
  }
}
