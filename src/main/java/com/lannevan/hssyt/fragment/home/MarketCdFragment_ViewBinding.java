/*
 * Binds MarketCdFragment to its layout. The constructor looks up nine views and stores them in the
 * fragment's fields. It then wires ten clickable views to the fragment's one onViewClicked handler
 * through debouncing listeners, keeping each of those views in its own field here. unbind undoes
 * all of it: it clears the fragment's fields, detaches every listener and drops the stored views.
 * A binding can be unbound only once.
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

public class MarketCdFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null to mark the binding as
   * cleared, so a second unbind throws.
   */
  private MarketCdFragment target;

  /**
   * Each such field holds a clicked view so unbind can detach its listener later; the names are
   * used as they stand.
   */
  private View view2131296547;

  private View view2131296548;

  private View view2131296629;

  private View view2131297289;

  private View view2131297461;

  private View view2131297462;

  private View view2131297463;

  private View view2131297464;

  private View view2131297466;

  private View view2131297475;

  @UiThread
  public MarketCdFragment_ViewBinding(final MarketCdFragment target, View source) {
    this.target = target;

    View view;
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.mrv_focus = Utils.findRequiredViewAsType(source, R.id.mrv_focus, "field 'mrv_focus'", RecyclerView.class);
    target.mrv_marketCd = Utils.findRequiredViewAsType(source, R.id.mrv_marketCd, "field 'mrv_marketCd'", RecyclerView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.tv_filterHp = Utils.findRequiredViewAsType(source, R.id.tv_filterHp, "field 'tv_filterHp'", TextView.class);
    target.tv_filterDq = Utils.findRequiredViewAsType(source, R.id.tv_filterDq, "field 'tv_filterDq'", TextView.class);
    target.tv_filterCd = Utils.findRequiredViewAsType(source, R.id.tv_filterCd, "field 'tv_filterCd'", TextView.class);
    target.tv_filterJg = Utils.findRequiredViewAsType(source, R.id.tv_filterJg, "field 'tv_filterJg'", TextView.class);
    target.tv_filterSj = Utils.findRequiredViewAsType(source, R.id.tv_filterSj, "field 'tv_filterSj'", TextView.class);
    // The local view is reused for every lookup, so each result is copied into its own field
    // before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.btn_sqhqg, "method 'onViewClicked'");
    view2131296629 = view;
    // All ten listeners forward to the same target.onViewClicked, which must branch on the clicked
    // view's id. ButterKnife's debouncing listener ignores repeat clicks that arrive in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_realease, "method 'onViewClicked'");
    view2131297289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filterHp, "method 'onViewClicked'");
    view2131297463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filterDq, "method 'onViewClicked'");
    view2131297462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filterCd, "method 'onViewClicked'");
    view2131297461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filterJg, "method 'onViewClicked'");
    view2131297464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filterSj, "method 'onViewClicked'");
    view2131297466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_focusAdd, "method 'onViewClicked'");
    view2131296547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_focusMore, "method 'onViewClicked'");
    view2131296548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hqhh, "method 'onViewClicked'");
    view2131297475 = view;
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
    // Reads target into a local first so the fragment's fields can still be cleared after
    // this.target is nulled.
    MarketCdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the fragment from holding views after the layout is gone.
    target.et_search = null;
    target.mrv_focus = null;
    target.mrv_marketCd = null;
    target.tv_empty = null;
    target.tv_filterHp = null;
    target.tv_filterDq = null;
    target.tv_filterCd = null;
    target.tv_filterJg = null;
    target.tv_filterSj = null;

    // Each listener is an anonymous class that captures target, so it is detached before the field
    // is dropped.
    view2131296629.setOnClickListener(null);
    view2131296629 = null;
    view2131297289.setOnClickListener(null);
    view2131297289 = null;
    view2131297463.setOnClickListener(null);
    view2131297463 = null;
    view2131297462.setOnClickListener(null);
    view2131297462 = null;
    view2131297461.setOnClickListener(null);
    view2131297461 = null;
    view2131297464.setOnClickListener(null);
    view2131297464 = null;
    view2131297466.setOnClickListener(null);
    view2131297466 = null;
    view2131296547.setOnClickListener(null);
    view2131296547 = null;
    view2131296548.setOnClickListener(null);
    view2131296548 = null;
    view2131297475.setOnClickListener(null);
    view2131297475 = null;
  }
}
