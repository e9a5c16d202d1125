/*
 * Wires a MarketScFragment's layout into the fragment's fields and click handling, and later
 * undoes that wiring. The constructor looks up nine views by id, casts each to its expected type
 * and stores it straight into the fragment. It then looks up ten clickable views, keeps each one
 * in a private field and sends every click through a debouncing listener to the fragment's single
 * onViewClicked method. unbind reverses all of this and may run only once per instance.
 */
package com.lannevan.hssyt.fragment.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class MarketScFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields are filled; unbind sets it to null, and that null is what
   * marks the bindings as already cleared.
   */
  private MarketScFragment target;

  /**
   * This and the nine View fields below are kept only so unbind can detach each view's click
   * listener; the fragment never reads them.
   */
  private View btnSqhqg;

  private View ivRealease;

  private View llFilterHp;

  private View llFilterDq;

  private View llFilterSc;

  private View llFilterJg;

  private View llFilterSj;

  private View btnFocusAdd;

  private View btnFocusMore;

  private View llHqhh;

  @UiThread
  public MarketScFragment_ViewBinding(final MarketScFragment target, View source) {
    this.target = target;

    // One local is reused for each clickable view; its value is copied into the matching field
    // before the next lookup replaces it.
    View view;
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.mrv_focus = Utils.findRequiredViewAsType(source, R.id.mrv_focus, "field 'mrv_focus'", RecyclerView.class);
    target.mrv_marketSc = Utils.findRequiredViewAsType(source, R.id.mrv_marketSc, "field 'mrv_marketSc'", RecyclerView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.tv_filterHp = Utils.findRequiredViewAsType(source, R.id.tv_filterHp, "field 'tv_filterHp'", TextView.class);
    target.tv_filterDq = Utils.findRequiredViewAsType(source, R.id.tv_filterDq, "field 'tv_filterDq'", TextView.class);
    target.tv_filterSc = Utils.findRequiredViewAsType(source, R.id.tv_filterSc, "field 'tv_filterSc'", TextView.class);
    target.tv_filterJg = Utils.findRequiredViewAsType(source, R.id.tv_filterJg, "field 'tv_filterJg'", TextView.class);
    target.tv_filterSj = Utils.findRequiredViewAsType(source, R.id.tv_filterSj, "field 'tv_filterSj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sqhqg, "method 'onViewClicked'");
    btnSqhqg = view;
    // DebouncingOnClickListener ignores clicks that follow one another in quick succession, so a
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten views share one handler, so onViewClicked must tell them apart by the id of p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_realease, "method 'onViewClicked'");
    ivRealease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filterHp, "method 'onViewClicked'");
    llFilterHp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filterDq, "method 'onViewClicked'");
    llFilterDq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filterSc, "method 'onViewClicked'");
    llFilterSc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filterJg, "method 'onViewClicked'");
    llFilterJg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filterSj, "method 'onViewClicked'");
    llFilterSj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_focusAdd, "method 'onViewClicked'");
    btnFocusAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_focusMore, "method 'onViewClicked'");
    btnFocusMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hqhh, "method 'onViewClicked'");
    llHqhh = view;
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
    MarketScFragment target = this.target;
    // A second call throws instead of repeating the work, because target is already null after the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest means a call that fails partway still counts as unbound.
    this.target = null;

    // Only the fragment's fields are cleared here; the views themselves stay attached to their
    // layout.
    target.et_search = null;
    target.mrv_focus = null;
    target.mrv_marketSc = null;
    target.tv_empty = null;
    target.tv_filterHp = null;
    target.tv_filterDq = null;
    target.tv_filterSc = null;
    target.tv_filterJg = null;
    target.tv_filterSj = null;

    // Each anonymous listener captures the final target, so removing the listeners keeps the views
    // from holding the fragment after unbind.
    btnSqhqg.setOnClickListener(null);
    btnSqhqg = null;
    ivRealease.setOnClickListener(null);
    ivRealease = null;
    llFilterHp.setOnClickListener(null);
    llFilterHp = null;
    llFilterDq.setOnClickListener(null);
    llFilterDq = null;
    llFilterSc.setOnClickListener(null);
    llFilterSc = null;
    llFilterJg.setOnClickListener(null);
    llFilterJg = null;
    llFilterSj.setOnClickListener(null);
    llFilterSj = null;
    btnFocusAdd.setOnClickListener(null);
    btnFocusAdd = null;
    btnFocusMore.setOnClickListener(null);
    btnFocusMore = null;
    llHqhh.setOnClickListener(null);
    llHqhh = null;
  }
}
