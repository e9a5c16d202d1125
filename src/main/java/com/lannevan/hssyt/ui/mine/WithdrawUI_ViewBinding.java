/*
 * Binds WithdrawUI to its layout. The bank name and amount views are looked up by id and cast into
 * the activity's fields, and the withdraw button's clicks go to onClick through a debouncing
 * listener. unbind nulls those fields, detaches the button listener, and throws if the binding was
 * already cleared.
 */
package com.lannevan.hssyt.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class WithdrawUI_ViewBinding implements Unbinder {
  private WithdrawUI target;

  private View viewWithdraw;

  @UiThread
  public WithdrawUI_ViewBinding(WithdrawUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawUI_ViewBinding(final WithdrawUI target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the given description if the id is missing or the view is
    // not a TextView.
    target.tv_bankName = Utils.findRequiredViewAsType(source, R.id.tv_bankName, "field 'tv_bankName'", TextView.class);
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "method 'onClick'");
    viewWithdraw = view;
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
    WithdrawUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bankName = null;
    target.et_money = null;

    viewWithdraw.setOnClickListener(null);
    viewWithdraw = null;
  }
}
