/*
 * Wires the views of a filter-and-results layout into a SearchPurschFragment and sends every click
 * on its filter rows, the ll_pz, ll_sx and ll_jy rows and the map button to the fragment's single
 * onViewClicked method. The constructor finds each required view under the source root by id,
 * checks its type and stores it in the fragment's fields. For each clickable view it keeps a
 * private reference so unbind can later detach the listener. Call unbind once, after the
 * constructor: it nulls the fragment's fields, removes every listener, and throws on a second
 * call.
 */
package com.lannevan.hssyt.fragment.home.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.hssyt.R;

public class SearchPurschFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind; unbind uses null to tell that the bindings are
   * already cleared.
   */
  private SearchPurschFragment target;

  /**
   * Private copies of the clicked views, so unbind can still remove their listeners after it has
   * nulled the fragment's fields.
   */
  private View llFilter1Click;
  private View llFilter2Click;
  private View llFilter3Click;
  private View llFilter4Click;
  private View llFilter5Click;
  private View llPzClick;
  private View llSxClick;
  private View llJyClick;
  private View radioBtnMapClick;

  @UiThread
  public SearchPurschFragment_ViewBinding(final SearchPurschFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source, and the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_filter1, "field 'llFilter1' and method 'onViewClicked'");
    // castView fails if the found view is not a LinearLayout, so the layout must keep this id on a
    // LinearLayout-compatible view.
    target.llFilter1 = Utils.castView(view, R.id.ll_filter1, "field 'llFilter1'", LinearLayout.class);
    llFilter1Click = view;
    // Every listener here calls the same onViewClicked, so that method must tell the rows apart by
    // the clicked view's id; the debouncing listener drops repeat taps that arrive before its
    // reset is posted.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFilter1 = Utils.findRequiredViewAsType(source, R.id.tv_filter1, "field 'tvFilter1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_filter2, "field 'llFilter2' and method 'onViewClicked'");
    target.llFilter2 = Utils.castView(view, R.id.ll_filter2, "field 'llFilter2'", LinearLayout.class);
    llFilter2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFilter2 = Utils.findRequiredViewAsType(source, R.id.tv_filter2, "field 'tvFilter2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_filter3, "field 'llFilter3' and method 'onViewClicked'");
    target.llFilter3 = Utils.castView(view, R.id.ll_filter3, "field 'llFilter3'", LinearLayout.class);
    llFilter3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFilter3 = Utils.findRequiredViewAsType(source, R.id.tv_filter3, "field 'tvFilter3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_filter4, "field 'llFilter4' and method 'onViewClicked'");
    target.llFilter4 = Utils.castView(view, R.id.ll_filter4, "field 'llFilter4'", LinearLayout.class);
    llFilter4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFilter4 = Utils.findRequiredViewAsType(source, R.id.tv_filter4, "field 'tvFilter4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_filter5, "field 'llFilter5' and method 'onViewClicked'");
    target.llFilter5 = Utils.castView(view, R.id.ll_filter5, "field 'llFilter5'", LinearLayout.class);
    llFilter5Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFilter5 = Utils.findRequiredViewAsType(source, R.id.tv_filter5, "field 'tvFilter5'", TextView.class);
    // tvFilter6 is bound only as text: no container row with a click handler is bound next to it.
    target.tvFilter6 = Utils.findRequiredViewAsType(source, R.id.tv_filter6, "field 'tvFilter6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pz, "field 'llPz' and method 'onViewClicked'");
    target.llPz = Utils.castView(view, R.id.ll_pz, "field 'llPz'", LinearLayout.class);
    llPzClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvFilter7 is bound between llPz and llSx, and tvFilter8 after llJy.
    target.tvFilter7 = Utils.findRequiredViewAsType(source, R.id.tv_filter7, "field 'tvFilter7'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sx, "field 'llSx' and method 'onViewClicked'");
    target.llSx = Utils.castView(view, R.id.ll_sx, "field 'llSx'", LinearLayout.class);
    llSxClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jy, "field 'llJy' and method 'onViewClicked'");
    target.llJy = Utils.castView(view, R.id.ll_jy, "field 'llJy'", LinearLayout.class);
    llJyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFilter8 = Utils.findRequiredViewAsType(source, R.id.tv_filter8, "field 'tvFilter8'", TextView.class);
    target.xrv_pursch = Utils.findRequiredViewAsType(source, R.id.xrv_pursch, "field 'xrv_pursch'", XRecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    // radioBtnMap is bound only for its click and has no field on the fragment, so
    // radioBtnMapClick is the only reference to it.
    view = Utils.findRequiredView(source, R.id.radioBtnMap, "method 'onViewClicked'");
    radioBtnMapClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPurschFragment target = this.target;
    // A second unbind fails here before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets it drop the view tree once the view is destroyed.
    target.llFilter1 = null;
    target.tvFilter1 = null;
    target.llFilter2 = null;
    target.tvFilter2 = null;
    target.llFilter3 = null;
    target.tvFilter3 = null;
    target.llFilter4 = null;
    target.tvFilter4 = null;
    target.llFilter5 = null;
    target.tvFilter5 = null;
    target.tvFilter6 = null;
    target.llPz = null;
    target.tvFilter7 = null;
    target.llSx = null;
    target.llJy = null;
    target.tvFilter8 = null;
    target.xrv_pursch = null;
    target.ll_nodata = null;

    // Each listener is an anonymous class that captures target, so removing it stops the views
    // from keeping the fragment reachable.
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
    llPzClick.setOnClickListener(null);
    llPzClick = null;
    llSxClick.setOnClickListener(null);
    llSxClick = null;
    llJyClick.setOnClickListener(null);
    llJyClick = null;
    radioBtnMapClick.setOnClickListener(null);
    radioBtnMapClick = null;
  }
}
