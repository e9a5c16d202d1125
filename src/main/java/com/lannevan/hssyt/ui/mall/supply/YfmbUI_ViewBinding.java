/*
 * Binds the list and no-data views of YfmbUI to its fields and sends clicks on btn_ckjc and
 * btn_tjyfmb to its onViewClicked, which tells them apart by id. The two buttons are kept here
 * only so unbind can remove their listeners. Once unbind sets target to null, another call throws.
 */
package com.lannevan.hssyt.ui.mall.supply;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.hssyt.R;

public class YfmbUI_ViewBinding implements Unbinder {
  private YfmbUI target;

  private View btnCkjcView;

  private View btnTjyfmbView;

  @UiThread
  public YfmbUI_ViewBinding(YfmbUI target) {
    // The decor view is the search root, so the ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YfmbUI_ViewBinding(final YfmbUI target, View source) {
    this.target = target;

    View view;
    target.xrv_yfmb = Utils.findRequiredViewAsType(source, R.id.xrv_yfmb, "field 'xrv_yfmb'", XRecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_ckjc, "method 'onViewClicked'");
    btnCkjcView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tjyfmb, "method 'onViewClicked'");
    btnTjyfmbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YfmbUI target = this.target;
    // Guards against a second call, when the listener fields below are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv_yfmb = null;
    target.ll_nodata = null;

    // Detaching the listeners drops their reference to target, so the buttons no longer keep the
    // screen reachable.
    btnCkjcView.setOnClickListener(null);
    btnCkjcView = null;
    btnTjyfmbView.setOnClickListener(null);
    btnTjyfmbView = null;
  }
}
