/*
 * Wires GrrzFailUI's three buttons to onViewClicked. When no source view is given, lookups use the
 * window's decor view, and they fail if a button id is absent from the layout. Each listener is a
 * debouncing one, so a rapid repeat tap is dropped. unbind detaches all three listeners and drops
 * the view references; a second call throws IllegalStateException.
 */
package com.lannevan.hssyt.ui.mall.authen;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class GrrzFailUI_ViewBinding implements Unbinder {
  private GrrzFailUI target;

  private View btnCxrzView;
  private View btnFhsyView;
  private View btnZxkfView;

  @UiThread
  public GrrzFailUI_ViewBinding(GrrzFailUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrrzFailUI_ViewBinding(final GrrzFailUI target, View source) {
    this.target = target;

    View view;
    // Each button view is kept in a field so unbind can later remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_cxrz, "method 'onViewClicked'");
    btnCxrzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fhsy, "method 'onViewClicked'");
    btnFhsyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zxkf, "method 'onViewClicked'");
    btnZxkfView = view;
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
    GrrzFailUI target = this.target;
    // target is set to null first, so calling unbind again fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listeners stops the views from holding a reference to the finished activity.
    btnCxrzView.setOnClickListener(null);
    btnCxrzView = null;
    btnFhsyView.setOnClickListener(null);
    btnFhsyView = null;
    btnZxkfView.setOnClickListener(null);
    btnZxkfView = null;
  }
}
