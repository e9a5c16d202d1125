/*
 * Writes the activity's web view, found by id mWebView and cast to the app's WebViewUtil class,
 * into OfflineDetailUI's field. unbind nulls that field and throws if it is called twice.
 */
package com.lannevan.hssyt.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.utils.WebViewUtil;

/**
 * Binds the web view of OfflineDetailUI. With no click handlers, unbind just nulls it.
 */
public class OfflineDetailUI_ViewBinding implements Unbinder {
  private OfflineDetailUI target;

  @UiThread
  public OfflineDetailUI_ViewBinding(OfflineDetailUI target) {
    // Without an explicit root the window's decor view is searched, so this works only after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfflineDetailUI_ViewBinding(OfflineDetailUI target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebViewUtil.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineDetailUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
