/*
 * Binds the nine TextViews of AuthenMainUI to their layout ids and clears them again on unbind, so
 * the activity's view fields are only usable between construction and unbind.
 */
package com.lannevan.hssyt.ui.mall.authen;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class AuthenMainUI_ViewBinding implements Unbinder {
  private AuthenMainUI target;

  @UiThread
  public AuthenMainUI_ViewBinding(AuthenMainUI target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenMainUI_ViewBinding(AuthenMainUI target, View source) {
    this.target = target;

    // Butterknife's required lookup throws if an id is absent or the view is not a TextView; the
    // quoted text names the field in that error.
    target.tv_grrzState = Utils.findRequiredViewAsType(source, R.id.tv_grrzState, "field 'tv_grrzState'", TextView.class);
    target.tv_grrzTv = Utils.findRequiredViewAsType(source, R.id.tv_grrzTv, "field 'tv_grrzTv'", TextView.class);
    target.btn_grrz = Utils.findRequiredViewAsType(source, R.id.btn_grrz, "field 'btn_grrz'", TextView.class);
    target.tv_qyrzState = Utils.findRequiredViewAsType(source, R.id.tv_qyrzState, "field 'tv_qyrzState'", TextView.class);
    target.tv_qyrzTv = Utils.findRequiredViewAsType(source, R.id.tv_qyrzTv, "field 'tv_qyrzTv'", TextView.class);
    target.btn_qyrz = Utils.findRequiredViewAsType(source, R.id.btn_qyrz, "field 'btn_qyrz'", TextView.class);
    target.tv_gtgshState = Utils.findRequiredViewAsType(source, R.id.tv_gtgshState, "field 'tv_gtgshState'", TextView.class);
    target.tv_gtgshrzTv = Utils.findRequiredViewAsType(source, R.id.tv_gtgshrzTv, "field 'tv_gtgshrzTv'", TextView.class);
    target.btn_gtgshrz = Utils.findRequiredViewAsType(source, R.id.btn_gtgshrz, "field 'btn_gtgshrz'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenMainUI target = this.target;
    // A second unbind fails loudly instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be collected; the activity must not touch them after
    // this.
    target.tv_grrzState = null;
    target.tv_grrzTv = null;
    target.btn_grrz = null;
    target.tv_qyrzState = null;
    target.tv_qyrzTv = null;
    target.btn_qyrz = null;
    target.tv_gtgshState = null;
    target.tv_gtgshrzTv = null;
    target.btn_gtgshrz = null;
  }
}
