/*
 * Connects MarginJnbzjUI to its layout. The constructor finds the three views by id inside the
 * given root, which is the window's decor view by default, stores them in the activity's fields,
 * and sends taps on the add and protocol buttons to onViewClicked. unbind undoes all of this and
 * may run only once.
 */
package com.lannevan.hssyt.ui.mall.margin;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class MarginJnbzjUI_ViewBinding implements Unbinder {
  private MarginJnbzjUI target;

  private View btnMarginAddView;
  private View btnProtocolView;

  @UiThread
  public MarginJnbzjUI_ViewBinding(MarginJnbzjUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarginJnbzjUI_ViewBinding(final MarginJnbzjUI target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.tv_payPrice = Utils.findRequiredViewAsType(source, R.id.tv_payPrice, "field 'tv_payPrice'", TextView.class);
    target.tv_payMoney = Utils.findRequiredViewAsType(source, R.id.tv_payMoney, "field 'tv_payMoney'", TextView.class);
    target.cb_protocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cb_protocol'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_marginAdd, "method 'onViewClicked'");
    btnMarginAddView = view;
    // The debouncing listener drops a repeat click that arrives before the main thread re-enables
    // clicks, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_protocol, "method 'onViewClicked'");
    btnProtocolView = view;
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
    MarginJnbzjUI target = this.target;
    // A second unbind call throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_payPrice = null;
    target.tv_payMoney = null;
    target.cb_protocol = null;

    btnMarginAddView.setOnClickListener(null);
    btnMarginAddView = null;
    btnProtocolView.setOnClickListener(null);
    btnProtocolView = null;
  }
}
