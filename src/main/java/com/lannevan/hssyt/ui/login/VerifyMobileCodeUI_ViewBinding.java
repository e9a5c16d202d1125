/*
 * Binds the verification button of a VerifyMobileCodeUI and sends its taps to the activity's
 * onClick. unbind, allowed once, clears the field and detaches the listener.
 */
package com.lannevan.hssyt.ui.login;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class VerifyMobileCodeUI_ViewBinding implements Unbinder {
  private VerifyMobileCodeUI target;

  private View btnVerificationView;

  @UiThread
  public VerifyMobileCodeUI_ViewBinding(VerifyMobileCodeUI target) {
    // With no root view given, the lookup runs under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyMobileCodeUI_ViewBinding(final VerifyMobileCodeUI target, View source) {
    this.target = target;

    View view;
    // The view is found untyped first, so one reference can be cast for the field and also kept
    // for listener removal.
    view = Utils.findRequiredView(source, R.id.btn_verification, "field 'btnVerification' and method 'onClick'");
    target.btnVerification = Utils.castView(view, R.id.btn_verification, "field 'btnVerification'", TextView.class);
    btnVerificationView = view;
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
    VerifyMobileCodeUI target = this.target;
    // A repeated unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnVerification = null;

    // Uses the stored reference because the activity's field was cleared just above.
    btnVerificationView.setOnClickListener(null);
    btnVerificationView = null;
  }
}
