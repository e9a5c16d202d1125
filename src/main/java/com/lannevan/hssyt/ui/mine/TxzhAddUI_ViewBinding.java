/*
 * Attaches debounced click listeners to the two option containers of TxzhAddUI, both calling its
 * onViewClicked, and detaches them in unbind. No activity fields are bound, so the layout ids are
 * needed only for click handling.
 */
package com.lannevan.hssyt.ui.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class TxzhAddUI_ViewBinding implements Unbinder {
  private TxzhAddUI target;

  /**
   * Held so unbind can detach the listeners, since the activity keeps no reference to these views.
   */
  private View txzhDgzhView;
  private View txzhGrzhView;

  @UiThread
  public TxzhAddUI_ViewBinding(TxzhAddUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TxzhAddUI_ViewBinding(final TxzhAddUI target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_txzhDgzh, "method 'onViewClicked'");
    txzhDgzhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_txzhGrzh, "method 'onViewClicked'");
    txzhGrzhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is checked and cleared directly because no activity fields need nulling; a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    txzhDgzhView.setOnClickListener(null);
    txzhDgzhView = null;
    txzhGrzhView.setOnClickListener(null);
    txzhGrzhView = null;
  }
}
