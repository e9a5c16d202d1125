/*
 * Connects a SignWebUI instance to its layout by looking up the required mWebView view and storing
 * it in the activity's field, and removes that link again in unbind.
 */
package com.lannevan.hssyt.ui.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.utils.MWebViewUtil;

public class SignWebUI_ViewBinding implements Unbinder {
  private SignWebUI target;

  @UiThread
  public SignWebUI_ViewBinding(SignWebUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignWebUI_ViewBinding(SignWebUI target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", MWebViewUtil.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignWebUI target = this.target;
    // A second unbind call finds target already null and throws, so the binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
