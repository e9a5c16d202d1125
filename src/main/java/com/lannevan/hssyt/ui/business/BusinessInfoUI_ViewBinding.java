/*
 * Connects BusinessInfoUI to its layout. The constructor looks up the web view and the goto button
 * by id, under the window's decor view unless a root view is given, and stores them in the
 * activity's fields; unbind clears those fields.
 */
package com.lannevan.hssyt.ui.business;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.utils.WebViewUtil;

public class BusinessInfoUI_ViewBinding implements Unbinder {
  private BusinessInfoUI target;

  @UiThread
  public BusinessInfoUI_ViewBinding(BusinessInfoUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessInfoUI_ViewBinding(BusinessInfoUI target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebViewUtil.class);
    target.btnGoto = Utils.findRequiredViewAsType(source, R.id.btn_goto, "field 'btnGoto'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessInfoUI target = this.target;
    // A second unbind fails here, since the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.btnGoto = null;
  }
}
