/*
 * Connects MarketDetailUI's WebView and its two RecyclerViews through Butter Knife and clears them
 * on unbind. It attaches no click listeners, so unbind only nulls the three fields, and a second
 * unbind throws IllegalStateException.
 */
package com.lannevan.hssyt.ui.home.market;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.utils.MWebViewUtil;

public class MarketDetailUI_ViewBinding implements Unbinder {
  private MarketDetailUI target;

  @UiThread
  public MarketDetailUI_ViewBinding(MarketDetailUI target) {
    // Searches from the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketDetailUI_ViewBinding(MarketDetailUI target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or has another type.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", MWebViewUtil.class);
    target.mrvYc = Utils.findRequiredViewAsType(source, R.id.mrv_yc, "field 'mrvYc'", RecyclerView.class);
    target.mrvSc = Utils.findRequiredViewAsType(source, R.id.mrv_sc, "field 'mrvSc'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketDetailUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mrvYc = null;
    target.mrvSc = null;
  }
}
