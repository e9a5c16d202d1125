/*
 * Binds AccountCenterUI to its layout. It stores the balance text, the withdrawal button and two
 * rows in the activity's fields. Clicks on five views go to onClick through debouncing listeners,
 * including the bill and income rows, which have no fields. Views with listeners are kept here, so
 * unbind can detach them after nulling the activity's fields. A second unbind throws.
 */
package com.lannevan.hssyt.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class AccountCenterUI_ViewBinding implements Unbinder {
  private AccountCenterUI target;

  /**
   * References kept only for detaching listeners in unbind. minBillView and srfxView are the only
   * holders of those two views.
   */
  private View withdrawalView;
  private View settingPswView;
  private View collectionAccountView;
  private View minBillView;
  private View srfxView;

  @UiThread
  public AccountCenterUI_ViewBinding(AccountCenterUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountCenterUI_ViewBinding(final AccountCenterUI target, View source) {
    this.target = target;

    View view;
    // The balance text gets a field but no click handling, so it is found and cast in one step.
    target.tv_userMoney = Utils.findRequiredViewAsType(source, R.id.tv_userMoney, "field 'tv_userMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_withdrawal, "field 'btn_withdrawal' and method 'onClick'");
    // btn_withdrawal is cast to TextView, so the layout's view must be a TextView or a subclass
    // such as Button.
    target.btn_withdrawal = Utils.castView(view, R.id.btn_withdrawal, "field 'btn_withdrawal'", TextView.class);
    withdrawalView = view;
    // Debounced so a rapid second tap does not start the withdrawal screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_settingPsw, "field 'll_settingPsw' and method 'onClick'");
    target.ll_settingPsw = Utils.castView(view, R.id.ll_settingPsw, "field 'll_settingPsw'", LinearLayout.class);
    settingPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collectionAccount, "field 'll_collectionAccount' and method 'onClick'");
    target.ll_collectionAccount = Utils.castView(view, R.id.ll_collectionAccount, "field 'll_collectionAccount'", LinearLayout.class);
    collectionAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The bill row is bound for its click only; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.min_bill, "method 'onClick'");
    minBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The income-analysis row is likewise click-only, routed to the same onClick as the others.
    view = Utils.findRequiredView(source, R.id.ll_mine_srfx, "method 'onClick'");
    srfxView = view;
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
    AccountCenterUI target = this.target;
    // Nulling target after copying it makes any later unbind throw "Bindings already cleared.".
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_userMoney = null;
    target.btn_withdrawal = null;
    target.ll_settingPsw = null;
    target.ll_collectionAccount = null;

    // Removing each listener drops the anonymous class that holds the activity, so the views no
    // longer reference it after unbind.
    withdrawalView.setOnClickListener(null);
    withdrawalView = null;
    settingPswView.setOnClickListener(null);
    settingPswView = null;
    collectionAccountView.setOnClickListener(null);
    collectionAccountView = null;
    minBillView.setOnClickListener(null);
    minBillView = null;
    srfxView.setOnClickListener(null);
    srfxView = null;
  }
}
