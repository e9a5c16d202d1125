/*
 * Connects the views of the phone verification code screen to a
 * MobilePhoneVerificationCodeAuthenticationUI and sends taps on the get-code view and the submit
 * button to its onViewClicked method. The constructor looks up each view by id under a root view,
 * casts it, and assigns it to the activity. It also keeps its own references to the two clickable
 * views. unbind reverses all of this, so it runs after construction and at most once.
 */
package com.lannevan.hssyt.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLButton;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.widget.VerifyCodeView;

public class MobilePhoneVerificationCodeAuthenticationUI_ViewBinding implements Unbinder {
  private MobilePhoneVerificationCodeAuthenticationUI target;

  /**
   * Kept apart from the activity's field so that unbind can still remove the click listener after
   * that field is cleared.
   */
  private View tvGetCaptchaView;

  private View btnSubmitView;

  @UiThread
  public MobilePhoneVerificationCodeAuthenticationUI_ViewBinding(
      MobilePhoneVerificationCodeAuthenticationUI target) {
    // With no root view given, the lookup searches the whole window through its decor view, so the
    // activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MobilePhoneVerificationCodeAuthenticationUI_ViewBinding(
      final MobilePhoneVerificationCodeAuthenticationUI target, View source) {
    this.target = target;

    View view;
    target.tvEnterTheOriginalPhoneNumberVerificationCode = Utils.findRequiredViewAsType(source, R.id.tv_enter_the_original_phone_number_verification_code, "field 'tvEnterTheOriginalPhoneNumberVerificationCode'", TextView.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_getCode, "field 'etVerificationCode'", EditText.class);
    // Found as a plain View first because the same reference serves both the typed field and the
    // listener. A missing id or a wrong type throws an exception whose message uses the
    // description string.
    view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tvGetCaptcha' and method 'onViewClicked'");
    target.tvGetCaptcha = Utils.castView(view, R.id.tv_getCode, "field 'tvGetCaptcha'", VerifyCodeView.class);
    tvGetCaptchaView = view;
    // The debouncing listener suppresses rapid repeat taps. Both clickable views share the one
    // onViewClicked handler, which tells them apart by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", BLButton.class);
    btnSubmitView = view;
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
    MobilePhoneVerificationCodeAuthenticationUI target = this.target;
    // A second unbind call fails here instead of running into the view references that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEnterTheOriginalPhoneNumberVerificationCode = null;
    target.etMobile = null;
    target.etVerificationCode = null;
    target.tvGetCaptcha = null;
    target.btnSubmit = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity.
    tvGetCaptchaView.setOnClickListener(null);
    tvGetCaptchaView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
