/*
 * Binds GrrzTwoUI's two TextView fields and routes clicks on btn_rlsb and tv_ckxz to its
 * onViewClicked, then undoes both in unbind. The one-argument constructor searches the window's
 * decor view, and a missing id makes the lookup throw IllegalStateException naming the field or
 * method.
 */
package com.lannevan.hssyt.ui.mall.authen;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class GrrzTwoUI_ViewBinding implements Unbinder {
  private GrrzTwoUI target;

  private View btnRlsbView;

  private View tvCkxzView;

  @UiThread
  public GrrzTwoUI_ViewBinding(GrrzTwoUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrrzTwoUI_ViewBinding(GrrzTwoUI target, View source) {
    this.target = target;

    target.tv_yhxm = Utils.findRequiredViewAsType(source, R.id.tv_yhxm, "field 'tv_yhxm'", TextView.class);
    target.tv_sfzhm = Utils.findRequiredViewAsType(source, R.id.tv_sfzhm, "field 'tv_sfzhm'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_rlsb, "method 'onViewClicked'");
    btnRlsbView = view;
    // DebouncingOnClickListener drops a second click that arrives before the next frame, so a
    // double tap does not launch the camera twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ckxz, "method 'onViewClicked'");
    tvCkxzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    GrrzTwoUI target = this.target;
    // A second unbind call fails here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_yhxm = null;
    target.tv_sfzhm = null;

    btnRlsbView.setOnClickListener(null);
    btnRlsbView = null;
    tvCkxzView.setOnClickListener(null);
    tvCkxzView = null;
  }
}
