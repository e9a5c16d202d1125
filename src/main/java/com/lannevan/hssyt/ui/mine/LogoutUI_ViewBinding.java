/*
 * Connects LogoutUI's btn_logout to its onViewClicked handler through a debouncing click listener,
 * and removes that listener on unbind. No fields are assigned, because the button is bound only
 * for its click method.
 */
package com.lannevan.hssyt.ui.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class LogoutUI_ViewBinding implements Unbinder {
  private LogoutUI target;

  private View logoutView;

  @UiThread
  public LogoutUI_ViewBinding(LogoutUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogoutUI_ViewBinding(final LogoutUI target, View source) {
    this.target = target;

    View view;
    // The button is required in the layout, so findRequiredView throws when btn_logout is absent.
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onViewClicked'");
    logoutView = view;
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
    // Clearing target first makes a second unbind throw rather than touch logoutView, which is
    // null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
