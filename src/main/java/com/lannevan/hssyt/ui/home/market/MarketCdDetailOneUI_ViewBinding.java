/*
 * Connects MarketCdDetailOneUI's fields to the views of its layout when the binding is created,
 * and disconnects them in unbind. The two filter rows are looked up once, stored both in the
 * target's fields and here, and given click listeners. The binding's own copies let unbind remove
 * those listeners after the target's fields are nulled. A missing view, or one of the wrong type,
 * makes the constructor throw, so the layout must contain every id used here.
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

import com.lannevan.hssyt.utils.MWebViewUtil;
import com.lannevan.hssyt.utils.RecyclerViewUtil;
import com.lannevan.hssyt.R;

/**
 * Binds the chart, the two filter rows (clicks go to onViewClicked) and the list of
 * MarketCdDetailOneUI.
 */
public class MarketCdDetailOneUI_ViewBinding implements Unbinder {
  private MarketCdDetailOneUI target;

  private View llSortView;

  private View llTimeView;

  @UiThread
  public MarketCdDetailOneUI_ViewBinding(MarketCdDetailOneUI target) {
    // The decor view is the lookup root, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketCdDetailOneUI_ViewBinding(final MarketCdDetailOneUI target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts; the chart view in the layout must be an
    // MWebViewUtil.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", MWebViewUtil.class);
    view = Utils.findRequiredView(source, R.id.ll_sort, "field 'll_sort' and method 'onViewClicked'");
    target.ll_sort = Utils.castView(view, R.id.ll_sort, "field 'll_sort'", LinearLayout.class);
    llSortView = view;
    // Both rows forward to the same onViewClicked, which tells them apart by view id.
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
    target.mrv_marketCd = Utils.findRequiredViewAsType(source, R.id.mrv_marketCd, "field 'mrv_marketCd'", RecyclerViewUtil.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketCdDetailOneUI target = this.target;
    // Calling unbind twice throws rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.ll_sort = null;
    target.tv_sort = null;
    target.ll_time = null;
    target.tv_time = null;
    target.mrv_marketCd = null;

    // The listeners are removed through the saved views, because the target's fields are already
    // null at this point.
    llSortView.setOnClickListener(null);
    llSortView = null;
    llTimeView.setOnClickListener(null);
    llTimeView = null;
  }
}
