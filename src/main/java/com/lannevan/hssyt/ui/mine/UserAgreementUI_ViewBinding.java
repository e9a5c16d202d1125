/*
 * Connects UserAgreementUI to its layout. The constructor looks up the three agreement rows,
 * stores them in the activity's fields and routes their clicks to onViewClicked, and unbind undoes
 * all of it. Each row view is also kept here, so unbind can detach its listener after the
 * activity's fields are cleared. A binding can be unbound only once; a second call throws.
 */
package com.lannevan.hssyt.ui.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class UserAgreementUI_ViewBinding implements Unbinder {
  private UserAgreementUI target;

  private View viewUserServicesAgreement;
  private View viewUserAuthorizationAgreement;
  private View viewPrivacyPolicy;

  @UiThread
  public UserAgreementUI_ViewBinding(UserAgreementUI target) {
    // The one-argument form searches the window's whole decor view, so it needs the activity's
    // content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAgreementUI_ViewBinding(final UserAgreementUI target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is missing from the layout. A
    // renamed layout id therefore shows up at bind time rather than as a null field later.
    view = Utils.findRequiredView(source, R.id.ll_user_services_agreement, "field 'llUserServicesAgreement' and method 'onViewClicked'");
    target.llUserServicesAgreement = Utils.castView(view, R.id.ll_user_services_agreement, "field 'llUserServicesAgreement'", LinearLayout.class);
    viewUserServicesAgreement = view;
    // The debouncing listener drops a click that lands before the main thread has re-enabled it
    // after an accepted click, so a fast double tap opens the page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_authorization_agreement, "field 'llUserAuthorizationAgreement' and method 'onViewClicked'");
    target.llUserAuthorizationAgreement = Utils.castView(view, R.id.ll_user_authorization_agreement, "field 'llUserAuthorizationAgreement'", LinearLayout.class);
    viewUserAuthorizationAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_privacy_policy, "field 'llPrivacyPolicy' and method 'onViewClicked'");
    target.llPrivacyPolicy = Utils.castView(view, R.id.ll_privacy_policy, "field 'llPrivacyPolicy'", LinearLayout.class);
    viewPrivacyPolicy = view;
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
    UserAgreementUI target = this.target;
    // Setting target to null right after this check makes the check the guard against a second
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llUserServicesAgreement = null;
    target.llUserAuthorizationAgreement = null;
    target.llPrivacyPolicy = null;

    viewUserServicesAgreement.setOnClickListener(null);
    viewUserServicesAgreement = null;
    viewUserAuthorizationAgreement.setOnClickListener(null);
    viewUserAuthorizationAgreement = null;
    viewPrivacyPolicy.setOnClickListener(null);
    viewPrivacyPolicy = null;
  }
}
