/*
 * Wires AccountAndSecurityrUI to its layout. It finds six clickable rows and one text view under
 * the given root. It stores five rows and the text view in the activity's fields. Clicks on all
 * six rows go to onViewClicked through debouncing listeners. Each clickable view is also kept in a
 * private field. unbind uses these to remove the listeners after nulling the activity's fields and
 * this object's target. Construction needs the content view already set, because every lookup is
 * required. unbind may run only once.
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

public class AccountAndSecurityrUI_ViewBinding implements Unbinder {
  private AccountAndSecurityrUI target;

  /**
   * These references exist only so unbind can detach listeners. The logout view has no field on
   * the activity, so this is the only place it is kept.
   */
  private View loginPasswordModificationView;
  private View bindingPhoneModificationView;
  private View wechatBindingView;
  private View deliveryAddressManagementView;
  private View authenticateView;
  private View logoutView;

  @UiThread
  public AccountAndSecurityrUI_ViewBinding(AccountAndSecurityrUI target) {
    // Searches the whole window decor view, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountAndSecurityrUI_ViewBinding(final AccountAndSecurityrUI target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.ll_login_password_modification, "field 'llLoginPasswordModification' and method 'onViewClicked'");
    // castView checks the found view is a LinearLayout before assigning it, and throws otherwise.
    target.llLoginPasswordModification = Utils.castView(view, R.id.ll_login_password_modification, "field 'llLoginPasswordModification'", LinearLayout.class);
    loginPasswordModificationView = view;
    // The debouncing listener ignores a click that arrives while another debounced click is still
    // being handled, so a quick double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_binding_phone_modification, "field 'llBindingPhoneModification' and method 'onViewClicked'");
    target.llBindingPhoneModification = Utils.castView(view, R.id.ll_binding_phone_modification, "field 'llBindingPhoneModification'", LinearLayout.class);
    bindingPhoneModificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat_binding, "field 'llWechatBinding' and method 'onViewClicked'");
    target.llWechatBinding = Utils.castView(view, R.id.ll_wechat_binding, "field 'llWechatBinding'", LinearLayout.class);
    wechatBindingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delivery_address_management, "field 'llDeliveryAddressManagement' and method 'onViewClicked'");
    target.llDeliveryAddressManagement = Utils.castView(view, R.id.ll_delivery_address_management, "field 'llDeliveryAddressManagement'", LinearLayout.class);
    deliveryAddressManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The status text only needs a field and no listener, so it is looked up and cast in one step
    // and not kept here.
    target.tvAuthenticateStatus = Utils.findRequiredViewAsType(source, R.id.tv_authenticate_status, "field 'tvAuthenticateStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_authenticate, "field 'llAuthenticate' and method 'onViewClicked'");
    target.llAuthenticate = Utils.castView(view, R.id.ll_authenticate, "field 'llAuthenticate'", LinearLayout.class);
    authenticateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The logout row is bound for its click only; the activity declares no field for it.
    view = Utils.findRequiredView(source, R.id.ll_user_logout, "method 'onViewClicked'");
    logoutView = view;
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
    AccountAndSecurityrUI target = this.target;
    // Reading target first and then nulling it makes a repeated unbind throw "Bindings already
    // cleared." instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLoginPasswordModification = null;
    target.llBindingPhoneModification = null;
    target.llWechatBinding = null;
    target.llDeliveryAddressManagement = null;
    target.tvAuthenticateStatus = null;
    target.llAuthenticate = null;

    // Each listener is an anonymous class holding the activity. Removing the listeners lets the
    // views stop referencing the activity after unbind.
    loginPasswordModificationView.setOnClickListener(null);
    loginPasswordModificationView = null;
    bindingPhoneModificationView.setOnClickListener(null);
    bindingPhoneModificationView = null;
    wechatBindingView.setOnClickListener(null);
    wechatBindingView = null;
    deliveryAddressManagementView.setOnClickListener(null);
    deliveryAddressManagementView = null;
    authenticateView.setOnClickListener(null);
    authenticateView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
