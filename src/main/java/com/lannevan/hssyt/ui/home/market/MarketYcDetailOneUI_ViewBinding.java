/*
 * Binds MarketYcDetailOneUI to its layout by finding six views by id and storing each in the
 * target's matching field. Clicks on ll_sort and ll_time go to the target's onViewClicked. unbind
 * clears these fields and detaches both listeners, and a second call throws.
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

public class MarketYcDetailOneUI_ViewBinding implements Unbinder {
  private MarketYcDetailOneUI target;

  /**
   * These keep the two clickable views so unbind can detach their listeners after the target has
   * been released.
   */
  private View llSortClickView;

  private View llTimeClickView;

  @UiThread
  public MarketYcDetailOneUI_ViewBinding(MarketYcDetailOneUI target) {
    // Without an explicit root, lookups search the activity window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketYcDetailOneUI_ViewBinding(final MarketYcDetailOneUI target, View source) {
    this.target = target;

    View view;
    // The view is checked to be an MWebViewUtil before it is stored in the field.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", MWebViewUtil.class);
    // ll_sort is both stored in a field and given a click handler, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.ll_sort, "field 'll_sort' and method 'onViewClicked'");
    target.ll_sort = Utils.castView(view, R.id.ll_sort, "field 'll_sort'", LinearLayout.class);
    llSortClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_sort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tv_sort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'll_time' and method 'onViewClicked'");
    target.ll_time = Utils.castView(view, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    llTimeClickView = view;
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
    MarketYcDetailOneUI target = this.target;
    // This guard makes unbind a one-time call; repeating it fails here rather than on the nulled
    // click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.ll_sort = null;
    target.tv_sort = null;
    target.ll_time = null;
    target.tv_time = null;
    target.mrv_marketSc = null;

    // Listeners are removed so the layouts no longer call into the released activity.
    llSortClickView.setOnClickListener(null);
    llSortClickView = null;
    llTimeClickView.setOnClickListener(null);
    llTimeClickView = null;
  }
}
