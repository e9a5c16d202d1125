/*
 * Binds TxzhMainUI's RecyclerView and forwards clicks on the add button to onViewClicked. The add
 * button's view is held only so that unbind can remove its listener. unbind also nulls the list
 * field and throws if called a second time.
 */
package com.lannevan.hssyt.ui.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class TxzhMainUI_ViewBinding implements Unbinder {
  private TxzhMainUI target;

  private View txzhAddView;

  @UiThread
  public TxzhMainUI_ViewBinding(TxzhMainUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TxzhMainUI_ViewBinding(final TxzhMainUI target, View source) {
    this.target = target;

    View view;
    // Fails at bind time if the layout lacks this id.
    target.mrv_txzh = Utils.findRequiredViewAsType(source, R.id.mrv_txzh, "field 'mrv_txzh'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_txzhAdd, "method 'onViewClicked'");
    txzhAddView = view;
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
    TxzhMainUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrv_txzh = null;

    txzhAddView.setOnClickListener(null);
    txzhAddView = null;
  }
}
