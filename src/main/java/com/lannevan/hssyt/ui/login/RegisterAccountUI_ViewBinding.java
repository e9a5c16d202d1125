/*
 * Fills the view fields of a RegisterAccountUI from a root view and sends taps on the get-code
 * view, the login button and the agreement link to its single onClick method. Each required lookup
 * throws an exception naming the field if the layout lacks the id or the view has another type.
 * The binding keeps its own references to the three clickable views, so unbind can detach their
 * listeners after clearing the activity's fields.
 */
package com.lannevan.hssyt.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLButton;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.widget.VerifyCodeView;

public class RegisterAccountUI_ViewBinding implements Unbinder {
  private RegisterAccountUI target;

  private View tvGetCaptchaView;

  private View btnLoginView;

  private View tvProView;

  @UiThread
  public RegisterAccountUI_ViewBinding(RegisterAccountUI target) {
    // Searching from the decor view requires the activity's layout to be in place before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterAccountUI_ViewBinding(final RegisterAccountUI target, View source) {
    this.target = target;

    View view;
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_getCode, "field 'etVerificationCode'", EditText.class);
    // The description names both the field and the handler, so a missing view is reported against
    // both.
    view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tvGetCaptcha' and method 'onClick'");
    target.tvGetCaptcha = Utils.castView(view, R.id.tv_getCode, "field 'tvGetCaptcha'", VerifyCodeView.class);
    tvGetCaptchaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", BLButton.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views are only assigned and never receive clicks, so the binding stores no
    // reference to them.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.et_rePassword = Utils.findRequiredViewAsType(source, R.id.et_rePassword, "field 'et_rePassword'", EditText.class);
    // The agreement link has a click handler but no activity field, so only this binding holds it.
    view = Utils.findRequiredView(source, R.id.tv_pro, "method 'onClick'");
    tvProView = view;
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
    RegisterAccountUI target = this.target;
    // Clearing target first makes a repeated unbind throw instead of clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMobile = null;
    target.etVerificationCode = null;
    target.tvGetCaptcha = null;
    target.btnLogin = null;
    target.checkbox = null;
    target.et_password = null;
    target.et_rePassword = null;

    // Listeners are removed through the stored views, because the activity's fields were nulled
    // above and the agreement link was never among them.
    tvGetCaptchaView.setOnClickListener(null);
    tvGetCaptchaView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvProView.setOnClickListener(null);
    tvProView = null;
  }
}
