/*
 * Looks up the tv_content TextView in the activity's view tree and stores it in the target's
 * field, then nulls that field on unbind. The binder holds the target only between construction
 * and a single unbind call.
 */
package com.lannevan.hssyt.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class CommonProblemDetailsUI_ViewBinding implements Unbinder {
  private CommonProblemDetailsUI target;

  @UiThread
  public CommonProblemDetailsUI_ViewBinding(CommonProblemDetailsUI target) {
    // Searches the window's decor view, so the content view must already be set when this runs or
    // the required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonProblemDetailsUI_ViewBinding(CommonProblemDetailsUI target, View source) {
    this.target = target;

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonProblemDetailsUI target = this.target;
    // Because target is cleared below, a second unbind throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
  }
}
