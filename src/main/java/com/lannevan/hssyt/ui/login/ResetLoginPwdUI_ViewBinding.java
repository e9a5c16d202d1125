/*
 * Binds the two password fields and the confirm button of a ResetLoginPwdUI and sends confirm taps
 * to its no-argument onClick. unbind, allowed once, clears those fields and detaches the listener
 * through the stored button reference.
 */
package com.lannevan.hssyt.ui.login;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLButton;
import com.lannevan.hssyt.R;

public class ResetLoginPwdUI_ViewBinding implements Unbinder {
  private ResetLoginPwdUI target;

  private View btnDetermineView;

  @UiThread
  public ResetLoginPwdUI_ViewBinding(ResetLoginPwdUI target) {
    // With no root view given, the lookup runs under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetLoginPwdUI_ViewBinding(final ResetLoginPwdUI target, View source) {
    this.target = target;

    View view;
    target.etPleaseEnterTheLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_please_enter_the_login_password, "field 'etPleaseEnterTheLoginPassword'", EditText.class);
    target.etPleaseEnterTheLoginPasswordAgain = Utils.findRequiredViewAsType(source, R.id.et_please_enter_the_login_password_again, "field 'etPleaseEnterTheLoginPasswordAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_determine, "field 'btnDetermine' and method 'onClick'");
    target.btnDetermine = Utils.castView(view, R.id.btn_determine, "field 'btnDetermine'", BLButton.class);
    btnDetermineView = view;
    // The tapped view is not forwarded, because the activity's onClick takes no parameters and
    // this is the only clickable view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetLoginPwdUI target = this.target;
    // A second call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPleaseEnterTheLoginPassword = null;
    target.etPleaseEnterTheLoginPasswordAgain = null;
    target.btnDetermine = null;

    // Detaching the listener stops the button from holding the activity through the anonymous
    // listener.
    btnDetermineView.setOnClickListener(null);
    btnDetermineView = null;
  }
}
