/*
 * Wires MarketYcFragment to its inflated layout. The constructor looks up eight views by id and
 * stores them in the fragment's fields. It then attaches a click listener to nine more views, and
 * every listener forwards to the fragment's single onViewClicked method, which tells them apart by
 * the view it is passed. This binding keeps those nine clickable views in its own fields so that
 * unbind can detach their listeners. unbind must run once, after the constructor, and it clears
 * both sets of references.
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

public class MarketYcFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is also how a second unbind call is
   * detected.
   */
  private MarketYcFragment target;

  /**
   * The fragment gets no reference to these nine click-target views, so this binding keeps them in
   * order to undo their listeners in unbind.
   */
  private View btnSqhqg;

  private View ivRealease;

  private View llFilterHp;

  private View llFilterYc;

  private View llFilterJg;

  private View llFilterSj;

  private View btnFocusAdd;

  private View btnFocusMore;

  private View llHqhh;

  /**
   * Runs on the UI thread with source as the root of the fragment's inflated view. A missing id
   * stops binding at that view with an exception whose message uses the quoted description, so
   * every id here must exist in the layout.
   */
  @UiThread
  public MarketYcFragment_ViewBinding(final MarketYcFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also casts to the given class, so a layout view of a different type
    // fails here, during binding, rather than at first use.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.mrv_focus = Utils.findRequiredViewAsType(source, R.id.mrv_focus, "field 'mrv_focus'", RecyclerView.class);
    target.mrv_marketYc = Utils.findRequiredViewAsType(source, R.id.mrv_marketYc, "field 'mrv_marketYc'", RecyclerView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.tv_filterHp = Utils.findRequiredViewAsType(source, R.id.tv_filterHp, "field 'tv_filterHp'", TextView.class);
    target.tv_filterYc = Utils.findRequiredViewAsType(source, R.id.tv_filterYc, "field 'tv_filterYc'", TextView.class);
    target.tv_filterJg = Utils.findRequiredViewAsType(source, R.id.tv_filterJg, "field 'tv_filterJg'", TextView.class);
    target.tv_filterSj = Utils.findRequiredViewAsType(source, R.id.tv_filterSj, "field 'tv_filterSj'", TextView.class);
    // The one local variable is reused for each click target; it is stored in the matching field
    // before the listener is set, so the field and the listener always refer to the same view.
    view = Utils.findRequiredView(source, R.id.btn_sqhqg, "method 'onViewClicked'");
    btnSqhqg = view;
    // Each anonymous listener captures the final target parameter, so these views keep a reference
    // to the fragment until unbind detaches them; Butter Knife's debouncing base class filters
    // rapid repeat taps before doClick is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = Utils.findRequiredView(source, R.id.ll_filterYc, "method 'onViewClicked'");
    llFilterYc = view;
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
    MarketYcFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
    target.mrv_focus = null;
    target.mrv_marketYc = null;
    target.tv_empty = null;
    target.tv_filterHp = null;
    target.tv_filterYc = null;
    target.tv_filterJg = null;
    target.tv_filterSj = null;

    // Removing each listener drops that view's reference to the captured fragment, and nulling the
    // field then leaves this binding holding no views either.
    btnSqhqg.setOnClickListener(null);
    btnSqhqg = null;
    ivRealease.setOnClickListener(null);
    ivRealease = null;
    llFilterHp.setOnClickListener(null);
    llFilterHp = null;
    llFilterYc.setOnClickListener(null);
    llFilterYc = null;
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
