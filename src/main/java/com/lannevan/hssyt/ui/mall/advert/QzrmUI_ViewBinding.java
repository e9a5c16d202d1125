/*
 * Wires the six view fields of a QzrmUI (cover, name, add button, arrow, pay grid and protocol
 * checkbox) and routes taps on four views to its onViewClicked method: the dynamic row, the
 * question button, the pay button and the protocol text. That method tells them apart by view id.
 * Each lookup runs under the source view and throws, naming the field or method, if the id is
 * missing. unbind reverses every assignment, and it may run only once.
 */
package com.lannevan.hssyt.ui.mall.advert;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class QzrmUI_ViewBinding implements Unbinder {
  private QzrmUI target;

  private View llDynamicView;

  private View btnQustionView;

  private View btnPayView;

  private View tvProtocolView;

  @UiThread
  public QzrmUI_ViewBinding(QzrmUI target) {
    // Searches from the window's decor view, so the activity's content view must be in place
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QzrmUI_ViewBinding(final QzrmUI target, View source) {
    this.target = target;

    // This single local is reused for each clickable view; the per-view fields keep the references
    // that unbind needs.
    View view;
    target.iv_cover=Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.tv_name=Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.btn_add=Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", TextView.class);
    target.iv_arrows=Utils.findRequiredViewAsType(source, R.id.iv_arrows, "field 'iv_arrows'", ImageView.class);
    target.mrv_pay=Utils.findRequiredViewAsType(source, R.id.mrv_pay, "field 'mrv_pay'", RecyclerView.class);
    target.cb_protocol=Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cb_protocol'", CheckBox.class);
    view=Utils.findRequiredView(source, R.id.ll_dynamic, "method 'onViewClicked'");
    llDynamicView=view;
    // Debouncing drops a second tap that arrives before the first has been dispatched, which
    // limits duplicate pay submissions from double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view=Utils.findRequiredView(source, R.id.btn_qustion, "method 'onViewClicked'");
    btnQustionView=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view=Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
    btnPayView=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view=Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
    tvProtocolView=view;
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
    QzrmUI target=this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first makes a repeated unbind hit the exception above instead of clearing
    // twice.
    this.target = null;

    target.iv_cover = null;
    target.tv_name = null;
    target.btn_add = null;
    target.iv_arrows = null;
    target.mrv_pay = null;
    target.cb_protocol = null;

    // Listeners are removed before each view reference is dropped, so the views no longer hold the
    // anonymous listeners that point back to the activity.
    llDynamicView.setOnClickListener(null);
    llDynamicView = null;
    btnQustionView.setOnClickListener(null);
    btnQustionView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    tvProtocolView.setOnClickListener(null);
    tvProtocolView = null;
  }
}
