/*
 * Binds the get-captcha button and the mobile field of a VerifyMobileUI and sends button taps to
 * its onClick. The constructor assigns both fields, but it keeps a reference and a listener only
 * for the button. unbind, allowed once, clears both fields and detaches that listener.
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

import com.lannevan.hssyt.R;

public class VerifyMobileUI_ViewBinding implements Unbinder {
  private VerifyMobileUI target;

  private View btnGetCaptchaView;

  @UiThread
  public VerifyMobileUI_ViewBinding(VerifyMobileUI target) {
    // With no root view given, the lookup runs under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyMobileUI_ViewBinding(final VerifyMobileUI target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws an exception whose message is built from
    // this description.
    view = Utils.findRequiredView(source, R.id.btn_get_captcha, "field 'btnGetCaptcha' and method 'onClick'");
    target.btnGetCaptcha = Utils.castView(view, R.id.btn_get_captcha, "field 'btnGetCaptcha'", TextView.class);
    btnGetCaptchaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field is assigned inside the constructor, so it is set before any tap can reach onClick.
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyMobileUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw.
    this.target = null;

    target.btnGetCaptcha = null;
    target.etMobile = null;

    // Only the button has a listener, so the mobile field needs nothing beyond being nulled above.
    btnGetCaptchaView.setOnClickListener(null);
    btnGetCaptchaView = null;
  }
}
