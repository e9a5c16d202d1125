/*
 * Binds SettingUI's layout in the ButterKnife pattern: it looks up each view by id, assigns the
 * injected fields and attaches click listeners that forward to onViewClicked. The constructor must
 * run after the layout is in place, because every lookup is required and throws if an id is absent
 * or has the wrong type. unbind undoes this once: it nulls the fields, detaches every listener and
 * drops the stored views. Calling it a second time throws.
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

import com.suke.widget.SwitchButton;
import com.lannevan.hssyt.R;

public class SettingUI_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to mark the bindings as
   * cleared.
   */
  private SettingUI target;

  /**
   * The clickable views are kept here, including ll_advRecord, which has no field on SettingUI, so
   * unbind can detach their listeners.
   */
  private View personalInformationView;
  private View accountAndSecurityView;
  private View userAgreementView;
  private View notificationView;
  private View commonProblemView;
  private View aboutUsView;
  private View shareAppView;
  private View clearCacheView;
  private View systemUpdateView;
  private View signOutView;
  private View advRecordView;

  @UiThread
  public SettingUI_ViewBinding(SettingUI target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingUI_ViewBinding(final SettingUI target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message if the id is not found, and castView
    // throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_personal_information, "field 'llPersonalInformation' and method 'onViewClicked'");
    target.llPersonalInformation = Utils.castView(view, R.id.ll_personal_information, "field 'llPersonalInformation'", LinearLayout.class);
    personalInformationView = view;
    // DebouncingOnClickListener drops quick repeat taps, so a double tap does not run
    // onViewClicked twice. The clicked view is passed on so that its id picks the switch branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account_and_security, "field 'llAccountAndSecurity' and method 'onViewClicked'");
    target.llAccountAndSecurity = Utils.castView(view, R.id.ll_account_and_security, "field 'llAccountAndSecurity'", LinearLayout.class);
    accountAndSecurityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_agreement, "field 'llUserAgreement' and method 'onViewClicked'");
    target.llUserAgreement = Utils.castView(view, R.id.ll_user_agreement, "field 'llUserAgreement'", LinearLayout.class);
    userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_notification, "field 'llNotification' and method 'onViewClicked'");
    target.llNotification = Utils.castView(view, R.id.ll_notification, "field 'llNotification'", LinearLayout.class);
    notificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_common_problem, "field 'llCommonProblem' and method 'onViewClicked'");
    target.llCommonProblem = Utils.castView(view, R.id.ll_common_problem, "field 'llCommonProblem'", LinearLayout.class);
    commonProblemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_us, "field 'llAboutUs' and method 'onViewClicked'");
    target.llAboutUs = Utils.castView(view, R.id.ll_about_us, "field 'llAboutUs'", LinearLayout.class);
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The share row is stored both as the target field, which SettingUI uses as the popup anchor,
    // and locally for unbind.
    view = Utils.findRequiredView(source, R.id.ll_share_app, "field 'llShareApp' and method 'onViewClicked'");
    target.llShareApp = Utils.castView(view, R.id.ll_share_app, "field 'llShareApp'", LinearLayout.class);
    shareAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "field 'llClearCache' and method 'onViewClicked'");
    target.llClearCache = Utils.castView(view, R.id.ll_clear_cache, "field 'llClearCache'", LinearLayout.class);
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_system_update, "field 'llSystemUpdate' and method 'onViewClicked'");
    target.llSystemUpdate = Utils.castView(view, R.id.ll_system_update, "field 'llSystemUpdate'", LinearLayout.class);
    systemUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The sign-out control is cast to TextView to match the field's declared type.
    view = Utils.findRequiredView(source, R.id.btn_sign_out, "field 'btnSignOut' and method 'onViewClicked'");
    target.btnSignOut = Utils.castView(view, R.id.btn_sign_out, "field 'btnSignOut'", TextView.class);
    signOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views get no listener here. findRequiredViewAsType does the lookup and the cast
    // in one call; the switch's listener is attached later by SettingUI itself.
    target.switchBtnMessage = Utils.findRequiredViewAsType(source, R.id.switchBtn_message, "field 'switchBtnMessage'", SwitchButton.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    // The advert record row is only a click target: it has no field to assign, which is why its
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.ll_advRecord, "method 'onViewClicked'");
    advRecordView = view;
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
    SettingUI target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a failure partway through still counts as unbound.
    this.target = null;

    // After this, SettingUI code that reads these fields, such as tvCache or llShareApp, would get
    // null.
    target.llPersonalInformation = null;
    target.llAccountAndSecurity = null;
    target.llUserAgreement = null;
    target.llNotification = null;
    target.llCommonProblem = null;
    target.llAboutUs = null;
    target.llShareApp = null;
    target.llClearCache = null;
    target.llSystemUpdate = null;
    target.btnSignOut = null;
    target.switchBtnMessage = null;
    target.tvCache = null;
    target.tv_version = null;

    // Each listener is detached before its view reference is dropped, so the view no longer holds
    // a listener that refers back to the activity.
    personalInformationView.setOnClickListener(null);
    personalInformationView = null;
    accountAndSecurityView.setOnClickListener(null);
    accountAndSecurityView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    notificationView.setOnClickListener(null);
    notificationView = null;
    commonProblemView.setOnClickListener(null);
    commonProblemView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    shareAppView.setOnClickListener(null);
    shareAppView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    systemUpdateView.setOnClickListener(null);
    systemUpdateView = null;
    signOutView.setOnClickListener(null);
    signOutView = null;
    advRecordView.setOnClickListener(null);
    advRecordView = null;
  }
}
