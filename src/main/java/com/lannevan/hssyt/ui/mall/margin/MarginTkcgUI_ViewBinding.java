/*
 * Connects MarginTkcgUI to its layout. The constructor finds the amount text under the given root,
 * the decor view by default, and sends taps on the return button to onViewClicked. unbind clears
 * both once and throws if called again.
 */
package com.lannevan.hssyt.ui.mall.margin;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class MarginTkcgUI_ViewBinding implements Unbinder {
  private MarginTkcgUI target;

  private View btnBackActView;

  @UiThread
  public MarginTkcgUI_ViewBinding(MarginTkcgUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarginTkcgUI_ViewBinding(final MarginTkcgUI target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a TextView, naming the field in the error.
    target.tv_backMoney = Utils.findRequiredViewAsType(source, R.id.tv_backMoney, "field 'tv_backMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_backAct, "method 'onViewClicked'");
    btnBackActView = view;
    // Debounced, so a double tap finishes the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MarginTkcgUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_backMoney = null;

    btnBackActView.setOnClickListener(null);
    btnBackActView = null;
  }
}
