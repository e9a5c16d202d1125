/*
 * Connects a MarketScDetailOneUI's view fields to views looked up in a source view, which is the
 * window's decor view when no source is given. Clicks on the two row layouts, ll_sort and ll_time,
 * both go to the target's onViewClicked through debouncing listeners. unbind reverses this only
 * once: it nulls every bound field and detaches both click listeners, and a second call throws
 * IllegalStateException.
 */
package com.lannevan.hssyt.ui.home.market;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.utils.MWebViewUtil;
import com.lannevan.hssyt.utils.RecyclerViewUtil;

public class MarketScDetailOneUI_ViewBinding implements Unbinder {
  private MarketScDetailOneUI target;

  /**
   * Kept so that unbind can remove the click listener from this view after the target's own field
   * has been nulled.
   */
  private View llSortView;

  private View llTimeView;

  @UiThread
  public MarketScDetailOneUI_ViewBinding(MarketScDetailOneUI target) {
    // Uses the activity's whole window hierarchy as the lookup root, so every id below must exist
    // somewhere in the inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketScDetailOneUI_ViewBinding(final MarketScDetailOneUI target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has a different class, so a
    // layout change here fails at bind time.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", MWebViewUtil.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_sort, "field 'll_sort' and method 'onViewClicked'");
    target.ll_sort = Utils.castView(view, R.id.ll_sort, "field 'll_sort'", LinearLayout.class);
    llSortView = view;
    // The debouncing listener lets one click through and drops further taps that arrive in quick
    // succession before forwarding to the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_sort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tv_sort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'll_time' and method 'onViewClicked'");
    target.ll_time = Utils.castView(view, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    llTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.mrv_marketSc = Utils.findRequiredViewAsType(source, R.id.mrv_marketSc, "field 'mrv_marketSc'", RecyclerViewUtil.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketScDetailOneUI target = this.target;
    // Clearing target first makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.ll_sort = null;
    target.tv_sort = null;
    target.ll_time = null;
    target.tv_time = null;
    target.mrv_marketSc = null;

    // Removing the listeners drops the anonymous classes' references to the old target.
    llSortView.setOnClickListener(null);
    llSortView = null;
    llTimeView.setOnClickListener(null);
    llTimeView = null;
  }
}
