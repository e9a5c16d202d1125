/*
 * Fills MyWebViewUI.mWebView with the required view of id mWebView, cast to WebViewUtil. It
 * searches the activity's decor view unless another root is given. unbind clears the field and the
 * stored target, and a second call throws IllegalStateException.
 */
package com.lannevan.hssyt.ui.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.utils.WebViewUtil;

public class MyWebViewUI_ViewBinding implements Unbinder {
    private MyWebViewUI target;

    @UiThread
    public MyWebViewUI_ViewBinding(MyWebViewUI target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyWebViewUI_ViewBinding(MyWebViewUI target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebViewUtil.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyWebViewUI target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
    }
}
