/*
 * Binds GrrzSucceedUI's three TextViews, found under the window decor view or a given root. There
 * are no click listeners, so unbind only clears the fields.
 */
package com.lannevan.hssyt.ui.mall.authen;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class GrrzSucceedUI_ViewBinding implements Unbinder {
  private GrrzSucceedUI target;

  @UiThread
  public GrrzSucceedUI_ViewBinding(GrrzSucceedUI target) {
    // The one-argument form searches the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrrzSucceedUI_ViewBinding(GrrzSucceedUI target, View source) {
    this.target = target;

    target.tv_zsxm = Utils.findRequiredViewAsType(source, R.id.tv_zsxm, "field 'tv_zsxm'", TextView.class);
    target.tv_sfzhm = Utils.findRequiredViewAsType(source, R.id.tv_sfzhm, "field 'tv_sfzhm'", TextView.class);
    target.tv_rzsj = Utils.findRequiredViewAsType(source, R.id.tv_rzsj, "field 'tv_rzsj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrrzSucceedUI target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_zsxm = null;
    target.tv_sfzhm = null;
    target.tv_rzsj = null;
  }
}
