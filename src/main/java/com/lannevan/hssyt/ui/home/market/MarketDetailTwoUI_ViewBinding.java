/*
 * Connects MarketDetailTwoUI's views and click handler through Butter Knife, and undoes that
 * connection on unbind. The constructor looks up each required view under the source view and
 * stores it in the activity's field. For the seven filter containers it also keeps the view
 * locally and attaches a debouncing listener that forwards to onViewClicked. unbind clears the
 * activity's fields and detaches those listeners, and it may run only once per binding.
 */
package com.lannevan.hssyt.ui.home.market;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.utils.MWebViewUtil;

public class MarketDetailTwoUI_ViewBinding implements Unbinder {
  private MarketDetailTwoUI target;

  /**
   * Each *Click field keeps its view so that unbind can remove the listener even after the
   * activity's field has been nulled.
   */
  private View llFilter1Click;

  private View llFilter2Click;

  private View llFilter3Click;

  private View llFilter4Click;

  private View llFilter5Click;

  private View llJylxClick;

  private View llFilter7Click;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set when
   * this runs.
   */
  @UiThread
  public MarketDetailTwoUI_ViewBinding(MarketDetailTwoUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketDetailTwoUI_ViewBinding(final MarketDetailTwoUI target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the id is missing or the view has another
    // type.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", MWebViewUtil.class);
    target.tvFilter1 = Utils.findRequiredViewAsType(source, R.id.tv_filter1, "field 'tvFilter1'", TextView.class);
    // Lookup and cast are separate steps so that the view can be kept for its listener; the error
    // text names both the field and onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_filter1, "field 'llFilter1' and method 'onViewClicked'");
    target.llFilter1 = Utils.castView(view, R.id.ll_filter1, "field 'llFilter1'", LinearLayout.class);
    llFilter1Click = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until the current click
    // has been handled, then forwards the click to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter2, "field 'llFilter2' and method 'onViewClicked'");
    target.llFilter2 = Utils.castView(view, R.id.ll_filter2, "field 'llFilter2'", LinearLayout.class);
    llFilter2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFilter3 = Utils.findRequiredViewAsType(source, R.id.tv_filter3, "field 'tvFilter3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_filter3, "field 'llFilter3' and method 'onViewClicked'");
    target.llFilter3 = Utils.castView(view, R.id.ll_filter3, "field 'llFilter3'", LinearLayout.class);
    llFilter3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFilter4 = Utils.findRequiredViewAsType(source, R.id.tv_filter4, "field 'tvFilter4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_filter4, "field 'llFilter4' and method 'onViewClicked'");
    target.llFilter4 = Utils.castView(view, R.id.ll_filter4, "field 'llFilter4'", LinearLayout.class);
    llFilter4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter5, "field 'llFilter5' and method 'onViewClicked'");
    target.llFilter5 = Utils.castView(view, R.id.ll_filter5, "field 'llFilter5'", LinearLayout.class);
    llFilter5Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jylx, "field 'llJylx' and method 'onViewClicked'");
    target.llJylx = Utils.castView(view, R.id.ll_jylx, "field 'llJylx'", LinearLayout.class);
    llJylxClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter7, "field 'llFilter7' and method 'onViewClicked'");
    target.llFilter7 = Utils.castView(view, R.id.ll_filter7, "field 'llFilter7'", LinearLayout.class);
    llFilter7Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mrvGoods = Utils.findRequiredViewAsType(source, R.id.mrv_goods, "field 'mrvGoods'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketDetailTwoUI target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so this binding no longer refers to the activity.
    this.target = null;

    target.mWebView = null;
    target.tvFilter1 = null;
    target.llFilter1 = null;
    target.llFilter2 = null;
    target.tvFilter3 = null;
    target.llFilter3 = null;
    target.tvFilter4 = null;
    target.llFilter4 = null;
    target.llFilter5 = null;
    target.llJylx = null;
    target.llFilter7 = null;
    target.mrvGoods = null;

    // Removing the listeners drops the anonymous instances that hold the activity, so the views no
    // longer refer to it.
    llFilter1Click.setOnClickListener(null);
    llFilter1Click = null;
    llFilter2Click.setOnClickListener(null);
    llFilter2Click = null;
    llFilter3Click.setOnClickListener(null);
    llFilter3Click = null;
    llFilter4Click.setOnClickListener(null);
    llFilter4Click = null;
    llFilter5Click.setOnClickListener(null);
    llFilter5Click = null;
    llJylxClick.setOnClickListener(null);
    llJylxClick = null;
    llFilter7Click.setOnClickListener(null);
    llFilter7Click = null;
  }
}
