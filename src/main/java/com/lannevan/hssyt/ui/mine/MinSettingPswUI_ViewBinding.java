/*
 * Butter Knife binder for MinSettingPswUI: the constructors find the password view and the submit
 * text view under the given root, by default the window's decor view, and assign them to the
 * activity's fields; unbind clears them again.
 */
package com.lannevan.hssyt.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.widget.PasswordView;

public class MinSettingPswUI_ViewBinding implements Unbinder {
  private MinSettingPswUI target;

  @UiThread
  public MinSettingPswUI_ViewBinding(MinSettingPswUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MinSettingPswUI_ViewBinding(MinSettingPswUI target, View source) {
    this.target = target;

    target.mPsw = Utils.findRequiredViewAsType(source, R.id.psw, "field 'mPsw'", PasswordView.class);
    target.editpaypassword = Utils.findRequiredViewAsType(source, R.id.editpaypassword, "field 'editpaypassword'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MinSettingPswUI target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of silently
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPsw = null;
    target.editpaypassword = null;
  }
}
