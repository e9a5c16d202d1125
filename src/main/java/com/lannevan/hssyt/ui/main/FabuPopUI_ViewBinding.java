/*
 * Attaches FabuPopUI's four buttons to its onClick handler, and detaches them again. No view
 * fields are set on the activity. The constructor finds each id under the source view, keeps the
 * view here and sets a debouncing listener that forwards to onClick, which branches on the view
 * id. unbind removes all four listeners and throws if called a second time.
 */
package com.lannevan.hssyt.ui.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class FabuPopUI_ViewBinding implements Unbinder {
  private FabuPopUI target;

  /**
   * Held only so unbind can clear the listener on each button.
   */
  private View btnFbcgView;

  private View btnFbxsgyView;

  private View btnFbxxgyView;

  private View btnCloseView;

  @UiThread
  public FabuPopUI_ViewBinding(FabuPopUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FabuPopUI_ViewBinding(final FabuPopUI target, View source) {
    this.target = target;

    View view;
    // The description names the method, so a missing id raises an error that points at onClick.
    view = Utils.findRequiredView(source, R.id.btn_fbcg, "method 'onClick'");
    btnFbcgView = view;
    // Rapid repeated taps are filtered before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fbxsgy, "method 'onClick'");
    btnFbxsgyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fbxxgy, "method 'onClick'");
    btnFbxxgyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClick'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target marks the binding as cleared; the activity has no bound fields to reset.
    target = null;

    btnFbcgView.setOnClickListener(null);
    btnFbcgView = null;
    btnFbxsgyView.setOnClickListener(null);
    btnFbxsgyView = null;
    btnFbxxgyView.setOnClickListener(null);
    btnFbxxgyView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
