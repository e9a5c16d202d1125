/*
 * Binds SettingPswUI's six view fields for ButterKnife and clears them in unbind; it sets no click
 * listeners, since SettingPswUI wires its own in initData.
 */
package com.lannevan.hssyt.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.widget.VerifyCodeView;

public class SettingPswUI_ViewBinding implements Unbinder {
  private SettingPswUI target;

  @UiThread
  public SettingPswUI_ViewBinding(SettingPswUI target) {
    // The one-argument form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingPswUI_ViewBinding(SettingPswUI target, View source) {
    this.target = target;

    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    // The field is typed View, so the result is used without a cast.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.et_getCode = Utils.findRequiredViewAsType(source, R.id.et_getCode, "field 'et_getCode'", EditText.class);
    target.complete = Utils.findRequiredViewAsType(source, R.id.complete, "field 'complete'", TextView.class);
    // The view with id tv_getCode must be a VerifyCodeView, or the typed lookup throws.
    target.tvGetCaptcha = Utils.findRequiredViewAsType(source, R.id.tv_getCode, "field 'tvGetCaptcha'", VerifyCodeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingPswUI target = this.target;
    // Nulling target first makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.view = null;
    target.etMobile = null;
    target.et_getCode = null;
    target.complete = null;
    target.tvGetCaptcha = null;
  }
}
