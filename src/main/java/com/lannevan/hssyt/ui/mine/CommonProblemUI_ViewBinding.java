/*
 * Butter Knife view binding for CommonProblemUI. The constructor finds the required RecyclerView
 * by id in the source view and stores it in target.mrv_problem. unbind clears that field and the
 * target reference.
 */
package com.lannevan.hssyt.ui.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class CommonProblemUI_ViewBinding implements Unbinder {
  private CommonProblemUI target;

  @UiThread
  public CommonProblemUI_ViewBinding(CommonProblemUI target) {
    // Searches the window's decor view, so it only works after the activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonProblemUI_ViewBinding(CommonProblemUI target, View source) {
    this.target = target;

    target.mrv_problem = Utils.findRequiredViewAsType(source, R.id.mrv_problem, "field 'mrv_problem'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonProblemUI target = this.target;
    // A cleared target marks the binding as already unbound, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrv_problem = null;
  }
}
