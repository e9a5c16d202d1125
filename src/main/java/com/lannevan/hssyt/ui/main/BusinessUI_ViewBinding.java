/*
 * Hooks the three entry rows of BusinessUI to its onViewClicked, which picks the destination by
 * view id. The rows are not fields of the screen, so this binding keeps each one itself. The
 * constructor finds them under the decor view and throws if one is missing. unbind uses the saved
 * views to remove the listeners.
 */
package com.lannevan.hssyt.ui.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

/**
 * Sends clicks on BusinessUI's three entries to onViewClicked. unbind() takes the listeners off.
 */
public class BusinessUI_ViewBinding implements Unbinder {
  private BusinessUI target;

  private View llBusinessHdxxView;

  private View llBusinessGftzView;

  private View llBusinessThjlView;

  @UiThread
  public BusinessUI_ViewBinding(BusinessUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessUI_ViewBinding(final BusinessUI target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_business_hdxx, "method 'onViewClicked'");
    llBusinessHdxxView = view;
    // Each row gets its own debouncing listener, and all of them call the same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_business_gftz, "method 'onViewClicked'");
    llBusinessGftzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_business_thjl, "method 'onViewClicked'");
    llBusinessThjlView = view;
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
    // The target field is cleared first, so a second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    llBusinessHdxxView.setOnClickListener(null);
    llBusinessHdxxView = null;
    llBusinessGftzView.setOnClickListener(null);
    llBusinessGftzView = null;
    llBusinessThjlView.setOnClickListener(null);
    llBusinessThjlView = null;
  }
}
