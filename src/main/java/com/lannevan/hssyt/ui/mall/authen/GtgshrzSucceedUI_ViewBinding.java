/*
 * Looks up GtgshrzSucceedUI's four result labels by id in the given view, or in the window's decor
 * view by default, and nulls them again in unbind; no click handlers are attached.
 */
package com.lannevan.hssyt.ui.mall.authen;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class GtgshrzSucceedUI_ViewBinding implements Unbinder {
  private GtgshrzSucceedUI target;

  @UiThread
  public GtgshrzSucceedUI_ViewBinding(GtgshrzSucceedUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GtgshrzSucceedUI_ViewBinding(GtgshrzSucceedUI target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView throws IllegalStateException with the field
    // name in the message.
    target.tv_qymc = Utils.findRequiredViewAsType(source, R.id.tv_qymc, "field 'tv_qymc'", TextView.class);
    target.tv_frdb = Utils.findRequiredViewAsType(source, R.id.tv_frdb, "field 'tv_frdb'", TextView.class);
    target.tv_qyyyzz = Utils.findRequiredViewAsType(source, R.id.tv_qyyyzz, "field 'tv_qyyyzz'", TextView.class);
    target.tv_rzsj = Utils.findRequiredViewAsType(source, R.id.tv_rzsj, "field 'tv_rzsj'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    GtgshrzSucceedUI target = this.target;
    // unbind works once: after the first call target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_qymc = null;
    target.tv_frdb = null;
    target.tv_qyyyzz = null;
    target.tv_rzsj = null;
  }
}
