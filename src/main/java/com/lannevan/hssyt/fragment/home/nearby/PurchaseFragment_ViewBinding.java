/*
 * Wires a PurchaseFragment to its inflated layout and later undoes that wiring. The constructor
 * looks up each required view under the source view and stores it in a field of the fragment. For
 * eight of those views it also attaches a click listener that forwards to the fragment's
 * onViewClicked. It keeps its own reference to each clickable view so that unbind can detach the
 * listeners. unbind then clears every fragment field, and may be called only once per binding.
 */
package com.lannevan.hssyt.fragment.home.nearby;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.hssyt.R;

public class PurchaseFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the binding has already been
   * cleared.
   */
  private PurchaseFragment target;

  /**
   * One field per clickable view, kept only so unbind can remove the listener without looking the
   * view up again.
   */
  private View view2131300206;

  private View view2131300208;

  private View view2131300214;

  private View view2131300215;

  private View view2131300366;

  private View view2131300351;

  private View view2131300365;

  private View view2131300065;

  @UiThread
  public PurchaseFragment_ViewBinding(final PurchaseFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming this description if the id is absent from
    // the layout, so a missing view is caught at bind time instead of later as a null field.
    view = Utils.findRequiredView(source, R.id.ll_filter1, "field 'llFilter1' and method 'onViewClicked'");
    // castView checks the found view against LinearLayout and fails with an exception if the
    // layout declares a different type.
    target.llFilter1 = Utils.castView(view, R.id.ll_filter1, "field 'llFilter1'", LinearLayout.class);
    view2131300206 = view;
    // The debouncing listener drops further clicks until the main thread runs its reset, so a fast
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same method with the clicked view, so the fragment must
        // tell the sources apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter2, "field 'llFilter2' and method 'onViewClicked'");
    target.llFilter2 = Utils.castView(view, R.id.ll_filter2, "field 'llFilter2'", LinearLayout.class);
    view2131300208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter4, "field 'llFilter4' and method 'onViewClicked'");
    target.llFilter4 = Utils.castView(view, R.id.ll_filter4, "field 'llFilter4'", LinearLayout.class);
    view2131300214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter5, "field 'llFilter5' and method 'onViewClicked'");
    target.llFilter5 = Utils.castView(view, R.id.ll_filter5, "field 'llFilter5'", LinearLayout.class);
    view2131300215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pz, "field 'llPz' and method 'onViewClicked'");
    target.llPz = Utils.castView(view, R.id.ll_pz, "field 'llPz'", LinearLayout.class);
    view2131300366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sx, "field 'llSx' and method 'onViewClicked'");
    target.llSx = Utils.castView(view, R.id.ll_sx, "field 'llSx'", LinearLayout.class);
    view2131300351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no listener and no field of their own here, so unbind only nulls the
    // fragment's references to them.
    target.tvFilter1 = Utils.findRequiredViewAsType(source, R.id.tv_filter1, "field 'tvFilter1'", TextView.class);
    target.tvFilter2 = Utils.findRequiredViewAsType(source, R.id.tv_filter2, "field 'tvFilter2'", TextView.class);
    target.tvFilter4 = Utils.findRequiredViewAsType(source, R.id.tv_filter4, "field 'tvFilter4'", TextView.class);
    target.tvFilter5 = Utils.findRequiredViewAsType(source, R.id.tv_filter5, "field 'tvFilter5'", TextView.class);
    target.tvFilter6 = Utils.findRequiredViewAsType(source, R.id.tv_filter6, "field 'tvFilter6'", TextView.class);
    target.tvFilter7 = Utils.findRequiredViewAsType(source, R.id.tv_filter7, "field 'tvFilter7'", TextView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.rlvPurchase = Utils.findRequiredViewAsType(source, R.id.rlv_purchase, "field 'rlvPurchase'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.radioBtnTongcheng, "field 'radioBtnTongcheng' and method 'onViewClicked'");
    // Bound as a plain TextView despite its name, so only TextView methods are available on the
    // field.
    target.radioBtnTongcheng = Utils.castView(view, R.id.radioBtnTongcheng, "field 'radioBtnTongcheng'", TextView.class);
    view2131300365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clickable like the filter rows; its listener calls the same onViewClicked as the others.
    view = Utils.findRequiredView(source, R.id.tv_dtms, "field 'tv_dtms' and method 'onViewClicked'");
    target.tv_dtms = Utils.castView(view, R.id.tv_dtms, "field 'tv_dtms'", TextView.class);
    view2131300065 = view;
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
    // Copying the fragment into a local lets the binding clear its own field first while still
    // reaching the fragment below.
    PurchaseFragment target = this.target;
    // A second unbind call throws here, because the first call already set the field to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the views be released while the fragment itself
    // lives on.
    target.llFilter1 = null;
    target.llFilter2 = null;
    target.llFilter4 = null;
    target.llFilter5 = null;
    target.llPz = null;
    target.llSx = null;
    target.tvFilter1 = null;
    target.tvFilter2 = null;
    target.tvFilter4 = null;
    target.tvFilter5 = null;
    target.tvFilter6 = null;
    target.tvFilter7 = null;
    target.mSmartRefresh = null;
    target.rlvPurchase = null;
    target.radioBtnTongcheng = null;
    target.tv_dtms = null;

    // Each anonymous listener captures the fragment, so removing it stops the view from keeping
    // the fragment reachable.
    view2131300206.setOnClickListener(null);
    view2131300206 = null;
    view2131300208.setOnClickListener(null);
    view2131300208 = null;
    view2131300214.setOnClickListener(null);
    view2131300214 = null;
    view2131300215.setOnClickListener(null);
    view2131300215 = null;
    view2131300366.setOnClickListener(null);
    view2131300366 = null;
    view2131300351.setOnClickListener(null);
    view2131300351 = null;
    view2131300365.setOnClickListener(null);
    view2131300365 = null;
    view2131300065.setOnClickListener(null);
    view2131300065 = null;
  }
}
