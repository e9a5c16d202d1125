/*
 * Binds GuideAdvUI's web view field to the layout and clears it again. The lookup fails at bind
 * time if the id is missing or the view is not an MWebViewUtil. unbind nulls the field and throws
 * when called twice.
 */
package com.lannevan.hssyt.ui.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.utils.MWebViewUtil;

public class GuideAdvUI_ViewBinding implements Unbinder {
  private GuideAdvUI target;

  @UiThread
  public GuideAdvUI_ViewBinding(GuideAdvUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideAdvUI_ViewBinding(GuideAdvUI target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", MWebViewUtil.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideAdvUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
