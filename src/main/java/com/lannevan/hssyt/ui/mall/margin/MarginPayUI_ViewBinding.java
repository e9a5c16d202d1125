/*
 * Connects MarginPayUI to its layout. The constructor looks up the amount text and the three check
 * boxes by id under the given root, the decor view by default, and assigns them to the activity's
 * fields. Clicks on the three method rows and the pay button go to onViewClicked; the rows, not
 * the check boxes, carry the listeners. unbind releases all of this once.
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

public class MarginPayUI_ViewBinding implements Unbinder {
  private MarginPayUI target;

  /**
   * Kept so unbind can detach each click listener.
   */
  private View llPayOneView;
  private View llPayTwoView;
  private View llPayThreeView;
  private View btnPayView;

  @UiThread
  public MarginPayUI_ViewBinding(MarginPayUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarginPayUI_ViewBinding(final MarginPayUI target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the target in that error.
    target.tv_payMoney = Utils.findRequiredViewAsType(source, R.id.tv_payMoney, "field 'tv_payMoney'", TextView.class);
    target.cb_payOne = Utils.findRequiredViewAsType(source, R.id.cb_payOne, "field 'cb_payOne'", CheckBox.class);
    target.cb_payTwo = Utils.findRequiredViewAsType(source, R.id.cb_payTwo, "field 'cb_payTwo'", CheckBox.class);
    target.cb_payThree = Utils.findRequiredViewAsType(source, R.id.cb_payThree, "field 'cb_payThree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_payOne, "method 'onViewClicked'");
    llPayOneView = view;
    // The debouncing listener drops a click that arrives before the main thread re-enables clicks,
    // so a fast double tap on a row or on pay calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_payTwo, "method 'onViewClicked'");
    llPayTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_payThree, "method 'onViewClicked'");
    llPayThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
    btnPayView = view;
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
    MarginPayUI target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_payMoney = null;
    target.cb_payOne = null;
    target.cb_payTwo = null;
    target.cb_payThree = null;

    // Listeners are cleared so the views no longer hold the activity through them.
    llPayOneView.setOnClickListener(null);
    llPayOneView = null;
    llPayTwoView.setOnClickListener(null);
    llPayTwoView = null;
    llPayThreeView.setOnClickListener(null);
    llPayThreeView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
